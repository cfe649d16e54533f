/*
 * Wraps the FrameLayout root of the listener unlock node item, exposing no children, so binding
 * needs only a non-null root of that type.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ItemListenerUnlockNodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemListenerUnlockNodeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListenerUnlockNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListenerUnlockNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used for layout params only; the attach step follows separately.
    View root = inflater.inflate(R.layout.item_listener_unlock_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListenerUnlockNodeBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than later at the cast, which needs
    // a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemListenerUnlockNodeBinding((FrameLayout) rootView);
  }
}
