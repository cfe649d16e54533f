/*
 * Binds the activity_reader_media_loading layout to a FrameLayout root and four children, one of
 * them a Lottie LottieAnimationView. inflate builds the tree and passes its root to bind. bind
 * looks up contentLayout, loadingAnimation, loadingText and closeView in that order and either
 * constructs the binding with all four or throws for the first one absent. The resource IDs here
 * are camelCase, so each field name equals its ID name.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talrovan.reader.R;

public final class ActivityReaderMediaLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ImageView closeView;

  private ActivityReaderMediaLoadingBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout, @NonNull LottieAnimationView loadingAnimation, @NonNull TextView loadingText, @NonNull ImageView closeView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.loadingAnimation = loadingAnimation;
    this.loadingText = loadingText;
    this.closeView = closeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReaderMediaLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding rooted at the inflated layout, never at parent, because inflation always
   * uses attachToRoot false. Adding to parent is a separate step that requires parent to be
   * non-null.
   */
  @NonNull
  public static ActivityReaderMediaLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reader_media_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReaderMediaLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Four sequential lookups, with id updated before each one. A layout lacking only loadingText
    // breaks out with id equal to R.id.loadingText, and closeView is never searched.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ActivityReaderMediaLoadingBinding((FrameLayout) rootView, contentLayout, loadingAnimation, loadingText, closeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
