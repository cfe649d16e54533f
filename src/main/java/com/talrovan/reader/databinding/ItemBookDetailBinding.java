/*
 * Wraps the inflated R.layout.o1 tree in typed references to eleven child views plus its
 * RelativeLayout root. inflate() creates the tree detached, adds it to the parent only on request,
 * then hands the root to bind(). bind() looks the children up in field order and stops at the
 * first absent one, throwing a NullPointerException that carries its resource name. Every lookup
 * result is checked before the private constructor runs, so a returned binding has no null field.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ItemBookDetailBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot(); none of the public fields points to it.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout coverContainer;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final RelativeLayout authorContainer;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView wordCount;

  @NonNull
  public final TextView status;

  @NonNull
  public final RelativeLayout statsContainer;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView description;

  /**
   * Only bind() calls this, and only after every lookup has produced a non-null view.
   */
  private ItemBookDetailBinding(@NonNull RelativeLayout root, @NonNull TextView title,
      @NonNull RelativeLayout coverContainer, @NonNull ImageView cover,
      @NonNull RelativeLayout authorContainer, @NonNull TextView author,
      @NonNull TextView wordCount, @NonNull TextView status,
      @NonNull RelativeLayout statsContainer, @NonNull LinearLayout actionBar,
      @NonNull RelativeLayout footer, @NonNull TextView description) {
    this.root = root;
    this.title = title;
    this.coverContainer = coverContainer;
    this.cover = cover;
    this.authorContainer = authorContainer;
    this.author = author;
    this.wordCount = wordCount;
    this.status = status;
    this.statsContainer = statsContainer;
    this.actionBar = actionBar;
    this.footer = footer;
    this.description = description;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, so the root's
    // XML layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards by addView, so the value passed on to bind() is the layout
    // root, not the parent.
    View root = inflater.inflate(R.layout.o1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups run in field order: if both title (h0) and cover (j0) are absent, only h0 is
      // reported, because the block exits at the first null.
      id = R.id.h0;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.i0;
      RelativeLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
        break missingId;
      }

      id = R.id.j0;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.l0;
      RelativeLayout authorContainer = ViewBindings.findChildViewById(rootView, id);
      if (authorContainer == null) {
        break missingId;
      }

      id = R.id.m0;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.n0;
      TextView wordCount = ViewBindings.findChildViewById(rootView, id);
      if (wordCount == null) {
        break missingId;
      }

      id = R.id.o0;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.x0;
      RelativeLayout statsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsContainer == null) {
        break missingId;
      }

      id = R.id.K7;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.Ea;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.Od;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a root of another type throws
      // ClassCastException here, after all eleven children were found.
      return new ItemBookDetailBinding((RelativeLayout) rootView, title, coverContainer, cover,
          authorContainer, author, wordCount, status, statsContainer, actionBar, footer,
          description);
    }
    // getResourceName turns the id of the missing child into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
