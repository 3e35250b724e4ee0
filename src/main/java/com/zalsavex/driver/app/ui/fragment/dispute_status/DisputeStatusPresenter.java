/*
 * Presenter for dispute status that adds nothing to BasePresenter.
 */
package com.zalsavex.driver.app.ui.fragment.dispute_status;

import com.zalsavex.driver.app.base.BasePresenter;

public class DisputeStatusPresenter<V extends DisputeStatusIView> extends BasePresenter<V> implements DisputeStatusIPresenter<V> {

}
