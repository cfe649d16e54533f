/*
 * Binds a RelativeLayout-rooted panel with cancel and delete buttons, a cover image and a
 * LinearLayout. inflate creates the view from R.layout.u and passes it to bind. bind resolves the
 * four children in the order R.id.g, R.id.h, R.id.u, R.id.G and builds the binding only when all
 * of them are present, otherwise throwing an error with the first missing id.
 */
package com.renrezo.searchbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrezo.searchbook.R;

public final class LayoutWebCollectionDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final LinearLayout bussinessView;

  private LayoutWebCollectionDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnDelete,
      @NonNull ImageView coverView, @NonNull LinearLayout bussinessView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.coverView = coverView;
    this.bussinessView = bussinessView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebCollectionDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebCollectionDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root for bind, and the parent only lends layout params.
    // Attaching happens in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebCollectionDeleteBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each assignment to id comes just before its lookup, which keeps id in step with the view
    // being searched. As a result, every break leaves behind the id of the view that was not
    // found.
    missingId: {
      id = R.id.g;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.h;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.u;
      ImageView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.G;
      LinearLayout bussinessView = ViewBindings.findChildViewById(rootView, id);
      if (bussinessView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups. A root of another type
      // fails here with ClassCastException rather than with the missing-id error.
      return new LayoutWebCollectionDeleteBinding((RelativeLayout) rootView, btnCancel, btnDelete,
          coverView, bussinessView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
