/*
 * Connects a CancelDialogFragment to its layout: the constructor looks up the comments box, submit
 * button and reason list inside the given root view, stores them in the fragment's fields and
 * routes submit clicks to onViewClicked. unbind later clears those fields and the listener, and
 * may run only once per binding.
 */
package com.zalsavex.driver.app.ui.bottomsheetdialog.cancel;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalsavex.driver.app.R;

public class CancelDialogFragment_ViewBinding implements Unbinder {
  private CancelDialogFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View btnSubmitView;

  public CancelDialogFragment_ViewBinding(final CancelDialogFragment target, View source) {
    this.target = target;

    View view;
    target.comments = Utils.findRequiredViewAsType(source, R.id.txtComments, "field 'comments'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rcvReason = Utils.findRequiredViewAsType(source, R.id.rcvReason, "field 'rcvReason'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CancelDialogFragment target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comments = null;
    target.btnSubmit = null;
    target.rcvReason = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
