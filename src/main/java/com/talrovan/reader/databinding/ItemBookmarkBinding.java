/*
 * Binds a bookmark row with three text views, for the chapter name, chapter content and insert
 * time, under a LinearLayout root. Inflate forwards to bind, and bind resolves the three ids one
 * after another, stopping at the first that cannot be found.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ItemBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtChapterName;

  @NonNull
  public final TextView txtChapterContent;

  @NonNull
  public final TextView txtInsertTime;

  private ItemBookmarkBinding(@NonNull LinearLayout rootView, @NonNull TextView txtChapterName, @NonNull TextView txtChapterContent, @NonNull TextView txtInsertTime) {
    this.rootView = rootView;
    this.txtChapterName = txtChapterName;
    this.txtChapterContent = txtChapterContent;
    this.txtInsertTime = txtInsertTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so attachToParent true with a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the code after the block, where id is converted to its resource
    // name; the return inside the block is reached only when all three views exist.
    missingId: {
      id = R.id.txtChapterName;
      TextView txtChapterName = ViewBindings.findChildViewById(rootView, id);
      if (txtChapterName == null) {
        break missingId;
      }

      id = R.id.txtChapterContent;
      TextView txtChapterContent = ViewBindings.findChildViewById(rootView, id);
      if (txtChapterContent == null) {
        break missingId;
      }

      id = R.id.txtInsertTime;
      TextView txtInsertTime = ViewBindings.findChildViewById(rootView, id);
      if (txtInsertTime == null) {
        break missingId;
      }

      // Root must be a LinearLayout for this cast to succeed.
      return new ItemBookmarkBinding((LinearLayout) rootView, txtChapterName, txtChapterContent, txtInsertTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
