/*
 * Holds eleven child views of the catalog layout under a ConstraintLayout root. bind looks them up
 * one after another, stops at the first one missing and throws with its resource name; only a
 * complete set reaches the private constructor. The fast scroller is a project widget obtained by
 * the same generic lookup as the stock views, so its declared type is enforced when the result is
 * assigned.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;
import com.torbebex.basic.widget.RecyclerFastScroller;

public final class ActivityCatalogBinding implements ViewBinding {
  /**
   * A ConstraintLayout here, unlike the LinearLayout roots of the login and books bindings, so
   * getRoot returns ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView chapterCount;

  @NonNull
  public final AppCompatTextView sortText;

  @NonNull
  public final AppCompatImageView sortIcon;

  @NonNull
  public final RecyclerView catalogList;

  @NonNull
  public final RecyclerFastScroller fastScroller;

  @NonNull
  public final AppCompatTextView scrollHint;

  @NonNull
  public final AppCompatTextView actionInsert;

  @NonNull
  public final AppCompatTextView actionRead;

  @NonNull
  public final FrameLayout loadingContainer;

  /**
   * Takes the root and eleven views in bind's lookup order; six are AppCompatTextView, so swapping
   * two of those would still compile but bind the wrong views.
   */
  private ActivityCatalogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout titleBar, @NonNull AppCompatImageView back, @NonNull AppCompatTextView title, @NonNull AppCompatTextView chapterCount, @NonNull AppCompatTextView sortText, @NonNull AppCompatImageView sortIcon, @NonNull RecyclerView catalogList, @NonNull RecyclerFastScroller fastScroller, @NonNull AppCompatTextView scrollHint, @NonNull AppCompatTextView actionInsert, @NonNull AppCompatTextView actionRead, @NonNull FrameLayout loadingContainer) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.back = back;
    this.title = title;
    this.chapterCount = chapterCount;
    this.sortText = sortText;
    this.sortIcon = sortIcon;
    this.catalogList = catalogList;
    this.fastScroller = fastScroller;
    this.scrollHint = scrollHint;
    this.actionInsert = actionInsert;
    this.actionRead = actionRead;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the result is the layout root; a supplied parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.activity_catalog, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatalogBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the throw below can report which id failed.
    int id;
    missingId: {
      // Lookups follow field order, so if several views are missing only the earliest, starting
      // with titleBar, is reported.
      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.chapterCount;
      AppCompatTextView chapterCount = ViewBindings.findChildViewById(rootView, id);
      if (chapterCount == null) {
        break missingId;
      }

      id = R.id.sortText;
      AppCompatTextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      id = R.id.sortIcon;
      AppCompatImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.catalogList;
      RecyclerView catalogList = ViewBindings.findChildViewById(rootView, id);
      if (catalogList == null) {
        break missingId;
      }

      id = R.id.fastScroller;
      // The generic lookup result is cast to RecyclerFastScroller on assignment, so a view of
      // another type under this id throws ClassCastException here instead of breaking out.
      RecyclerFastScroller fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }

      id = R.id.scrollHint;
      AppCompatTextView scrollHint = ViewBindings.findChildViewById(rootView, id);
      if (scrollHint == null) {
        break missingId;
      }

      id = R.id.actionInsert;
      AppCompatTextView actionInsert = ViewBindings.findChildViewById(rootView, id);
      if (actionInsert == null) {
        break missingId;
      }

      id = R.id.actionRead;
      AppCompatTextView actionRead = ViewBindings.findChildViewById(rootView, id);
      if (actionRead == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      // Runs only when all eleven checks pass; the root cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityCatalogBinding((ConstraintLayout) rootView, titleBar, back, title, chapterCount, sortText, sortIcon, catalogList, fastScroller, scrollHint, actionInsert, actionRead, loadingContainer);
    }
    // If only loadingContainer is absent, the ten earlier checks pass and the last one breaks out
    // with id equal to R.id.loadingContainer, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
