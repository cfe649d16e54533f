/*
 * Binds item_task_ylh_reward_task_daily, whose root is a FrameLayout exposed both through getRoot
 * and as mobMediaContainer. Inside it, a ConstraintLayout found by R.id.task_ylh_container serves
 * as container, alongside an icon and title, label, description, action and tip texts. bind casts
 * the root first, then looks up the six children by their task_ylh_ ids in order and throws for
 * the first one missing. Unlike the ConstraintLayout-rooted task bindings, container here is a
 * separate child rather than the root.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ItemTaskYlhRewardTaskDailyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: it is the root itself, so it and getRoot() give the same FrameLayout.
   */
  @NonNull
  public final FrameLayout mobMediaContainer;

  /**
   * A child ConstraintLayout found by R.id.task_ylh_container, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Bound to R.id.task_ylh_label, the only label field among these bindings.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView tip;

  /**
   * Private, so every instance comes from bind with all children resolved.
   */
  private ItemTaskYlhRewardTaskDailyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mobMediaContainer, @NonNull ConstraintLayout container, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView label, @NonNull TextView desc, @NonNull TextView action, @NonNull TextView tip) {
    this.rootView = rootView;
    this.mobMediaContainer = mobMediaContainer;
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.label = label;
    this.desc = desc;
    this.action = action;
    this.tip = tip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskYlhRewardTaskDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskYlhRewardTaskDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned, not the parent, because attaching is done separately below; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_ylh_reward_task_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskYlhRewardTaskDailyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before the lookups, so a non-FrameLayout root fails with ClassCastException
      // before any id is checked.
      FrameLayout mobMediaContainer = (FrameLayout) rootView;

      id = R.id.task_ylh_container;
      // Typed as ConstraintLayout; a view of another class under this id throws ClassCastException
      // here.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.task_ylh_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.task_ylh_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.task_ylh_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.task_ylh_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.task_ylh_action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.task_ylh_tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // rootView and mobMediaContainer receive the same object.
      return new ItemTaskYlhRewardTaskDailyBinding((FrameLayout) rootView, mobMediaContainer, container, icon, title, label, desc, action, tip);
    }
    // Reached only after a break, with id holding the first missing view's id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
