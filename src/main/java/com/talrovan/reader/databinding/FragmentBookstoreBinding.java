/*
 * Gives typed, ready-made references to the views of the R.layout.dg layout, so callers need no
 * lookups of their own. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds fourteen child views by id in a fixed order and builds the binding only when every one is
 * present. The first absent view stops the search with a NullPointerException that names its
 * resource. Callers can also call bind directly on a tree already built from this layout, as long
 * as its root is a ConstraintLayout.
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
import com.talrovan.reader.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every field is final and set once by the constructor, so an instance never changes after bind
 * returns; the constructor checks nothing, so the non-null guarantee rests on whoever calls it.
 */
public final class FragmentBookstoreBinding implements ViewBinding {
  /**
   * The top of the tree, the same object bind received, cast to ConstraintLayout; getRoot returns
   * it unchanged.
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

  /**
   * A Guideline only positions constraints inside its ConstraintLayout and draws nothing, yet bind
   * still requires it like any visible child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView sectionView;

  @NonNull
  public final ConstraintLayout tipLayout;

  @NonNull
  public final AppCompatImageView tipImageView;

  @NonNull
  public final AppCompatTextView tipTextView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView footerView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Public, so code that found the views itself can build a binding directly; arguments are
   * matched by position, so they must follow this exact order and types.
   */
  public FragmentBookstoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatImageView searchView,
      @NonNull AppCompatImageView moreView, @NonNull AppCompatImageView backView,
      @NonNull Guideline guideline, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView sectionView, @NonNull ConstraintLayout tipLayout,
      @NonNull AppCompatImageView tipImageView, @NonNull AppCompatTextView tipTextView,
      @NonNull MagicIndicator magicIndicator, @NonNull LottieAnimationView animationView,
      @NonNull AppCompatTextView footerView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.searchView = searchView;
    this.moreView = moreView;
    this.backView = backView;
    this.guideline = guideline;
    this.contentLayout = contentLayout;
    this.sectionView = sectionView;
    this.tipLayout = tipLayout;
    this.tipImageView = tipImageView;
    this.tipTextView = tipTextView;
    this.magicIndicator = magicIndicator;
    this.animationView = animationView;
    this.footerView = footerView;
    this.viewPager = viewPager;
  }

  /**
   * Meets the ViewBinding contract with a return type narrower than View, so callers get the
   * ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater makes no LayoutParams for the root, so layout_ attributes on the
   * root element have no effect until some container gives it params.
   */
  @NonNull
  public static FragmentBookstoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to parent without
    // attaching; attaching inside inflate would return parent instead of the layout root, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.dg, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookstoreBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by resource name.
    int id;
    // Each break in this labelled block skips the return and falls through to the error path, with
    // id still holding the lookup that failed; only the first missing view is reported.
    missingId: {
      id = R.id.h;
      // findChildViewById searches the root's descendants and not the root itself, and casts the
      // match to the declared type; a view of another type under this id throws ClassCastException
      // instead of being reported as missing.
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

      id = R.id.aki;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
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

      // Reached only after all fourteen lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new FragmentBookstoreBinding((ConstraintLayout) rootView, titleView, searchView,
          moreView, backView, guideline, contentLayout, sectionView, tipLayout, tipImageView,
          tipTextView, magicIndicator, animationView, footerView, viewPager);
    }
    // For example, if the footer is absent, id still equals R.id.o0, and getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not made to handle a layout that lacks a required
    // view; a faulty layout fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
