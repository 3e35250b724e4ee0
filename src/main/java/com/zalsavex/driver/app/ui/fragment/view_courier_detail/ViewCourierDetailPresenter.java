/*
 * Posts the given parameters to the courier-detail endpoint, then sends the reply to the view's
 * onSuccess and any failure to its OnError.
 */
package com.zalsavex.driver.app.ui.fragment.view_courier_detail;

import com.zalsavex.driver.app.base.BasePresenter;

import java.util.HashMap;

public class ViewCourierDetailPresenter<V extends ViewCourierDetailIView> extends BasePresenter<V> implements ViewCourierDetailIPresenter<V> {

    @Override
    public void getCourierdetail(HashMap<String, Object> params) {
        enqueue(api().getCourierDetail(params), c -> getMvpView().onSuccess(c), e -> getMvpView().OnError(e));
    }
}
