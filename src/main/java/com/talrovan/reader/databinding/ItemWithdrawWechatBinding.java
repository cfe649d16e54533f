/*
 * Binds a layout whose root is an RFrameLayout from the same widget library as RTextView, holding
 * two text views, name and wxName. inflate creates the tree and calls bind. bind resolves both
 * text views by id, aliases the type field to the root, and returns the holder or throws naming
 * the first id not found.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;
import com.ruffian.library.widget.RFrameLayout;

public final class ItemWithdrawWechatBinding implements ViewBinding {
  @NonNull
  private final RFrameLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final RFrameLayout type;

  @NonNull
  public final TextView wxName;

  private ItemWithdrawWechatBinding(@NonNull RFrameLayout rootView, @NonNull TextView name,
      @NonNull RFrameLayout type, @NonNull TextView wxName) {
    this.rootView = rootView;
    this.name = name;
    this.type = type;
    this.wxName = wxName;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the root get that parent's layout params without being attached yet.
    View root = inflater.inflate(R.layout.Z1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawWechatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.p7;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // type is the root itself, so no lookup or break is needed for it. The same cast repeats in
      // the constructor call below, and both require an RFrameLayout root.
      RFrameLayout type = (RFrameLayout) rootView;

      id = R.id.tf;
      TextView wxName = ViewBindings.findChildViewById(rootView, id);
      if (wxName == null) {
        break missingId;
      }

      return new ItemWithdrawWechatBinding((RFrameLayout) rootView, name, type, wxName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
