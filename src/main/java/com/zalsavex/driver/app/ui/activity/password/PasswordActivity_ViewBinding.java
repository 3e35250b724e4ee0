/*
 * Binds the password screen's widgets into PasswordActivity fields and wires the back, sign-up,
 * forgot-password and next views through debouncing listeners to the activity's single
 * onViewClicked method. Every lookup is required, so the layout must already hold all these ids
 * when the constructor runs. unbind reverses the work: it nulls the activity fields and detaches
 * each listener, and it may run only once.
 */
package com.zalsavex.driver.app.ui.activity.password;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zalsavex.driver.app.R;

public class PasswordActivity_ViewBinding implements Unbinder {
  private PasswordActivity target;

  /**
   * Each clicked view is also kept here so unbind can remove its listener, while the activity's
   * own field is cleared separately.
   */
  private View viewBack;

  private View viewSignUp;

  private View viewForgotPassword;

  private View viewNext;

  public PasswordActivity_ViewBinding(PasswordActivity target) {
    // Searches from the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PasswordActivity_ViewBinding(final PasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout missing any
    // of these views stops binding here.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // Debouncing drops rapid repeat clicks. All four listeners call the same onViewClicked, which
    // must tell the views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The password input is bound for reading only and gets no listener.
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.sign_up, "field 'signUp' and method 'onViewClicked'");
    target.signUp = Utils.castView(view, R.id.sign_up, "field 'signUp'", TextView.class);
    viewSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password, "field 'forgotPassword' and method 'onViewClicked'");
    target.forgotPassword = Utils.castView(view, R.id.forgot_password, "field 'forgotPassword'", TextView.class);
    viewForgotPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", FloatingActionButton.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.password = null;
    target.signUp = null;
    target.forgotPassword = null;
    target.next = null;

    // Removing the listeners drops the anonymous listener objects, which hold the activity
    // reference.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSignUp.setOnClickListener(null);
    viewSignUp = null;
    viewForgotPassword.setOnClickListener(null);
    viewForgotPassword = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
