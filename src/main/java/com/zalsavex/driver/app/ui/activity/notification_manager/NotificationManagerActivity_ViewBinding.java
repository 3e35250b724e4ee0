/*
 * Looks up the RecyclerView with id rvNotificationManager under a root view and stores it in the
 * activity's field. unbind later clears that field and this binding's link to the activity, and a
 * second unbind call throws.
 */
package com.zalsavex.driver.app.ui.activity.notification_manager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalsavex.driver.app.R;

public class NotificationManagerActivity_ViewBinding implements Unbinder {
  private NotificationManagerActivity target;

  public NotificationManagerActivity_ViewBinding(NotificationManagerActivity target) {
    // Uses the window's decor view as the search root, so the lookup covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationManagerActivity_ViewBinding(NotificationManagerActivity target, View source) {
    this.target = target;

    target.rvNotificationManager = Utils.findRequiredViewAsType(source, R.id.rvNotificationManager, "field 'rvNotificationManager'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NotificationManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNotificationManager = null;
  }
}
