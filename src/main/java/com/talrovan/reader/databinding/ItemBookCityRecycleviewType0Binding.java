/*
 * Wraps the root FrameLayout of the type-0 list item layout; the binding exposes no child views,
 * so bind only checks the view for null and casts it.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ItemBookCityRecycleviewType0Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemBookCityRecycleviewType0Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookCityRecycleviewType0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCityRecycleviewType0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; addView attaches the root afterwards,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_city_recycleview_type_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCityRecycleviewType0Binding bind(@NonNull View rootView) {
    // This check turns a null argument into a NullPointerException naming rootView before the
    // FrameLayout cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemBookCityRecycleviewType0Binding((FrameLayout) rootView);
  }
}
