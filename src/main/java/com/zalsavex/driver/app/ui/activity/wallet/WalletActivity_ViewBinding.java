/*
 * Binds the wallet screen's toolbar, balance text, history list, placeholder, amount field and two
 * tap targets into a WalletActivity. Taps on the request-money image and on the add-amount button
 * both reach onViewClicked, but through different overloads. The constructor needs the layout set
 * first. unbind nulls the fields, detaches both listeners and may run only once.
 */
package com.zalsavex.driver.app.ui.activity.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalsavex.driver.app.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * Click views are kept in their own fields so that unbind can remove the listeners after the
   * activity's fields are nulled.
   */
  private View ivRequestMoneyClickedView;

  private View addAmountClickedView;

  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvWalletAmt = Utils.findRequiredViewAsType(source, R.id.tvWalletAmt, "field 'tvWalletAmt'", TextView.class);
    target.rvWalletData = Utils.findRequiredViewAsType(source, R.id.rvWalletData, "field 'rvWalletData'", RecyclerView.class);
    target.tvWalletPlaceholder = Utils.findRequiredViewAsType(source, R.id.tvWalletPlaceholder, "field 'tvWalletPlaceholder'", TextView.class);
    target.llWalletHistory = Utils.findRequiredViewAsType(source, R.id.llWalletHistory, "field 'llWalletHistory'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivRequestMoney, "field 'ivRequestMoney' and method 'onViewClicked'");
    target.ivRequestMoney = Utils.castView(view, R.id.ivRequestMoney, "field 'ivRequestMoney'", ImageView.class);
    ivRequestMoneyClickedView = view;
    // Calls the no-argument onViewClicked, so that handler cannot see which view was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.addAmount, "field 'addAmount' and method 'onViewClicked'");
    target.addAmount = Utils.castView(view, R.id.addAmount, "field 'addAmount'", Button.class);
    addAmountClickedView = view;
    // Calls onViewClicked with the tapped view, which is a different overload from the one the
    // request-money image uses.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRequestAmt = Utils.findRequiredViewAsType(source, R.id.etRequestAmt, "field 'etRequestAmt'", EditText.class);
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // Clearing this.target first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvWalletAmt = null;
    target.rvWalletData = null;
    target.tvWalletPlaceholder = null;
    target.llWalletHistory = null;
    target.ivRequestMoney = null;
    target.addAmount = null;
    target.etRequestAmt = null;

    // Both listeners are detached so these views stop calling into the released activity.
    ivRequestMoneyClickedView.setOnClickListener(null);
    ivRequestMoneyClickedView = null;
    addAmountClickedView.setOnClickListener(null);
    addAmountClickedView = null;
  }
}
