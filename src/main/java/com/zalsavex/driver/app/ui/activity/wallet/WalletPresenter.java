/*
 * Sends the wallet calls: load balance and history, add money directly, and start a Paytm top-up.
 * Each result goes to the view's onSuccess overload for its response type. The two add calls take
 * a map holding the amount.
 */
package com.zalsavex.driver.app.ui.activity.wallet;

import com.zalsavex.driver.app.base.BasePresenter;

import java.util.HashMap;

public class WalletPresenter<V extends WalletIView> extends BasePresenter<V> implements WalletIPresenter<V> {

    @Override
    public void getWalletData() {
        enqueue(api().getWalletData(), getMvpView()::onSuccess);
    }

    @Override
    public void addMoney(HashMap<String, Object> map) {
        enqueue(api().addMoney(map), getMvpView()::onSuccess);
    }

    @Override
    public void addMoneyPaytm(HashMap<String, Object> map) {
        enqueue(api().addMoneyPaytm(map), getMvpView()::onSuccess);
    }
}
