/*
 * Presenter contract for dispute status, adding nothing to MvpPresenter.
 */
package com.zalsavex.driver.app.ui.fragment.dispute_status;

import com.zalsavex.driver.app.base.MvpPresenter;

public interface DisputeStatusIPresenter<V extends DisputeStatusIView> extends MvpPresenter<V> {
}
