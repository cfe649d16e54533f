/*
 * Binds the dialog_login_prmpt layout, exposing a LinearLayout container, a close image, a Lottie
 * animation view and a hand image under a FrameLayout root. bind requires all four, and both
 * inflate overloads end in bind.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talrovan.reader.R;

public final class DialogLoginPrmptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView close;

  /**
   * A LottieAnimationView from the Lottie library. The binding only holds it and leaves animation
   * setup and playback to the caller.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView hand;

  private DialogLoginPrmptBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull ImageView close, @NonNull LottieAnimationView animationView, @NonNull ImageView hand) {
    this.rootView = rootView;
    this.container = container;
    this.close = close;
    this.animationView = animationView;
    this.hand = hand;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginPrmptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. When attachToParent is true the new root is added to parent
   * afterwards, so parent must then be non-null, and the binding still wraps the root, not the
   * parent.
   */
  @NonNull
  public static DialogLoginPrmptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_prmpt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginPrmptBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If animation_view is absent, id holds R.id.animation_view at the
    // break and hand is never looked up.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.hand;
      ImageView hand = ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a FrameLayout.
      return new DialogLoginPrmptBinding((FrameLayout) rootView, container, close, animationView, hand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
