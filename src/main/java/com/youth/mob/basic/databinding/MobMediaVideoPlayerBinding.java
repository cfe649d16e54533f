/*
 * Binds the mob_media_video_player layout, a ConstraintLayout root holding a player view, images,
 * texts, a progress bar and an inner ConstraintLayout, to typed fields. Both inflate overloads end
 * in bind. Bind checks eight child ids in a fixed order and also exposes the root itself as
 * rootLayout. A binding is built only when every view is found and the root is a ConstraintLayout;
 * otherwise bind throws.
 */
package com.youth.mob.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.youth.mob.basic.R;

public final class MobMediaVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstTextView;

  /**
   * This is a child ConstraintLayout found under w, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  /**
   * This is the same view as rootView; bind assigns both from the one cast root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final TextView secondTextView;

  private MobMediaVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstTextView, @NonNull ConstraintLayout innerLayout,
      @NonNull PlayerView playerView, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull ConstraintLayout rootLayout,
      @NonNull ProgressBar progressBar, @NonNull ImageView thirdImageView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.innerLayout = innerLayout;
    this.playerView = playerView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.thirdImageView = thirdImageView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobMediaVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobMediaVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so parent only supplies layout params and addView attaches. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.mob_media_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobMediaVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes any failed lookup to the exception below. Because id is set before
    // each lookup, the message names the first missing view.
    missingId: {
      id = R.id.f;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.w;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.x;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.A;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.F;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      // The root is cast after the F lookup and before A0. If the root is not a ConstraintLayout,
      // ClassCastException is thrown here even when A0, R0 or d1 would also be missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.A0;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.R0;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.d1;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and rootLayout, so both fields hold one object.
      return new MobMediaVideoPlayerBinding((ConstraintLayout) rootView, firstTextView,
          innerLayout, playerView, firstImageView, secondImageView, rootLayout, progressBar,
          thirdImageView, secondTextView);
    }
    // This is reached only by a break. For example, with every view through R0 found but d1
    // absent, id is R.id.d1 and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
