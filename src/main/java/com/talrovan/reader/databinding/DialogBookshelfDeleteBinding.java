/*
 * Holds direct references to the views of the dialog_bookshelf_delete layout: a FrameLayout root
 * holding two LinearLayouts, a CheckBox and two TextViews. An inflate overload reads the layout
 * and passes its top view to bind. bind resolves all five children by ID in order and only then
 * runs the private constructor. If any child is absent, bind throws an exception naming the first
 * missing ID instead of returning a partial holder.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class DialogBookshelfDeleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * This field holds a real CheckBox, so its checked state lives on the view and callers read it
   * through this field.
   */
  @NonNull
  public final CheckBox ckDelCloud;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvCancelDel;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * The constructor is private, so instances come only from bind, where each view has already been
   * checked for null.
   */
  private DialogBookshelfDeleteBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llContainer, @NonNull CheckBox ckDelCloud, @NonNull TextView tvDel, @NonNull TextView tvCancelDel, @NonNull LinearLayout llLoading) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.ckDelCloud = ckDelCloud;
    this.tvDel = tvDel;
    this.tvCancelDel = tvCancelDel;
    this.llLoading = llLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookshelfDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookshelfDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout's top view. A supplied parent
    // still provides the layout params.
    View root = inflater.inflate(R.layout.dialog_bookshelf_delete, parent, false);
    // A true flag requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookshelfDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. For example, a layout whose ll_loading is missing passes the
    // first four checks, breaks on the fifth, and reports ll_loading.
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ck_del_cloud;
      CheckBox ckDelCloud = ViewBindings.findChildViewById(rootView, id);
      if (ckDelCloud == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_del;
      TextView tvCancelDel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDel == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new DialogBookshelfDeleteBinding((FrameLayout) rootView, llContainer, ckDelCloud, tvDel, tvCancelDel, llLoading);
    }
    // id here is always the ID whose lookup returned null, because this line is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
