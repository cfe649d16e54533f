/*
 * Holds typed references for a layout rooted at a ConstraintLayout: four image views, an
 * RRelativeLayout, two text views and an RLinearLayout. Both inflate methods create the root and
 * hand it to bind. bind walks eight ids in a fixed order and either assembles the binding or
 * throws for the first id with no matching descendant. The private constructor is reached only
 * from bind, so every non-null field is guaranteed by a successful search.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;

public final class DialogTaskLoginDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final RRelativeLayout relativeLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RLinearLayout linearLayout;

  private DialogTaskLoginDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull RRelativeLayout relativeLayout,
      @NonNull TextView firstText, @NonNull ImageView fourthImage, @NonNull TextView secondText,
      @NonNull RLinearLayout linearLayout) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.relativeLayout = relativeLayout;
    this.firstText = firstText;
    this.fourthImage = fourthImage;
    this.secondText = secondText;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attaching, which leaves the root without container-provided
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and attaching is done separately below. A true
    // attachToParent therefore needs a non-null parent, while a null parent with false simply
    // returns a detached root.
    View root = inflater.inflate(R.layout.j0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskLoginDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; when W2, N3 and V3 resolve but W3 is missing, the break
    // leaves id at W3, and the message names it without searching X3, m8, n8 or Sd.
    missingId: {
      id = R.id.W2;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.N3;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.V3;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.W3;
      // The declared type RRelativeLayout is applied by cast on assignment, so a W3 view of
      // another class raises ClassCastException before the null check runs.
      RRelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.X3;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.m8;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.n8;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.Sd;
      RLinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout is the last step; it fails only after every child
      // was found, and with ClassCastException rather than the missing-view error.
      return new DialogTaskLoginDialogBinding((ConstraintLayout) rootView, firstImage, secondImage,
          thirdImage, relativeLayout, firstText, fourthImage, secondText, linearLayout);
    }
    // The error names the failed id by full resource name, so the id's entry appears in the
    // message instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
