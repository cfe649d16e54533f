/*
 * Binds the fragment_main_shelf layout to a FrameLayout root, a SmartRefreshLayout, a
 * RecyclerView, an empty-state LinearLayout and a go_bookstore TextView. inflate produces the view
 * tree and delegates to bind, which resolves the four IDs in order. It returns an instance only
 * when all four are present, so callers may use every field without null checks.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talrovan.reader.R;

public final class FragmentMainShelfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView goBookstore;

  private FragmentMainShelfBinding(@NonNull FrameLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull LinearLayout emptyLayout, @NonNull TextView goBookstore) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.goBookstore = goBookstore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's FrameLayout root. Attaching, if
    // requested, happens afterwards with addView, and bind always receives that same root.
    View root = inflater.inflate(R.layout.fragment_main_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainShelfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The refresh layout is checked first. If refresh_layout is missing, the other three IDs are
      // never looked up and the message names refresh_layout.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.go_bookstore;
      TextView goBookstore = ViewBindings.findChildViewById(rootView, id);
      if (goBookstore == null) {
        break missingId;
      }

      // Casting to FrameLayout fixes the layout's root type. A root of another class throws
      // ClassCastException here, even though every child was found.
      return new FragmentMainShelfBinding((FrameLayout) rootView, refreshLayout, recyclerView, emptyLayout, goBookstore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
