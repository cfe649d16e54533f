/*
 * Wraps the dialog_read_withdraw_award layout in typed references to its FrameLayout root and six
 * child views, so callers can reach them without repeated lookups. Callers either inflate the
 * layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated root straight to bind. bind resolves each child ID in a fixed order and either returns
 * a fully populated instance or throws, so a caller never sees a partly bound object.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class DialogReadWithdrawAwardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView action;

  @NonNull
  public final LinearLayout notification;

  @NonNull
  public final TextView notificationText;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private DialogReadWithdrawAwardBinding(@NonNull FrameLayout rootView, @NonNull ImageView close, @NonNull TextView title, @NonNull TextView amount, @NonNull TextView action, @NonNull LinearLayout notification, @NonNull TextView notificationText) {
    this.rootView = rootView;
    this.close = close;
    this.title = title;
    this.amount = amount;
    this.action = action;
    this.notification = notification;
    this.notificationText = notificationText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadWithdrawAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadWithdrawAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent only supplies layout params. Attaching is done
    // below with addView so that bind still receives the layout's own root; with true,
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_read_withdraw_award, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadWithdrawAwardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.read_withdraw_award_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.read_withdraw_award_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.read_withdraw_award_amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.read_withdraw_award_action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.read_withdraw_award_notification;
      LinearLayout notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.read_withdraw_award_notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      return new DialogReadWithdrawAwardBinding((FrameLayout) rootView, close, title, amount, action, notification, notificationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
