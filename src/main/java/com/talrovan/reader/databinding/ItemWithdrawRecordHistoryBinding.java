/*
 * Binds a RelativeLayout-rooted row with three text views held as money, name and state. The
 * inflate overloads produce the tree and delegate to bind, which finds each child by id and stops
 * at the first absent one. Otherwise it returns an immutable holder whose getRoot yields the
 * RelativeLayout.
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

public final class ItemWithdrawRecordHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView state;

  private ItemWithdrawRecordHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView money, @NonNull TextView name, @NonNull TextView state) {
    this.rootView = rootView;
    this.money = money;
    this.name = name;
    this.state = state;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawRecordHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawRecordHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.W1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawRecordHistoryBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that, after a break, it identifies the child that
    // failed. With money present but name missing, the message names R.id.Cd.
    int id;
    missingId: {
      id = R.id.sa;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.Cd;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.Zf;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // All three lookups must succeed before construction, so a returned binding never has a null
      // field. The cast requires the root to be a RelativeLayout.
      return new ItemWithdrawRecordHistoryBinding((RelativeLayout) rootView, money, name, state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
