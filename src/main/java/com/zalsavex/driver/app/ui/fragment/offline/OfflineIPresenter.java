/*
 * Presenter contract for the offline screen, with one call that takes a string-keyed map of query
 * values.
 */
package com.zalsavex.driver.app.ui.fragment.offline;

import com.zalsavex.driver.app.base.MvpPresenter;

import java.util.HashMap;

public interface OfflineIPresenter<V extends OfflineIView> extends MvpPresenter<V> {
    void providerAvailable(HashMap<String, Object> queryMap);
}
