/*
 * Sends the forgot-password and login calls, each with a map holding email (and password for
 * login). Each result goes to the view's onSuccess overload for its response type.
 */
package com.zalsavex.driver.app.ui.activity.password;

import com.zalsavex.driver.app.base.BasePresenter;

import java.util.HashMap;

public class PasswordPresenter<V extends PasswordIView> extends BasePresenter<V> implements PasswordIPresenter<V> {

    @Override
    public void forgot(HashMap<String, Object> map) {
        enqueue(api().forgotPassword(map), response -> getMvpView().onSuccess(response));
    }

    @Override
    public void login(HashMap<String, Object> map) {
        enqueue(api().login(map), user -> getMvpView().onSuccess(user));
    }
}
