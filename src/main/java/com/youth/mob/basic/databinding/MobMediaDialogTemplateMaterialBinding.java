/*
 * Binds the mob_media_dialog_template_material layout, a RelativeLayout root with eleven required
 * child views, to typed fields. Inflate expands the layout, optionally attaches it, and hands the
 * root to bind. Bind finds each child by id in a fixed order and builds the binding only if all
 * are present. A missing view ends in an exception naming its id, and a root of the wrong type
 * fails on the final cast.
 */
package com.youth.mob.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.mob.basic.R;

public final class MobMediaDialogTemplateMaterialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final FrameLayout firstFrameLayout;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final FrameLayout secondFrameLayout;

  @NonNull
  public final ImageView fourthImageView;

  /**
   * This is a child found under j0 and is a different view from rootView.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView fourthTextView;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked for null.
   */
  private MobMediaDialogTemplateMaterialBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView firstTextView, @NonNull ImageView firstImageView,
      @NonNull FrameLayout firstFrameLayout, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull ImageView secondImageView,
      @NonNull ImageView thirdImageView, @NonNull FrameLayout secondFrameLayout,
      @NonNull ImageView fourthImageView, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView fourthTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.firstImageView = firstImageView;
    this.firstFrameLayout = firstFrameLayout;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.secondFrameLayout = secondFrameLayout;
    this.fourthImageView = fourthImageView;
    this.relativeLayout = relativeLayout;
    this.fourthTextView = fourthTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobMediaDialogTemplateMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobMediaDialogTemplateMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params and addView does the
    // attaching. If attachToParent is true with a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.mob_media_dialog_template_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobMediaDialogTemplateMaterialBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break from the labeled block leaves id on the first
    // view not found. Later ids are never checked once one fails.
    missingId: {
      id = R.id.V;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.Y;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.b0;
      FrameLayout firstFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstFrameLayout == null) {
        break missingId;
      }

      id = R.id.c0;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.d0;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.e0;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.g0;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.h0;
      FrameLayout secondFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondFrameLayout == null) {
        break missingId;
      }

      id = R.id.i0;
      ImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageView == null) {
        break missingId;
      }

      id = R.id.j0;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.k0;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      // The cast happens only after all eleven lookups succeed, so a root that is not a
      // RelativeLayout surfaces as ClassCastException here.
      return new MobMediaDialogTemplateMaterialBinding((RelativeLayout) rootView, firstTextView,
          firstImageView, firstFrameLayout, secondTextView, thirdTextView, secondImageView,
          thirdImageView, secondFrameLayout, fourthImageView, relativeLayout, fourthTextView);
    }
    // This is reached only by a break. For example, with V, Y and b0 found but c0 absent, id is
    // R.id.c0 and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
