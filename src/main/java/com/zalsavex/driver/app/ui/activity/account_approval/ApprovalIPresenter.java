/*
 * Presenter contract for the approval screen: it sends reminder data and requests help content.
 */
package com.zalsavex.driver.app.ui.activity.account_approval;

import com.zalsavex.driver.app.base.MvpPresenter;

import java.util.HashMap;

public interface ApprovalIPresenter<V extends ApprovalIView> extends MvpPresenter<V> {

    void sendApprovalReminder(HashMap<String, Object> data);

    void ApprovalHelp();
}
