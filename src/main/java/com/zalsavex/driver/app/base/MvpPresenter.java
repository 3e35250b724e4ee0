/*
 * Presenter contract; its one method binds the view that receives results.
 */
package com.zalsavex.driver.app.base;

public interface MvpPresenter<V extends MvpView> {

    void attachView(V mvpView);
}
