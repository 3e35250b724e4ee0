/*
 * View callbacks: onSuccess gets a list of NotificationManager models, and onError, redeclared
 * from MvpView, gets a Throwable.
 */
package com.zalsavex.driver.app.ui.activity.notification_manager;

import com.zalsavex.driver.app.base.MvpView;
import com.zalsavex.driver.app.data.network.model.NotificationManager;

import java.util.List;

public interface NotificationManagerIView extends MvpView {
    void onSuccess(List<NotificationManager> notificationManagers);

    @Override
    void onError(Throwable e);
}
