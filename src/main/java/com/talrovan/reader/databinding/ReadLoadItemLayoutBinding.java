/*
 * Binds layout R.layout.u2 to a RelativeLayout root and five children: three TextViews, a Button
 * and a ProgressBar. inflate creates the tree and passes it to bind, which looks the children up
 * by id one at a time. bind returns a binding only when all five are found; the first absent id
 * ends the search and is reported in a NullPointerException.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ReadLoadItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nText;

  @NonNull
  public final TextView pText;

  @NonNull
  public final Button nButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView messageText;

  /**
   * nText, pText and messageText share the TextView type, so the argument order in bind is what
   * keeps each field on its own view.
   */
  private ReadLoadItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView nText,
      @NonNull TextView pText, @NonNull Button nButton, @NonNull ProgressBar progressBar,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.nText = nText;
    this.pText = pText;
    this.nButton = nButton;
    this.progressBar = progressBar;
    this.messageText = messageText;
  }

  /**
   * Returns the root typed as RelativeLayout, the same object bind cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadLoadItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadLoadItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.u2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadLoadItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If R.id.d8 and R.id.e8 resolve but R.id.g8 does not, id is left at g8 when the block breaks,
    // so the message names that view and progressBar and messageText are never looked up.
    missingId: {
      id = R.id.d8;
      TextView nText = ViewBindings.findChildViewById(rootView, id);
      if (nText == null) {
        break missingId;
      }

      id = R.id.e8;
      TextView pText = ViewBindings.findChildViewById(rootView, id);
      if (pText == null) {
        break missingId;
      }

      id = R.id.g8;
      Button nButton = ViewBindings.findChildViewById(rootView, id);
      if (nButton == null) {
        break missingId;
      }

      id = R.id.j8;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ge;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new ReadLoadItemLayoutBinding((RelativeLayout) rootView, nText, pText, nButton, progressBar,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
