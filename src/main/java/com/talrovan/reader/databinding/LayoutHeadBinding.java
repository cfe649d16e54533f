/*
 * Binds a RelativeLayout-rooted layout holding an image, a ProgressBar and a text view. inflate
 * builds the tree and passes it to bind. bind aliases addItemContainer to the root and looks up
 * the other three by id in field order, returning the populated holder or throwing for the first
 * one absent. Callers reach the root through getRoot() or addItemContainer, which are the same
 * view.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class LayoutHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addItemContainer;

  @NonNull
  public final ImageView maskImageHead;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvRefresh;

  private LayoutHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addItemContainer, @NonNull ImageView maskImageHead,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.addItemContainer = addItemContainer;
    this.maskImageHead = maskImageHead;
    this.pbLoading = pbLoading;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.c2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadBinding bind(@NonNull View rootView) {
    // Assigned before each lookup. No break precedes the first assignment, so the compiler sees id
    // as set on every path to the throw.
    int id;
    missingId: {
      // The container needs no lookup because it is the root cast to RelativeLayout. A different
      // root class therefore throws ClassCastException here, before any id is checked.
      RelativeLayout addItemContainer = (RelativeLayout) rootView;

      id = R.id.D5;
      ImageView maskImageHead = ViewBindings.findChildViewById(rootView, id);
      if (maskImageHead == null) {
        break missingId;
      }

      id = R.id.E5;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.F5;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new LayoutHeadBinding((RelativeLayout) rootView, addItemContainer, maskImageHead,
          pbLoading, tvRefresh);
    }
    // With the image present but the ProgressBar missing, id is R.id.E5 here, and that resource's
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
