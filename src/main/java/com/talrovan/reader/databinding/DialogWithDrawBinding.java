/*
 * Provides typed references to seven children of a ConstraintLayout-rooted layout: two image
 * views, an RTextView, two text views, an RRelativeLayout and an AppCompatImageView. inflate
 * always returns through bind. bind searches for each id in order and throws for the first one
 * missing, or constructs the binding with all seven. The constructor is private and takes only
 * views already found, so no public field of an instance is null.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class DialogWithDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final RTextView button;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final RRelativeLayout relativeLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final AppCompatImageView closeImage;

  private DialogWithDrawBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage,
      @NonNull RTextView button, @NonNull TextView firstText,
      @NonNull RRelativeLayout relativeLayout, @NonNull TextView secondText,
      @NonNull ImageView secondImage, @NonNull AppCompatImageView closeImage) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.button = button;
    this.firstText = firstText;
    this.relativeLayout = relativeLayout;
    this.secondText = secondText;
    this.secondImage = secondImage;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the manual addView below
    // attaches only when asked, and needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.l0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithDrawBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves the first missing id in it. With W2, Y3 and
    // Z3 found but a4 missing, the message names a4, and b4, z8 and Jd are not searched.
    missingId: {
      id = R.id.W2;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.Y3;
      RTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.Z3;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.a4;
      RRelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.b4;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.z8;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.Jd;
      // The declared type is applied by cast at assignment: a Jd view that is a plain ImageView
      // rather than an AppCompatImageView throws ClassCastException here.
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The root cast happens last, so a root of another type fails only after all seven children
      // were resolved.
      return new DialogWithDrawBinding((ConstraintLayout) rootView, firstImage, button, firstText,
          relativeLayout, secondText, secondImage, closeImage);
    }
    // The message carries the resource name of the failed id, which is more readable than its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
