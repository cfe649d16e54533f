/*
 * Binds the RelativeLayout from R.layout.W0 to its two TextViews, a title and an action view,
 * found under R.id.ae and R.id.Ae. The inflate overloads only create the tree and defer to bind,
 * which performs the lookups and throws NullPointerException when either view is absent.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class HeaderViewHistorySearchViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView actionView;

  private HeaderViewHistorySearchViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleView, @NonNull TextView actionView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.actionView = actionView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewHistorySearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container to build LayoutParams for the root, and
    // the root's layout_ XML attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewHistorySearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.W0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewHistorySearchViewBinding bind(@NonNull View rootView) {
    int id;
    // The two ids differ only in letter case, so they are distinct resources. id tracks whichever
    // was tried last, and that is the one named in the exception after a break.
    missingId: {
      id = R.id.ae;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.Ae;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and a different root type throws ClassCastException.
      return new HeaderViewHistorySearchViewBinding((RelativeLayout) rootView, titleView,
          actionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
