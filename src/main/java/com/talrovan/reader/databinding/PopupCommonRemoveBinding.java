/*
 * Binds the popup_common_remove layout: a LinearLayout root plus four children. One child, bottom,
 * is typed only as View, so any view type with that ID satisfies it. inflate produces the view
 * tree and bind resolves container, selected, remove and bottom in that order. bind throws on the
 * first one absent and otherwise returns an immutable holder of all five views.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class PopupCommonRemoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView selected;

  @NonNull
  public final TextView remove;

  @NonNull
  public final View bottom;

  private PopupCommonRemoveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView selected, @NonNull TextView remove, @NonNull View bottom) {
    this.rootView = rootView;
    this.container = container;
    this.selected = selected;
    this.remove = remove;
    this.bottom = bottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommonRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the root has no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommonRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater pick layout params for the root. Attaching is left to the
    // addView below, which calls into parent.
    View root = inflater.inflate(R.layout.popup_common_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommonRemoveBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks here and leaves id naming that view.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.selected;
      TextView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.bottom;
      // Declared as plain View, so the only requirement on this child is that the ID exists.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // The root itself is not looked up; it is cast and fails with ClassCastException if it is
      // not a LinearLayout.
      return new PopupCommonRemoveBinding((LinearLayout) rootView, container, selected, remove, bottom);
    }
    // When several IDs are absent, only the earliest in lookup order is named, e.g. container
    // before remove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
