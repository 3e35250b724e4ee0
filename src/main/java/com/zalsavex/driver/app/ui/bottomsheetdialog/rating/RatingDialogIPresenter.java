/*
 * Presenter contract for the rating dialog: rate sends the given parameter map along with a
 * request id.
 */
package com.zalsavex.driver.app.ui.bottomsheetdialog.rating;

import com.zalsavex.driver.app.base.MvpPresenter;

import java.util.HashMap;

public interface RatingDialogIPresenter<V extends RatingDialogIView> extends MvpPresenter<V> {
    void rate(HashMap<String, Object> map, Integer requestId);
}
