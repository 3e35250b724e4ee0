/*
 * Shows the driver's wallet balance and transaction list and lets the driver add money. Money is
 * added either directly or through a Paytm payment. The balance is loaded in onCreate and loaded
 * again after a direct top-up and after any Paytm transaction response. Paytm error and cancel
 * callbacks only show a toast, and they may run off the main thread, so toast posts to it.
 */
package com.zalsavex.driver.app.ui.activity.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.appoets.paytmpayment.PaytmObject;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.zalsavex.driver.app.R;
import com.zalsavex.driver.app.common.RowAdapter;
import com.zalsavex.driver.app.data.network.model.WalletMoneyAddedResponse;
import com.zalsavex.driver.app.data.network.model.WalletResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import butterknife.ButterKnife;

public class WalletActivity extends AppCompatActivity implements WalletIView, PaytmPaymentTransactionCallback {

    Toolbar toolbar;
    TextView tvWalletAmt;
    RecyclerView rvWalletData;
    TextView tvWalletPlaceholder;
    LinearLayout llWalletHistory;
    ImageView ivRequestMoney;
    Button addAmount;
    EditText etRequestAmt;

    private final WalletPresenter<WalletActivity> presenter = new WalletPresenter<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);
        presenter.attachView(this);
        presenter.getWalletData();
    }

    public void onViewClicked(View view) {
        // Direct top-up through the wallet endpoint.
        send(presenter::addMoney);
    }

    public void onViewClicked() {
        // Top-up through Paytm; the server's order reply arrives in onSuccess(PaytmObject).
        send(presenter::addMoneyPaytm);
    }

    private void send(Consumer<HashMap<String, Object>> action) {
        String text = etRequestAmt.getText().toString();
        // Needs at least one digit from 1 to 9, so "0" and "0.00" are rejected and "0.50" passes.
        // The HashMap copy matches the presenter's parameter type.
        if (text.matches(".*[1-9].*")) action.accept(new HashMap<>(Map.of("amount", Double.valueOf(text))));
        else etRequestAmt.setError(getString(R.string.wallet_enter_amount));
    }

    @Override
    public void onSuccess(WalletResponse response) {
        tvWalletAmt.setText(getString(R.string.wallet_amount, response.getWalletBalance()));
        // The placeholder is shown only when there are no transactions.
        tvWalletPlaceholder.setVisibility(response.getTransactions().isEmpty() ? View.VISIBLE : View.GONE);
        rvWalletData.setAdapter(new RowAdapter<>(response.getTransactions(), android.R.layout.simple_list_item_1,
                (row, t) -> row.setText(getString(R.string.wallet_amount, t.getAmount()))));
    }

    @Override
    public void onSuccess(WalletMoneyAddedResponse response) {
        // Shows the balance the top-up returned at once, then reloads so the transaction list also
        // updates.
        tvWalletAmt.setText(getString(R.string.wallet_amount, response.getWalletBalance()));
        presenter.getWalletData();
    }

    @Override
    public void onSuccess(PaytmObject response) {
        // Starts the Paytm flow with the order built from the server reply; results come back
        // through the callback methods below.
        PaytmPGService.getService().initialize(new PaytmOrder(response));
        PaytmPGService.getService().startPaymentTransaction(this, this);
    }

    @Override
    public void onError(Throwable e) {
        toast(e.getMessage());
    }

    private void toast(String message) {
        // Paytm callbacks may not run on the main thread, so the toast is posted there.
        runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_LONG).show());
    }

    @Override
    public void onTransactionResponse(Bundle response) {
        // Reloads for any response bundle without reading it, so the balance shown reflects the
        // server's record.
        presenter.getWalletData();
    }

    @Override
    public void networkNotAvailable() {
        toast(getString(R.string.wallet_cancelled));
    }

    @Override
    public void onErrorProceed(String message) {
        toast(message);
    }

    @Override
    public void clientAuthenticationFailed(String message) {
        toast(message);
    }

    @Override
    public void someUIErrorOccurred(String message) {
        toast(message);
    }

    @Override
    public void onErrorLoadingWebPage(int code, String message, String url) {
        toast(message);
    }

    @Override
    public void onBackPressedCancelTransaction() {
        toast(getString(R.string.wallet_cancelled));
    }

    @Override
    public void onTransactionCancel(String message, Bundle response) {
        toast(message);
    }
}
