/*
 * Gives typed access to two views of one layout, a Lottie animation and an image. inflate builds
 * the tree from R.layout.activity_reward_video_loading and passes it to bind. bind finds both
 * children by id and builds the holder, or throws a NullPointerException naming the first id it
 * cannot find.
 */
package net.ralterio.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.ralterio.kit.R;

public final class ActivityRewardVideoLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final AppCompatImageView image;

  private ActivityRewardVideoLoadingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LottieAnimationView loadingAnimation, @NonNull AppCompatImageView image) {
    this.rootLayout = rootLayout;
    this.loadingAnimation = loadingAnimation;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityRewardVideoLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardVideoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters but not attached, so the returned view is the
    // layout's own root; it is attached only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_reward_video_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardVideoLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is d then x; if both are missing, the message names d, since id keeps the
      // first failing value.
      id = R.id.d;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.x;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityRewardVideoLoadingBinding((ConstraintLayout) rootView, loadingAnimation,
          image);
    }
    // Builds the message from the id that failed, for example the full resource name of R.id.x
    // when only the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
