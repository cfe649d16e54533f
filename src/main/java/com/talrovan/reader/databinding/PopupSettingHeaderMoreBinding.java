/*
 * Binds the popup_setting_header_more layout: a FrameLayout root with a LinearLayout named content
 * and three TextViews. The inflate overloads build the tree and delegate to bind. bind looks up
 * content, bookmark, report and detail in that order. The binding is created only if all four are
 * found; otherwise bind throws a NullPointerException naming the first absent ID.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class PopupSettingHeaderMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView bookmark;

  @NonNull
  public final TextView report;

  @NonNull
  public final TextView detail;

  private PopupSettingHeaderMoreBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content, @NonNull TextView bookmark, @NonNull TextView report, @NonNull TextView detail) {
    this.rootView = rootView;
    this.content = content;
    this.bookmark = bookmark;
    this.report = report;
    this.detail = detail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSettingHeaderMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSettingHeaderMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a given parent contributes layout params but not attachment. The
    // addView below attaches the root and dereferences parent.
    View root = inflater.inflate(R.layout.popup_setting_header_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSettingHeaderMoreBinding bind(@NonNull View rootView) {
    int id;
    // id is kept outside the block so that the failing ID survives the break.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.bookmark;
      TextView bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      // The cast succeeds only for a FrameLayout root; the four children were already checked for
      // null.
      return new PopupSettingHeaderMoreBinding((FrameLayout) rootView, content, bookmark, report, detail);
    }
    // Example: a layout missing report and detail names report in the message, as the lookups stop
    // there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
