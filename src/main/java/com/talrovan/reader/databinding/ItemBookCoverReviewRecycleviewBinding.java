/*
 * Wraps the inflated R.layout.n1 tree in typed view references. inflate() builds the tree
 * detached, adds it to the parent only when asked, and passes its root to bind(). bind() looks up
 * each required child by id and throws a NullPointerException naming the first one that is absent.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ItemBookCoverReviewRecycleviewBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind() passes the same object as container, so both names refer to one
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label;

  private ItemBookCoverReviewRecycleviewBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout container,
      @NonNull TextView label) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.container = container;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBookCoverReviewRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCoverReviewRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false as the attach flag lets the inflater size the layout for that
    // parent while still returning the layout's own root, which bind() needs.
    View root = inflater.inflate(R.layout.n1, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCoverReviewRecycleviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.ua;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself is used here instead of a lookup; a root that is not a LinearLayout throws
      // ClassCastException before label is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.Bd;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ItemBookCoverReviewRecycleviewBinding((LinearLayout) rootView, recyclerView,
          container, label);
    }
    // id still holds the last id tried, so the message names the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
