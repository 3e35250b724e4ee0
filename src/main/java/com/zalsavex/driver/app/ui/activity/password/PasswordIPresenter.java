/*
 * Presenter contract offering forgot and login requests, each taking a string-keyed parameter map.
 */
package com.zalsavex.driver.app.ui.activity.password;

import com.zalsavex.driver.app.base.MvpPresenter;

import java.util.HashMap;

public interface PasswordIPresenter<V extends PasswordIView> extends MvpPresenter<V> {
    void forgot(HashMap<String, Object> map);

    void login(HashMap<String, Object> map);
}
