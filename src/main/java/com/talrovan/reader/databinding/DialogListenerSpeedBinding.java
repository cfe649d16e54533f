/*
 * Exposes the close view and the six speed choices of the dialog_listener_speed layout as non-null
 * fields, with a FrameLayout as root. Callers get an instance from an inflate overload or from
 * bind on an existing tree. In both paths bind checks all seven children in order and fails fast
 * on the first absent one.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class DialogListenerSpeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only this field is typed as a plain View, so its lookup adds no class check; the speed fields
   * are all TextViews.
   */
  @NonNull
  public final View close;

  @NonNull
  public final TextView tvSpeed075;

  @NonNull
  public final TextView tvSpeed100;

  @NonNull
  public final TextView tvSpeed125;

  @NonNull
  public final TextView tvSpeed150;

  @NonNull
  public final TextView tvSpeed175;

  @NonNull
  public final TextView tvSpeed200;

  private DialogListenerSpeedBinding(@NonNull FrameLayout rootView, @NonNull View close, @NonNull TextView tvSpeed075, @NonNull TextView tvSpeed100, @NonNull TextView tvSpeed125, @NonNull TextView tvSpeed150, @NonNull TextView tvSpeed175, @NonNull TextView tvSpeed200) {
    this.rootView = rootView;
    this.close = close;
    this.tvSpeed075 = tvSpeed075;
    this.tvSpeed100 = tvSpeed100;
    this.tvSpeed125 = tvSpeed125;
    this.tvSpeed150 = tvSpeed150;
    this.tvSpeed175 = tvSpeed175;
    this.tvSpeed200 = tvSpeed200;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListenerSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the layout_width
    // and layout_height written on the root element are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListenerSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. Attaching is done by hand afterwards so that bind sees the new
    // root itself rather than the parent, which the inflater would otherwise return.
    View root = inflater.inflate(R.layout.dialog_listener_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListenerSpeedBinding bind(@NonNull View rootView) {
    int id;
    // Example: a layout lacking both tv_speed_125 and tv_speed_175 reaches the break with id equal
    // to R.id.tv_speed_125, so only that one appears in the message.
    missingId: {
      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_speed_075;
      TextView tvSpeed075 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed075 == null) {
        break missingId;
      }

      id = R.id.tv_speed_100;
      TextView tvSpeed100 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed100 == null) {
        break missingId;
      }

      id = R.id.tv_speed_125;
      TextView tvSpeed125 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed125 == null) {
        break missingId;
      }

      id = R.id.tv_speed_150;
      TextView tvSpeed150 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed150 == null) {
        break missingId;
      }

      id = R.id.tv_speed_175;
      TextView tvSpeed175 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed175 == null) {
        break missingId;
      }

      id = R.id.tv_speed_200;
      TextView tvSpeed200 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed200 == null) {
        break missingId;
      }

      return new DialogListenerSpeedBinding((FrameLayout) rootView, close, tvSpeed075, tvSpeed100, tvSpeed125, tvSpeed150, tvSpeed175, tvSpeed200);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
