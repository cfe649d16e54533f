/*
 * Wraps a layout whose root is itself the divider view, so binding needs no child lookups and only
 * checks that a root was supplied.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrovan.reader.R;

public final class ItemBookCoverDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Same object as rootView; there is no separate child for the divider.
   */
  @NonNull
  public final View divider;

  private ItemBookCoverDividerBinding(@NonNull View rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookCoverDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCoverDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it is left to the attachToParent
    // check.
    View root = inflater.inflate(R.layout.j1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCoverDividerBinding bind(@NonNull View rootView) {
    // Explicit check despite the @NonNull annotation, since the annotation alone does not stop a
    // null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View divider = rootView;

    return new ItemBookCoverDividerBinding(rootView, divider);
  }
}
