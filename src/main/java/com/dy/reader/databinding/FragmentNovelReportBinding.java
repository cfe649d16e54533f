/*
 * Binds the report screen's layout by inflating it or taking an existing root, then finding the
 * back button, chapter label, type group and submit button by id. These are handed out as fields
 * alongside the root. Every field is non-null because bind throws if any child is absent, naming
 * the first missing id.
 */
package com.dy.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.reader.R;

public final class FragmentNovelReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView chapterText;

  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final TextView submitButton;

  private FragmentNovelReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextView chapterText, @NonNull RadioGroup typeGroup, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.chapterText = chapterText;
    this.typeGroup = typeGroup;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNovelReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNovelReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout parameters; attachToParent
    // then adds the root separately.
    View root = inflater.inflate(R.layout.fragment_novel_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNovelReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking, so breaking out of the labelled block leaves the
    // missing view's id in id. If typeGroup is absent, the exception names R.id.typeGroup and the
    // submitButton lookup never runs.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.chapterText;
      TextView chapterText = ViewBindings.findChildViewById(rootView, id);
      if (chapterText == null) {
        break missingId;
      }

      id = R.id.typeGroup;
      RadioGroup typeGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeGroup == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind expects the layout's root to be one.
      return new FragmentNovelReportBinding((LinearLayout) rootView, backButton, chapterText, typeGroup, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
