/*
 * Binds the fragment_search_internet layout, whose FrameLayout root has no children referenced by
 * id, so the binding exposes only that root. inflate creates the root, and bind wraps it without
 * any lookups.
 */
package com.renrezo.searchbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrezo.searchbook.R;

public final class FragmentSearchInternetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSearchInternetBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, so attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchInternetBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only input bind rejects, and the message
    // names the argument instead of a missing id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentSearchInternetBinding((FrameLayout) rootView);
  }
}
