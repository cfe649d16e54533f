/*
 * Turns the R.layout.J view tree, rooted at a RelativeLayout, into typed references. inflate
 * builds the tree and hands its root to bind, which looks up three required views by id and passes
 * them to the private constructor. If any lookup returns null, bind stops at that id and throws a
 * NullPointerException that names it. Every field is set once, so a returned instance always holds
 * non-null views.
 */
package com.dy.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.reader.R;

public final class PopupCatalogMarkDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView actionView;

  private PopupCatalogMarkDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView labelView,
      @NonNull TextView actionView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.labelView = labelView;
    this.actionView = actionView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCatalogMarkDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCatalogMarkDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout params for that
    // parent. The root is then added by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.J, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCatalogMarkDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break therefore leaves id on the first
    // view that was not found, and the code after this block names it in the message.
    missingId: {
      id = R.id.i1;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.W4;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.Y4;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      return new PopupCatalogMarkDeleteBinding((RelativeLayout) rootView, contentLayout, labelView,
          actionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
