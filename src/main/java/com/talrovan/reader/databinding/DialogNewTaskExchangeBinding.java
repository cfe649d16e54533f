/*
 * Inflates R.layout.dialog_new_task_exchange, which has a ConstraintLayout root, and binds
 * eighteen required child views into one immutable holder; these include RelativeLayout and
 * LinearLayout sections and their text and image views. Both inflate overloads end in bind, and
 * bind can also be used on its own with a view inflated elsewhere. bind checks the ids one by one
 * in a fixed order and either constructs the holder from all eighteen views or throws a
 * NullPointerException naming the first absent id. The constructor is private, so every instance
 * comes from bind.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;
import com.ruffian.library.widget.RTextView;

import net.ralterio.kit.view.DingTextView;

public final class DialogNewTaskExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  @NonNull
  public final AppCompatImageView primaryIcon;

  /**
   * Container fields and the views inside them are bound independently. Each one is looked up from
   * the root, not from its container, so a child is found wherever it sits under the root.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final RTextView actionButton;

  @NonNull
  public final DingTextView dingText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final ImageView footerImage;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  /**
   * The parameter order matches both the field order and the lookup order in bind. Several
   * parameters share a type, such as AppCompatImageView for primaryIcon, leftIcon and rightIcon,
   * so swapping two of those arguments would still compile but bind the views to the wrong fields.
   */
  private DialogNewTaskExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull AppCompatTextView primaryText, @NonNull AppCompatTextView secondaryText,
      @NonNull AppCompatImageView primaryIcon, @NonNull RelativeLayout layoutTop,
      @NonNull TextView titleText, @NonNull LinearLayout layoutMiddle,
      @NonNull RTextView actionButton, @NonNull DingTextView dingText,
      @NonNull TextView subtitleText, @NonNull AppCompatTextView captionText,
      @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutFooter,
      @NonNull ImageView footerImage, @NonNull TextView footerText,
      @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.primaryIcon = primaryIcon;
    this.layoutTop = layoutTop;
    this.titleText = titleText;
    this.layoutMiddle = layoutMiddle;
    this.actionButton = actionButton;
    this.dingText = dingText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.layoutBottom = layoutBottom;
    this.layoutFooter = layoutFooter;
    this.footerImage = footerImage;
    this.footerText = footerText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * In the single-argument form there is no parent, so no layout params are created for the root
   * and nothing is attached.
   */
  @NonNull
  public static DialogNewTaskExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewTaskExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind needs;
    // with attachToRoot true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_new_task_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Up to eighteen lookups run before the holder is built, each one a search under rootView. The
   * first missing id ends the block, so later ids are not looked up at all.
   */
  @NonNull
  public static DialogNewTaskExchangeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.W2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.a4;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.I4;
      AppCompatTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.J4;
      AppCompatTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.K4;
      AppCompatImageView primaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (primaryIcon == null) {
        break missingId;
      }

      id = R.id.L4;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.M4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.N4;
      LinearLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.O4;
      // RTextView and DingTextView lookups are cast to those classes, so a view of another class
      // under R.id.O4 or R.id.P4 raises ClassCastException, not the missing-view exception.
      RTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.P4;
      DingTextView dingText = ViewBindings.findChildViewById(rootView, id);
      if (dingText == null) {
        break missingId;
      }

      id = R.id.Q4;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.R4;
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.S4;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.c8;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.z8;
      ImageView footerImage = ViewBindings.findChildViewById(rootView, id);
      if (footerImage == null) {
        break missingId;
      }

      id = R.id.Yc;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.Id;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.Jd;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eighteen children have been
      // found; a root of another class throws ClassCastException.
      return new DialogNewTaskExchangeBinding((ConstraintLayout) rootView, imageView, linearLayout,
          primaryText, secondaryText, primaryIcon, layoutTop, titleText, layoutMiddle, actionButton,
          dingText, subtitleText, captionText, layoutBottom, layoutFooter, footerImage, footerText,
          leftIcon, rightIcon);
    }
    // If both R.id.c8 and R.id.Jd are absent, the block ends at R.id.c8, so only that resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
