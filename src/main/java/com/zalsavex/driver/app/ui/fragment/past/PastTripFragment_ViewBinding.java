/*
 * Butter Knife binding for PastTripFragment: the constructor looks up four views inside the source
 * view and assigns them to the fragment's fields, and unbind clears those fields so the fragment
 * no longer refers to the views.
 */
package com.zalsavex.driver.app.ui.fragment.past;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalsavex.driver.app.R;

public class PastTripFragment_ViewBinding implements Unbinder {
  private PastTripFragment target;

  public PastTripFragment_ViewBinding(PastTripFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name is used in that error.
    target.pastTripRv = Utils.findRequiredViewAsType(source, R.id.past_trip_rv,
        "field 'pastTripRv'", RecyclerView.class);
    target.errorLayout =
        Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'",
            LinearLayout.class);
    target.progressBar =
        Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'",
            ProgressBar.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'error'", TextView.class);
  }

  @Override
  public void unbind() {
    PastTripFragment target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pastTripRv = null;
    target.errorLayout = null;
    target.progressBar = null;
    target.error = null;
  }
}
