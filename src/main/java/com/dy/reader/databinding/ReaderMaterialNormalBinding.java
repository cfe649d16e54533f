/*
 * Gives typed access to a layout rooted at a ConstraintLayout through seventeen public view
 * fields, each a descendant found by id. inflate builds the tree and passes its root to bind. bind
 * checks the descendants one at a time in a fixed order and throws NullPointerException naming the
 * first id it cannot find; otherwise it casts the root and constructs the binding. The cast is the
 * last step, so a root of the wrong type is only detected after all seventeen lookups have
 * succeeded. The binding holds no state besides the views it was given.
 */
package com.dy.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.reader.R;

public final class ReaderMaterialNormalBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; unlike every other field, it is not looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameAction;

  @NonNull
  public final FrameLayout frameOverlay;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final AppCompatImageView imageIconLeft;

  @NonNull
  public final AppCompatImageView imageIconRight;

  @NonNull
  public final ConstraintLayout layoutBody;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textBody;

  @NonNull
  public final AppCompatTextView textHint;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textPrimary;

  @NonNull
  public final AppCompatTextView textProgress;

  @NonNull
  public final AppCompatTextView textSecondary;

  @NonNull
  public final AppCompatTextView textStatus;

  /**
   * Private, so every instance comes from bind, after all seventeen views have been found
   * non-null.
   */
  private ReaderMaterialNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameAction, @NonNull FrameLayout frameOverlay,
      @NonNull AppCompatImageView imageCover, @NonNull AppCompatImageView imageIconLeft,
      @NonNull AppCompatImageView imageIconRight, @NonNull ConstraintLayout layoutBody,
      @NonNull ConstraintLayout layoutFooter, @NonNull ConstraintLayout layoutHeader,
      @NonNull ConstraintLayout layoutProgress, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView textBody, @NonNull AppCompatTextView textHint,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textPrimary,
      @NonNull AppCompatTextView textProgress, @NonNull AppCompatTextView textSecondary,
      @NonNull AppCompatTextView textStatus) {
    this.rootView = rootView;
    this.frameAction = frameAction;
    this.frameOverlay = frameOverlay;
    this.imageCover = imageCover;
    this.imageIconLeft = imageIconLeft;
    this.imageIconRight = imageIconRight;
    this.layoutBody = layoutBody;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutProgress = layoutProgress;
    this.progressBar = progressBar;
    this.textBody = textBody;
    this.textHint = textHint;
    this.textName = textName;
    this.textPrimary = textPrimary;
    this.textProgress = textProgress;
    this.textSecondary = textSecondary;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderMaterialNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater cannot create layout parameters for the root from the
    // layout's attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderMaterialNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters; the optional attach
    // is done separately below.
    View root = inflater.inflate(R.layout.P, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderMaterialNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step below sets id first and then searches, so a break leaves id on the failed lookup.
    missingId: {
      // findChildViewById returns null when no descendant has the id, which triggers the break.
      id = R.id.r2;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.s2;
      AppCompatImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.t2;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.u2;
      // The order of the fields and the order of the lookups differ; only the lookup order decides
      // which absent view is reported when several are missing.
      FrameLayout frameAction = ViewBindings.findChildViewById(rootView, id);
      if (frameAction == null) {
        break missingId;
      }

      id = R.id.v2;
      ConstraintLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.w2;
      AppCompatTextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.x2;
      ConstraintLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.y2;
      AppCompatTextView textBody = ViewBindings.findChildViewById(rootView, id);
      if (textBody == null) {
        break missingId;
      }

      id = R.id.z2;
      ConstraintLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.A2;
      AppCompatTextView textPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textPrimary == null) {
        break missingId;
      }

      id = R.id.B2;
      AppCompatTextView textSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textSecondary == null) {
        break missingId;
      }

      id = R.id.C2;
      AppCompatImageView imageIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageIconLeft == null) {
        break missingId;
      }

      id = R.id.D2;
      AppCompatImageView imageIconRight = ViewBindings.findChildViewById(rootView, id);
      if (imageIconRight == null) {
        break missingId;
      }

      id = R.id.E2;
      AppCompatTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.F2;
      // The result is assigned as a ProgressBar, so a view with this id of an unrelated type fails
      // here with ClassCastException rather than the missing-view error.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.G2;
      AppCompatTextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.H2;
      FrameLayout frameOverlay = ViewBindings.findChildViewById(rootView, id);
      if (frameOverlay == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup. A root that is not a ConstraintLayout
      // gives a ClassCastException, but only when all seventeen views exist.
      return new ReaderMaterialNormalBinding((ConstraintLayout) rootView, frameAction, frameOverlay,
          imageCover, imageIconLeft, imageIconRight, layoutBody, layoutFooter, layoutHeader,
          layoutProgress, progressBar, textBody, textHint, textName, textPrimary, textProgress,
          textSecondary, textStatus);
    }
    // Example: with the r2 through v2 views present and w2 absent, id still holds w2 when the
    // block is left, so w2's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
