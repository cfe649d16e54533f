/*
 * Binds the item_author_book layout: a FrameLayout root whose descendants are a ConstraintLayout
 * container, an AppCompatImageView cover and four AppCompatTextViews for name, description,
 * category and score. inflate builds the tree and delegates to bind. bind looks up the six IDs in
 * declaration order and either returns an instance with every field set or throws, naming the
 * first missing one.
 */
package com.talrovan.reader.databinding;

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

import com.talrovan.reader.R;

public final class ItemAuthorBookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView category;

  @NonNull
  public final AppCompatTextView score;

  /**
   * Private, so only bind constructs it, passing views already checked for null. The four text
   * arguments share one type, so their order must match the field names.
   */
  private ItemAuthorBookBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout container, @NonNull AppCompatImageView cover, @NonNull AppCompatTextView name, @NonNull AppCompatTextView description, @NonNull AppCompatTextView category, @NonNull AppCompatTextView score) {
    this.rootView = rootView;
    this.container = container;
    this.cover = cover;
    this.name = name;
    this.description = description;
    this.category = category;
    this.score = score;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params sized for
    // parent without adding it to parent. Adding happens below, only on request.
    View root = inflater.inflate(R.layout.item_author_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container must be a descendant of the root. The root FrameLayout itself is not searched,
      // so giving it this ID would not satisfy the lookup.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.category;
      AppCompatTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // score is the last of six lookups, so a missing score is reported only after the other five
      // are found. Its view must be an AppCompatTextView or a subclass, or the assignment throws
      // ClassCastException.
      id = R.id.score;
      AppCompatTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      return new ItemAuthorBookBinding((FrameLayout) rootView, container, cover, name, description, category, score);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
