/*
 * Binds a layout whose only exposed view is its LinearLayout root, reachable through both getRoot
 * and the column field. inflate creates the layout without attaching it, adds it to the parent
 * only when asked, then hands it to bind, which needs no child lookups.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrovan.reader.R;

public final class ItemRankColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout column;

  private ItemRankColumnBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout column) {
    this.rootView = rootView;
    this.column = column;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.E1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankColumnBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so a null root is rejected here directly
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // column and rootView end up as the same object; a root of another type fails this cast with
    // ClassCastException.
    LinearLayout root = (LinearLayout) rootView;

    return new ItemRankColumnBinding((LinearLayout) rootView, root);
  }
}
