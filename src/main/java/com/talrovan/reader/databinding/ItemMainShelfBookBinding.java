/*
 * Binds a bookshelf book cell: cover image, top tag, book name, read progress and a select icon
 * under a LinearLayout root. Creation goes inflate then bind, or bind alone on an existing view,
 * and bind checks the five ids in order, throwing on the first missing one so every public field
 * is set on success.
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

public final class ItemMainShelfBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView topTag;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView readProgress;

  @NonNull
  public final ImageView selectIcon;

  /**
   * Private constructor, so instances exist only after bind has found each view.
   */
  private ItemMainShelfBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView cover, @NonNull TextView topTag, @NonNull TextView bookName, @NonNull TextView readProgress, @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.cover = cover;
    this.topTag = topTag;
    this.bookName = bookName;
    this.readProgress = readProgress;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainShelfBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainShelfBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; the explicit addView is the only attaching step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_main_shelf_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainShelfBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is cover, top_tag, book_name, read_progress, select_icon; a layout lacking
      // top_tag and select_icon reports top_tag, since the break happens at the first gap.
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.top_tag;
      TextView topTag = ViewBindings.findChildViewById(rootView, id);
      if (topTag == null) {
        break missingId;
      }

      id = R.id.book_name;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.read_progress;
      TextView readProgress = ViewBindings.findChildViewById(rootView, id);
      if (readProgress == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      return new ItemMainShelfBookBinding((LinearLayout) rootView, cover, topTag, bookName, readProgress, selectIcon);
    }
    // id here is whichever lookup failed, converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
