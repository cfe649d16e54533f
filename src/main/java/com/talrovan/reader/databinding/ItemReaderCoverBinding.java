/*
 * Binds R.layout.item_reader_cover to a FrameLayout root holding a ReaderTouchView and four
 * TextViews. inflate builds the tree and passes its root to bind. bind resolves the five children
 * in a fixed order and throws with the resource name of the first one absent. The root must be a
 * FrameLayout for the final cast to succeed.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;
import com.torbebex.reader.widget.reader.ReaderTouchView;

public final class ItemReaderCoverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ReaderTouchView coverActionView;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Private and reached only from bind once all five lookups have succeeded, which is why every
   * field can be declared non-null.
   */
  private ItemReaderCoverBinding(@NonNull FrameLayout rootView, @NonNull ReaderTouchView coverActionView, @NonNull TextView tvSlogan, @NonNull TextView tvBookName, @NonNull TextView tvAuthor, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.coverActionView = coverActionView;
    this.tvSlogan = tvSlogan;
    this.tvBookName = tvBookName;
    this.tvAuthor = tvAuthor;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReaderCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReaderCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly after
    // inflation.
    View root = inflater.inflate(R.layout.item_reader_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReaderCoverBinding bind(@NonNull View rootView) {
    int id;
    // When a view is missing, control leaves this block with id still set to that view's id,
    // skipping the return.
    missingId: {
      id = R.id.coverActionView;
      ReaderTouchView coverActionView = ViewBindings.findChildViewById(rootView, id);
      if (coverActionView == null) {
        break missingId;
      }

      id = R.id.tvSlogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new ItemReaderCoverBinding((FrameLayout) rootView, coverActionView, tvSlogan, tvBookName, tvAuthor, tvSubtitle);
    }
    // Converts the failing id to its resource name so the NullPointerException message identifies
    // which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
