/*
 * Binds the R.layout.L view tree, rooted at a RelativeLayout, to typed fields in one pass. inflate
 * builds the tree and optionally adds it to a parent, then calls bind. bind looks up each required
 * view by id in a fixed order and stops at the first absent one. Only when all are present does it
 * call the private constructor, so every field of a returned instance is non-null. menuLayout is
 * the root itself rather than a looked-up child, and callers reach the root through getRoot().
 */
package com.dy.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrezo.base.view.SmartProgressBar;
import com.dy.reader.R;
import com.dy.reader.page.BatteryView;
import com.dy.reader.page.GLReaderView;
import com.dy.reader.page.PageAdContainer;
import com.dy.reader.page.RecyclerReadView;
import com.dy.reader.page.TimeTextView;
import com.dy.reader.view.BlockMenuGestureFrameLayout;
import com.dy.reader.view.Section2Container;
import com.ruffian.library.widget.RFrameLayout;

public final class ReaderContentBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind passes this same object as menuLayout, so the two fields refer to
   * one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final BlockMenuGestureFrameLayout gestureLayout;

  @NonNull
  public final GLReaderView readerView;

  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final PageAdContainer adContainer;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final RFrameLayout progressFrame;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final SmartProgressBar progressBar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final LinearLayout controlLayout;

  /**
   * Not looked up by id. It holds the root view cast to RelativeLayout, so it is identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final RFrameLayout bookmarkFrame;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RecyclerReadView recyclerView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final Section2Container sectionContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final TimeTextView timeView;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Private so that bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private ReaderContentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull BlockMenuGestureFrameLayout gestureLayout,
      @NonNull GLReaderView readerView, @NonNull BatteryView batteryView,
      @NonNull PageAdContainer adContainer, @NonNull FrameLayout overlayFrame,
      @NonNull RFrameLayout progressFrame, @NonNull ImageView iconImage,
      @NonNull LinearLayout infoLayout, @NonNull SmartProgressBar progressBar,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView leftImage,
      @NonNull ImageView rightImage, @NonNull LinearLayout controlLayout,
      @NonNull RelativeLayout menuLayout, @NonNull RFrameLayout bookmarkFrame,
      @NonNull ImageView arrowImage, @NonNull RecyclerReadView recyclerView,
      @NonNull RelativeLayout topLayout, @NonNull RelativeLayout bottomBar,
      @NonNull Section2Container sectionContainer, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView pageText, @NonNull TimeTextView timeView,
      @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.gestureLayout = gestureLayout;
    this.readerView = readerView;
    this.batteryView = batteryView;
    this.adContainer = adContainer;
    this.overlayFrame = overlayFrame;
    this.progressFrame = progressFrame;
    this.iconImage = iconImage;
    this.infoLayout = infoLayout;
    this.progressBar = progressBar;
    this.bottomLayout = bottomLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.controlLayout = controlLayout;
    this.menuLayout = menuLayout;
    this.bookmarkFrame = bookmarkFrame;
    this.arrowImage = arrowImage;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
    this.bottomBar = bottomBar;
    this.sectionContainer = sectionContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.pageText = pageText;
    this.timeView = timeView;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from. The root's layout_
    // attributes therefore do not take effect until the caller gives it params or adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root instead of
    // parent. That keeps bind working on the right view in both cases.
    View root = inflater.inflate(R.layout.L, parent, false);
    // addView is called on parent directly, so attachToParent may only be true when parent is
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderContentBinding bind(@NonNull View rootView) {
    int id;
    // All lookups live inside this labeled block. Any null breaks out to the throw below, and
    // falling through the block never happens because its last statement returns.
    missingId: {
      // Lookups run in this fixed order and the first null ends them. When several ids are absent,
      // only the earliest one, starting here with R.id.i, is reported.
      id = R.id.i;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.m0;
      // findChildViewById is generic, so the declared type of the local decides the cast. A view
      // with id m0 that is not a BlockMenuGestureFrameLayout throws ClassCastException here rather
      // than the missing-view error.
      BlockMenuGestureFrameLayout gestureLayout = ViewBindings.findChildViewById(rootView, id);
      if (gestureLayout == null) {
        break missingId;
      }

      id = R.id.q0;
      GLReaderView readerView = ViewBindings.findChildViewById(rootView, id);
      if (readerView == null) {
        break missingId;
      }

      id = R.id.I2;
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.K2;
      PageAdContainer adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.L2;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = R.id.s3;
      RFrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressFrame == null) {
        break missingId;
      }

      id = R.id.t3;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.u3;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.v3;
      SmartProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.w3;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.x3;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.y3;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.z3;
      LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      // Taken from the root, not by id, so it can never trigger the missing-view path. A root that
      // is not a RelativeLayout throws ClassCastException here, after the earlier lookups have
      // already succeeded.
      RelativeLayout menuLayout = (RelativeLayout) rootView;

      id = R.id.A3;
      RFrameLayout bookmarkFrame = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkFrame == null) {
        break missingId;
      }

      id = R.id.B3;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.M3;
      RecyclerReadView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.d4;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.h4;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.z4;
      Section2Container sectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionContainer == null) {
        break missingId;
      }

      id = R.id.m5;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.A5;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.C5;
      TextView pageText = ViewBindings.findChildViewById(rootView, id);
      if (pageText == null) {
        break missingId;
      }

      id = R.id.G5;
      TimeTextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.a6;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again and passed both as the
      // root and, through menuLayout, as a field.
      return new ReaderContentBinding((RelativeLayout) rootView, contentFrame, gestureLayout,
          readerView, batteryView, adContainer, overlayFrame, progressFrame, iconImage, infoLayout,
          progressBar, bottomLayout, leftImage, rightImage, controlLayout, menuLayout,
          bookmarkFrame, arrowImage, recyclerView, topLayout, bottomBar, sectionContainer,
          titleText, subtitleText, pageText, timeView, footerLayout);
    }
    // For example, if contentFrame and gestureLayout are found but readerView is not, id still
    // holds R.id.q0. getResourceName turns it into the package:type/entry form ending in id/q0,
    // which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
