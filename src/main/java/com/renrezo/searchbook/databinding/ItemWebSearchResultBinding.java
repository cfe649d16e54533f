/*
 * Binds a search-result row: a LinearLayout root holding a layout, six text views and a nested
 * favorite section that has its own binding. inflate creates the view from R.layout.t and passes
 * it to bind. bind looks up the eight children by id in order, wraps the last one with
 * InFavoriteResultBinding.bind and returns the combined binding. If an id is absent, it instead
 * throws a NullPointerException naming the first one missing.
 */
package com.renrezo.searchbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrezo.searchbook.R;

import net.ralterio.kit.databinding.InFavoriteResultBinding;

public final class ItemWebSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemSearchResultLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView authorView;

  @NonNull
  public final TextView sourceView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView dateView;

  /**
   * Holds a binding for the nested favorite section, not a view, and the section's own views are
   * reached through this object.
   */
  @NonNull
  public final InFavoriteResultBinding favoriteView;

  private ItemWebSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemSearchResultLayout, @NonNull TextView nameView,
      @NonNull TextView authorView, @NonNull TextView sourceView, @NonNull TextView statusView,
      @NonNull TextView countView, @NonNull TextView dateView,
      @NonNull InFavoriteResultBinding favoriteView) {
    this.rootView = rootView;
    this.itemSearchResultLayout = itemSearchResultLayout;
    this.nameView = nameView;
    this.authorView = authorView;
    this.sourceView = sourceView;
    this.statusView = statusView;
    this.countView = countView;
    this.dateView = dateView;
    this.favoriteView = favoriteView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach so that it returns the inflated root, and the parent is
    // used only for layout params. Attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebSearchResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.H;
      LinearLayout itemSearchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchResultLayout == null) {
        break missingId;
      }

      id = R.id.h0;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.k0;
      TextView authorView = ViewBindings.findChildViewById(rootView, id);
      if (authorView == null) {
        break missingId;
      }

      id = R.id.m0;
      TextView sourceView = ViewBindings.findChildViewById(rootView, id);
      if (sourceView == null) {
        break missingId;
      }

      id = R.id.n0;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.p0;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.q0;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.s0;
      // Looked up as a plain View because only its id is checked here, and the nested binding then
      // takes it as its own root.
      View favoriteView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteView == null) {
        break missingId;
      }
      // This runs only after all eight ids have resolved. Anything InFavoriteResultBinding.bind
      // throws is not caught by this method, so it reaches the caller instead of going through the
      // missing-id message below.
      InFavoriteResultBinding binding_favoriteView = InFavoriteResultBinding.bind(favoriteView);

      return new ItemWebSearchResultBinding((LinearLayout) rootView, itemSearchResultLayout,
          nameView, authorView, sourceView, statusView, countView, dateView, binding_favoriteView);
    }
    // For example, if every lookup up to R.id.p0 succeeds and R.id.q0 returns null, id holds
    // R.id.q0 and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
