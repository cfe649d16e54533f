/*
 * Binds R.layout.dj, whose root ConstraintLayout is also exposed as container, so rootView and
 * container are the same object. bind casts the root first and then requires five children in a
 * fixed order. A missing child stops the lookup with a NullPointerException that carries its
 * resource name. inflate only builds the tree and hands its root to bind.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torbebex.basic.widget.NavigationStrip;
import com.talrovan.reader.R;

public final class FragmentCatalogMarkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ViewPager2 content;

  @NonNull
  public final ConstraintLayout search;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * A text view whose field is named id; inside bind that name is taken by the int holding the
   * current resource id, so the local copy there is called id_.
   */
  @NonNull
  public final AppCompatTextView id;

  @NonNull
  public final NavigationStrip stylebarContainer;

  /**
   * rootView and container are separate parameters, but bind passes the same root for both, so
   * code that reads either one sees the same view.
   */
  public FragmentCatalogMarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ViewPager2 content,
      @NonNull ConstraintLayout search, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView id, @NonNull NavigationStrip stylebarContainer) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.search = search;
    this.icon = icon;
    this.id = id;
    this.stylebarContainer = stylebarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs for its cast; with
    // attachToParent true a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.dj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogMarkBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by resource name.
    int id;
    missingId: {
      // The root is cast, not looked up, because findChildViewById searches only below the root; a
      // root of another type throws ClassCastException before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ow;
      ViewPager2 content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ox;
      ConstraintLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.oy;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.oz;
      // The trailing underscore keeps this local from clashing with the int id declared above.
      AppCompatTextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.pa;
      NavigationStrip stylebarContainer = ViewBindings.findChildViewById(rootView, id);
      if (stylebarContainer == null) {
        break missingId;
      }

      // container is passed twice, once as rootView and once as container, which ties the two
      // fields to one object.
      return new FragmentCatalogMarkBinding(container, container, content, search, icon, id_,
          stylebarContainer);
    }
    // id still holds the lookup that broke out, so the message names the first missing child only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
