/*
 * Binds item_task_read_withdraw: a ConstraintLayout root used as the container field, with title,
 * score, description, action, cash and tip texts, a LinearLayout holding a mini money text, a
 * HorizontalScrollView with a LinearLayout plan list, and a floating tip text. bind casts the root
 * and fetches eleven children by their task_rw_ ids in a fixed order. The first null breaks out to
 * an exception naming it, so every field is set in any instance. Several field names differ from
 * their id suffixes, such as miniMoneyLayout for task_rw_mini_layout.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ItemTaskReadWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself after the cast in bind, not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView cash;

  @NonNull
  public final TextView tip;

  /**
   * miniMoneyLayout and miniMoney are both looked up from the root, not one from the other, so
   * bind does not depend on how they are nested.
   */
  @NonNull
  public final LinearLayout miniMoneyLayout;

  @NonNull
  public final TextView miniMoney;

  /**
   * Found by R.id.task_rw_plan_scroll; planList is also found from the root, independently of this
   * scroll view.
   */
  @NonNull
  public final HorizontalScrollView planScroll;

  @NonNull
  public final LinearLayout planList;

  @NonNull
  public final TextView floatTip;

  /**
   * Private, so instances come only from bind with all eleven looked-up children present.
   */
  private ItemTaskReadWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull TextView title, @NonNull TextView score, @NonNull TextView desc, @NonNull TextView action, @NonNull TextView cash, @NonNull TextView tip, @NonNull LinearLayout miniMoneyLayout, @NonNull TextView miniMoney, @NonNull HorizontalScrollView planScroll, @NonNull LinearLayout planList, @NonNull TextView floatTip) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.score = score;
    this.desc = desc;
    this.action = action;
    this.cash = cash;
    this.tip = tip;
    this.miniMoneyLayout = miniMoneyLayout;
    this.miniMoney = miniMoney;
    this.planScroll = planScroll;
    this.planList = planList;
    this.floatTip = floatTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskReadWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskReadWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root; the optional addView below then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_task_read_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskReadWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup returned null; id then names that view.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.task_rw_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.task_rw_score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.task_rw_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.task_rw_action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.task_rw_cash;
      TextView cash = ViewBindings.findChildViewById(rootView, id);
      if (cash == null) {
        break missingId;
      }

      id = R.id.task_rw_tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // If both task_rw_mini_layout and task_rw_float_tip are missing, the exception names only
      // the mini layout, because lookups stop at the first null.
      id = R.id.task_rw_mini_layout;
      LinearLayout miniMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (miniMoneyLayout == null) {
        break missingId;
      }

      id = R.id.task_rw_mini_money;
      TextView miniMoney = ViewBindings.findChildViewById(rootView, id);
      if (miniMoney == null) {
        break missingId;
      }

      id = R.id.task_rw_plan_scroll;
      HorizontalScrollView planScroll = ViewBindings.findChildViewById(rootView, id);
      if (planScroll == null) {
        break missingId;
      }

      id = R.id.task_rw_plan_list;
      LinearLayout planList = ViewBindings.findChildViewById(rootView, id);
      if (planList == null) {
        break missingId;
      }

      id = R.id.task_rw_float_tip;
      TextView floatTip = ViewBindings.findChildViewById(rootView, id);
      if (floatTip == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as container.
      return new ItemTaskReadWithdrawBinding((ConstraintLayout) rootView, container, title, score, desc, action, cash, tip, miniMoneyLayout, miniMoney, planScroll, planList, floatTip);
    }
    // getResourceName gives the full name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
