/*
 * Wraps a LinearLayout-rooted layout holding one TextView and one ImageView, keeping typed
 * references so callers need no lookups. Both inflate overloads build the view tree and pass it to
 * bind, which resolves the two children by id. bind also works on a view inflated elsewhere.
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

public final class ItemVipExplainType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView ville;

  private ItemVipExplainType1Binding(@NonNull LinearLayout rootView, @NonNull TextView text,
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
  public static ItemVipExplainType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipExplainType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the layout params match it. Attaching happens below instead, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.T1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipExplainType1Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early skips construction. id still holds the last looked-up id,
    // so the exception names the first missing child: R.id.Cd if both are absent.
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

      return new ItemVipExplainType1Binding((LinearLayout) rootView, text, ville);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
