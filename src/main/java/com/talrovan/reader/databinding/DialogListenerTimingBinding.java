/*
 * Exposes the close view and six timer options of the dialog_listener_timing layout (off, end of
 * chapter and the four numbered choices) as non-null fields under a FrameLayout root. inflate
 * builds the tree and defers to bind, which verifies that all seven children exist before any
 * instance is made.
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

public final class DialogListenerTimingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View close;

  @NonNull
  public final TextView tvTimingOff;

  @NonNull
  public final TextView tvTimingEndOfChapter;

  @NonNull
  public final TextView tvTiming10;

  @NonNull
  public final TextView tvTiming30;

  @NonNull
  public final TextView tvTiming60;

  @NonNull
  public final TextView tvTiming90;

  /**
   * Argument order matches the lookup order in bind, which is also the field order.
   */
  private DialogListenerTimingBinding(@NonNull FrameLayout rootView, @NonNull View close, @NonNull TextView tvTimingOff, @NonNull TextView tvTimingEndOfChapter, @NonNull TextView tvTiming10, @NonNull TextView tvTiming30, @NonNull TextView tvTiming60, @NonNull TextView tvTiming90) {
    this.rootView = rootView;
    this.close = close;
    this.tvTimingOff = tvTimingOff;
    this.tvTimingEndOfChapter = tvTimingEndOfChapter;
    this.tvTiming10 = tvTiming10;
    this.tvTiming30 = tvTiming30;
    this.tvTiming60 = tvTiming60;
    this.tvTiming90 = tvTiming90;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListenerTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must not be null, since it receives the root directly
   * through addView.
   */
  @NonNull
  public static DialogListenerTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_listener_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seven lookups stop at the first failure. A tree missing tv_timing_end_of_chapter breaks
   * out with id still holding R.id.tv_timing_end_of_chapter, and tv_timing_10 onward are never
   * searched.
   */
  @NonNull
  public static DialogListenerTimingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_timing_off;
      TextView tvTimingOff = ViewBindings.findChildViewById(rootView, id);
      if (tvTimingOff == null) {
        break missingId;
      }

      id = R.id.tv_timing_end_of_chapter;
      TextView tvTimingEndOfChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvTimingEndOfChapter == null) {
        break missingId;
      }

      id = R.id.tv_timing_10;
      TextView tvTiming10 = ViewBindings.findChildViewById(rootView, id);
      if (tvTiming10 == null) {
        break missingId;
      }

      id = R.id.tv_timing_30;
      TextView tvTiming30 = ViewBindings.findChildViewById(rootView, id);
      if (tvTiming30 == null) {
        break missingId;
      }

      id = R.id.tv_timing_60;
      TextView tvTiming60 = ViewBindings.findChildViewById(rootView, id);
      if (tvTiming60 == null) {
        break missingId;
      }

      id = R.id.tv_timing_90;
      TextView tvTiming90 = ViewBindings.findChildViewById(rootView, id);
      if (tvTiming90 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // passed to bind is not a FrameLayout.
      return new DialogListenerTimingBinding((FrameLayout) rootView, close, tvTimingOff, tvTimingEndOfChapter, tvTiming10, tvTiming30, tvTiming60, tvTiming90);
    }
    // Runs only on the failure path. getResourceName turns the int id into its readable name so
    // the error says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
