/*
 * Gives typed access to the views of a layout rooted at a FrameLayout. inflate builds the tree
 * from a layout resource and passes the root to bind. bind looks up twelve descendants by id in a
 * fixed order and stops at the first one that is absent, throwing NullPointerException with that
 * id's resource name. On success it returns a binding whose public fields hold those twelve views,
 * plus the root a second time as frameContainer. The binding holds no other state, so every bind
 * call does a fresh lookup and builds a new object.
 */
package com.dy.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.reader.R;

public final class ReaderMaterialLargeBinding implements ViewBinding {
  /**
   * Same object as frameContainer; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not found by id: bind stores the root view itself here, so anything done to it affects the
   * whole layout root.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final AppCompatImageView imageEnd;

  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final AppCompatImageView imageStart;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutMiddle;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final AppCompatTextView textFooter;

  @NonNull
  public final AppCompatTextView textPrimary;

  @NonNull
  public final AppCompatTextView textSecondary;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private, so instances come only from bind, after all twelve lookups have returned non-null
   * views.
   */
  private ReaderMaterialLargeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull FrameLayout frameRoot,
      @NonNull AppCompatImageView imageEnd, @NonNull AppCompatImageView imageLeft,
      @NonNull AppCompatImageView imageStart, @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout layoutMiddle, @NonNull ConstraintLayout layoutTop,
      @NonNull AppCompatTextView textFooter, @NonNull AppCompatTextView textPrimary,
      @NonNull AppCompatTextView textSecondary, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.frameRoot = frameRoot;
    this.imageEnd = imageEnd;
    this.imageLeft = imageLeft;
    this.imageStart = imageStart;
    this.layoutBottom = layoutBottom;
    this.layoutMiddle = layoutMiddle;
    this.layoutTop = layoutTop;
    this.textFooter = textFooter;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderMaterialLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container from which to build layout parameters for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderMaterialLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent is used only to create the root's
    // layout parameters; attaching happens by hand just below.
    View root = inflater.inflate(R.layout.O, parent, false);
    // A true flag with a null parent ends in a NullPointerException on addView, so callers must
    // pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderMaterialLargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id, which is what triggers each break.
      id = R.id.R0;
      AppCompatImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      // The cast runs only after the R0 lookup succeeds, so a wrong-typed root that also lacks R0
      // fails with the missing-view error, not ClassCastException.
      FrameLayout frameContainer = (FrameLayout) rootView;

      id = R.id.T0;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.U0;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.V0;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.W0;
      AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.X0;
      ConstraintLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.Y0;
      AppCompatTextView textPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textPrimary == null) {
        break missingId;
      }

      id = R.id.Z0;
      AppCompatTextView textSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textSecondary == null) {
        break missingId;
      }

      id = R.id.a1;
      AppCompatImageView imageStart = ViewBindings.findChildViewById(rootView, id);
      if (imageStart == null) {
        break missingId;
      }

      id = R.id.b1;
      AppCompatImageView imageEnd = ViewBindings.findChildViewById(rootView, id);
      if (imageEnd == null) {
        break missingId;
      }

      id = R.id.c1;
      AppCompatTextView textFooter = ViewBindings.findChildViewById(rootView, id);
      if (textFooter == null) {
        break missingId;
      }

      id = R.id.d1;
      FrameLayout frameRoot = ViewBindings.findChildViewById(rootView, id);
      if (frameRoot == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and frameContainer end up as the same object.
      return new ReaderMaterialLargeBinding((FrameLayout) rootView, frameContainer, frameRoot,
          imageEnd, imageLeft, imageStart, layoutBottom, layoutMiddle, layoutTop, textFooter,
          textPrimary, textSecondary, textSubtitle, textTitle);
    }
    // Reached only through a break. Example: with the R0, T0, U0 and V0 views present and W0
    // absent, id still holds W0, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
