/*
 * Binds one item layout whose root is a ConstraintLayout holding a horizontal scroll view, a cover
 * image, a grid and three text views. Both inflate overloads end in bind, which looks up six
 * children by id in a fixed order. It returns a binding only when every lookup succeeds; otherwise
 * it throws with the name of the first id it could not find. contentLayout is not a child but the
 * root itself.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ItemCategoryBookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * bind fills this by casting the root view, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView countText;

  public ItemCategoryBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView scrollView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView coverImage,
      @NonNull AppCompatTextView titleText, @NonNull GridLayout gridLayout,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView countText) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.gridLayout = gridLayout;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so root is the layout's own
    // root and can go straight to bind. Passing a parent still lets the root's layout attributes
    // resolve against it. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBookBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was not
    // found. Here the scroll view is checked before the root cast, so a missing scroll view throws
    // NullPointerException before any ClassCastException can occur.
    missingId: {
      id = R.id.fi;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.ix;
      AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.jp;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ada;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.afg;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.o0;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      return new ItemCategoryBookBinding((ConstraintLayout) rootView, scrollView, contentLayout,
          coverImage, titleText, gridLayout, subtitleText, countText);
    }
    // For example, if the grid lookup fails, id still holds R.id.ada, and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
