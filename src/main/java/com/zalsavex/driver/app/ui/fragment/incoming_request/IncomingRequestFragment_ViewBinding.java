/*
 * Binds the incoming request fragment's reject and accept buttons, the con_detail area, and the
 * remaining text views, rating bar, image and layouts. The reject, accept and con_detail views
 * share the fragment's single onViewClicked, which is passed the tapped view. The constructor
 * finds each view once. unbind clears all sixteen fields and the three listeners, and it may run
 * only once.
 */
package com.zalsavex.driver.app.ui.fragment.incoming_request;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalsavex.driver.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class IncomingRequestFragment_ViewBinding implements Unbinder {
  private IncomingRequestFragment target;

  /**
   * The raw click views are kept separately so that unbind can remove their listeners after the
   * fragment's fields are nulled.
   */
  private View btnRejectView;

  private View btnAcceptView;

  private View conDetailView;

  public IncomingRequestFragment_ViewBinding(final IncomingRequestFragment target, View source) {
    this.target = target;

    View view;
    // Splitting the lookup from the cast lets one View become the typed field and also receive the
    // listener. The message names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.btnReject, "field 'btnReject' and method 'onViewClicked'");
    target.btnReject = Utils.castView(view, R.id.btnReject, "field 'btnReject'", Button.class);
    btnRejectView = view;
    // Debouncing drops clicks that arrive in quick succession, so a double tap does not trigger
    // accept or reject twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAccept, "field 'btnAccept' and method 'onViewClicked'");
    target.btnAccept = Utils.castView(view, R.id.btnAccept, "field 'btnAccept'", Button.class);
    btnAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are fields only and get no listener. Each cast fails at bind time if the layout
    // declares a different view class.
    target.lblCount = Utils.findRequiredViewAsType(source, R.id.lblCount, "field 'lblCount'", TextView.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.imgUser, "field 'imgUser'", CircleImageView.class);
    target.lblUserName = Utils.findRequiredViewAsType(source, R.id.lblUserName, "field 'lblUserName'", TextView.class);
    target.ratingUser = Utils.findRequiredViewAsType(source, R.id.ratingUser, "field 'ratingUser'", AppCompatRatingBar.class);
    target.lblLocationName = Utils.findRequiredViewAsType(source, R.id.lblLocationName, "field 'lblLocationName'", TextView.class);
    target.lblDrop = Utils.findRequiredViewAsType(source, R.id.lblDrop, "field 'lblDrop'", TextView.class);
    target.lblScheduleDate = Utils.findRequiredViewAsType(source, R.id.lblScheduleDate, "field 'lblScheduleDate'", TextView.class);
    // con_detail is both a field and a click target, so a tap anywhere in that layout reaches
    // onViewClicked with the layout as the argument.
    view = Utils.findRequiredView(source, R.id.con_detail, "field 'con_detail' and method 'onViewClicked'");
    target.con_detail = Utils.castView(view, R.id.con_detail, "field 'con_detail'", ConstraintLayout.class);
    conDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.tv_add1 = Utils.findRequiredViewAsType(source, R.id.tv_add1, "field 'tv_add1'", TextView.class);
    target.tv_add2 = Utils.findRequiredViewAsType(source, R.id.tv_add2, "field 'tv_add2'", TextView.class);
    target.tv_add_dest = Utils.findRequiredViewAsType(source, R.id.tv_add_dest, "field 'tv_add_dest'", TextView.class);
    target.ll_add1 = Utils.findRequiredViewAsType(source, R.id.ll_add1, "field 'll_add1'", LinearLayout.class);
    target.ll_add2 = Utils.findRequiredViewAsType(source, R.id.ll_add2, "field 'll_add2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IncomingRequestFragment target = this.target;
    // The target is nulled before the fields, so a second call fails at this check instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnReject = null;
    target.btnAccept = null;
    target.lblCount = null;
    target.imgUser = null;
    target.lblUserName = null;
    target.ratingUser = null;
    target.lblLocationName = null;
    target.lblDrop = null;
    target.lblScheduleDate = null;
    target.con_detail = null;
    target.tv_add = null;
    target.tv_add1 = null;
    target.tv_add2 = null;
    target.tv_add_dest = null;
    target.ll_add1 = null;
    target.ll_add2 = null;

    // Each listener holds the fragment through the captured target, so it is removed to let the
    // fragment be collected.
    btnRejectView.setOnClickListener(null);
    btnRejectView = null;
    btnAcceptView.setOnClickListener(null);
    btnAcceptView = null;
    conDetailView.setOnClickListener(null);
    conDetailView = null;
  }
}
