/*
 * Wallet view callbacks: three onSuccess overloads, chosen by the compile-time type of the
 * argument, deliver wallet data, a PaytmObject or a money-added result, and onError reports
 * failures.
 */
package com.zalsavex.driver.app.ui.activity.wallet;

import com.appoets.paytmpayment.PaytmObject;
import com.zalsavex.driver.app.base.MvpView;
import com.zalsavex.driver.app.data.network.model.WalletMoneyAddedResponse;
import com.zalsavex.driver.app.data.network.model.WalletResponse;

public interface WalletIView extends MvpView {

    void onSuccess(WalletResponse response);

    void onSuccess(PaytmObject response);

    @Override
    void onError(Throwable e);

    void onSuccess(WalletMoneyAddedResponse response);
}
