/*
 * Wires a StatusFlowFragment to the views inside its layout root. The constructor looks up each
 * required view by id, stores it in the fragment's fields, and attaches click listeners that all
 * forward to the fragment's single onViewClicked method. unbind reverses this by clearing the
 * fragment's view fields and detaching every listener, and it may run only once per binding. The
 * six private View fields let unbind reach the clickable views again, including ic_info, which has
 * no field on the fragment.
 */
package com.zalsavex.driver.app.ui.fragment.status_flow;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalsavex.driver.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StatusFlowFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; a null value afterwards marks the binding as cleared,
   * which is how a second unbind call is detected.
   */
  private StatusFlowFragment target;

  /**
   * Kept alongside target.imgCall so its listener can still be removed in unbind after the
   * fragment field has been cleared.
   */
  private View imgCallView;

  private View btnCancelView;

  private View btnStatusView;

  private View imgMsgView;

  private View btWaitingTimeView;

  private View icInfoView;

  /**
   * Every lookup is required: a missing id makes the Utils call throw with the quoted description,
   * so the layout must contain all of these views before the fragment can bind.
   */
  public StatusFlowFragment_ViewBinding(final StatusFlowFragment target, View source) {
    this.target = target;

    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userRating = Utils.findRequiredViewAsType(source, R.id.user_rating, "field 'userRating'", AppCompatRatingBar.class);
    View view;
    // Clickable views are found untyped first, so the same View can be cast into the fragment
    // field and also kept here for removing the listener later.
    view = Utils.findRequiredView(source, R.id.imgCall, "field 'imgCall' and method 'onViewClicked'");
    target.imgCall = Utils.castView(view, R.id.imgCall, "field 'imgCall'", ImageView.class);
    imgCallView = view;
    // The debouncing listener suppresses rapid repeat clicks. Every clickable view forwards to
    // onViewClicked, so the clicked View p0 is the fragment's only cue to which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStatus, "field 'btnStatus' and method 'onViewClicked'");
    target.btnStatus = Utils.castView(view, R.id.btnStatus, "field 'btnStatus'", Button.class);
    btnStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statusArrivedImg = Utils.findRequiredViewAsType(source, R.id.status_arrived_img, "field 'statusArrivedImg'", ImageView.class);
    target.statusPickedUpImg = Utils.findRequiredViewAsType(source, R.id.status_picked_up_img, "field 'statusPickedUpImg'", ImageView.class);
    target.statusFinishedImg = Utils.findRequiredViewAsType(source, R.id.status_finished_img, "field 'statusFinishedImg'", ImageView.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.imgMsg, "field 'imgMsg' and method 'onViewClicked'");
    target.imgMsg = Utils.castView(view, R.id.imgMsg, "field 'imgMsg'", ImageView.class);
    imgMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.arrivedView = Utils.findRequiredView(source, R.id.arrived_view, "field 'arrivedView'");
    view = Utils.findRequiredView(source, R.id.btWaitingTime, "field 'btWaitingTime' and method 'onViewClicked'");
    target.btWaitingTime = Utils.castView(view, R.id.btWaitingTime, "field 'btWaitingTime'", Button.class);
    btWaitingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    target.llWaitingTimeContainer = Utils.findRequiredViewAsType(source, R.id.llWaitingTimeContainer, "field 'llWaitingTimeContainer'", LinearLayout.class);
    // ic_info is bound only for its click; the fragment has no field for it, so icInfoView is the
    // only reference kept to it.
    view = Utils.findRequiredView(source, R.id.ic_info, "method 'onViewClicked'");
    icInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StatusFlowFragment target = this.target;
    // Guards against a double unbind; the target reference is read and cleared before anything
    // else, so a repeat call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.userRating = null;
    target.imgCall = null;
    target.btnCancel = null;
    target.btnStatus = null;
    target.statusArrivedImg = null;
    target.statusPickedUpImg = null;
    target.statusFinishedImg = null;
    target.userImg = null;
    target.imgMsg = null;
    target.arrivedView = null;
    target.btWaitingTime = null;
    target.tvTimer = null;
    target.llWaitingTimeContainer = null;

    // Listeners must be removed because each anonymous listener captures the fragment, and a view
    // that outlives the fragment would otherwise keep it reachable.
    imgCallView.setOnClickListener(null);
    imgCallView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnStatusView.setOnClickListener(null);
    btnStatusView = null;
    imgMsgView.setOnClickListener(null);
    imgMsgView = null;
    btWaitingTimeView.setOnClickListener(null);
    btWaitingTimeView = null;
    icInfoView.setOnClickListener(null);
    icInfoView = null;
  }
}
