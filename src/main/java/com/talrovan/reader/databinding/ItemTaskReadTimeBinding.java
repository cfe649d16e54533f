/*
 * Binds item_task_read_time: a ConstraintLayout root used as the container field, plus title and
 * description texts, a ProgressBar and an action text. bind casts the root, looks the four
 * children up by their task_read_time_ ids, and builds the holder only if all are found. Otherwise
 * it throws naming the first missing id. It holds no ImageView.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ItemTaskReadTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView desc;

  /**
   * Bound to R.id.task_read_time_progress; bind only finds it and sets neither its range nor its
   * value.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView action;

  private ItemTaskReadTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull TextView title, @NonNull TextView desc, @NonNull ProgressBar progress, @NonNull TextView action) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.desc = desc;
    this.progress = progress;
    this.action = action;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskReadTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskReadTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_task_read_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskReadTimeBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup leave the block at once, skipping the constructor.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.task_read_time_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.task_read_time_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.task_read_time_progress;
      // Checked after title and desc, so if all three were missing only title would be reported.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.task_read_time_action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // container and rootView are the same root view passed twice.
      return new ItemTaskReadTimeBinding((ConstraintLayout) rootView, container, title, desc, progress, action);
    }
    // id still holds the missing view's id, resolved here to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
