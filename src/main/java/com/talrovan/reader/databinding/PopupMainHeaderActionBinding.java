/*
 * Binds the popup_main_header_action layout: a LinearLayout root with two TextViews, found by the
 * IDs shelf_mode and shelf_manage and exposed as shelfMode and shelfManage. Inflation hands the
 * tree to bind. bind throws if either ID is missing and otherwise returns the filled binding.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class PopupMainHeaderActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shelfMode;

  @NonNull
  public final TextView shelfManage;

  private PopupMainHeaderActionBinding(@NonNull LinearLayout rootView, @NonNull TextView shelfMode, @NonNull TextView shelfManage) {
    this.rootView = rootView;
    this.shelfMode = shelfMode;
    this.shelfManage = shelfManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMainHeaderActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMainHeaderActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params during inflation. Attaching happens in the addView just
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_main_header_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMainHeaderActionBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first missing view, so the constructor runs only when both
    // lookups succeed.
    missingId: {
      id = R.id.shelf_mode;
      TextView shelfMode = ViewBindings.findChildViewById(rootView, id);
      if (shelfMode == null) {
        break missingId;
      }

      id = R.id.shelf_manage;
      TextView shelfManage = ViewBindings.findChildViewById(rootView, id);
      if (shelfManage == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type makes this cast throw.
      return new PopupMainHeaderActionBinding((LinearLayout) rootView, shelfMode, shelfManage);
    }
    // If both views are missing, shelf_mode is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
