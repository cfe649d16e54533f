/*
 * Same shape as the type-1 binding but inflating a different layout: a LinearLayout root with one
 * TextView and one ImageView held as final fields. The inflate overloads create the tree and defer
 * to bind, which finds both children by id and builds the holder, or throws if either is absent.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ItemVipExplainType2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView ville;

  private ItemVipExplainType2Binding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull ImageView ville) {
    this.rootView = rootView;
    this.text = text;
    this.ville = ville;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipExplainType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipExplainType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.U1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipExplainType2Binding bind(@NonNull View rootView) {
    // Holds whichever id was checked last. R.id.Cd is tried before R.id.Gf, so lookups run in
    // field order and stop at the first failure.
    int id;
    missingId: {
      id = R.id.Cd;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.Gf;
      ImageView ville = ViewBindings.findChildViewById(rootView, id);
      if (ville == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new ItemVipExplainType2Binding((LinearLayout) rootView, text, ville);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
