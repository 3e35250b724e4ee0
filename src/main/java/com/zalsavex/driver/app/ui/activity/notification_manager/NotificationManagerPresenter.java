/*
 * Fetches the notification list and passes it to the view's onSuccess.
 */
package com.zalsavex.driver.app.ui.activity.notification_manager;

import com.zalsavex.driver.app.base.BasePresenter;

public class NotificationManagerPresenter<V extends NotificationManagerIView> extends BasePresenter<V> implements NotificationManagerIPresenter<V> {

    @Override
    public void getNotificationManager() {
        enqueue(api().getNotificationManager(), getMvpView()::onSuccess);
    }
}
