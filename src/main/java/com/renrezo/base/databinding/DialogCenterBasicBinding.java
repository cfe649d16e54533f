/*
 * Binds the dialog_center_basic layout, giving typed access to its confirm and cancel
 * UnityButtons, the button and content containers, and the title, message and sub-message texts.
 * Both inflate overloads inflate the layout without attaching it and pass the root to bind. bind
 * looks up the seven children in a fixed order. It either returns a binding holding all of them or
 * throws NullPointerException naming the first one not found, so a binding never holds a null
 * field.
 */
package com.renrezo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrezo.base.R;
import com.renrezo.base.view.press.UnityButton;

public final class DialogCenterBasicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UnityButton confirmButton;

  @NonNull
  public final UnityButton cancelButton;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView subMessageText;

  private DialogCenterBasicBinding(@NonNull RelativeLayout rootView,
      @NonNull UnityButton confirmButton, @NonNull UnityButton cancelButton,
      @NonNull RelativeLayout buttonLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleText, @NonNull TextView messageText,
      @NonNull TextView subMessageText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.buttonLayout = buttonLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.subMessageText = subMessageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the dialog root itself. The root is attached by
    // hand below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_center_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterBasicBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so breaking out leaves id on the first missing child.
    // For example, if only the button layout is absent, the error names dialog_button_layout even
    // though both buttons were found.
    missingId: {
      id = R.id.dialog_confirm_button;
      UnityButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_button;
      UnityButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_button_layout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.dialog_content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.dialog_message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.dialog_sub_message_text;
      TextView subMessageText = ViewBindings.findChildViewById(rootView, id);
      if (subMessageText == null) {
        break missingId;
      }

      // All seven lookups succeeded here. The root must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new DialogCenterBasicBinding((RelativeLayout) rootView, confirmButton, cancelButton,
          buttonLayout, contentLayout, titleText, messageText, subMessageText);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
