/*
 * Binds a section title item: a FrameLayout root wrapping a ConstraintLayout container that holds
 * a title, a more label, a divider and a more icon. Inflate forwards to bind, which checks five
 * ids from container to moreIcon and throws naming the first absent one, so a returned instance
 * carries all five views. The views under the text and icon ids must be AppCompatTextView and
 * AppCompatImageView instances for the typed assignments to succeed.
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

public final class ItemCoverTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView moreText;

  /**
   * A plain View, so any widget with the moreDivider id is accepted.
   */
  @NonNull
  public final View moreDivider;

  @NonNull
  public final AppCompatImageView moreIcon;

  private ItemCoverTitleBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout container, @NonNull AppCompatTextView title, @NonNull AppCompatTextView moreText, @NonNull View moreDivider, @NonNull AppCompatImageView moreIcon) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.moreText = moreText;
    this.moreDivider = moreDivider;
    this.moreIcon = moreIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoverTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoverTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cover_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoverTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is looked up under the root like the other children, so it must carry its own
      // id; if it is found but title is missing, the message names title and the three more views
      // are not searched.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.moreText;
      AppCompatTextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.moreDivider;
      View moreDivider = ViewBindings.findChildViewById(rootView, id);
      if (moreDivider == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      AppCompatImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      // Root must be a FrameLayout for this cast.
      return new ItemCoverTitleBinding((FrameLayout) rootView, container, title, moreText, moreDivider, moreIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
