/*
 * Binds the item_task_header layout. It has a ConstraintLayout root holding two
 * TaskHeaderBubbleView fields, two TaskAmountTextView amounts (each paired by name with an action
 * text and an image view), a cash tips text, and a prompt block with a TaskAvatarsView and title
 * and message texts. bind treats the root itself as container, then fetches thirteen children in
 * order and throws on the first one missing. Every field is therefore non-null in any instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;
import com.torbebex.reader.widget.task.TaskAmountTextView;
import com.torbebex.reader.widget.task.TaskAvatarsView;
import com.torbebex.reader.widget.task.TaskHeaderBubbleView;

public final class ItemTaskHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: it is the root cast to ConstraintLayout, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TaskHeaderBubbleView bubbleFirst;

  @NonNull
  public final TaskHeaderBubbleView bubbleSecond;

  /**
   * Read from R.id.task_header_first_amount. Field and id names differ, so searching the layout
   * for the field name will not find the view.
   */
  @NonNull
  public final TaskAmountTextView firstAccountAmount;

  /**
   * Bound to R.id.ha, whose name does not follow the task_header_ pattern of the other ids;
   * renaming that view in the layout means changing this lookup too.
   */
  @NonNull
  public final TextView cashAction;

  @NonNull
  public final TextView cashTips;

  @NonNull
  public final ImageView cashHand;

  /**
   * Read from R.id.task_header_second_amount and typed as TaskAmountTextView like
   * firstAccountAmount.
   */
  @NonNull
  public final TaskAmountTextView secondAccountAmount;

  @NonNull
  public final TextView coinAction;

  @NonNull
  public final ImageView coinHand;

  /**
   * A LinearLayout found by R.id.task_header_prompt_layout.
   */
  @NonNull
  public final LinearLayout withdrawPromptLayout;

  /**
   * Found by R.id.task_header_avatars.
   */
  @NonNull
  public final TaskAvatarsView avatarsView;

  @NonNull
  public final TextView withdrawPromptTitle;

  @NonNull
  public final TextView withdrawPromptMessage;

  /**
   * Private and reached only from bind, which passes a fully resolved set of views.
   */
  private ItemTaskHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull TaskHeaderBubbleView bubbleFirst, @NonNull TaskHeaderBubbleView bubbleSecond, @NonNull TaskAmountTextView firstAccountAmount, @NonNull TextView cashAction, @NonNull TextView cashTips, @NonNull ImageView cashHand, @NonNull TaskAmountTextView secondAccountAmount, @NonNull TextView coinAction, @NonNull ImageView coinHand, @NonNull LinearLayout withdrawPromptLayout, @NonNull TaskAvatarsView avatarsView, @NonNull TextView withdrawPromptTitle, @NonNull TextView withdrawPromptMessage) {
    this.rootView = rootView;
    this.container = container;
    this.bubbleFirst = bubbleFirst;
    this.bubbleSecond = bubbleSecond;
    this.firstAccountAmount = firstAccountAmount;
    this.cashAction = cashAction;
    this.cashTips = cashTips;
    this.cashHand = cashHand;
    this.secondAccountAmount = secondAccountAmount;
    this.coinAction = coinAction;
    this.coinHand = coinHand;
    this.withdrawPromptLayout = withdrawPromptLayout;
    this.avatarsView = avatarsView;
    this.withdrawPromptTitle = withdrawPromptTitle;
    this.withdrawPromptMessage = withdrawPromptMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so inflate returns the layout root rather than the
    // parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.item_task_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast happens first, so a non-ConstraintLayout root fails with ClassCastException
      // before any child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.task_header_bubble_first;
      // Custom view types go through the same generic lookup. A view of another class under this
      // id makes the assignment throw ClassCastException instead of breaking out.
      TaskHeaderBubbleView bubbleFirst = ViewBindings.findChildViewById(rootView, id);
      if (bubbleFirst == null) {
        break missingId;
      }

      id = R.id.task_header_bubble_second;
      TaskHeaderBubbleView bubbleSecond = ViewBindings.findChildViewById(rootView, id);
      if (bubbleSecond == null) {
        break missingId;
      }

      id = R.id.task_header_first_amount;
      TaskAmountTextView firstAccountAmount = ViewBindings.findChildViewById(rootView, id);
      if (firstAccountAmount == null) {
        break missingId;
      }

      // If the layout lacks R.id.ha, the three views already found are discarded and the exception
      // names that id.
      id = R.id.ha;
      TextView cashAction = ViewBindings.findChildViewById(rootView, id);
      if (cashAction == null) {
        break missingId;
      }

      id = R.id.task_header_cash_tips;
      TextView cashTips = ViewBindings.findChildViewById(rootView, id);
      if (cashTips == null) {
        break missingId;
      }

      id = R.id.task_header_cash_hand;
      ImageView cashHand = ViewBindings.findChildViewById(rootView, id);
      if (cashHand == null) {
        break missingId;
      }

      id = R.id.task_header_second_amount;
      TaskAmountTextView secondAccountAmount = ViewBindings.findChildViewById(rootView, id);
      if (secondAccountAmount == null) {
        break missingId;
      }

      id = R.id.task_header_coin_action;
      TextView coinAction = ViewBindings.findChildViewById(rootView, id);
      if (coinAction == null) {
        break missingId;
      }

      id = R.id.task_header_coin_hand;
      ImageView coinHand = ViewBindings.findChildViewById(rootView, id);
      if (coinHand == null) {
        break missingId;
      }

      id = R.id.task_header_prompt_layout;
      LinearLayout withdrawPromptLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawPromptLayout == null) {
        break missingId;
      }

      id = R.id.task_header_avatars;
      TaskAvatarsView avatarsView = ViewBindings.findChildViewById(rootView, id);
      if (avatarsView == null) {
        break missingId;
      }

      id = R.id.task_header_prompt_title;
      TextView withdrawPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawPromptTitle == null) {
        break missingId;
      }

      id = R.id.task_header_prompt_message;
      TextView withdrawPromptMessage = ViewBindings.findChildViewById(rootView, id);
      if (withdrawPromptMessage == null) {
        break missingId;
      }

      // container and rootView are the same root view passed twice.
      return new ItemTaskHeaderBinding((ConstraintLayout) rootView, container, bubbleFirst, bubbleSecond, firstAccountAmount, cashAction, cashTips, cashHand, secondAccountAmount, coinAction, coinHand, withdrawPromptLayout, avatarsView, withdrawPromptTitle, withdrawPromptMessage);
    }
    // The failing id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
