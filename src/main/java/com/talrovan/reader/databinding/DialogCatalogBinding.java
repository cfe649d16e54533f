/*
 * Holds direct references to the views of the dialog_catalog layout: a FrameLayout root, a plain
 * View, two TextViews and a RecyclerView. Both inflate overloads read the layout and forward its
 * top view to bind. bind finds the four children by ID in order and builds the holder only if all
 * of them exist. Otherwise it throws an exception naming the first missing ID.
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

public final class DialogCatalogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is typed as plain View, so whatever widget the layout places at R.id.close_area is
   * accepted without any cast failure. It must still be present.
   */
  @NonNull
  public final View closeArea;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView chapterCount;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogCatalogBinding(@NonNull FrameLayout rootView, @NonNull View closeArea, @NonNull TextView titleText, @NonNull TextView chapterCount, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeArea = closeArea;
    this.titleText = titleText;
    this.chapterCount = chapterCount;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's top view, which bind requires.
    // Attaching, when requested, happens separately.
    View root = inflater.inflate(R.layout.dialog_catalog, parent, false);
    // This branch requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCatalogBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in order. For example, if chapter_count and recycler_view are both absent,
    // the third check breaks first and chapter_count is reported.
    missingId: {
      id = R.id.close_area;
      View closeArea = ViewBindings.findChildViewById(rootView, id);
      if (closeArea == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.chapter_count;
      TextView chapterCount = ViewBindings.findChildViewById(rootView, id);
      if (chapterCount == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout, matching the narrowed return type of
      // getRoot.
      return new DialogCatalogBinding((FrameLayout) rootView, closeArea, titleText, chapterCount, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
