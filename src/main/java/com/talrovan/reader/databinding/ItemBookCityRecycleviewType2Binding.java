/*
 * Binds the R.layout.a1 item, whose RLinearLayout root holds a tag, a cover image, name,
 * description and title texts, an icon image, an icon frame and a RecyclerView. bind walks eight
 * ids in a fixed order (R.id.J, M, Q, T, ua, Ba, Ca and Bd) and inserts the root as viewId before
 * the last one. The first id that yields null is reported in a NullPointerException, so no partly
 * filled binding is returned.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;
import com.ruffian.library.widget.RLinearLayout;

public final class ItemBookCityRecycleviewType2Binding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView tagText;

  /**
   * Uses R.id.M, the same id the category book list binding uses for its cover image; one id
   * resource can be reused across layouts.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up separately from iconLayout; bind does not check that the image sits inside that
   * frame.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout iconLayout;

  @NonNull
  public final RLinearLayout viewId;

  @NonNull
  public final TextView titleText;

  private ItemBookCityRecycleviewType2Binding(@NonNull RLinearLayout rootView,
      @NonNull TextView tagText, @NonNull ImageView coverImage, @NonNull TextView nameText,
      @NonNull TextView descText, @NonNull RecyclerView recyclerView,
      @NonNull ImageView iconImage, @NonNull FrameLayout iconLayout,
      @NonNull RLinearLayout viewId, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.tagText = tagText;
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.descText = descText;
    this.recyclerView = recyclerView;
    this.iconImage = iconImage;
    this.iconLayout = iconLayout;
    this.viewId = viewId;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookCityRecycleviewType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCityRecycleviewType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added afterwards
    // with addView, which needs parent to be non-null despite the @Nullable annotation.
    View root = inflater.inflate(R.layout.a1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCityRecycleviewType2Binding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first failure. For example, with tagText and coverImage present but
    // R.id.Q missing, bind stops at the third lookup, leaves id at R.id.Q and skips all later
    // lookups.
    missingId: {
      id = R.id.J;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.M;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.Q;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.T;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.ua;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.Ba;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.Ca;
      FrameLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      // The root is assigned directly, so it cannot be the missing view; id still holds R.id.Ca
      // here.
      RLinearLayout viewId = (RLinearLayout) rootView;

      id = R.id.Bd;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. A root that is not an
      // RLinearLayout has already failed at the viewId cast with a ClassCastException.
      return new ItemBookCityRecycleviewType2Binding((RLinearLayout) rootView, tagText,
          coverImage, nameText, descText, recyclerView, iconImage, iconLayout, viewId, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
