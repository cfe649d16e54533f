/*
 * Binds the dialog_with_draw_new_success layout, whose root is an RRelativeLayout, to six typed
 * child fields: a close image, a title, a description, a money text, a middle image and an
 * RTextView action. The inflate overloads produce a root and delegate to bind. bind looks up each
 * ID in declaration order and returns an instance only when all six are present.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.talrovan.reader.R;

public final class DialogWithDrawNewSuccessBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final ImageView middleImg;

  @NonNull
  public final RTextView textAction;

  private DialogWithDrawNewSuccessBinding(@NonNull RRelativeLayout rootView, @NonNull ImageView imgClose, @NonNull TextView title, @NonNull TextView desc, @NonNull TextView textMoney, @NonNull ImageView middleImg, @NonNull RTextView textAction) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.title = title;
    this.desc = desc;
    this.textMoney = textMoney;
    this.middleImg = middleImg;
    this.textAction = textAction;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithDrawNewSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithDrawNewSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind must cast to RRelativeLayout. Adding it to parent happens afterwards, and only on
    // request.
    View root = inflater.inflate(R.layout.dialog_with_draw_new_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithDrawNewSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on break it holds the ID of the first view not found.
    // For example, when W2 and b4 resolve but Z3 does not, the message names Z3's resource.
    missingId: {
      id = R.id.W2;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.b4;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.Z3;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.Yf;
      TextView textMoney = ViewBindings.findChildViewById(rootView, id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.z8;
      ImageView middleImg = ViewBindings.findChildViewById(rootView, id);
      if (middleImg == null) {
        break missingId;
      }

      id = R.id.Y3;
      RTextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      // The cast requires the layout root to be an RRelativeLayout. Any other root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new DialogWithDrawNewSuccessBinding((RRelativeLayout) rootView, imgClose, title, desc, textMoney, middleImg, textAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
