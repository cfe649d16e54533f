/*
 * Binds layout R.layout.r2, whose root is a FrameLayout, to typed fields for three LinearLayouts,
 * a RelativeLayout and two TextViews. Callers either run inflate, which builds the tree and then
 * calls bind, or call bind on an existing tree. bind resolves the children in a fixed order and
 * gives up with an exception naming the first id with no matching descendant. Nothing is cached,
 * so each bind call makes a new instance over the same views.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class PopwindowTitleRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout bookcase;

  @NonNull
  public final LinearLayout bookstore;

  @NonNull
  public final RelativeLayout download;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Three parameters share the LinearLayout type and two share TextView, so callers must keep the
   * positional order; a swap would compile and point fields at the wrong views.
   */
  private PopwindowTitleRightBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
      @NonNull LinearLayout bookcase, @NonNull LinearLayout bookstore,
      @NonNull RelativeLayout download, @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.container = container;
    this.bookcase = bookcase;
    this.bookstore = bookstore;
    this.download = download;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowTitleRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowTitleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is a separate step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.r2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowTitleRightBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the failing one for the
    // throw below; if R.id.a2 is found but R.id.I7 is not, the message names I7.
    missingId: {
      id = R.id.a2;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.I7;
      LinearLayout bookcase = ViewBindings.findChildViewById(rootView, id);
      if (bookcase == null) {
        break missingId;
      }

      id = R.id.J7;
      LinearLayout bookstore = ViewBindings.findChildViewById(rootView, id);
      if (bookstore == null) {
        break missingId;
      }

      id = R.id.Fa;
      RelativeLayout download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.Ud;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.Vd;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the bound tree's root to be a
      // FrameLayout.
      return new PopwindowTitleRightBinding((FrameLayout) rootView, container, bookcase, bookstore,
          download, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
