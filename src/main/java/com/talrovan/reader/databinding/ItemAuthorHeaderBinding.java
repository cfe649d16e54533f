/*
 * Binds the item_author_header layout to a LinearLayout root, an AppCompatImageView avatar and two
 * AppCompatTextViews, authorText and countText. Callers inflate it or bind an existing root. bind
 * resolves avatar, authorText and countText in that order and returns only when all three exist.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ItemAuthorHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatTextView authorText;

  @NonNull
  public final AppCompatTextView countText;

  /**
   * authorText and countText share a type, so their argument positions must stay in step with the
   * constructor call in bind.
   */
  private ItemAuthorHeaderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView avatar, @NonNull AppCompatTextView authorText, @NonNull AppCompatTextView countText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.authorText = authorText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_author_header, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The IDs in this layout are camel case, authorText and countText, so renaming them in XML
      // means changing these references.
      id = R.id.authorText;
      AppCompatTextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.countText;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      return new ItemAuthorHeaderBinding((LinearLayout) rootView, avatar, authorText, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the readable resource name. For example, it ends in id/countText when
    // avatar and authorText resolve but countText does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
