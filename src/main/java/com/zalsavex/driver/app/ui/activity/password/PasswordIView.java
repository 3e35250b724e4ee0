/*
 * View callbacks: two onSuccess overloads chosen by argument type (ForgotResponse or User), plus
 * onError redeclared from MvpView.
 */
package com.zalsavex.driver.app.ui.activity.password;

import com.zalsavex.driver.app.base.MvpView;
import com.zalsavex.driver.app.data.network.model.ForgotResponse;
import com.zalsavex.driver.app.data.network.model.User;

public interface PasswordIView extends MvpView {
    void onSuccess(ForgotResponse forgotResponse);

    @Override
    void onError(Throwable e);

    void onSuccess(User user);
}
