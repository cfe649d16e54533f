/*
 * Gives typed access to the item_typeface layout: its FrameLayout root plus seven child views,
 * among them a ProgressBar and an ImageView. Either inflate overload builds the view tree and
 * hands it to bind. bind finds each child by ID in a fixed order and builds the instance only when
 * all seven are present; otherwise it throws with the first missing ID. Every field is final, so
 * an instance keeps the references it was built with.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ItemTypefaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final FrameLayout downloadLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView selectedIcon;

  private ItemTypefaceBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content, @NonNull TextView nameText, @NonNull TextView descText, @NonNull FrameLayout downloadLayout, @NonNull ProgressBar progressBar, @NonNull TextView actionText, @NonNull ImageView selectedIcon) {
    this.rootView = rootView;
    this.content = content;
    this.nameText = nameText;
    this.descText = descText;
    this.downloadLayout = downloadLayout;
    this.progressBar = progressBar;
    this.actionText = actionText;
    this.selectedIcon = selectedIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypefaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container. The root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypefaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create matching layout params for the root.
    // Attaching is done separately below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_typeface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypefaceBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup returned null.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.downloadLayout;
      FrameLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.selectedIcon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Passing a root of another type to
      // bind ends in ClassCastException here.
      return new ItemTypefaceBinding((FrameLayout) rootView, content, nameText, descText, downloadLayout, progressBar, actionText, selectedIcon);
    }
    // Example: if descText and actionText are both absent, descText is looked up first, so only
    // its resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
