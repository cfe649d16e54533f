/*
 * Binds a review list item rooted in a ConstraintLayout, holding an image, a title text view, a
 * RatingBar, an expandable review text view and a date text view, to typed fields. Both inflate
 * methods end in bind, which resolves the five children by id in a fixed order and throws a
 * NullPointerException naming the first missing id, so a returned binding has every field set. The
 * root must be a ConstraintLayout, and contentLayout is that same root.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeno.novel.widget.BookReviewExpandableTextView;
import com.talrovan.reader.R;

public final class ItemBookCoverReviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView dateView;

  /**
   * Typed as BookReviewExpandableTextView, so the view found under R.id.Ha must be of that class
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BookReviewExpandableTextView reviewText;

  @NonNull
  public final TextView titleView;

  /**
   * Parameters follow bind's lookup order, not the field order; since titleView and dateView share
   * a type, swapping them at the call in bind would still compile.
   */
  private ItemBookCoverReviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView titleView, @NonNull RatingBar ratingBar,
      @NonNull BookReviewExpandableTextView reviewText, @NonNull TextView dateView,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.ratingBar = ratingBar;
    this.dateView = dateView;
    this.reviewText = reviewText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookCoverReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCoverReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the ConstraintLayout root itself, not the parent, is returned and
    // bound.
    View root = inflater.inflate(R.layout.m1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCoverReviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run R.id.A, e9, ea, Ha, Ia in that order; the first null breaks out, so, for
    // example, a missing R.id.ea leaves R.id.Ha and R.id.Ia unchecked and is the id reported.
    missingId: {
      id = R.id.A;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.e9;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.ea;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.Ha;
      BookReviewExpandableTextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.Ia;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      // Cast after all five lookups; a root of another type throws ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new ItemBookCoverReviewItemBinding((ConstraintLayout) rootView, imageView, titleView,
          ratingBar, reviewText, dateView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
