/*
 * Binds the view_common_refresh_header layout: a FrameLayout root with a ConstraintLayout, an
 * arrow ImageView, a TextView and a ProgressBar. The IDs in the layout use snake case
 * (refresh_layout, refresh_arrow and so on) and map to camel-case fields. Inflation hands the tree
 * to bind. bind checks each ID in order, builds the binding when all are present and throws with
 * the resource name of the first one missing.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ViewCommonRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout refreshLayout;

  @NonNull
  public final ImageView refreshArrow;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final ProgressBar refreshProgress;

  private ViewCommonRefreshHeaderBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout refreshLayout, @NonNull ImageView refreshArrow, @NonNull TextView refreshText, @NonNull ProgressBar refreshProgress) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.refreshArrow = refreshArrow;
    this.refreshText = refreshText;
    this.refreshProgress = refreshProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attachment is done by the addView that follows, so a
    // null parent cannot be used with attachToParent true.
    View root = inflater.inflate(R.layout.view_common_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonRefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at a break it identifies the child that was not
    // found.
    missingId: {
      id = R.id.refresh_layout;
      ConstraintLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refresh_arrow;
      ImageView refreshArrow = ViewBindings.findChildViewById(rootView, id);
      if (refreshArrow == null) {
        break missingId;
      }

      id = R.id.refresh_text;
      TextView refreshText = ViewBindings.findChildViewById(rootView, id);
      if (refreshText == null) {
        break missingId;
      }

      id = R.id.refresh_progress;
      ProgressBar refreshProgress = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgress == null) {
        break missingId;
      }

      // A non-FrameLayout root fails this cast even after every child lookup succeeded.
      return new ViewCommonRefreshHeaderBinding((FrameLayout) rootView, refreshLayout, refreshArrow, refreshText, refreshProgress);
    }
    // Example: if refresh_arrow and refresh_progress are both missing, only refresh_arrow is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
