/*
 * Binds R.layout.item_reader_media, a FrameLayout root with a ReaderTouchView, a FrameLayout
 * container and two TextViews, to typed fields. inflate creates the tree and passes the root to
 * bind. bind resolves the four children in order and throws naming the first absent id; otherwise
 * the private constructor stores them.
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

public final class ItemReaderMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ReaderTouchView readerLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView nextPrompt;

  @NonNull
  public final TextView exempt;

  /**
   * Called only from bind with four non-null children, so no field needs a null check.
   */
  private ItemReaderMediaBinding(@NonNull FrameLayout rootView, @NonNull ReaderTouchView readerLayout, @NonNull FrameLayout container, @NonNull TextView nextPrompt, @NonNull TextView exempt) {
    this.rootView = rootView;
    this.readerLayout = readerLayout;
    this.container = container;
    this.nextPrompt = nextPrompt;
    this.exempt = exempt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReaderMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReaderMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it right
    // after this inflation.
    View root = inflater.inflate(R.layout.item_reader_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReaderMediaBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labelled block with id holding the child that was not found, skipping
    // the return.
    missingId: {
      id = R.id.readerLayout;
      ReaderTouchView readerLayout = ViewBindings.findChildViewById(rootView, id);
      if (readerLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nextPrompt;
      TextView nextPrompt = ViewBindings.findChildViewById(rootView, id);
      if (nextPrompt == null) {
        break missingId;
      }

      id = R.id.exempt;
      TextView exempt = ViewBindings.findChildViewById(rootView, id);
      if (exempt == null) {
        break missingId;
      }

      return new ItemReaderMediaBinding((FrameLayout) rootView, readerLayout, container, nextPrompt, exempt);
    }
    // The numeric id becomes its resource name, so the error says which of the four children the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
