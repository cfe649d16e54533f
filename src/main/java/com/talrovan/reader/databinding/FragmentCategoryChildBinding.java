/*
 * Binds R.layout.dl, giving typed access to two RecyclerViews beneath a ConstraintLayout root.
 * left sits under R.id.il and right under R.id.vx. bind looks up left and then right, and throws a
 * NullPointerException naming the first id that is missing. inflate builds the tree and passes its
 * root to bind.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class FragmentCategoryChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView left;

  @NonNull
  public final RecyclerView right;

  /**
   * Public and unchecked, so callers building a binding by hand must supply left and right in this
   * order.
   */
  public FragmentCategoryChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView left, @NonNull RecyclerView right) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned detached unless attachToParent is true, which then requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.dl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryChildBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by resource name.
    int id;
    // A break leaves id at the lookup that failed, so with both views absent only R.id.il is
    // reported.
    missingId: {
      id = R.id.il;
      RecyclerView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.vx;
      // R.id.vx holds a NavigationStrip in R.layout.dk, but here the expected type comes from this
      // local, so the view must be a RecyclerView or the cast throws ClassCastException.
      RecyclerView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a ConstraintLayout for this
      // cast.
      return new FragmentCategoryChildBinding((ConstraintLayout) rootView, left, right);
    }
    // Looks up the readable name of the int id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
