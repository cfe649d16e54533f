/*
 * Holds references into a LinearLayout-rooted section made of a RecyclerView and a name label.
 * inflate builds the tree and calls bind. bind looks up the RecyclerView and the TextView by id
 * and reuses the root itself for the type field, then constructs the holder or throws if a lookup
 * fails.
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

public final class ItemWithdrawTypeRecycleviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout type;

  @NonNull
  public final TextView typeName;

  private ItemWithdrawTypeRecycleviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull LinearLayout type, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.type = type;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawTypeRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawTypeRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attachment is left to the check below. That check
    // dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.X1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawTypeRecycleviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ua;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // type is the root itself rather than a child, so it needs no lookup and cannot fail. type
      // and getRoot() return the same object, and id still holds R.id.ua here.
      LinearLayout type = (LinearLayout) rootView;

      id = R.id.Bd;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      return new ItemWithdrawTypeRecycleviewBinding((LinearLayout) rootView, recycleView, type,
          typeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
