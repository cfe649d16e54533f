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

public final class ViewReaderTimeTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rollContainer;

  @NonNull
  public final TextView totalScoreText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final ImageView coinIcon;

  private ViewReaderTimeTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView taskIcon, @NonNull ProgressBar progressBar, @NonNull LinearLayout rollContainer, @NonNull TextView totalScoreText, @NonNull TextView rewardText, @NonNull ImageView coinIcon) {
    this.rootView = rootView;
    this.taskIcon = taskIcon;
    this.progressBar = progressBar;
    this.rollContainer = rollContainer;
    this.totalScoreText = totalScoreText;
    this.rewardText = rewardText;
    this.coinIcon = coinIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReaderTimeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReaderTimeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_reader_time_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReaderTimeTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.taskIcon;
      ImageView taskIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rollContainer;
      LinearLayout rollContainer = ViewBindings.findChildViewById(rootView, id);
      if (rollContainer == null) {
        break missingId;
      }

      id = R.id.totalScoreText;
      TextView totalScoreText = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreText == null) {
        break missingId;
      }

      id = R.id.rewardText;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.coinIcon;
      ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      return new ViewReaderTimeTaskBinding((LinearLayout) rootView, taskIcon, progressBar, rollContainer, totalScoreText, rewardText, coinIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
