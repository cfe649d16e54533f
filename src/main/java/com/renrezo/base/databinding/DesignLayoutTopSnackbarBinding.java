/*
 * Wraps the design_layout_top_snackbar layout, whose root is itself a TopSnackBar.SnackBarLayout,
 * in a binding with no child views. Inflating goes through bind, which only checks for null and
 * casts the root.
 */
package com.renrezo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrezo.base.R;
import com.renrezo.base.widget.snackbar.TopSnackBar;

public final class DesignLayoutTopSnackbarBinding implements ViewBinding {
  @NonNull
  private final TopSnackBar.SnackBarLayout rootView;

  private DesignLayoutTopSnackbarBinding(@NonNull TopSnackBar.SnackBarLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TopSnackBar.SnackBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignLayoutTopSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignLayoutTopSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.design_layout_top_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignLayoutTopSnackbarBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only null guard. A null root throws NullPointerException
    // with the message rootView, and a root of another type throws ClassCastException on the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DesignLayoutTopSnackbarBinding((TopSnackBar.SnackBarLayout) rootView);
  }
}
