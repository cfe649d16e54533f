/*
 * Wraps the inflated R.layout.t1 tree in typed references to its LinearLayout root, three image
 * views, a title, a progress container and a reward text view. inflate() builds the tree detached,
 * adds it to the parent only on request, and passes the root to bind(). bind() resolves the six
 * children in field order and throws a NullPointerException naming the first absent id, so a
 * returned binding holds no null view.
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

public final class ItemDailyReadTaskItemBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot(); it is cast from the bound view only after all children are
   * found.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView reward;

  /**
   * Private; instances come only from bind(), after each lookup was checked for null.
   */
  private ItemDailyReadTaskItemBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
      @NonNull ImageView checkIcon, @NonNull TextView title, @NonNull ImageView statusIcon,
      @NonNull LinearLayout progressContainer, @NonNull TextView reward) {
    this.root = root;
    this.icon = icon;
    this.checkIcon = checkIcon;
    this.title = title;
    this.statusIcon = statusIcon;
    this.progressContainer = progressContainer;
    this.reward = reward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDailyReadTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyReadTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root instead of the parent; with
    // attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.t1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyReadTaskItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups run in field order: if icon (I0) is present but checkIcon (B9) is absent, the
      // exception names B9 and the remaining ids are not searched.
      id = R.id.I0;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.B9;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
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

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemDailyReadTaskItemBinding((LinearLayout) rootView, icon, checkIcon, title,
          statusIcon, progressContainer, reward);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into the name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
