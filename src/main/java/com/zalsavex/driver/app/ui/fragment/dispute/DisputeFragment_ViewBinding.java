/*
 * Binds the dispute fragment's reason text field and reason list. Taps on both the dismiss and
 * submit views go to a single onViewClicked, which receives the tapped view so it can tell them
 * apart. Those two views are not fields on the fragment and are kept here only so unbind can
 * detach their listeners.
 */
package com.zalsavex.driver.app.ui.fragment.dispute;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalsavex.driver.app.R;

public class DisputeFragment_ViewBinding implements Unbinder {
  private DisputeFragment target;

  private View dismissView;

  private View submitView;

  public DisputeFragment_ViewBinding(final DisputeFragment target, View source) {
    this.target = target;

    target.cancelReason = Utils.findRequiredViewAsType(source, R.id.cancel_reason, "field 'cancelReason'", EditText.class);
    target.rcvReason = Utils.findRequiredViewAsType(source, R.id.rcvReason, "field 'rcvReason'", RecyclerView.class);
    View view;
    // The message names only the method, because this view is a click target and is not stored on
    // the fragment.
    view = Utils.findRequiredView(source, R.id.dismiss, "method 'onViewClicked'");
    dismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DisputeFragment target = this.target;
    // The target is cleared first, so a repeated unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelReason = null;
    target.rcvReason = null;

    dismissView.setOnClickListener(null);
    dismissView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
