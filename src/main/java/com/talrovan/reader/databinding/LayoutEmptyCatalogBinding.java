/*
 * Wraps a LinearLayout-rooted layout containing one note text view. inflate produces the tree and
 * calls bind. bind looks up the text view by R.id.t8 and reuses the root as llEmptyCatalog, so
 * only one lookup can fail.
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

public final class LayoutEmptyCatalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyCatalogNoteText;

  /**
   * Same object as the root returned by getRoot(), not a separate child view.
   */
  @NonNull
  public final LinearLayout llEmptyCatalog;

  private LayoutEmptyCatalogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyCatalogNoteText, @NonNull LinearLayout llEmptyCatalog) {
    this.rootView = rootView;
    this.emptyCatalogNoteText = emptyCatalogNoteText;
    this.llEmptyCatalog = llEmptyCatalog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and the inflater does not attach. The following branch
    // adds the view when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.b2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyCatalogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.t8;
      TextView emptyCatalogNoteText = ViewBindings.findChildViewById(rootView, id);
      if (emptyCatalogNoteText == null) {
        break missingId;
      }

      LinearLayout llEmptyCatalog = (LinearLayout) rootView;

      return new LayoutEmptyCatalogBinding((LinearLayout) rootView, emptyCatalogNoteText,
          llEmptyCatalog);
    }
    // Reached only when the note text is missing, so the message always names R.id.t8's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
