/*
 * Binds the dialog_login_reward layout under a FrameLayout root: a close image, text views for
 * money, money description, rate tip and confirm, and a hand image. Each inflate overload hands
 * the new tree to bind, which resolves all six children before building an instance, so every
 * field is non-null once constructed.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class DialogLoginRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * close and hand are ImageViews here; a different view class under those ids fails the cast in
   * bind with ClassCastException.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView moneyDesc;

  @NonNull
  public final TextView rateTip;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView hand;

  private DialogLoginRewardBinding(@NonNull FrameLayout rootView, @NonNull ImageView close, @NonNull TextView money, @NonNull TextView moneyDesc, @NonNull TextView rateTip, @NonNull TextView confirm, @NonNull ImageView hand) {
    this.rootView = rootView;
    this.close = close;
    this.money = money;
    this.moneyDesc = moneyDesc;
    this.rateTip = rateTip;
    this.confirm = confirm;
    this.hand = hand;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's XML layout params are not applied
   * yet.
   */
  @NonNull
  public static DialogLoginRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginRewardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends either at the return after all six lookups or by a break at the first
    // null. For example, a missing rate_tip leaves id at R.id.rate_tip, and confirm and hand are
    // skipped.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.money_desc;
      TextView moneyDesc = ViewBindings.findChildViewById(rootView, id);
      if (moneyDesc == null) {
        break missingId;
      }

      id = R.id.rate_tip;
      TextView rateTip = ViewBindings.findChildViewById(rootView, id);
      if (rateTip == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.hand;
      ImageView hand = ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      return new DialogLoginRewardBinding((FrameLayout) rootView, close, money, moneyDesc, rateTip, confirm, hand);
    }
    // Turns the int id into its package:id/name form so the exception text identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
