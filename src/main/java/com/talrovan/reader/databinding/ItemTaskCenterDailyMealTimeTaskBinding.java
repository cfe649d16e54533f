/*
 * Binds a LinearLayout task row, exposing an RTextView action button, title, reward and status
 * texts, a CustomProgressBar with its progress text, an icon and two LinearLayout groups.
 * Inflation yields the root detached, attaches it only on request and hands it to bind, which
 * looks up the nine children in a fixed order. The first lookup that returns null ends the search,
 * and the thrown NullPointerException carries that view's resource name. The returned object only
 * holds the found references for callers to fill.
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

import com.renrezo.base.view.CustomProgressBar;
import com.talrovan.reader.R;
import com.ruffian.library.widget.RTextView;

public final class ItemTaskCenterDailyMealTimeTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout footerLayout;

  private ItemTaskCenterDailyMealTimeTaskBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView actionButton, @NonNull TextView titleText,
      @NonNull LinearLayout rewardLayout, @NonNull TextView rewardText,
      @NonNull CustomProgressBar progressBar, @NonNull TextView progressText,
      @NonNull ImageView taskIcon, @NonNull TextView statusText, @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.rewardLayout = rewardLayout;
    this.rewardText = rewardText;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.taskIcon = taskIcon;
    this.statusText = statusText;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCenterDailyMealTimeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCenterDailyMealTimeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params without attaching the view; addView does
    // the attaching when attachToParent is true, so parent must not be null then.
    View root = inflater.inflate(R.layout.L1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCenterDailyMealTimeTaskBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // id is reassigned just before each lookup so that a break leaves it naming the view not
      // found; for instance, a missing progress bar leaves id at R.id.A9, and the last four IDs
      // are never searched.
      id = R.id.b;
      // The generic lookup infers RTextView from the variable, so a view of a different class with
      // this ID throws ClassCastException rather than being reported as missing.
      RTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.S2;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.u8;
      LinearLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.d9;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.A9;
      // progressBar must be a CustomProgressBar for the inferred cast to succeed; a view of any
      // other class with this ID fails here.
      CustomProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sc;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.Lc;
      ImageView taskIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.Nc;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.zd;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all nine children are found.
      return new ItemTaskCenterDailyMealTimeTaskBinding((LinearLayout) rootView, actionButton,
          titleText, rewardLayout, rewardText, progressBar, progressText, taskIcon, statusText,
          footerLayout);
    }
    // This is reached only through a break; getResourceName turns the ID held in id into the name
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
