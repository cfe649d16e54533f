/*
 * Wraps the inflated R.layout.s1 tree in typed references to six child views and its LinearLayout
 * root. inflate() builds the tree detached, adds it to the parent only when attachToParent is
 * true, and hands the root to bind(). bind() resolves the children in field order and throws a
 * NullPointerException naming the first missing one, so a returned binding never holds a null
 * view.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ItemDailyMealTimeTaskItemBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot(); bind() does not check its type until the constructor call,
   * where it is cast.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView reward;

  /**
   * Private; bind() calls it only after all six lookups have succeeded.
   */
  private ItemDailyMealTimeTaskItemBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull ImageView statusIcon, @NonNull TextView status,
      @NonNull LinearLayout progressContainer, @NonNull TextView reward) {
    this.root = root;
    this.icon = icon;
    this.title = title;
    this.statusIcon = statusIcon;
    this.status = status;
    this.progressContainer = progressContainer;
    this.reward = reward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDailyMealTimeTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyMealTimeTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false as the attach flag gives the root layout parameters suited to
    // the parent and still returns the layout root itself.
    View root = inflater.inflate(R.layout.s1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyMealTimeTaskItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Children are checked in this order; if icon (B9) and reward (Cd) are both absent, only B9
      // is reported, because the first null ends the block.
      id = R.id.B9;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.Qa;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.lc;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.rd;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.Ad;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.Cd;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here,
      // after the six children were found.
      return new ItemDailyMealTimeTaskItemBinding((LinearLayout) rootView, icon, title, statusIcon,
          status, progressContainer, reward);
    }
    // The exception message carries the resource name of the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
