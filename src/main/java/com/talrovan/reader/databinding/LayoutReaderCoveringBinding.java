/*
 * Wraps the layout_reader_covering layout: a FrameLayout root with a description TextView and a
 * close ImageView. inflate creates the tree and passes it to bind. bind requires both children and
 * throws, naming the ID, if either is missing.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class LayoutReaderCoveringBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView coveringDescription;

  @NonNull
  public final ImageView coveringClose;

  private LayoutReaderCoveringBinding(@NonNull FrameLayout rootView, @NonNull TextView coveringDescription, @NonNull ImageView coveringClose) {
    this.rootView = rootView;
    this.coveringDescription = coveringDescription;
    this.coveringClose = coveringClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReaderCoveringBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReaderCoveringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, shapes the root's layout params only. Attaching happens just below
    // and dereferences parent.
    View root = inflater.inflate(R.layout.layout_reader_covering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReaderCoveringBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: any null lookup jumps past the return to the error
    // path.
    missingId: {
      id = R.id.coveringDescription;
      TextView coveringDescription = ViewBindings.findChildViewById(rootView, id);
      if (coveringDescription == null) {
        break missingId;
      }

      id = R.id.coveringClose;
      ImageView coveringClose = ViewBindings.findChildViewById(rootView, id);
      if (coveringClose == null) {
        break missingId;
      }

      // Succeeds only when the root is a FrameLayout; otherwise the cast throws
      // ClassCastException.
      return new LayoutReaderCoveringBinding((FrameLayout) rootView, coveringDescription, coveringClose);
    }
    // If both IDs are missing, coveringDescription is reported, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
