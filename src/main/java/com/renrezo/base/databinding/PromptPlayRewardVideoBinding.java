/*
 * Binds the prompt_play_reward_video layout, an RLinearLayout root holding one RTextView reward
 * button. Inflating goes through bind, which finds that button or throws NullPointerException
 * naming its id.
 */
package com.renrezo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrezo.base.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class PromptPlayRewardVideoBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RTextView rewardButton;

  private PromptPlayRewardVideoBinding(@NonNull RLinearLayout rootView,
      @NonNull RTextView rewardButton) {
    this.rootView = rootView;
    this.rewardButton = rewardButton;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptPlayRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptPlayRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned. addView attaches it only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.prompt_play_reward_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptPlayRewardVideoBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way out of this block is a missing reward_video_button, whose
    // name then goes into the exception.
    missingId: {
      id = R.id.reward_video_button;
      RTextView rewardButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardButton == null) {
        break missingId;
      }

      // The RLinearLayout cast throws ClassCastException if the root is of another type.
      return new PromptPlayRewardVideoBinding((RLinearLayout) rootView, rewardButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
