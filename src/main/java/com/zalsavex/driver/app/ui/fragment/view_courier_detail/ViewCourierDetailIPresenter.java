/*
 * Presenter contract that fetches courier details using a map of named parameters.
 */
package com.zalsavex.driver.app.ui.fragment.view_courier_detail;

import com.zalsavex.driver.app.base.MvpPresenter;

import java.util.HashMap;

public interface  ViewCourierDetailIPresenter<V extends ViewCourierDetailIView> extends MvpPresenter<V>{
    void getCourierdetail(HashMap<String, Object> params);
}
