/*
 * Binds a LinearLayout-rooted item holding an image and a title text view, looked up as R.id.M and
 * R.id.R, to typed fields. Inflation goes through bind, which throws a NullPointerException naming
 * the first of those two ids it cannot find.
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

public final class ItemBookCoverRecommendBookItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root LinearLayout itself, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  private ItemBookCoverRecommendBookItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView titleView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookCoverRecommendBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the caller adds the view to a container later, if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCoverRecommendBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCoverRecommendBookItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image first, then title; if both are missing only R.id.M is reported, because
    // the first break ends the block.
    missingId: {
      id = R.id.M;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.R;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Cast only after both children are found; a root of another type throws ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new ItemBookCoverRecommendBookItemBinding((LinearLayout) rootView, imageView,
          titleView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
