/*
 * Binds an AddCourierDetail activity's form with ButterKnife: the constructor fills the activity's
 * package-type spinner, receiver, instruction and box-size fields, the package image and the
 * submit button from the given view tree. Taps on the image and the submit button both go to the
 * activity's onViewClicked. Those two views are also held here so that unbind can remove their
 * listeners. unbind clears every field it set, and calling it twice throws.
 */
package com.zalsavex.driver.app.ui.activity.addCourierDetail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalsavex.driver.app.R;

public class AddCourierDetail_ViewBinding implements Unbinder {
  private AddCourierDetail target;

  private View pictureView;

  private View submitView;

  public AddCourierDetail_ViewBinding(AddCourierDetail target) {
    // Uses the window's decor view, so the layout must be inflated before this runs or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddCourierDetail_ViewBinding(final AddCourierDetail target, View source) {
    this.target = target;

    View view;
    // These nine inputs are only assigned and get no listener, so unbind only has to null them.
    target.sp_package_type = Utils.findRequiredViewAsType(source, R.id.sp_package_type, "field 'sp_package_type'", Spinner.class);
    target.edt_receiver_name = Utils.findRequiredViewAsType(source, R.id.edt_receiver_name, "field 'edt_receiver_name'", EditText.class);
    target.edt_receiver_phone = Utils.findRequiredViewAsType(source, R.id.edt_receiver_phone, "field 'edt_receiver_phone'", EditText.class);
    target.edt_pickupinstruction = Utils.findRequiredViewAsType(source, R.id.edt_pickupinstruction, "field 'edt_pickupinstruction'", EditText.class);
    target.edt_delivery_instruction = Utils.findRequiredViewAsType(source, R.id.edt_delivery_instruction, "field 'edt_delivery_instruction'", EditText.class);
    target.edt_no_of_box = Utils.findRequiredViewAsType(source, R.id.edt_no_of_box, "field 'edt_no_of_box'", EditText.class);
    target.edt_box_height = Utils.findRequiredViewAsType(source, R.id.edt_box_height, "field 'edt_box_height'", EditText.class);
    target.edt_box_width = Utils.findRequiredViewAsType(source, R.id.edt_box_width, "field 'edt_box_width'", EditText.class);
    target.edt_box_weight = Utils.findRequiredViewAsType(source, R.id.edt_box_weight, "field 'edt_box_weight'", EditText.class);
    // The layout id is picture but the activity field is img_package_image; the description string
    // gives both names for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.picture, "field 'img_package_image' and method 'onViewClicked'");
    target.img_package_image = Utils.castView(view, R.id.picture, "field 'img_package_image'", ImageView.class);
    pictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    submitView = view;
    // Shares onViewClicked with the image, so the handler has to branch on the view id to tell a
    // submit from a picture tap; the debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCourierDetail target = this.target;
    // After the first unbind, target is null, so this guard stops a second call before it reaches
    // the listener references that were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sp_package_type = null;
    target.edt_receiver_name = null;
    target.edt_receiver_phone = null;
    target.edt_pickupinstruction = null;
    target.edt_delivery_instruction = null;
    target.edt_no_of_box = null;
    target.edt_box_height = null;
    target.edt_box_width = null;
    target.edt_box_weight = null;
    target.img_package_image = null;
    target.btn_submit = null;

    // Listeners are removed before the references are dropped so that a tap on a view that is
    // still alive cannot reach the released activity.
    pictureView.setOnClickListener(null);
    pictureView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
