/*
 * Inflates a layout resource with a ConstraintLayout root, finds six required child views by id
 * beneath that root, and keeps them as final public fields of one immutable holder. Both inflate
 * overloads pass the new view to bind, and bind can also be called on its own with a view inflated
 * elsewhere. If any lookup returns null, bind throws a NullPointerException naming the first
 * absent id, so a holder is only ever built with every view present.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;
import com.ruffian.library.widget.RTextView;

public final class DialogHomeContinuousLoginRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView closeImage;

  private DialogHomeContinuousLoginRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView button, @NonNull ImageView imageView, @NonNull LinearLayout container,
      @NonNull TextView textView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView closeImage) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.container = container;
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeContinuousLoginRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeContinuousLoginRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so LayoutInflater uses it only to build layout
    // params for the root. Attaching happens through addView below, which means attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.T, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, so when several ids are absent the message names the
   * earliest one. For example, if R.id.W0 is found but both R.id.S1 and R.id.c2 are absent, id
   * stays R.id.S1.
   */
  @NonNull
  public static DialogHomeContinuousLoginRewardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.W0;
      // findChildViewById is generic, so a view with this id that is not an RTextView fails here
      // with ClassCastException instead of returning null.
      RTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.S1;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.c2;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.S2;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.ua;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.Cd;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The root cast runs only after every child has been found, and it throws ClassCastException
      // if the inflated root is not a ConstraintLayout.
      return new DialogHomeContinuousLoginRewardBinding((ConstraintLayout) rootView, button,
          imageView, container, textView, recyclerView, closeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
