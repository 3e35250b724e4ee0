/*
 * Gson model of wallet data: the inherited wallet_balance plus a transaction list, with each
 * transaction reduced to its amount. Gson fills superclass fields too, so one JSON object
 * populates both levels.
 */
package com.zalsavex.driver.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletResponse extends WalletMoneyAddedResponse {

    @SerializedName("transactions")
    @Expose
    private List<Transaction> transactions;

    public List<Transaction> getTransactions() {
        return transactions;
    }

    public static class Transaction {

        @SerializedName("amount")
        @Expose
        private Double amount;

        public Double getAmount() {
            return amount;
        }
    }
}
