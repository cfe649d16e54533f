/*
 * Gives typed references to the views of the R.layout.dh layout through the same inflate-then-bind
 * path. inflate creates the tree and passes its root to bind. bind checks fourteen children by id
 * in a fixed order and throws a NullPointerException naming the first one it cannot find. The
 * child ids are those of FragmentBookstoreBinding, except that a NavigationStrip under R.id.vx
 * takes the place of the MagicIndicator under R.id.aki. The root must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.torbebex.basic.widget.NavigationStrip;
import com.talrovan.reader.R;

/**
 * Every view field is final and assigned only in the constructor, so a binding keeps the same
 * views for its whole life.
 */
public final class FragmentBookstoreNewBinding implements ViewBinding {
  /**
   * The same view passed to bind, exposed by getRoot without a cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatImageView searchView;

  @NonNull
  public final AppCompatImageView moreView;

  @NonNull
  public final AppCompatImageView backView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView sectionView;

  /**
   * Looked up right after sectionView; bind gives up at this point if R.id.vx is not found below
   * the root.
   */
  @NonNull
  public final NavigationStrip navigationStrip;

  @NonNull
  public final ConstraintLayout tipLayout;

  @NonNull
  public final AppCompatImageView tipImageView;

  @NonNull
  public final AppCompatTextView tipTextView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView footerView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments map to fields by position: navigationStrip comes between sectionView and tipLayout,
   * and animationView follows tipTextView directly, so hand-built bindings must keep this order.
   */
  public FragmentBookstoreNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatImageView searchView,
      @NonNull AppCompatImageView moreView, @NonNull AppCompatImageView backView,
      @NonNull Guideline guideline, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView sectionView, @NonNull NavigationStrip navigationStrip,
      @NonNull ConstraintLayout tipLayout, @NonNull AppCompatImageView tipImageView,
      @NonNull AppCompatTextView tipTextView, @NonNull LottieAnimationView animationView,
      @NonNull AppCompatTextView footerView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.searchView = searchView;
    this.moreView = moreView;
    this.backView = backView;
    this.guideline = guideline;
    this.contentLayout = contentLayout;
    this.sectionView = sectionView;
    this.navigationStrip = navigationStrip;
    this.tipLayout = tipLayout;
    this.tipImageView = tipImageView;
    this.tipTextView = tipTextView;
    this.animationView = animationView;
    this.footerView = footerView;
    this.viewPager = viewPager;
  }

  /**
   * Returns the field unchanged on every call; the ConstraintLayout return type narrows
   * ViewBinding's View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, so the root gets no LayoutParams until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentBookstoreNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookstoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the layout root rather than parent; parent
    // is used only to build matching LayoutParams.
    View root = inflater.inflate(R.layout.dh, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so this case needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookstoreNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by resource name.
    int id;
    // A break anywhere below jumps past the return to the exception, leaving id at the first view
    // that was not found.
    missingId: {
      id = R.id.h;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.dl;
      AppCompatImageView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.gt;
      AppCompatImageView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.ix;
      AppCompatImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.pm;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.pv;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.un;
      AppCompatTextView sectionView = ViewBindings.findChildViewById(rootView, id);
      if (sectionView == null) {
        break missingId;
      }

      id = R.id.vx;
      // findChildViewById casts to NavigationStrip; if a different view type sits at R.id.vx, the
      // cast fails with ClassCastException before the null check.
      NavigationStrip navigationStrip = ViewBindings.findChildViewById(rootView, id);
      if (navigationStrip == null) {
        break missingId;
      }

      id = R.id.afw;
      ConstraintLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.afx;
      AppCompatImageView tipImageView = ViewBindings.findChildViewById(rootView, id);
      if (tipImageView == null) {
        break missingId;
      }

      id = R.id.afy;
      AppCompatTextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      id = R.id.ako;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.o0;
      AppCompatTextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.Q1;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when none of the lookups broke out; the root cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new FragmentBookstoreNewBinding((ConstraintLayout) rootView, titleView, searchView,
          moreView, backView, guideline, contentLayout, sectionView, navigationStrip, tipLayout,
          tipImageView, tipTextView, animationView, footerView, viewPager);
    }
    // getResourceName turns the stored int back into a readable package:type/entry string for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so a layout missing a required child fails right here and not later at
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
