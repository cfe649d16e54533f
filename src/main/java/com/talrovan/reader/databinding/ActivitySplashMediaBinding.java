/*
 * Binds the activity_splash_media layout to a ConstraintLayout root and four children: an
 * ImageView, a FrameLayout, a ProgressBar and a TextView. inflate builds the tree and passes the
 * root to bind. bind finds each child by ID in that order and throws for the first one it cannot
 * find instead of returning a partial binding.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ActivitySplashMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView slogan;

  @NonNull
  public final FrameLayout media;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  private ActivitySplashMediaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView slogan, @NonNull FrameLayout media, @NonNull ProgressBar progressBar, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.slogan = slogan;
    this.media = media;
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the inflater returns the layout root, and a given parent only
   * supplies layout params. parent must be non-null when attachToParent is true, because addView
   * is then called on it.
   */
  @NonNull
  public static ActivitySplashMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashMediaBinding bind(@NonNull View rootView) {
    int id;
    // If slogan and media are found but progress_bar is not, id is left at R.id.progress_bar and
    // progress_text is never searched.
    missingId: {
      id = R.id.slogan;
      ImageView slogan = ViewBindings.findChildViewById(rootView, id);
      if (slogan == null) {
        break missingId;
      }

      id = R.id.media;
      FrameLayout media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      return new ActivitySplashMediaBinding((ConstraintLayout) rootView, slogan, media, progressBar, progressText);
    }
    // Converts the integer id to its resource name for the message, giving text like "Missing
    // required view with ID: <package>:id/progress_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
