/*
 * Callbacks the cancel presenter calls: the reason list on success, separate errors for loading
 * reasons and for cancelling, and the cancel reply.
 */
package com.zalsavex.driver.app.ui.bottomsheetdialog.cancel;

import com.zalsavex.driver.app.base.MvpView;
import com.zalsavex.driver.app.data.network.model.CancelResponse;

import java.util.List;

public interface CancelDialogIView extends MvpView{
    void onSuccess(List<CancelResponse> response);

    void onReasonError(Throwable e);

    void onSuccessCancel(Object response);

    @Override
    void onError(Throwable e);

}
