/*
 * Binds the item_vip_center_good_item layout, whose root is a LinearLayout holding four TextViews
 * and an ImageView. The inflate overloads produce the tree and delegate to bind. bind resolves the
 * five children in declaration order and throws a NullPointerException naming the first one it
 * cannot find. Callers then reach the children through final public fields rather than their own
 * findViewById calls.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ItemVipCenterGoodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountsInfoText;

  @NonNull
  public final TextView vipNameText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView selectedMark;

  private ItemVipCenterGoodItemBinding(@NonNull LinearLayout rootView, @NonNull TextView discountsInfoText, @NonNull TextView vipNameText, @NonNull TextView originalPriceText, @NonNull TextView priceText, @NonNull ImageView selectedMark) {
    this.rootView = rootView;
    this.discountsInfoText = discountsInfoText;
    this.vipNameText = vipNameText;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.selectedMark = selectedMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCenterGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no container and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCenterGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. The later addView attaches it, so
    // attachToParent true cannot be combined with a null parent.
    View root = inflater.inflate(R.layout.item_vip_center_good_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCenterGoodItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and falling through to
    // the throw with id still set to the failing ID.
    missingId: {
      id = R.id.discountsInfoText;
      TextView discountsInfoText = ViewBindings.findChildViewById(rootView, id);
      if (discountsInfoText == null) {
        break missingId;
      }

      id = R.id.vipNameText;
      TextView vipNameText = ViewBindings.findChildViewById(rootView, id);
      if (vipNameText == null) {
        break missingId;
      }

      id = R.id.originalPriceText;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.selectedMark;
      ImageView selectedMark = ViewBindings.findChildViewById(rootView, id);
      if (selectedMark == null) {
        break missingId;
      }

      // A rootView that is not a LinearLayout fails this cast even when all five children were
      // found.
      return new ItemVipCenterGoodItemBinding((LinearLayout) rootView, discountsInfoText, vipNameText, originalPriceText, priceText, selectedMark);
    }
    // Example: a layout lacking priceText and selectedMark reports only priceText, because lookups
    // stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
