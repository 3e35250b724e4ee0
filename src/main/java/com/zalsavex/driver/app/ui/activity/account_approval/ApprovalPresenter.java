/*
 * Runs the approval screen's two calls, reminder and help, and hands each parsed reply to the
 * view's matching onSuccess overload. Failures reach the view's onError through BasePresenter.
 */
package com.zalsavex.driver.app.ui.activity.account_approval;

import com.zalsavex.driver.app.base.BasePresenter;

import java.util.HashMap;

public class ApprovalPresenter<V extends ApprovalIView> extends BasePresenter<V> implements ApprovalIPresenter<V> {

    @Override
    public void sendApprovalReminder(HashMap<String, Object> data) {
        enqueue(api().sendReminder(data), reminder -> getMvpView().onSuccess(reminder));
    }

    @Override
    public void ApprovalHelp() {
        enqueue(api().help(), help -> getMvpView().onSuccess(help));
    }
}
