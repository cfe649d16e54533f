/*
 * Wraps a layout whose root is itself one RTextView, so no child lookup is needed. inflate builds
 * the view, and bind casts that root once and exposes it both through getRoot() and as textView.
 */
package com.renrezo.searchbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrezo.searchbook.R;
import com.ruffian.library.widget.RTextView;

public final class ItemHotWordTagBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  @NonNull
  public final RTextView textView;

  private ItemHotWordTagBinding(@NonNull RTextView rootView, @NonNull RTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotWordTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotWordTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new view itself rather than the parent, and
    // a non-null parent still supplies its layout params. Attaching is then done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_word_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotWordTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and textView end up as the same object, and this cast throws ClassCastException if
    // the root is not an RTextView.
    RTextView textView = (RTextView) rootView;

    return new ItemHotWordTagBinding((RTextView) rootView, textView);
  }
}
