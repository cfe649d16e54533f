/*
 * Gives typed access to the search result screen's views from the fragment_search_result layout: a
 * StateLayout, a SmartRefreshLayout and the book RecyclerView inside a FrameLayout root. inflate
 * creates the tree from the layout and passes it to bind. bind resolves the three children in a
 * fixed order and either returns a binding with all of them or throws, so callers never get a
 * binding with some fields unset.
 */
package com.renrezo.searchbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.renrezo.searchbook.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The field keeps the capital K of booKRecyclerView, while its view id is book_recycler_view.
   */
  @NonNull
  public final RecyclerView booKRecyclerView;

  private FragmentSearchResultBinding(@NonNull FrameLayout rootView, @NonNull StateLayout stateLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView booKRecyclerView) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
    this.booKRecyclerView = booKRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves the missing one for the message.
    missingId: {
      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.book_recycler_view;
      // A view under this id that is not a RecyclerView fails with ClassCastException at this
      // assignment, not with the missing-view exception.
      RecyclerView booKRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (booKRecyclerView == null) {
        break missingId;
      }

      return new FragmentSearchResultBinding((FrameLayout) rootView, stateLayout, refreshLayout, booKRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
