/*
 * Binds the view_float_task_time_window layout: a ConstraintLayout root with seven children, among
 * them a CircleProgressView and a LottieAnimationView. The field names do not mirror the IDs; for
 * example, scoreTicker is bound to time_window_score and close to time_window_close. inflate
 * produces the tree and passes it to bind. bind looks the seven IDs up in a fixed order and either
 * builds the binding with all of them or throws, naming the first ID it could not find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.talrovan.reader.R;
import com.torbebex.reader.widget.CircleProgressView;

public final class ViewFloatTaskTimeWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view carrying time_window_backdrop satisfies the lookup.
   */
  @NonNull
  public final View backdrop;

  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView scoreTicker;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView close;

  private ViewFloatTaskTimeWindowBinding(@NonNull ConstraintLayout rootView, @NonNull View backdrop, @NonNull CircleProgressView progressView, @NonNull LottieAnimationView animationView, @NonNull TextView tipText, @NonNull TextView scoreTicker, @NonNull TextView actionText, @NonNull ImageView close) {
    this.rootView = rootView;
    this.backdrop = backdrop;
    this.progressView = progressView;
    this.animationView = animationView;
    this.tipText = tipText;
    this.scoreTicker = scoreTicker;
    this.actionText = actionText;
    this.close = close;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatTaskTimeWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatTaskTimeWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params during inflation. The explicit addView below
    // attaches the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_float_task_time_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatTaskTimeWindowBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup exits this block, skipping construction and leaving id set to that ID.
    missingId: {
      id = R.id.time_window_backdrop;
      View backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.time_window_progress;
      // The lookup is generic, so the view found under time_window_progress is returned as
      // CircleProgressView. A view of another class with that ID would fail at this assignment
      // with ClassCastException.
      CircleProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.time_window_animation;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.time_window_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.time_window_score;
      TextView scoreTicker = ViewBindings.findChildViewById(rootView, id);
      if (scoreTicker == null) {
        break missingId;
      }

      id = R.id.time_window_action;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.time_window_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws.
      return new ViewFloatTaskTimeWindowBinding((ConstraintLayout) rootView, backdrop, progressView, animationView, tipText, scoreTicker, actionText, close);
    }
    // Example: a layout lacking time_window_tip and time_window_close reports time_window_tip,
    // since the tip is checked before the later lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
