/*
 * Wires the upcoming-trip detail screen's views into fields of an UpcomingTripDetailActivity and
 * sends taps on its cancel and call buttons to the activity's onViewClicked. The constructor looks
 * up every view under one root view. It must run after the activity's layout is set, because each
 * lookup is required. unbind reverses this by nulling the fields and detaching both listeners, and
 * it may run only once.
 */
package com.zalsavex.driver.app.ui.activity.upcoming_detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalsavex.driver.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UpcomingTripDetailActivity_ViewBinding implements Unbinder {
  private UpcomingTripDetailActivity target;

  /**
   * Kept apart from target.cancel so that unbind can still detach the listener after the
   * activity's fields are nulled.
   */
  private View cancelClickedView;

  private View callClickedView;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * content.
   */
  public UpcomingTripDetailActivity_ViewBinding(UpcomingTripDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpcomingTripDetailActivity_ViewBinding(final UpcomingTripDetailActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // Found once as a plain View so the same reference serves the field cast, the stored listener
    // view and the click wiring.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", Button.class);
    cancelClickedView = view;
    // Both buttons share one handler, so onViewClicked gets the tapped view and must tell cancel
    // from call by it. The debouncing listener ignores a second tap that comes too fast.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onViewClicked'");
    target.call = Utils.castView(view, R.id.call, "field 'call'", Button.class);
    callClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.staticMap = Utils.findRequiredViewAsType(source, R.id.static_map, "field 'staticMap'", ImageView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", AppCompatRatingBar.class);
    target.bookingId = Utils.findRequiredViewAsType(source, R.id.booking_id, "field 'bookingId'", TextView.class);
    target.scheduleAt = Utils.findRequiredViewAsType(source, R.id.schedule_at, "field 'scheduleAt'", TextView.class);
    target.lblSource = Utils.findRequiredViewAsType(source, R.id.lblSource, "field 'lblSource'", TextView.class);
    target.lblDestination = Utils.findRequiredViewAsType(source, R.id.lblDestination, "field 'lblDestination'", TextView.class);
    target.paymentMode = Utils.findRequiredViewAsType(source, R.id.payment_mode, "field 'paymentMode'", TextView.class);
    target.payable = Utils.findRequiredViewAsType(source, R.id.payable, "field 'payable'", TextView.class);
    target.upcomingPayment = Utils.findRequiredViewAsType(source, R.id.upcoming_payment, "field 'upcomingPayment'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reads and clears the target first, so a second unbind finds null and throws instead of
    // clearing twice.
    UpcomingTripDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.cancel = null;
    target.call = null;
    target.staticMap = null;
    target.avatar = null;
    target.firstName = null;
    target.rating = null;
    target.bookingId = null;
    target.scheduleAt = null;
    target.lblSource = null;
    target.lblDestination = null;
    target.paymentMode = null;
    target.payable = null;
    target.upcomingPayment = null;

    // The listeners are removed after the fields are cleared. This works because these views were
    // held in their own fields.
    cancelClickedView.setOnClickListener(null);
    cancelClickedView = null;
    callClickedView.setOnClickListener(null);
    callClickedView = null;
  }
}
