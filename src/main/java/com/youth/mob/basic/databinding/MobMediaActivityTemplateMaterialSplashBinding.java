/*
 * Binds the mob_media_activity_template_material_splash layout to typed fields for its text,
 * image, progress and frame views. Both inflate overloads end in bind, which looks up fourteen
 * child views by id in a fixed order and also treats the root itself as the rootLayout field. A
 * binding is built only when every lookup finds a view and the root is a RelativeLayout. Otherwise
 * bind throws, either naming the first missing id or failing on the cast.
 */
package com.youth.mob.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.mob.basic.R;

public final class MobMediaActivityTemplateMaterialSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * This is the same object as rootView, not a separate child; bind assigns both from one root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final ImageView fourthImageView;

  @NonNull
  public final FrameLayout firstFrameLayout;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final FrameLayout secondFrameLayout;

  private MobMediaActivityTemplateMaterialSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView firstTextView,
      @NonNull ImageView firstImageView, @NonNull LinearLayout linearLayout,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull RelativeLayout rootLayout, @NonNull TextView fourthTextView,
      @NonNull ImageView secondImageView, @NonNull ProgressBar progressBar,
      @NonNull ImageView thirdImageView, @NonNull ImageView fourthImageView,
      @NonNull FrameLayout firstFrameLayout, @NonNull TextView fifthTextView,
      @NonNull FrameLayout secondFrameLayout) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.firstTextView = firstTextView;
    this.firstImageView = firstImageView;
    this.linearLayout = linearLayout;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.rootLayout = rootLayout;
    this.fourthTextView = fourthTextView;
    this.secondImageView = secondImageView;
    this.progressBar = progressBar;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.firstFrameLayout = firstFrameLayout;
    this.fifthTextView = fifthTextView;
    this.secondFrameLayout = secondFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobMediaActivityTemplateMaterialSplashBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobMediaActivityTemplateMaterialSplashBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so parent only shapes layout params and the explicit addView
    // attaches. If attachToParent is true with a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.mob_media_activity_template_material_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobMediaActivityTemplateMaterialSplashBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. Since id is set before each lookup, it
    // always names the view that was not found.
    missingId: {
      // The lookups stop at the first absent view, so at most one id is reported even when several
      // are missing.
      id = R.id.V;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.W;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.X;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.Y;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.Z;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.a0;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // The root is cast between the a0 and d0 lookups. If the root is not a RelativeLayout,
      // ClassCastException is thrown before d0 through l0 are checked, so a wrong root type is
      // reported ahead of any later missing id.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.d0;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.e0;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.f0;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.g0;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.i0;
      ImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageView == null) {
        break missingId;
      }

      id = R.id.j0;
      FrameLayout firstFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstFrameLayout == null) {
        break missingId;
      }

      id = R.id.k0;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.l0;
      FrameLayout secondFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondFrameLayout == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rootLayout, so both fields reference one
      // view.
      return new MobMediaActivityTemplateMaterialSplashBinding((RelativeLayout) rootView,
          relativeLayout, firstTextView, firstImageView, linearLayout, secondTextView,
          thirdTextView, rootLayout, fourthTextView, secondImageView, progressBar, thirdImageView,
          fourthImageView, firstFrameLayout, fifthTextView, secondFrameLayout);
    }
    // This is reached only by a break. For example, with V through d0 found and the root a
    // RelativeLayout but e0 absent, id is R.id.e0 when the block exits, and that resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
