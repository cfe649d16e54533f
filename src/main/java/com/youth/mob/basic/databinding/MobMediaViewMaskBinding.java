/*
 * Holds typed references to the views of R.layout.mob_media_view_mask: the root FrameLayout, the
 * mask layer, the next row, its icon and the countdown text. inflate creates the layout and hands
 * its root to bind. bind looks up each child by id and builds the binding only when all four are
 * found.
 */
package com.youth.mob.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.mob.basic.R;
import com.youth.mob.basic.widget.MobMediaMaskLayerView;

/**
 * Binds R.layout.mob_media_view_mask (written in the form of the generated bindings; the
 * generated one is missing): a FrameLayout root with the mask layer, the "next" action, its icon
 * and the countdown text.
 */
public final class MobMediaViewMaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MobMediaMaskLayerView maskLayer;

  @NonNull
  public final LinearLayout next;

  private MobMediaViewMaskBinding(@NonNull FrameLayout rootView, @NonNull TextView countDownText,
      @NonNull ImageView iconImage, @NonNull MobMediaMaskLayerView maskLayer,
      @NonNull LinearLayout next) {
    this.rootView = rootView;
    this.countDownText = countDownText;
    this.iconImage = iconImage;
    this.maskLayer = maskLayer;
    this.next = next;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobMediaViewMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobMediaViewMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; with attachToParent true the root is added afterwards,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.mob_media_view_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobMediaViewMaskBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so the first missing child breaks out of the labelled block
    // with id naming that child.
    missingId: {
      id = R.id.count_down_text;
      TextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.mask_layer;
      MobMediaMaskLayerView maskLayer = ViewBindings.findChildViewById(rootView, id);
      if (maskLayer == null) {
        break missingId;
      }

      id = R.id.next;
      LinearLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type throws
      // ClassCastException.
      return new MobMediaViewMaskBinding((FrameLayout) rootView, countDownText, iconImage, maskLayer,
          next);
    }
    // Reached only after a break: the resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
