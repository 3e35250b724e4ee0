/*
 * Binds an ApprovalActivity's views with ButterKnife: the constructor finds each required view,
 * stores it in the activity's fields and routes taps on the call, mail, web and send views to the
 * activity's single onViewClicked. The four clicked views are also kept here so that unbind can
 * remove their listeners. unbind runs once after construction; a second call throws.
 */
package com.zalsavex.driver.app.ui.activity.account_approval;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.zalsavex.driver.app.R;

public class ApprovalActivity_ViewBinding implements Unbinder {
  private ApprovalActivity target;

  private View callIconView;

  private View mailIconView;

  private View webIconView;

  private View sendMessageView;

  public ApprovalActivity_ViewBinding(ApprovalActivity target) {
    // Looks up views in the window's decor view, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ApprovalActivity_ViewBinding(final ApprovalActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout; the description string
    // names the field or method in that error.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.imgCall, "field 'imgCall' and method 'onViewClicked'");
    target.imgCall = Utils.castView(view, R.id.imgCall, "field 'imgCall'", ImageView.class);
    callIconView = view;
    // The debouncing listener drops rapid repeated taps, and because all four views call the same
    // onViewClicked, that handler must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMail, "field 'imgMail' and method 'onViewClicked'");
    target.imgMail = Utils.castView(view, R.id.imgMail, "field 'imgMail'", ImageView.class);
    mailIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgWeb, "field 'imgWeb' and method 'onViewClicked'");
    target.imgWeb = Utils.castView(view, R.id.imgWeb, "field 'imgWeb'", ImageView.class);
    webIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reminderMessage = Utils.findRequiredViewAsType(source, R.id.reminder_message, "field 'reminderMessage'", TextInputEditText.class);
    // The send button gets a listener but no activity field, so the reference kept here is the
    // only way unbind can detach it.
    view = Utils.findRequiredView(source, R.id.send_message, "method 'onViewClicked'");
    sendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApprovalActivity target = this.target;
    // Rejects a second unbind, which would otherwise hit the view references cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgCall = null;
    target.imgMail = null;
    target.imgWeb = null;
    target.reminderMessage = null;

    callIconView.setOnClickListener(null);
    callIconView = null;
    mailIconView.setOnClickListener(null);
    mailIconView = null;
    webIconView.setOnClickListener(null);
    webIconView = null;
    sendMessageView.setOnClickListener(null);
    sendMessageView = null;
  }
}
