/*
 * Binds a list item with a LinearLayout root, an image and two text views to typed fields. Both
 * inflate methods delegate to bind, which resolves R.id.L, then R.id.M, then R.id.R, and breaks to
 * a NullPointerException that names the first id not found.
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

public final class ItemBookCityType3ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Private, so bind is the only path to an instance and its null checks cannot be bypassed.
   */
  private ItemBookCityType3ItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstTextView, @NonNull ImageView imageView,
      @NonNull TextView secondTextView, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookCityType3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCityType3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true and only added afterwards,
    // so bind always receives the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.h1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCityType3ItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.L;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.M;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.R;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The cast happens after all three lookups succeed, so a root that is not a LinearLayout
      // surfaces as a ClassCastException rather than a missing-view message.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new ItemBookCityType3ItemBinding((LinearLayout) rootView, firstTextView, imageView,
          secondTextView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
