/*
 * Gson model carrying the wallet balance after a top-up; WalletResponse extends it to add the
 * transaction list.
 */
package com.zalsavex.driver.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletMoneyAddedResponse {

    @SerializedName("wallet_balance")
    @Expose
    private Double walletBalance;

    public Double getWalletBalance() {
        return walletBalance;
    }
}
