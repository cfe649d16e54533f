/*
 * Wraps the inflated R.layout.r1 tree in typed references to its RelativeLayout root and six child
 * views. inflate() creates the tree without attaching it, adds it to the parent when asked, then
 * calls bind(). bind() looks up badgeContainer first, takes the root itself as itemContainer, and
 * then resolves the remaining five children in order. It throws a NullPointerException naming the
 * first child that is absent.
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

public final class ItemCoverRecommendGridBinding implements ViewBinding {
  /**
   * Returned by getRoot() and also stored as itemContainer.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout badgeContainer;

  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final RelativeLayout infoContainer;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Only reachable through bind(), after every looked-up view has been found non-null.
   */
  private ItemCoverRecommendGridBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout badgeContainer, @NonNull RelativeLayout itemContainer,
      @NonNull RelativeLayout infoContainer, @NonNull ImageView cover,
      @NonNull LinearLayout footer, @NonNull TextView title, @NonNull TextView subtitle) {
    this.root = root;
    this.badgeContainer = badgeContainer;
    this.itemContainer = itemContainer;
    this.infoContainer = infoContainer;
    this.cover = cover;
    this.footer = footer;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCoverRecommendGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoverRecommendGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind() expects; the
    // parent is still used for layout parameters.
    View root = inflater.inflate(R.layout.r1, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoverRecommendGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // When badgeContainer is missing, the block exits before the root is cast, so a wrong root
      // type is not detected in that case.
      id = R.id.k0;
      RelativeLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      // itemContainer is the root, cast rather than looked up; a root that is not a RelativeLayout
      // throws ClassCastException before infoContainer is checked.
      RelativeLayout itemContainer = (RelativeLayout) rootView;

      id = R.id.x0;
      RelativeLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.i7;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.K7;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.Rd;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ne;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the private root and once as itemContainer.
      return new ItemCoverRecommendGridBinding((RelativeLayout) rootView, badgeContainer,
          itemContainer, infoContainer, cover, footer, title, subtitle);
    }
    // id holds the id of the child whose lookup returned null, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
