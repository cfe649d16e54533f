/*
 * Wraps a LinearLayout-rooted row holding a name text and a message text. The inflate overloads
 * create the tree and call bind. bind aliases llParent to the root and looks up the two text views
 * by id, returning the holder or throwing for the first missing one.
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

public final class ItemWithdrawVipTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvMessage;

  private ItemWithdrawVipTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TextView name, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.name = name;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawVipTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawVipTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching so it returns the layout root. The addView below does
    // the optional attach.
    View root = inflater.inflate(R.layout.Y1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawVipTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root stands in for llParent with no lookup, so llParent and getRoot() are the same
      // view. id is still unassigned here, which compiles because no break can occur before the
      // first id assignment.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.Cd;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tf;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ItemWithdrawVipTimeBinding((LinearLayout) rootView, llParent, name, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
