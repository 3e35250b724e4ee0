/*
 * Wallet presenter contract: loads wallet data, and adds money from a parameter map by either a
 * general route or a Paytm route.
 */
package com.zalsavex.driver.app.ui.activity.wallet;

import com.zalsavex.driver.app.base.MvpPresenter;

import java.util.HashMap;

public interface WalletIPresenter<V extends WalletIView> extends MvpPresenter<V> {

    void getWalletData();

    void addMoney(HashMap<String, Object> sendingMap);

    void addMoneyPaytm(HashMap<String, Object> sendingMap);
}
