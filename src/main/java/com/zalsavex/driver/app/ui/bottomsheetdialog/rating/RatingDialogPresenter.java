/*
 * Posts the driver's rating and comment for one request and forwards the result to the view's
 * onSuccess.
 */
package com.zalsavex.driver.app.ui.bottomsheetdialog.rating;

import com.zalsavex.driver.app.base.BasePresenter;

import java.util.HashMap;

public class RatingDialogPresenter<V extends RatingDialogIView> extends BasePresenter<V> implements RatingDialogIPresenter<V> {

    @Override
    public void rate(HashMap<String, Object> map, Integer requestId) {
        // The request id is passed as its own argument to the api call, separate from the rating
        // map.
        enqueue(api().rate(requestId, map), r -> getMvpView().onSuccess(r));
    }
}
