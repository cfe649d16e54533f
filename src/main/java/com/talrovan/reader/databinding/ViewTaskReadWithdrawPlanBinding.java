package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ViewTaskReadWithdrawPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout planContent;

  @NonNull
  public final ImageView planIcon;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final TextView planLabel;

  @NonNull
  public final TextView planScore;

  @NonNull
  public final ProgressBar progress;

  private ViewTaskReadWithdrawPlanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull LinearLayout planContent, @NonNull ImageView planIcon, @NonNull TextView planTitle, @NonNull TextView planLabel, @NonNull TextView planScore, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.container = container;
    this.planContent = planContent;
    this.planIcon = planIcon;
    this.planTitle = planTitle;
    this.planLabel = planLabel;
    this.planScore = planScore;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskReadWithdrawPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaskReadWithdrawPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_task_read_withdraw_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaskReadWithdrawPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.task_plan_content;
      LinearLayout planContent = ViewBindings.findChildViewById(rootView, id);
      if (planContent == null) {
        break missingId;
      }

      id = R.id.task_plan_icon;
      ImageView planIcon = ViewBindings.findChildViewById(rootView, id);
      if (planIcon == null) {
        break missingId;
      }

      id = R.id.task_plan_title;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.task_plan_label;
      TextView planLabel = ViewBindings.findChildViewById(rootView, id);
      if (planLabel == null) {
        break missingId;
      }

      id = R.id.task_plan_score;
      TextView planScore = ViewBindings.findChildViewById(rootView, id);
      if (planScore == null) {
        break missingId;
      }

      id = R.id.task_plan_progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ViewTaskReadWithdrawPlanBinding((LinearLayout) rootView, container, planContent, planIcon, planTitle, planLabel, planScore, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
