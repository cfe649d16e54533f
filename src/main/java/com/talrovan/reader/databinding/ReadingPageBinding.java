/*
 * Binds layout R.layout.v2 to a RelativeLayout root, two ImageViews and an inner RelativeLayout.
 * bind looks up three children by id, takes the root itself as pageLayout, and builds the
 * instance. inflate only creates the tree, optionally attaches it, and defers to bind.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ReadingPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout pageLayout;

  /**
   * rootView, contentLayout and pageLayout are all RelativeLayouts and the images come first here,
   * unlike the field order, so the positional arguments in bind must keep this order.
   */
  private ReadingPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull RelativeLayout contentLayout,
      @NonNull RelativeLayout pageLayout) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.contentLayout = contentLayout;
    this.pageLayout = pageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent-derived layout params apply at inflation; attaching happens only on request and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadingPageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; with R.id.c7 found and R.id.d7 absent, the break leaves id on
    // d7 and the message names it.
    missingId: {
      id = R.id.c7;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.d7;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.T7;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // pageLayout is the root, not a lookup, so it and rootView refer to the same object, and a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout pageLayout = (RelativeLayout) rootView;

      return new ReadingPageBinding((RelativeLayout) rootView, imageView1, imageView2, contentLayout,
          pageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
