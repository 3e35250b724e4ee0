/*
 * Presenter contract for the past-trip screen, with one request to load history.
 */
package com.zalsavex.driver.app.ui.fragment.past;

import com.zalsavex.driver.app.base.MvpPresenter;

public interface PastTripIPresenter <V extends PastTripIView> extends MvpPresenter<V> {
    void getHistory();
}
