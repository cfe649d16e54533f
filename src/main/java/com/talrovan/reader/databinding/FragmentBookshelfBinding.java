/*
 * Gives typed access to a layout with a RelativeLayout root. The root holds a header, a TextView,
 * a FrameLayout, a swipe-refresh layout, an ImageView, an empty-state layout and a RecyclerView.
 * bind finds seven children by id in order and throws an exception naming the first missing one.
 * inflate builds the layout resource and hands its root to bind. The root view is stored twice, as
 * root and as contentLayout.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

import net.ralterio.kit.ui.widget.pulllist.SuperSwipeRefreshLayout;

public final class FragmentBookshelfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Always the same object as root, because bind fills both from the root view.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final SuperSwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so only bind creates instances, and it does so only after all seven lookups have
   * succeeded.
   */
  private FragmentBookshelfBinding(@NonNull RelativeLayout root,
                                   @NonNull RelativeLayout headerLayout,
                                   @NonNull TextView textView,
                                   @NonNull FrameLayout frameLayout,
                                   @NonNull RelativeLayout contentLayout,
                                   @NonNull SuperSwipeRefreshLayout refreshLayout,
                                   @NonNull ImageView imageView,
                                   @NonNull RelativeLayout emptyLayout,
                                   @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.headerLayout = headerLayout;
    this.textView = textView;
    this.frameLayout = frameLayout;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.imageView = imageView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBookshelfBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null leaves the block with id still set to that view's id. Lookups
    // after the failed one are skipped, so only the first missing view is reported.
    missingId: {
      id = R.id.u0;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.v0;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.w0;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // contentLayout is cast from the root view, not found by id. A root that is not a
      // RelativeLayout throws ClassCastException here, before the swipe-refresh lookup and the
      // ones after it run. For that reason, missing ids from R.id.A0 onward are never reported in
      // that case.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.A0;
      SuperSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.g5;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.N6;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.xa;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast again to the same type for the root field, so both fields refer to one
      // view.
      return new FragmentBookshelfBinding((RelativeLayout) rootView, headerLayout, textView,
          frameLayout, contentLayout, refreshLayout, imageView, emptyLayout, recyclerView);
    }
    // Only reached through a break. getResourceName turns the numeric id into its resource name so
    // the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
    // Passing false and adding the view by hand lets the parent supply layout params, while
    // attaching happens only when asked. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.E0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
