/*
 * Gives typed access to the mask layout's FrameLayout root and to the plain View with id
 * maskLayer. The inflate overloads delegate to bind, and bind can also be used alone on a view
 * that is already inflated. bind throws when maskLayer is absent, so a constructed binding always
 * holds both views.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ViewReaderMaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View maskLayer;

  private ViewReaderMaskBinding(@NonNull FrameLayout rootView, @NonNull View maskLayer) {
    this.rootView = rootView;
    this.maskLayer = maskLayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReaderMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReaderMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_reader_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReaderMaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.maskLayer;
      // maskLayer is taken as a plain View, so whatever widget class carries that id is accepted.
      // The root, by contrast, is cast to FrameLayout in the constructor call, and a root of
      // another type throws ClassCastException there.
      View maskLayer = ViewBindings.findChildViewById(rootView, id);
      if (maskLayer == null) {
        break missingId;
      }

      return new ViewReaderMaskBinding((FrameLayout) rootView, maskLayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the maskLayer id, in package:type/entry form,
    // which tells which layout view to restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
