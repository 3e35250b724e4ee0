/*
 * Callbacks the rating dialog receives: a Rating on success, or the error otherwise.
 */
package com.zalsavex.driver.app.ui.bottomsheetdialog.rating;

import com.zalsavex.driver.app.base.MvpView;
import com.zalsavex.driver.app.data.network.model.Rating;

public interface RatingDialogIView extends MvpView {

    void onSuccess(Rating response);
    @Override
    void onError(Throwable e);
}
