/*
 * Binds the reader setting layout: a FrameLayout root, a plain View with id
 * reader_setting_container, and three sub-layouts whose root views are found here. Each sub-layout
 * root is then bound by its own binding class. The bottom and details bindings are defined in the
 * files that follow, so their lookups run inside this bind, and a failure there surfaces from this
 * call.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ViewReaderSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View container;

  @NonNull
  public final ViewReaderSettingHeaderBinding header;

  /**
   * bottom and details are binding objects, not views. Their views are reached through their
   * getRoot() or their own public fields.
   */
  @NonNull
  public final ViewReaderSettingBottomBinding bottom;

  @NonNull
  public final ViewReaderSettingDetailsBinding details;

  private ViewReaderSettingBinding(@NonNull FrameLayout rootView, @NonNull View container, @NonNull ViewReaderSettingHeaderBinding header, @NonNull ViewReaderSettingBottomBinding bottom, @NonNull ViewReaderSettingDetailsBinding details) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.bottom = bottom;
    this.details = details;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReaderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReaderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_reader_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReaderSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reader_setting_container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.reader_setting_header;
      // Only the presence of the header root is checked here. Resolving its inner views is left to
      // the header binding's bind, which runs before the bottom lookup starts.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      ViewReaderSettingHeaderBinding header = ViewReaderSettingHeaderBinding.bind(headerView);

      id = R.id.reader_setting_bottom;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }
      // ViewReaderSettingBottomBinding.bind casts this view to LinearLayout and looks up its own
      // 25 ids. A missing inner view throws from that call with the inner id's name, not
      // reader_setting_bottom.
      ViewReaderSettingBottomBinding bottom = ViewReaderSettingBottomBinding.bind(bottomView);

      id = R.id.reader_setting_details;
      View detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }
      // The details view must likewise be a LinearLayout containing all 35 ids that
      // ViewReaderSettingDetailsBinding.bind resolves.
      ViewReaderSettingDetailsBinding details = ViewReaderSettingDetailsBinding.bind(detailsView);

      return new ViewReaderSettingBinding((FrameLayout) rootView, container, header, bottom, details);
    }
    // Reached only when one of the four top-level ids here is absent. Failures inside the nested
    // bind calls throw before this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
