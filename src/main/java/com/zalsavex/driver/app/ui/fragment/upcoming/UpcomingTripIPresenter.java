/*
 * Presenter contract with one call that loads the upcoming trips.
 */
package com.zalsavex.driver.app.ui.fragment.upcoming;

import com.zalsavex.driver.app.base.MvpPresenter;

public interface UpcomingTripIPresenter <V extends UpcomingTripIView> extends MvpPresenter<V> {
    void getUpcoming();
}
