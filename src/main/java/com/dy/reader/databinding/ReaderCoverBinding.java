/*
 * Binds the reader_cover layout, rooted at a ConstraintLayout, to typed fields. inflate creates
 * the tree and may add it to parent, then calls bind. bind finds each required view by id in a
 * fixed order and builds the instance through the private constructor only if none is missing.
 * secondaryLayout is the root itself, so it and getRoot() are the same object. The first absent id
 * aborts binding with a NullPointerException carrying that id's resource name.
 */
package com.dy.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.reader.R;

public final class ReaderCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatTextView authorText;

  @NonNull
  public final AppCompatTextView publisherText;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final AppCompatTextView summaryText;

  @NonNull
  public final AppCompatTextView categoryText;

  @NonNull
  public final AppCompatTextView wordCountText;

  @NonNull
  public final AppCompatImageView shelfImage;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Declared as a plain View, so any view class with id h0 satisfies bind. The AppCompat fields
   * instead require the found view to be that class or a subclass.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView pageCountText;

  @NonNull
  public final AppCompatTextView priceText;

  /**
   * Not found by id. It is the root cast to ConstraintLayout, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout secondaryLayout;

  @NonNull
  public final AppCompatTextView actionOneText;

  @NonNull
  public final AppCompatTextView actionTwoText;

  @NonNull
  public final AppCompatTextView actionThreeText;

  @NonNull
  public final AppCompatTextView actionFourText;

  @NonNull
  public final AppCompatTextView actionFiveText;

  /**
   * Private so that bind is the only way to create an instance, and it calls this only once every
   * lookup has produced a non-null view.
   */
  private ReaderCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView coverImage,
      @NonNull AppCompatTextView authorText, @NonNull AppCompatTextView publisherText,
      @NonNull AppCompatTextView ratingText, @NonNull AppCompatTextView tagText,
      @NonNull AppCompatImageView badgeImage, @NonNull AppCompatTextView summaryText,
      @NonNull AppCompatTextView categoryText, @NonNull AppCompatTextView wordCountText,
      @NonNull AppCompatImageView shelfImage, @NonNull AppCompatTextView statusText,
      @NonNull View dividerView, @NonNull AppCompatTextView footerText,
      @NonNull AppCompatTextView pageCountText, @NonNull AppCompatTextView priceText,
      @NonNull ConstraintLayout secondaryLayout, @NonNull AppCompatTextView actionOneText,
      @NonNull AppCompatTextView actionTwoText, @NonNull AppCompatTextView actionThreeText,
      @NonNull AppCompatTextView actionFourText, @NonNull AppCompatTextView actionFiveText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.authorText = authorText;
    this.publisherText = publisherText;
    this.ratingText = ratingText;
    this.tagText = tagText;
    this.badgeImage = badgeImage;
    this.summaryText = summaryText;
    this.categoryText = categoryText;
    this.wordCountText = wordCountText;
    this.shelfImage = shelfImage;
    this.statusText = statusText;
    this.dividerView = dividerView;
    this.footerText = footerText;
    this.pageCountText = pageCountText;
    this.priceText = priceText;
    this.secondaryLayout = secondaryLayout;
    this.actionOneText = actionOneText;
    this.actionTwoText = actionTwoText;
    this.actionThreeText = actionThreeText;
    this.actionFourText = actionFourText;
    this.actionFiveText = actionFiveText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from the inflater. The caller must supply
    // them or add the view somewhere that does.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root. parent only shapes
    // its layout params here.
    View root = inflater.inflate(R.layout.reader_cover, parent, false);
    // parent.addView is called without a null check, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderCoverBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching. A break out of this block leaves id on the failed
    // view, and the block's final return means the throw runs only after a break.
    missingId: {
      id = R.id.b;
      // The local's declared type fixes the cast from the generic findChildViewById. A view with
      // id b that is not an AppCompatTextView throws ClassCastException instead of the
      // missing-view error.
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.c;
      AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.g;
      AppCompatTextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.A;
      AppCompatTextView publisherText = ViewBindings.findChildViewById(rootView, id);
      if (publisherText == null) {
        break missingId;
      }

      id = R.id.Q;
      AppCompatTextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.R;
      AppCompatTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.S;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.T;
      AppCompatTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.U;
      AppCompatTextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.V;
      AppCompatTextView wordCountText = ViewBindings.findChildViewById(rootView, id);
      if (wordCountText == null) {
        break missingId;
      }

      id = R.id.a0;
      AppCompatImageView shelfImage = ViewBindings.findChildViewById(rootView, id);
      if (shelfImage == null) {
        break missingId;
      }

      id = R.id.c0;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.h0;
      // Typed as View, so this lookup fails only when no view with id h0 exists, never because of
      // its class.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.e1;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.q3;
      AppCompatTextView pageCountText = ViewBindings.findChildViewById(rootView, id);
      if (pageCountText == null) {
        break missingId;
      }

      id = R.id.r3;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The cast runs after the earlier lookups succeed but before w4 is searched. A root that is
      // not a ConstraintLayout throws ClassCastException at this point.
      ConstraintLayout secondaryLayout = (ConstraintLayout) rootView;

      id = R.id.w4;
      AppCompatTextView actionOneText = ViewBindings.findChildViewById(rootView, id);
      if (actionOneText == null) {
        break missingId;
      }

      id = R.id.x4;
      AppCompatTextView actionTwoText = ViewBindings.findChildViewById(rootView, id);
      if (actionTwoText == null) {
        break missingId;
      }

      id = R.id.K4;
      AppCompatTextView actionThreeText = ViewBindings.findChildViewById(rootView, id);
      if (actionThreeText == null) {
        break missingId;
      }

      id = R.id.b6;
      AppCompatTextView actionFourText = ViewBindings.findChildViewById(rootView, id);
      if (actionFourText == null) {
        break missingId;
      }

      id = R.id.c6;
      AppCompatTextView actionFiveText = ViewBindings.findChildViewById(rootView, id);
      if (actionFiveText == null) {
        break missingId;
      }

      // Reached only when no lookup failed. The root is passed twice, once as rootView and once as
      // secondaryLayout.
      return new ReaderCoverBinding((ConstraintLayout) rootView, titleText, coverImage, authorText,
          publisherText, ratingText, tagText, badgeImage, summaryText, categoryText, wordCountText,
          shelfImage, statusText, dividerView, footerText, pageCountText, priceText, secondaryLayout,
          actionOneText, actionTwoText, actionThreeText, actionFourText, actionFiveText);
    }
    // For example, with every view up to R.id.x4 present but R.id.K4 absent, the break leaves id
    // at K4. The message then names K4, and b6 and c6 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
