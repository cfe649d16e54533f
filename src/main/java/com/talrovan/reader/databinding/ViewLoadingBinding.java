/*
 * Binds layout R.layout.jx: it keeps a LottieAnimationView, an inner ConstraintLayout and an
 * AppCompatTextView, plus the root under two fields. Both inflate overloads inflate without
 * attaching, attach on request, and then call bind. bind must find every child under the root
 * before it constructs the binding, and it throws with the name of the first missing id.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talrovan.reader.R;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Refers to the same object as rootView, because bind passes one cast value for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final AppCompatTextView textView;

  public ViewLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout innerLayout,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.root = root;
    this.innerLayout = innerLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.ag;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The cast comes after the first lookup. If animation view ag is missing,
      // NullPointerException is thrown before a non-ConstraintLayout root could raise
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // R.id.il is looked up under the root, so the inner ConstraintLayout is a different view
      // from root.
      id = R.id.il;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.zh;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // root appears twice, filling both rootView and the root field with the one instance.
      return new ViewLoadingBinding(root, animationView, root, innerLayout, textView);
    }
    // id holds the last id assigned before the break. For example, if ag and il are found but zh
    // is not, the message names R.id.zh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
