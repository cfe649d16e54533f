/*
 * Binds the R.layout.d1 item, a ConstraintLayout root holding an action RTextView, a content
 * TextView and a title TextView. bind resolves R.id.N0, R.id.R2 and R.id.Bd in order and reuses
 * the root as viewId. It throws, naming the first id that finds no view.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;
import com.ruffian.library.widget.RTextView;

public final class ItemBookCityRecycleviewType5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RTextView, so the child under R.id.N0 must be that class, or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final RTextView actionText;

  @NonNull
  public final TextView contentText;

  /**
   * This is the root itself, so viewId and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout viewId;

  @NonNull
  public final TextView titleText;

  private ItemBookCityRecycleviewType5Binding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView actionText, @NonNull TextView contentText,
      @NonNull ConstraintLayout viewId, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.contentText = contentText;
    this.viewId = viewId;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookCityRecycleviewType5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCityRecycleviewType5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams during inflation. Attaching, if requested, follows as a
    // separate addView that needs parent to be non-null.
    View root = inflater.inflate(R.layout.d1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCityRecycleviewType5Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the id being searched. For example, when R.id.N0 resolves but R.id.R2 does not,
    // the block exits with id equal to R.id.R2.
    missingId: {
      id = R.id.N0;
      RTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.R2;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      ConstraintLayout viewId = (ConstraintLayout) rootView;

      id = R.id.Bd;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Cast to ConstraintLayout as in the viewId step, so a different root type has already
      // failed there.
      return new ItemBookCityRecycleviewType5Binding((ConstraintLayout) rootView, actionText,
          contentText, viewId, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
