/*
 * Wraps the inflated R.layout.q1 tree in typed references: a cover image, rank, title and author
 * text views, and the LinearLayout root, which is exposed both as container and through getRoot().
 * inflate() builds the tree detached, optionally adds it to the parent, and delegates to bind().
 * bind() resolves the four children in order and throws a NullPointerException naming the first
 * missing one.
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

public final class ItemBookRankInnerListItemBinding implements ViewBinding {
  /**
   * The same object as container, since bind() passes rootView for both.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView author;

  @NonNull
  public final LinearLayout container;

  private ItemBookRankInnerListItemBinding(@NonNull LinearLayout root, @NonNull ImageView cover,
      @NonNull TextView rank, @NonNull TextView title, @NonNull TextView author,
      @NonNull LinearLayout container) {
    this.root = root;
    this.cover = cover;
    this.rank = rank;
    this.title = title;
    this.author = author;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBookRankInnerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookRankInnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so it returns the layout root; attaching
    // happens only through the addView call below.
    View root = inflater.inflate(R.layout.q1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookRankInnerListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Example: if cover (M) is present but rank (R) is absent, the block exits with id equal to
      // R.id.R, and that id is reported.
      id = R.id.M;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.R;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.S2;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.y6;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      // The root is taken directly because it is the container itself; this cast runs only after
      // all four children were found.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemBookRankInnerListItemBinding((LinearLayout) rootView, cover, rank, title,
          author, container);
    }
    // The resource name of the missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
