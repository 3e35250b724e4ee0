/*
 * Base view contract; presenters report failed calls through onError.
 */
package com.zalsavex.driver.app.base;

public interface MvpView {

    void onError(Throwable e);
}
