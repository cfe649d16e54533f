/*
 * Binds the popup_bookmark_delete layout: a FrameLayout root containing a LinearLayout and two
 * TextViews. The inflate overloads feed bind. bind looks up content, delete and clean in that
 * order and constructs the binding only when all three exist. A missing view produces a
 * NullPointerException carrying its resource name.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class PopupBookmarkDeleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView clean;

  private PopupBookmarkDeleteBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content, @NonNull TextView delete, @NonNull TextView clean) {
    this.rootView = rootView;
    this.content = content;
    this.delete = delete;
    this.clean = clean;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBookmarkDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBookmarkDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent set layout params without attaching. The
    // explicit addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.popup_bookmark_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBookmarkDeleteBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID of the current lookup so the error path below can report it.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.clean;
      TextView clean = ViewBindings.findChildViewById(rootView, id);
      if (clean == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new PopupBookmarkDeleteBinding((FrameLayout) rootView, content, delete, clean);
    }
    // Example: without content and clean, the message names content, the first ID checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
