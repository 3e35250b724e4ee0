/*
 * Callbacks for the dispute screen: a list of DisputeResponse items, an untyped result, or an
 * error.
 */
package com.zalsavex.driver.app.ui.fragment.dispute;

import com.zalsavex.driver.app.base.MvpView;
import com.zalsavex.driver.app.data.network.model.DisputeResponse;

import java.util.List;

public interface DisputeIView extends MvpView {

    void onSuccessDispute(List<DisputeResponse> response);

    void onSuccess(Object response);

    @Override
    void onError(Throwable e);
}
