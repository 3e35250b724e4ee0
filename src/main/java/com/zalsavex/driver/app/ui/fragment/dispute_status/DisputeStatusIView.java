/*
 * View contract for dispute status, adding nothing to MvpView.
 */
package com.zalsavex.driver.app.ui.fragment.dispute_status;

import com.zalsavex.driver.app.base.MvpView;

public interface DisputeStatusIView extends MvpView {
}
