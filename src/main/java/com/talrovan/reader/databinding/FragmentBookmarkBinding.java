/*
 * Binds the fragment_reader_bookmark layout to a FrameLayout root holding a content FrameLayout, a
 * RecyclerView and a RecyclerFastScroller. Callers use inflate, which delegates to bind, or call
 * bind on an existing root. bind fills all three fields or throws, so the fields are never null on
 * a returned object.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;
import com.torbebex.basic.widget.RecyclerFastScroller;

public final class FragmentBookmarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerFastScroller fastScroller;

  private FragmentBookmarkBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentLayout, @NonNull RecyclerView recyclerView, @NonNull RecyclerFastScroller fastScroller) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.fastScroller = fastScroller;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fragment_reader_bookmark rather than a name matching this class, so
    // renaming that XML means changing this reference too.
    View root = inflater.inflate(R.layout.fragment_reader_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      // findChildViewById searches beneath rootView, not rootView itself. The root FrameLayout
      // therefore cannot stand in for contentLayout, even though both are FrameLayouts.
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.fastScroller;
      RecyclerFastScroller fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }

      return new FragmentBookmarkBinding((FrameLayout) rootView, contentLayout, recyclerView, fastScroller);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. For example, a layout with
    // contentLayout and recyclerView but no fastScroller reports fastScroller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
