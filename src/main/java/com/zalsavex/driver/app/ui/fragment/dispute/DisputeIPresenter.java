/*
 * Presenter contract for the dispute screen: getDispute takes no input, and dispute submits a
 * parameter map.
 */
package com.zalsavex.driver.app.ui.fragment.dispute;

import com.zalsavex.driver.app.base.MvpPresenter;

import java.util.HashMap;

public interface DisputeIPresenter<V extends DisputeIView> extends MvpPresenter<V> {
    void getDispute();
    void dispute(HashMap<String, Object> param);
}
