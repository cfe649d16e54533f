/*
 * Binds R.layout.dk, whose root ConstraintLayout is stored both as rootView and as content1. bind
 * casts the root and then requires a ViewPager2 at R.id.il, a Guideline at R.id.pm and a
 * NavigationStrip at R.id.vx, in that order. If one is missing, it throws a NullPointerException
 * carrying the resource name of the first one absent. inflate builds the tree and forwards its
 * root to bind.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torbebex.basic.widget.NavigationStrip;
import com.talrovan.reader.R;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content1;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final NavigationStrip stylebarContainer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter order puts viewPager before guideline and stylebarContainer, unlike the field
   * order; fields are assigned by name, so callers must follow this parameter list.
   */
  public FragmentCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content1, @NonNull ViewPager2 viewPager,
      @NonNull Guideline guideline, @NonNull NavigationStrip stylebarContainer) {
    this.rootView = rootView;
    this.content1 = content1;
    this.guideline = guideline;
    this.stylebarContainer = stylebarContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind; attaching is done by addView only when
    // requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.dk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by resource name.
    int id;
    missingId: {
      // Cast rather than found, since lookups skip the root; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout content1 = (ConstraintLayout) rootView;

      id = R.id.il;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.pm;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.vx;
      NavigationStrip stylebarContainer = ViewBindings.findChildViewById(rootView, id);
      if (stylebarContainer == null) {
        break missingId;
      }

      // The root is passed twice, so rootView and content1 always refer to the same view.
      return new FragmentCategoryBinding(content1, content1, viewPager, guideline,
          stylebarContainer);
    }
    // Uses the id left by the failed lookup, so for example an absent strip is reported under the
    // name of R.id.vx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
