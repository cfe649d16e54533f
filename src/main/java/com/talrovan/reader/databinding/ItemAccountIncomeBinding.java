/*
 * Binds an item layout, R.layout.X0, whose ConstraintLayout root carries three TextViews found
 * under R.id.Qa, R.id.rd and R.id.Cd. The root is exposed twice, through getRoot and through the
 * public clRoot field, and both are the same object. bind checks the ids in that order and stops
 * at the first one missing.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ItemAccountIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabel;

  /**
   * Not a separate child: bind assigns the root view itself, so clRoot is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  private ItemAccountIncomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLabel,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvMoney, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.clRoot = clRoot;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.X0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountIncomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Qa;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Needs no lookup and cannot fail, so it does not touch id. A break after this still reports
      // whichever TextView id was last tried.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.rd;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.Cd;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAccountIncomeBinding((ConstraintLayout) rootView, tvLabel, clRoot, tvMoney,
          tvTitle);
    }
    // Only reached through a break. For instance, if R.id.Qa and R.id.rd resolve but R.id.Cd does
    // not, id equals R.id.Cd and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
