/*
 * Binds the past-trip detail screen's widgets into PastTripDetailActivity fields: the static map
 * image, avatar, name and rating, payment, addresses and toolbar. Two views get debouncing click
 * listeners that both call the activity's onViewClicked. One is the receipt button, which is also
 * stored as a field. The other is the courier-info layout, which is bound only for its click.
 * Every lookup is required, so the layout must contain all these ids. unbind clears each field and
 * listener once, and calling it again throws.
 */
package com.zalsavex.driver.app.ui.activity.past_detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalsavex.driver.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PastTripDetailActivity_ViewBinding implements Unbinder {
  private PastTripDetailActivity target;

  /**
   * Views holding click listeners are kept here so unbind can detach them. The courier-info view
   * has no activity field, so this is its only stored reference.
   */
  private View viewViewReceipt;

  private View viewCourierInfo;

  public PastTripDetailActivity_ViewBinding(PastTripDetailActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public PastTripDetailActivity_ViewBinding(final PastTripDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType both finds and casts, throwing with a message naming the field
    // if the id is missing or the view has another type.
    target.staticMap = Utils.findRequiredViewAsType(source, R.id.static_map, "field 'staticMap'", ImageView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingBar'", AppCompatRatingBar.class);
    target.finishedAt = Utils.findRequiredViewAsType(source, R.id.finished_at, "field 'finishedAt'", TextView.class);
    target.bookingId = Utils.findRequiredViewAsType(source, R.id.booking_id, "field 'bookingId'", TextView.class);
    target.paymentMode = Utils.findRequiredViewAsType(source, R.id.payment_mode, "field 'paymentMode'", TextView.class);
    target.payable = Utils.findRequiredViewAsType(source, R.id.payable, "field 'payable'", TextView.class);
    target.userComment = Utils.findRequiredViewAsType(source, R.id.user_comment, "field 'userComment'", TextView.class);
    // Found first as a plain View so the same reference can be kept for unbind and then cast into
    // the activity's Button field.
    view = Utils.findRequiredView(source, R.id.view_receipt, "field 'viewReceipt' and method 'onViewClicked'");
    target.viewReceipt = Utils.castView(view, R.id.view_receipt, "field 'viewReceipt'", Button.class);
    viewViewReceipt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lblSource = Utils.findRequiredViewAsType(source, R.id.lblSource, "field 'lblSource'", TextView.class);
    target.lblDestination = Utils.findRequiredViewAsType(source, R.id.lblDestination, "field 'lblDestination'", TextView.class);
    target.paymentImage = Utils.findRequiredViewAsType(source, R.id.payment_image, "field 'paymentImage'", ImageView.class);
    target.finishedAtTime = Utils.findRequiredViewAsType(source, R.id.finished_at_time, "field 'finishedAtTime'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.tv_add1 = Utils.findRequiredViewAsType(source, R.id.tv_add1, "field 'tv_add1'", TextView.class);
    target.tv_add2 = Utils.findRequiredViewAsType(source, R.id.tv_add2, "field 'tv_add2'", TextView.class);
    target.tv_add_dest = Utils.findRequiredViewAsType(source, R.id.tv_add_dest, "field 'tv_add_dest'", TextView.class);
    target.ll_add1 = Utils.findRequiredViewAsType(source, R.id.ll_add1, "field 'll_add1'", LinearLayout.class);
    target.ll_add2 = Utils.findRequiredViewAsType(source, R.id.ll_add2, "field 'll_add2'", LinearLayout.class);
    // The description names only the method because no field receives this view. onViewClicked
    // receives it through its click alone and must tell it from the receipt button by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.ll_courier_info, "method 'onViewClicked'");
    viewCourierInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PastTripDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the nulled target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.staticMap = null;
    target.avatar = null;
    target.firstName = null;
    target.ratingBar = null;
    target.finishedAt = null;
    target.bookingId = null;
    target.paymentMode = null;
    target.payable = null;
    target.userComment = null;
    target.viewReceipt = null;
    target.toolbar = null;
    target.lblSource = null;
    target.lblDestination = null;
    target.paymentImage = null;
    target.finishedAtTime = null;
    target.tv_add = null;
    target.tv_add1 = null;
    target.tv_add2 = null;
    target.tv_add_dest = null;
    target.ll_add1 = null;
    target.ll_add2 = null;

    // Detaching releases the anonymous listeners, which capture the activity.
    viewViewReceipt.setOnClickListener(null);
    viewViewReceipt = null;
    viewCourierInfo.setOnClickListener(null);
    viewCourierInfo = null;
  }
}
