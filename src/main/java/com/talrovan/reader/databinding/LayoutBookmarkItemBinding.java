/*
 * Gives typed access to a LinearLayout-rooted item with an included divider, an image and three
 * text views for date, summary and text. inflate builds the tree and calls bind, which walks the
 * five ids in order. The divider's view is wrapped in its own LayoutDividerBinding, so callers
 * reach it through that nested binding rather than a raw View.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

import net.ralterio.kit.databinding.LayoutDividerBinding;

public final class LayoutBookmarkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included divider. The raw divider view itself is not stored.
   */
  @NonNull
  public final LayoutDividerBinding divider;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvText;

  private LayoutBookmarkItemBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDividerBinding divider, @NonNull ImageView imgRight, @NonNull TextView tvDate,
      @NonNull TextView tvSummary, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgRight = imgRight;
    this.tvDate = tvDate;
    this.tvSummary = tvSummary;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookmarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookmarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookmarkItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.r0;
      // Fetched as a plain View because only the nested binding needs its concrete type.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Built right after the null check so the nested bind receives a non-null view. What it
      // requires of that view is decided by LayoutDividerBinding.
      LayoutDividerBinding binding_divider = LayoutDividerBinding.bind(divider);

      id = R.id.Q6;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.R6;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.S6;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.T6;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new LayoutBookmarkItemBinding((LinearLayout) rootView, binding_divider, imgRight,
          tvDate, tvSummary, tvText);
    }
    // If any of the five checks fails, id names that one, for example R.id.Q6 when the divider
    // exists but the image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
