/*
 * Binds the view_category layout, whose root is itself an AppCompatTextView with no child views to
 * look up. The inflate overloads pass the inflated root to bind, which wraps it after a null
 * check.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ViewCategoryBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ViewCategoryBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned without attachment or container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done by the following addView, which
    // needs parent non-null.
    View root = inflater.inflate(R.layout.view_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryBinding bind(@NonNull View rootView) {
    // Fails fast with a message of just "rootView" rather than a cast on null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be an AppCompatTextView; any other view type throws ClassCastException here.
    return new ViewCategoryBinding((AppCompatTextView) rootView);
  }
}
