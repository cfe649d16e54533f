/*
 * Wraps the dialog_coin_double_reward layout, exposing its close area, score text, reward button
 * and close button as fields under a FrameLayout root. An instance comes only from bind, reached
 * directly or through either inflate overload, and exists only when all four children were found.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class DialogCoinDoubleRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so any view class at close_area is accepted. The three TextView fields
   * are cast on assignment in bind, and a non-TextView under those ids raises ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final View closeArea;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView rewardButton;

  @NonNull
  public final TextView closeButton;

  private DialogCoinDoubleRewardBinding(@NonNull FrameLayout rootView, @NonNull View closeArea, @NonNull TextView scoreText, @NonNull TextView rewardButton, @NonNull TextView closeButton) {
    this.rootView = rootView;
    this.closeArea = closeArea;
    this.scoreText = scoreText;
    this.rewardButton = rewardButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinDoubleRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the returned root is not part of
    // any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinDoubleRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_coin_double_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinDoubleRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_area;
      View closeArea = ViewBindings.findChildViewById(rootView, id);
      if (closeArea == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.reward_button;
      TextView rewardButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new DialogCoinDoubleRewardBinding((FrameLayout) rootView, closeArea, scoreText, rewardButton, closeButton);
    }
    // Worked case: if close_area and score_text resolve but reward_button does not, the break
    // leaves id at R.id.reward_button. The message then ends with that id's full name in
    // package:id/reward_button form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
