/*
 * Binds the R.layout.b1 item: an RLinearLayout root with a FrameLayout, a RecyclerView and a title
 * TextView. bind looks up R.id.G8, R.id.ua and R.id.Bd in order and stores the root itself as
 * viewId. It throws with the resource name of the first id that finds no view.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;
import com.ruffian.library.widget.RLinearLayout;

public final class ItemBookCityRecycleviewType3Binding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  /**
   * Shares R.id.G8 with the type-1 city item binding, but this binding exposes no indicator or
   * pager alongside it.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RLinearLayout viewId;

  @NonNull
  public final TextView titleText;

  private ItemBookCityRecycleviewType3Binding(@NonNull RLinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView,
      @NonNull RLinearLayout viewId, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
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
  public static ItemBookCityRecycleviewType3Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and with no parent LayoutParams, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCityRecycleviewType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument keeps inflation from attaching. parent only shapes LayoutParams,
    // and attaching happens in the branch below.
    View root = inflater.inflate(R.layout.b1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCityRecycleviewType3Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id searched. For example, when R.id.G8 resolves but R.id.ua does
    // not, the block exits with id equal to R.id.ua.
    missingId: {
      id = R.id.G8;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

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

      return new ItemBookCityRecycleviewType3Binding((RLinearLayout) rootView, frameLayout,
          recyclerView, viewId, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
