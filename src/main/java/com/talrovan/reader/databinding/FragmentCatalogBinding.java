package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.basic.widget.RecyclerFastScroller;
import com.talrovan.reader.R;

/**
 * Typed references to the views of layout R.layout.di, whose root is also exposed as container.
 */
public final class FragmentCatalogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final AppCompatTextView id;

  @NonNull
  public final View v;

  @NonNull
  public final ConstraintLayout search;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView tag;

  @NonNull
  public final RecyclerFastScroller stylebarContainer;

  /**
   * rootView and container receive the same object from bind. Parameter order follows field order.
   */
  public FragmentCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView content,
      @NonNull AppCompatTextView id, @NonNull View v, @NonNull ConstraintLayout search,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView tag,
      @NonNull RecyclerFastScroller stylebarContainer) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.id = id;
    this.v = v;
    this.search = search;
    this.icon = icon;
    this.tag = tag;
    this.stylebarContainer = stylebarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root. If attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.di, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by resource name.
    int id;
    missingId: {
      // The root is used directly because findChildViewById searches only its children. The cast
      // runs before any lookup, so a root of another type throws ClassCastException first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.il;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.jp;
      // This local is named id_ because id already holds the resource id being checked.
      AppCompatTextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.ls;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.pp;
      ConstraintLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.qh;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.xo;
      AppCompatTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.afv;
      RecyclerFastScroller stylebarContainer = ViewBindings.findChildViewById(rootView, id);
      if (stylebarContainer == null) {
        break missingId;
      }

      // container is passed twice, once as the root and once as the container field.
      return new FragmentCatalogBinding(container, container, content, id_, v, search, icon, tag,
          stylebarContainer);
    }
    // At this point id is the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
