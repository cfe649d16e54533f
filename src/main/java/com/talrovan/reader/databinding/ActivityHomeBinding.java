/*
 * Connects the activity_home layout to six TextView fields. inflate builds the view tree from the
 * layout resource, bind looks up each required child by ID under the root, and the private
 * constructor only stores what bind found. Callers get an instance only through inflate or bind.
 * Every public field is non-null once either returns, because bind throws instead of returning a
 * partial binding.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookshelf;

  @NonNull
  public final TextView bookstore;

  @NonNull
  public final TextView welfare;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView mine;

  @NonNull
  public final TextView tips;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bookshelf, @NonNull TextView bookstore, @NonNull TextView welfare, @NonNull TextView category, @NonNull TextView mine, @NonNull TextView tips) {
    this.rootView = rootView;
    this.bookshelf = bookshelf;
    this.bookstore = bookstore;
    this.welfare = welfare;
    this.category = category;
    this.mine = mine;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so LayoutInflater returns the layout's own root rather than
   * parent, while a non-null parent still supplies layout params. When attachToParent is true the
   * root is added afterwards, so parent must then be non-null.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this labelled block leaves id holding the first
    // ID that was not found. For example, if bookshelf and bookstore are found but welfare is not,
    // id is R.id.welfare and the later IDs are never searched.
    missingId: {
      id = R.id.bookshelf;
      TextView bookshelf = ViewBindings.findChildViewById(rootView, id);
      if (bookshelf == null) {
        break missingId;
      }

      id = R.id.bookstore;
      TextView bookstore = ViewBindings.findChildViewById(rootView, id);
      if (bookstore == null) {
        break missingId;
      }

      id = R.id.welfare;
      TextView welfare = ViewBindings.findChildViewById(rootView, id);
      if (welfare == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.mine;
      TextView mine = ViewBindings.findChildViewById(rootView, id);
      if (mine == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivityHomeBinding((ConstraintLayout) rootView, bookshelf, bookstore, welfare, category, mine, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
