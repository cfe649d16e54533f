/*
 * Gives typed access to a layout whose root is a StateLayout that holds a RecyclerView. inflate
 * builds the views from the layout resource and passes the root to bind. bind can also be called
 * directly on a view that is already inflated. bind looks up the RecyclerView by id and throws if
 * it cannot find it.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.talrovan.reader.R;

public final class FragmentBookCityRankBoardBinding implements ViewBinding {
  @NonNull
  private final StateLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  private FragmentBookCityRankBoardBinding(@NonNull StateLayout root,
                                           @NonNull RecyclerView recyclerView,
                                           @NonNull StateLayout stateLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBookCityRankBoardBinding bind(@NonNull View view) {
    int id;
    // If the lookup below returns null, control breaks out of this labeled block with id still set
    // to the missing view's id. The code after the block uses that id to build the exception.
    missingId: {
      id = R.id.ua;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is not looked up by id but cast and reused, so stateLayout and getRoot() return
      // the same object. A root that is not a StateLayout makes bind throw ClassCastException.
      StateLayout stateLayout = (StateLayout) view;

      return new FragmentBookCityRankBoardBinding((StateLayout) view, recyclerView, stateLayout);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentBookCityRankBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookCityRankBoardBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
    // The parent is passed only so the root gets layout params, and the view is added afterwards
    // only on request. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.C0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
