/*
 * Holds direct references to the twenty-one child views of the activity_user_withdraw layout plus
 * its LinearLayout root. Among these children are a SmartRefreshLayout, a StateLayout and an
 * RTextView from widget libraries. An inflate overload reads the layout and forwards its top view
 * to bind. bind resolves every child by resource ID in a fixed order and only then calls the
 * private constructor, so each public field is non-null once an instance exists. Many fields are
 * named apart from the IDs they bind, such as fgMoney for withdraw_money_list, so any layout
 * change must be matched by ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talrovan.reader.R;

public final class ActivityUserWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is bound to R.id.withdraw_back, not to an ID that matches the field name.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView connectService;

  /**
   * This field is bound to R.id.withdraw_money_list; search the layout by that ID, not by the
   * field name.
   */
  @NonNull
  public final RecyclerView fgMoney;

  @NonNull
  public final ImageView hintImage;

  @NonNull
  public final LinearLayout hintView;

  @NonNull
  public final TextView historyButton;

  @NonNull
  public final TextView miniAmountText;

  @NonNull
  public final TextView miniAmountUnit;

  @NonNull
  public final RTextView miniButton;

  @NonNull
  public final TextView miniCashDetailButton;

  @NonNull
  public final TextView redAmountText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView ruleButton;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView textMoneyRed;

  @NonNull
  public final TextView textMoneyRedHint;

  @NonNull
  public final TextView textMoneyYuanPlus;

  @NonNull
  public final TextView textMoneyYuanS;

  @NonNull
  public final TextView withDrawNewWechatLab;

  @NonNull
  public final TextView withdrawButton;

  @NonNull
  public final LinearLayout withdrawMethod;

  /**
   * The constructor takes all twenty-two views in field order and stores them as given. Because it
   * is private, bind is its only caller, and bind has already checked every argument for null.
   */
  private ActivityUserWithdrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextView connectService, @NonNull RecyclerView fgMoney, @NonNull ImageView hintImage, @NonNull LinearLayout hintView, @NonNull TextView historyButton, @NonNull TextView miniAmountText, @NonNull TextView miniAmountUnit, @NonNull RTextView miniButton, @NonNull TextView miniCashDetailButton, @NonNull TextView redAmountText, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView ruleButton, @NonNull StateLayout stateLayout, @NonNull TextView textMoneyRed, @NonNull TextView textMoneyRedHint, @NonNull TextView textMoneyYuanPlus, @NonNull TextView textMoneyYuanS, @NonNull TextView withDrawNewWechatLab, @NonNull TextView withdrawButton, @NonNull LinearLayout withdrawMethod) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.connectService = connectService;
    this.fgMoney = fgMoney;
    this.hintImage = hintImage;
    this.hintView = hintView;
    this.historyButton = historyButton;
    this.miniAmountText = miniAmountText;
    this.miniAmountUnit = miniAmountUnit;
    this.miniButton = miniButton;
    this.miniCashDetailButton = miniCashDetailButton;
    this.redAmountText = redAmountText;
    this.refreshLayout = refreshLayout;
    this.ruleButton = ruleButton;
    this.stateLayout = stateLayout;
    this.textMoneyRed = textMoneyRed;
    this.textMoneyRedHint = textMoneyRedHint;
    this.textMoneyYuanPlus = textMoneyYuanPlus;
    this.textMoneyYuanS = textMoneyYuanS;
    this.withDrawNewWechatLab = withDrawNewWechatLab;
    this.withdrawButton = withdrawButton;
    this.withdrawMethod = withdrawMethod;
  }

  /**
   * The return type is narrowed from View to LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call inflates without attaching, so that root is the layout's top view and not the
    // parent. Layout params still come from a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_withdraw, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // The block runs twenty-one lookups, each followed by the same null check. A break leaves id
    // holding the ID that failed. For example, a layout lacking withdraw_rule passes the first
    // twelve checks, breaks at the thirteenth, and the message names withdraw_rule, even if later
    // views are also missing.
    missingId: {
      id = R.id.withdraw_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.withdraw_connect_service;
      TextView connectService = ViewBindings.findChildViewById(rootView, id);
      if (connectService == null) {
        break missingId;
      }

      id = R.id.withdraw_money_list;
      RecyclerView fgMoney = ViewBindings.findChildViewById(rootView, id);
      if (fgMoney == null) {
        break missingId;
      }

      id = R.id.withdraw_hint_image;
      ImageView hintImage = ViewBindings.findChildViewById(rootView, id);
      if (hintImage == null) {
        break missingId;
      }

      id = R.id.withdraw_hint;
      LinearLayout hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.withdraw_history;
      TextView historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.withdraw_mini_amount;
      TextView miniAmountText = ViewBindings.findChildViewById(rootView, id);
      if (miniAmountText == null) {
        break missingId;
      }

      id = R.id.withdraw_mini_unit;
      TextView miniAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (miniAmountUnit == null) {
        break missingId;
      }

      id = R.id.withdraw_mini_button;
      // The local is typed RTextView, so a view of another type at this ID makes the assignment
      // throw ClassCastException rather than the missing-view exception below.
      RTextView miniButton = ViewBindings.findChildViewById(rootView, id);
      if (miniButton == null) {
        break missingId;
      }

      id = R.id.withdraw_mini_detail;
      TextView miniCashDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (miniCashDetailButton == null) {
        break missingId;
      }

      id = R.id.withdraw_red_amount;
      TextView redAmountText = ViewBindings.findChildViewById(rootView, id);
      if (redAmountText == null) {
        break missingId;
      }

      id = R.id.withdraw_refresh;
      // The SmartRefreshLayout is only located and stored here; no refresh behaviour is set up in
      // this class.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.withdraw_rule;
      TextView ruleButton = ViewBindings.findChildViewById(rootView, id);
      if (ruleButton == null) {
        break missingId;
      }

      id = R.id.withdraw_state;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.withdraw_money_red;
      TextView textMoneyRed = ViewBindings.findChildViewById(rootView, id);
      if (textMoneyRed == null) {
        break missingId;
      }

      id = R.id.withdraw_money_red_hint;
      TextView textMoneyRedHint = ViewBindings.findChildViewById(rootView, id);
      if (textMoneyRedHint == null) {
        break missingId;
      }

      id = R.id.withdraw_money_yuan_plus;
      TextView textMoneyYuanPlus = ViewBindings.findChildViewById(rootView, id);
      if (textMoneyYuanPlus == null) {
        break missingId;
      }

      id = R.id.withdraw_money_yuan_s;
      TextView textMoneyYuanS = ViewBindings.findChildViewById(rootView, id);
      if (textMoneyYuanS == null) {
        break missingId;
      }

      id = R.id.withdraw_wechat_label;
      TextView withDrawNewWechatLab = ViewBindings.findChildViewById(rootView, id);
      if (withDrawNewWechatLab == null) {
        break missingId;
      }

      id = R.id.withdraw_button;
      TextView withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.withdraw_method;
      LinearLayout withdrawMethod = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMethod == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; otherwise it throws
      // ClassCastException after all lookups have already succeeded.
      return new ActivityUserWithdrawBinding((LinearLayout) rootView, backButton, connectService, fgMoney, hintImage, hintView, historyButton, miniAmountText, miniAmountUnit, miniButton, miniCashDetailButton, redAmountText, refreshLayout, ruleButton, stateLayout, textMoneyRed, textMoneyRedHint, textMoneyYuanPlus, textMoneyYuanS, withDrawNewWechatLab, withdrawButton, withdrawMethod);
    }
    // This point is reached only through a break, so id is the first missing ID. getResourceName
    // turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
