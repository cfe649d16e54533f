/*
 * Gives typed access to a LinearLayout-rooted row with an RTextView, a description text, a nested
 * LinearLayout and an award text. inflate creates the tree with the parent only supplying layout
 * params, optionally adds it to that parent, then calls bind. bind resolves the four children in
 * declaration order and either returns a fully populated holder or throws naming the first id it
 * could not find.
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
import com.ruffian.library.widget.RTextView;

public final class ItemWithdrawDialogTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView btnStatus;

  @NonNull
  public final TextView desc;

  /**
   * This is a child found by R.id.Mc, not the root itself.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvAward;

  private ItemWithdrawDialogTaskBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView btnStatus, @NonNull TextView desc, @NonNull LinearLayout llParent,
      @NonNull TextView tvAward) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.desc = desc;
    this.llParent = llParent;
    this.tvAward = tvAward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawDialogTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawDialogTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // rather than the parent. The explicit addView then honours attachToParent.
    View root = inflater.inflate(R.layout.V1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawDialogTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b;
      RTextView btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.S2;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.Mc;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.Nc;
      TextView tvAward = ViewBindings.findChildViewById(rootView, id);
      if (tvAward == null) {
        break missingId;
      }

      return new ItemWithdrawDialogTaskBinding((LinearLayout) rootView, btnStatus, desc, llParent,
          tvAward);
    }
    // getResourceName turns the int id back into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
