/*
 * Binds R.layout.item_reader_pager to a FrameLayout root holding a ReaderTouchView, a
 * ReaderContentView and two TextViews. inflate builds the tree, and bind finds the four children
 * in a fixed order. bind returns the binding only when all four exist and otherwise throws with
 * the first missing id's resource name.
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
import com.torbebex.reader.widget.reader.ReaderContentView;
import com.torbebex.reader.widget.reader.ReaderTouchView;

public final class ItemReaderPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ReaderTouchView readerLayout;

  /**
   * Typed as ReaderContentView, so the view with this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ReaderContentView content;

  @NonNull
  public final TextView exempt;

  @NonNull
  public final TextView action;

  private ItemReaderPagerBinding(@NonNull FrameLayout rootView, @NonNull ReaderTouchView readerLayout, @NonNull ReaderContentView content, @NonNull TextView exempt, @NonNull TextView action) {
    this.rootView = rootView;
    this.readerLayout = readerLayout;
    this.content = content;
    this.exempt = exempt;
    this.action = action;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReaderPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReaderPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the addView below dereferences it.
    View root = inflater.inflate(R.layout.item_reader_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReaderPagerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves the missing view's id for
    // the message after it.
    missingId: {
      id = R.id.readerLayout;
      ReaderTouchView readerLayout = ViewBindings.findChildViewById(rootView, id);
      if (readerLayout == null) {
        break missingId;
      }

      id = R.id.content;
      ReaderContentView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.exempt;
      TextView exempt = ViewBindings.findChildViewById(rootView, id);
      if (exempt == null) {
        break missingId;
      }

      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; the four children are passed in
      // constructor order.
      return new ItemReaderPagerBinding((FrameLayout) rootView, readerLayout, content, exempt, action);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
