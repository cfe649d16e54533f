/*
 * Binds a LinearLayout row holding three text views for a bookmark's title, chapter and time.
 * inflate builds the layout detached, attaches it only when asked, and passes it to bind, which
 * resolves the three children in order and stops at the first absent one. The resulting object
 * only holds the references, and callers fill in the text.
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

public final class ItemReadBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookmarkTitle;

  @NonNull
  public final TextView bookmarkChapter;

  @NonNull
  public final TextView bookmarkTime;

  private ItemReadBookmarkBinding(@NonNull LinearLayout rootView, @NonNull TextView bookmarkTitle,
      @NonNull TextView bookmarkChapter, @NonNull TextView bookmarkTime) {
    this.rootView = rootView;
    this.bookmarkTitle = bookmarkTitle;
    this.bookmarkChapter = bookmarkChapter;
    this.bookmarkTime = bookmarkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; the addView below is the
    // sole attach point, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.F1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadBookmarkBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves it naming the failed view; if
      // the chapter view is absent, id stays R.id.S6 and the time view is never searched.
      id = R.id.R6;
      TextView bookmarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkTitle == null) {
        break missingId;
      }

      id = R.id.S6;
      TextView bookmarkChapter = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkChapter == null) {
        break missingId;
      }

      id = R.id.T6;
      TextView bookmarkTime = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkTime == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root type surfaces as
      // ClassCastException rather than a missing-view error.
      return new ItemReadBookmarkBinding((LinearLayout) rootView, bookmarkTitle, bookmarkChapter,
          bookmarkTime);
    }
    // getResourceName turns the numeric ID into its resource name for the message, and callers see
    // a NullPointerException for a layout that lacks any required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
