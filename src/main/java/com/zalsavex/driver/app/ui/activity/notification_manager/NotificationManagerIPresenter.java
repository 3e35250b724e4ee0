/*
 * Presenter contract with one request, getNotificationManager, tied to a NotificationManagerIView.
 */
package com.zalsavex.driver.app.ui.activity.notification_manager;

import com.zalsavex.driver.app.base.MvpPresenter;

public interface NotificationManagerIPresenter<V extends NotificationManagerIView> extends MvpPresenter<V> {

    void getNotificationManager();
}
