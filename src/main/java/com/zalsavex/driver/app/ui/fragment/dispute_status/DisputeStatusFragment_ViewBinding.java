/*
 * Looks up the three text views for the user's dispute, the admin comment and the dispute status,
 * and assigns them to the fragment. No listeners are attached, so unbind only nulls these fields.
 * Each lookup throws if its id is missing or the view has the wrong type.
 */
package com.zalsavex.driver.app.ui.fragment.dispute_status;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalsavex.driver.app.R;

public class DisputeStatusFragment_ViewBinding implements Unbinder {
  private DisputeStatusFragment target;

  public DisputeStatusFragment_ViewBinding(DisputeStatusFragment target, View source) {
    this.target = target;

    target.userDispute = Utils.findRequiredViewAsType(source, R.id.user_dispute, "field 'userDispute'", TextView.class);
    target.adminComment = Utils.findRequiredViewAsType(source, R.id.admin_comment, "field 'adminComment'", TextView.class);
    target.disputeStatus = Utils.findRequiredViewAsType(source, R.id.dispute_status, "field 'disputeStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    DisputeStatusFragment target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userDispute = null;
    target.adminComment = null;
    target.disputeStatus = null;
  }
}
