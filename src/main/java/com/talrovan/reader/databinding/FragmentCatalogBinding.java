/*
 * Gives typed access to the views of R.layout.fragment_reader_catalog, whose root must be a
 * FrameLayout. inflate builds the tree and delegates to bind. bind looks up seven child views in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. The
 * constructor and rootView are private, so instances come only from inflate or bind, and the root
 * is reached only through getRoot.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;
import com.torbebex.basic.widget.RecyclerFastScroller;

public final class FragmentCatalogBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, so the root is reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerFastScroller fastScroller;

  /**
   * Private and called only from bind after every lookup has returned non-null, so each field is
   * non-null whenever an instance exists.
   */
  private FragmentCatalogBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText, @NonNull LinearLayout footerLayout, @NonNull TextView labelText, @NonNull ImageView iconView, @NonNull RecyclerView recyclerView, @NonNull RecyclerFastScroller fastScroller) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
    this.labelText = labelText;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.fastScroller = fastScroller;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams are made for the root, so layout_ attributes on the root
    // element are ignored until a container assigns its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_reader_catalog, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and a break leaves id at the first one that returned null, which
    // the code after the block reports.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic lookup casts to RecyclerView; if this id holds another view type,
      // ClassCastException is thrown instead of the missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.fastScroller;
      RecyclerFastScroller fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a FrameLayout
      // or this throws ClassCastException.
      return new FragmentCatalogBinding((FrameLayout) rootView, contentLayout, titleText, footerLayout, labelText, iconView, recyclerView, fastScroller);
    }
    // Converts the failing int id into its resource name for the message, such as the name of
    // R.id.fastScroller when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
