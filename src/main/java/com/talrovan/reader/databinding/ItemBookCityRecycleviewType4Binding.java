/*
 * Binds the R.layout.c1 item, an RLinearLayout root with one RecyclerView and one title TextView.
 * bind needs only two lookups, R.id.ua then R.id.Bd, and sets viewId to the root between them.
 * Either lookup returning null ends in a NullPointerException.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;
import com.ruffian.library.widget.RLinearLayout;

public final class ItemBookCityRecycleviewType4Binding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  /**
   * Uses the same id, R.id.ua, as the RecyclerView in the type-2 and type-3 bindings.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RLinearLayout viewId;

  @NonNull
  public final TextView titleText;

  private ItemBookCityRecycleviewType4Binding(@NonNull RLinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RLinearLayout viewId,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewId = viewId;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookCityRecycleviewType4Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCityRecycleviewType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the branch below calls addView on
    // it without a check.
    View root = inflater.inflate(R.layout.c1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCityRecycleviewType4Binding bind(@NonNull View rootView) {
    int id;
    // With just two ids, the thrown message names R.id.ua if the list is absent and R.id.Bd
    // otherwise; the root assignment never changes id.
    missingId: {
      id = R.id.ua;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      RLinearLayout viewId = (RLinearLayout) rootView;

      id = R.id.Bd;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemBookCityRecycleviewType4Binding((RLinearLayout) rootView, recyclerView,
          viewId, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
