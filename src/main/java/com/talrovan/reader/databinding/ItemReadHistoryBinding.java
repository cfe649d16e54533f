/*
 * Binds a RelativeLayout row for a read-history entry, exposing cover and delete images, an
 * RTextView tag and three text views for name, time and progress. inflate creates the layout
 * detached, optionally adds it to the parent, and delegates to bind, which resolves the six
 * children in order and fails on the first absent one with its resource name. The fields are
 * final, so one binding stays tied to the views of the root it was built from.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;
import com.ruffian.library.widget.RTextView;

public final class ItemReadHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final RTextView tagText;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView readTime;

  @NonNull
  public final TextView progressText;

  private ItemReadHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView coverImage,
      @NonNull ImageView deleteIcon, @NonNull RTextView tagText, @NonNull TextView bookName,
      @NonNull TextView readTime, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.deleteIcon = deleteIcon;
    this.tagText = tagText;
    this.bookName = bookName;
    this.readTime = readTime;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params; the addView below
    // does any attaching, and a null parent with attachToParent true would fail there.
    View root = inflater.inflate(R.layout.I1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Storing each ID before its lookup keeps id pointing at the view that caused a break; e.g.
      // a layout lacking the delete icon leaves id at R.id.Pb, and the four later IDs are never
      // searched.
      id = R.id.i6;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.Pb;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      // The tag must be an RTextView; a view of another class with this ID fails the inferred cast
      // with ClassCastException instead of reaching the missing-view path.
      id = R.id.Ce;
      RTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.De;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.Ne;
      TextView readTime = ViewBindings.findChildViewById(rootView, id);
      if (readTime == null) {
        break missingId;
      }

      id = R.id.Xe;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every child is found, so a root of another
      // class fails here rather than in a lookup.
      return new ItemReadHistoryBinding((RelativeLayout) rootView, coverImage, deleteIcon, tagText,
          bookName, readTime, progressText);
    }
    // getResourceName produces the readable resource name of the ID left in id, and the message
    // appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
