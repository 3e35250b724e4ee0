/*
 * Presenter contract that fetches a courier's details from a key-value parameter map for a
 * ViewCourierDetailIView.
 */
package com.zalsavex.driver.app.ui.activity.view_courier_detail;

import com.zalsavex.driver.app.base.MvpPresenter;

import java.util.HashMap;

public interface ViewCourierDetailIPresenter<V extends ViewCourierDetailIView> extends MvpPresenter<V> {
    void getCourierdetail(HashMap<String, Object> map);
}
