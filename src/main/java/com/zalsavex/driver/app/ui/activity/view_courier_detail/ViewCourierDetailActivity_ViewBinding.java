/*
 * Binds the courier detail screen's package image and its receiver, instruction, package-type and
 * box-size text views into a ViewCourierDetailActivity, and sends taps on btn_cancel to its
 * onViewClicked. The constructor needs the layout already set, because each lookup is required.
 * unbind clears every field and the listener, and it works only once.
 */
package com.zalsavex.driver.app.ui.activity.view_courier_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalsavex.driver.app.R;

public class ViewCourierDetailActivity_ViewBinding implements Unbinder {
  private ViewCourierDetailActivity target;

  /**
   * Holds the cancel view separately so that unbind can detach its listener after
   * target.btn_cancel is nulled.
   */
  private View btnCancelClickedView;

  /**
   * Searches from the window's decor view, which covers the activity's whole content.
   */
  public ViewCourierDetailActivity_ViewBinding(ViewCourierDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewCourierDetailActivity_ViewBinding(final ViewCourierDetailActivity target, View source
      ) {
    this.target = target;

    target.img_package = Utils.findRequiredViewAsType(source, R.id.img_package, "field 'img_package'", ImageView.class);
    target.txt_receiver_name = Utils.findRequiredViewAsType(source, R.id.txt_receiver_name, "field 'txt_receiver_name'", TextView.class);
    target.txt_receiver_phone = Utils.findRequiredViewAsType(source, R.id.txt_receiver_phone, "field 'txt_receiver_phone'", TextView.class);
    target.txt_pickup_ins = Utils.findRequiredViewAsType(source, R.id.txt_pickup_ins, "field 'txt_pickup_ins'", TextView.class);
    target.txt_delivey_ins = Utils.findRequiredViewAsType(source, R.id.txt_delivey_ins, "field 'txt_delivey_ins'", TextView.class);
    target.txt_package_type = Utils.findRequiredViewAsType(source, R.id.txt_package_type, "field 'txt_package_type'", TextView.class);
    target.txt_no_box = Utils.findRequiredViewAsType(source, R.id.txt_no_box, "field 'txt_no_box'", TextView.class);
    target.txt_box_height = Utils.findRequiredViewAsType(source, R.id.txt_box_height, "field 'txt_box_height'", TextView.class);
    target.txt_box_width = Utils.findRequiredViewAsType(source, R.id.txt_box_width, "field 'txt_box_width'", TextView.class);
    target.txt_box_weight = Utils.findRequiredViewAsType(source, R.id.txt_box_weight, "field 'txt_box_weight'", TextView.class);
    View view;
    // btn_cancel is bound as a TextView, not a Button, so the layout element only needs to be a
    // TextView or a subclass of one.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    btnCancelClickedView = view;
    // Passes the tapped view through. The debouncing listener ignores repeated taps that come too
    // fast.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ViewCourierDetailActivity target = this.target;
    // this.target is cleared before the fields, so any later call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_package = null;
    target.txt_receiver_name = null;
    target.txt_receiver_phone = null;
    target.txt_pickup_ins = null;
    target.txt_delivey_ins = null;
    target.txt_package_type = null;
    target.txt_no_box = null;
    target.txt_box_height = null;
    target.txt_box_width = null;
    target.txt_box_weight = null;
    target.btn_cancel = null;

    btnCancelClickedView.setOnClickListener(null);
    btnCancelClickedView = null;
  }
}
