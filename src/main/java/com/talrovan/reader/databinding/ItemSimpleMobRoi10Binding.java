/*
 * Binds a ConstraintLayout item holding eleven named views: three LinearLayouts, two FrameLayouts
 * each paired with a LottieAnimationView, two ImageViews and two TextViews. inflate creates the
 * root detached, adds it to the parent only when asked, and passes it to bind. bind searches the
 * root's descendants for each ID in declaration order, and the first null result ends the search
 * with a NullPointerException naming that ID. The returned object keeps final references only and
 * does not show, hide or start anything itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talrovan.reader.R;

public final class ItemSimpleMobRoi10Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final LottieAnimationView adAnimation;

  @NonNull
  public final TextView descText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FrameLayout mediaFrame;

  @NonNull
  public final LottieAnimationView mediaAnimation;

  private ItemSimpleMobRoi10Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull TextView titleText, @NonNull ImageView iconImage,
      @NonNull FrameLayout adFrame, @NonNull LottieAnimationView adAnimation,
      @NonNull TextView descText, @NonNull LinearLayout actionLayout,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView closeIcon,
      @NonNull FrameLayout mediaFrame, @NonNull LottieAnimationView mediaAnimation) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.adFrame = adFrame;
    this.adAnimation = adAnimation;
    this.descText = descText;
    this.actionLayout = actionLayout;
    this.bottomLayout = bottomLayout;
    this.closeIcon = closeIcon;
    this.mediaFrame = mediaFrame;
    this.mediaAnimation = mediaAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleMobRoi10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleMobRoi10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params; attaching, if requested,
    // happens through the addView that follows, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.J1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleMobRoi10Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Every lookup assigns id first, so when a break leaves the block, id names the view that
      // was not found; with eleven required views, only the first missing one is reported even if
      // several are absent.
      id = R.id.E2;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.F2;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.m9;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.n9;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.o9;
      // The type is inferred from the variable, so a view with this ID that is not a
      // LottieAnimationView throws ClassCastException instead of taking the missing-view path; the
      // same holds for each typed lookup here.
      LottieAnimationView adAnimation = ViewBindings.findChildViewById(rootView, id);
      if (adAnimation == null) {
        break missingId;
      }

      id = R.id.Ma;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.Oa;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      // If this lookup fails, id stays R.id.Pa, and the last three views (close icon, media frame
      // and media animation) are never looked up.
      id = R.id.Pa;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.pc;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.qc;
      FrameLayout mediaFrame = ViewBindings.findChildViewById(rootView, id);
      if (mediaFrame == null) {
        break missingId;
      }

      id = R.id.rc;
      LottieAnimationView mediaAnimation = ViewBindings.findChildViewById(rootView, id);
      if (mediaAnimation == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven lookups succeed; a root of
      // another class fails here with ClassCastException.
      return new ItemSimpleMobRoi10Binding((ConstraintLayout) rootView, adLayout, titleText,
          iconImage, adFrame, adAnimation, descText, actionLayout, bottomLayout, closeIcon,
          mediaFrame, mediaAnimation);
    }
    // getResourceName maps the numeric ID left in id to its resource name, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
