/*
 * Presenter contract for the cancel dialog: fetch the cancel reasons, then submit a cancellation
 * with caller-built parameters.
 */
package com.zalsavex.driver.app.ui.bottomsheetdialog.cancel;

import com.zalsavex.driver.app.base.MvpPresenter;

import java.util.HashMap;

public interface CancelDialogIPresenter<V extends CancelDialogIView> extends MvpPresenter<V> {

    void getReasons();

    void cancelRequest(HashMap<String, Object> params);

}
