/*
 * Wraps the inflated R.layout.p1 tree, a LinearLayout root holding a cover image and three text
 * views, in one immutable binding. inflate() builds the tree without attaching it, optionally adds
 * it to the parent, and passes the root to bind(). bind() either finds all four children or throws
 * a NullPointerException naming the first one that is missing.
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

public final class ItemBookEndSerialChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView chapter;

  /**
   * Private so that bindings exist only through bind(), which has already checked all four views.
   */
  private ItemBookEndSerialChapterBinding(@NonNull LinearLayout root, @NonNull ImageView cover,
      @NonNull TextView title, @NonNull TextView author, @NonNull TextView chapter) {
    this.root = root;
    this.cover = cover;
    this.title = title;
    this.author = author;
    this.chapter = chapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBookEndSerialChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookEndSerialChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root, not the parent; a true attachToParent
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.p1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookEndSerialChapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // The cover is checked first, so when it is absent the later three ids are never looked up.
      id = R.id.X6;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.b9;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ac;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.sd;
      TextView chapter = ViewBindings.findChildViewById(rootView, id);
      if (chapter == null) {
        break missingId;
      }

      // The root is cast, not checked; a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new ItemBookEndSerialChapterBinding((LinearLayout) rootView, cover, title, author,
          chapter);
    }
    // id is the last id assigned before the break, that is the id of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
