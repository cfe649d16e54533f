/*
 * Binds a listener unlock task row: a LinearLayout root holding a nested LinearLayout backdrop
 * plus duration and count text views. bind looks up backdrop, duration_text and count_text in that
 * order and throws naming the first absent, so inflate never returns a partly bound instance.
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

public final class ItemListenerUnlockTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A second LinearLayout inside the root, distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout backdrop;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView countText;

  private ItemListenerUnlockTaskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backdrop, @NonNull TextView durationText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.backdrop = backdrop;
    this.durationText = durationText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListenerUnlockTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListenerUnlockTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root its layout params; attaching is a separate addView,
    // so a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_listener_unlock_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListenerUnlockTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: backdrop present but duration_text missing leaves id equal to R.id.duration_text
      // at the break, so that name appears in the message and count_text is skipped.
      id = R.id.backdrop;
      LinearLayout backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      return new ItemListenerUnlockTaskBinding((LinearLayout) rootView, backdrop, durationText, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
