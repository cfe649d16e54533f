/*
 * Binds the item_task_daily layout, whose root is a ConstraintLayout, to an icon and four text
 * views for title, description, action and action time. The container field is not looked up by
 * id: bind casts the root itself, so container and getRoot() are the same object. The other five
 * children are fetched in order by their task_daily_ ids, and the first one missing aborts with an
 * exception naming it.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ItemTaskDailyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView; bind assigns it from the root cast, not from a separate id.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Bound to R.id.task_daily_icon. Each field name drops the task_daily_ prefix of its id, so
   * actionTime maps to R.id.task_daily_action_time.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView actionTime;

  private ItemTaskDailyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView desc, @NonNull TextView action, @NonNull TextView actionTime) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.desc = desc;
    this.action = action;
    this.actionTime = actionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root; attaching happens below
    // only when requested, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_task_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDailyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing-view check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.task_daily_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.task_daily_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.task_daily_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.task_daily_action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.task_daily_action_time;
      TextView actionTime = ViewBindings.findChildViewById(rootView, id);
      if (actionTime == null) {
        break missingId;
      }

      // The root is cast twice, once for container and once for rootView, and both casts yield the
      // same view.
      return new ItemTaskDailyBinding((ConstraintLayout) rootView, container, icon, title, desc, action, actionTime);
    }
    // Reached only after a break; id holds the first missing child's id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
