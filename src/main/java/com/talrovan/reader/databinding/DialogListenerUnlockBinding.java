/*
 * Binds the dialog_listener_unlock layout, whose FrameLayout root holds a close area, title and
 * subtitle texts, and a task section with two LinearLayout containers, a progress bar and a
 * guide-hand image. It also holds reward and vip buttons and a separate finished section with its
 * own tip, button and close image. Either inflate overload creates the tree and calls bind. bind
 * looks up all fourteen children in field order and builds an instance only when each is found
 * with a class matching its field.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class DialogListenerUnlockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a plain View, so close_area may be any view class; every other field has a
   * concrete widget type.
   */
  @NonNull
  public final View closeArea;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * bind assigns task_layout to a ConstraintLayout, so that id must sit on a ConstraintLayout in
   * the XML or binding fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout taskLayout;

  /**
   * taskContainer and nodeContainer are both LinearLayouts; this binding only references them and
   * adds no children.
   */
  @NonNull
  public final LinearLayout taskContainer;

  @NonNull
  public final LinearLayout nodeContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView guideHand;

  @NonNull
  public final TextView rewardButton;

  @NonNull
  public final TextView vipButton;

  /**
   * The finished views come from the same tree as the task views. bind changes no visibility, so
   * which section shows is decided by the layout XML and the caller.
   */
  @NonNull
  public final LinearLayout finishedLayout;

  @NonNull
  public final TextView finishedTip;

  @NonNull
  public final TextView finishedButton;

  @NonNull
  public final ImageView finishedClose;

  /**
   * Fifteen parameters: the root first, then the children in the exact order bind resolves them.
   * Adding a view means changing the fields, this signature and bind together.
   */
  private DialogListenerUnlockBinding(@NonNull FrameLayout rootView, @NonNull View closeArea, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ConstraintLayout taskLayout, @NonNull LinearLayout taskContainer, @NonNull LinearLayout nodeContainer, @NonNull ProgressBar progressBar, @NonNull ImageView guideHand, @NonNull TextView rewardButton, @NonNull TextView vipButton, @NonNull LinearLayout finishedLayout, @NonNull TextView finishedTip, @NonNull TextView finishedButton, @NonNull ImageView finishedClose) {
    this.rootView = rootView;
    this.closeArea = closeArea;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.taskLayout = taskLayout;
    this.taskContainer = taskContainer;
    this.nodeContainer = nodeContainer;
    this.progressBar = progressBar;
    this.guideHand = guideHand;
    this.rewardButton = rewardButton;
    this.vipButton = vipButton;
    this.finishedLayout = finishedLayout;
    this.finishedTip = finishedTip;
    this.finishedButton = finishedButton;
    this.finishedClose = finishedClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListenerUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. The root is attached afterwards
   * with addView, and only when attachToParent is true, so the value handed to bind is always the
   * new root.
   */
  @NonNull
  public static DialogListenerUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_listener_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListenerUnlockBinding bind(@NonNull View rootView) {
    int id;
    // Example: with finished_layout absent, the eleventh lookup breaks out while id holds
    // R.id.finished_layout. The error names finished_layout even if finished_tip, finished_button
    // or finished_close are also absent.
    missingId: {
      id = R.id.close_area;
      View closeArea = ViewBindings.findChildViewById(rootView, id);
      if (closeArea == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.task_layout;
      ConstraintLayout taskLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }

      id = R.id.task_container;
      LinearLayout taskContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskContainer == null) {
        break missingId;
      }

      id = R.id.node_container;
      LinearLayout nodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nodeContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.guide_hand;
      ImageView guideHand = ViewBindings.findChildViewById(rootView, id);
      if (guideHand == null) {
        break missingId;
      }

      id = R.id.reward_button;
      TextView rewardButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardButton == null) {
        break missingId;
      }

      id = R.id.vip_button;
      TextView vipButton = ViewBindings.findChildViewById(rootView, id);
      if (vipButton == null) {
        break missingId;
      }

      id = R.id.finished_layout;
      LinearLayout finishedLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishedLayout == null) {
        break missingId;
      }

      id = R.id.finished_tip;
      TextView finishedTip = ViewBindings.findChildViewById(rootView, id);
      if (finishedTip == null) {
        break missingId;
      }

      id = R.id.finished_button;
      TextView finishedButton = ViewBindings.findChildViewById(rootView, id);
      if (finishedButton == null) {
        break missingId;
      }

      id = R.id.finished_close;
      ImageView finishedClose = ViewBindings.findChildViewById(rootView, id);
      if (finishedClose == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check; a root of another type throws ClassCastException
      // here after all fourteen lookups passed.
      return new DialogListenerUnlockBinding((FrameLayout) rootView, closeArea, titleText, subtitleText, taskLayout, taskContainer, nodeContainer, progressBar, guideHand, rewardButton, vipButton, finishedLayout, finishedTip, finishedButton, finishedClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
