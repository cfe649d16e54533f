/*
 * Binds one row of the reading-history list: a cover image, three text labels, an action label and
 * a selection icon under a LinearLayout root. Callers create it through inflate, which forwards to
 * bind, or call bind directly on an existing view. bind checks the six children in declaration
 * order and throws for the first one it cannot find, so the public fields are never null on a
 * returned instance.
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

public final class ItemBookHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView listenTag;

  @NonNull
  public final TextView readProgress;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final ImageView selectIcon;

  /**
   * Private so every instance comes from bind, which has already checked all six views.
   */
  private ItemBookHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView cover, @NonNull TextView bookName, @NonNull TextView listenTag, @NonNull TextView readProgress, @NonNull TextView actionButton, @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.cover = cover;
    this.bookName = bookName;
    this.listenTag = listenTag;
    this.readProgress = readProgress;
    this.actionButton = actionButton;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params come from parent when one is passed, yet the root is attached only by the
    // addView call below.
    View root = inflater.inflate(R.layout.item_book_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cover, book_name, listen_tag, read_progress, action_button, select_icon; with
    // cover and book_name present but listen_tag absent, id still equals R.id.listen_tag after the
    // break and the later three are skipped.
    missingId: {
      id = R.id.cover;
      // The typed local inserts a cast, so a view with this id that is not an ImageView throws
      // ClassCastException instead of being treated as missing.
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.book_name;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.listen_tag;
      TextView listenTag = ViewBindings.findChildViewById(rootView, id);
      if (listenTag == null) {
        break missingId;
      }

      id = R.id.read_progress;
      TextView readProgress = ViewBindings.findChildViewById(rootView, id);
      if (readProgress == null) {
        break missingId;
      }

      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      return new ItemBookHistoryBinding((LinearLayout) rootView, cover, bookName, listenTag, readProgress, actionButton, selectIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
