/*
 * View callbacks for the approval screen: overloads of onSuccess keyed on the result type deliver
 * approval, reminder or help results, and onError delivers failures.
 */
package com.zalsavex.driver.app.ui.activity.account_approval;

import com.zalsavex.driver.app.base.MvpView;
import com.zalsavex.driver.app.data.network.model.Approval;
import com.zalsavex.driver.app.data.network.model.Help;
import com.zalsavex.driver.app.data.network.model.ReminderMessage;

public interface ApprovalIView extends MvpView {
    void onSuccess(Approval approval);

    void onSuccess(ReminderMessage reminderMessage);

    void onSuccess(Help help);

    void onError(Throwable e);
}
