/*
 * Gives typed access to the views of layout R.layout.l3, whose RelativeLayout root holds a pager,
 * banner, battery and time views, a progress bar, four containers, four images, three text views
 * and a LinearLayout. inflate builds the tree and passes it to bind. bind looks up each child by
 * id in a fixed order and returns a binding only when all of them are present; otherwise it throws
 * an exception naming the first missing id. The root is exposed through both getRoot and
 * rootOverlay.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;
import com.zalratec.calmeno.widget.banner.ReaderBannerView;
import com.torbebex.reader.widget.reader.ReaderBatteryView;
import com.torbebex.reader.widget.reader.ReaderPagerView;
import com.torbebex.reader.widget.reader.ReaderTimeView;

public final class ReaderContentBinding implements ViewBinding {
  /**
   * The same view as rootOverlay. bind casts one incoming view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ReaderBannerView bannerView;

  @NonNull
  public final ReaderBatteryView batteryView;

  @NonNull
  public final ConstraintLayout containerFirst;

  @NonNull
  public final ConstraintLayout containerFourth;

  @NonNull
  public final ConstraintLayout containerSecond;

  @NonNull
  public final ConstraintLayout containerThird;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageFourth;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final AppCompatImageView imageThird;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ReaderPagerView pagerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from a cast of rootView in bind, not from a child lookup, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rootOverlay;

  @NonNull
  public final AppCompatTextView textFirst;

  @NonNull
  public final AppCompatTextView textSecond;

  @NonNull
  public final AppCompatTextView textThird;

  @NonNull
  public final ReaderTimeView timeView;

  /**
   * The only caller is bind, after every lookup has succeeded, so all of these fields are
   * non-null. The argument order is alphabetical by name, not the order of lookup.
   */
  private ReaderContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ReaderBannerView bannerView, @NonNull ReaderBatteryView batteryView,
      @NonNull ConstraintLayout containerFirst, @NonNull ConstraintLayout containerFourth,
      @NonNull ConstraintLayout containerSecond, @NonNull ConstraintLayout containerThird,
      @NonNull AppCompatImageView imageFirst, @NonNull AppCompatImageView imageFourth,
      @NonNull AppCompatImageView imageSecond, @NonNull AppCompatImageView imageThird,
      @NonNull LinearLayout linearContainer, @NonNull ReaderPagerView pagerView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rootOverlay,
      @NonNull AppCompatTextView textFirst, @NonNull AppCompatTextView textSecond,
      @NonNull AppCompatTextView textThird, @NonNull ReaderTimeView timeView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.batteryView = batteryView;
    this.containerFirst = containerFirst;
    this.containerFourth = containerFourth;
    this.containerSecond = containerSecond;
    this.containerThird = containerThird;
    this.imageFirst = imageFirst;
    this.imageFourth = imageFourth;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.linearContainer = linearContainer;
    this.pagerView = pagerView;
    this.progressBar = progressBar;
    this.rootOverlay = rootOverlay;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root has no LayoutParams from a parent.
   */
  @NonNull
  public static ReaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller wants the root attached. The parent is used
    // only to build the root's LayoutParams, and the root is added in the next step.
    View root = inflater.inflate(R.layout.l3, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the casts throw ClassCastException. Children are found
   * with ViewBindings.findChildViewById, which searches inside rootView.
   */
  @NonNull
  public static ReaderContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported
    int id;
    // Each lookup first stores its id. A null result breaks out of the block with that id kept,
    // and only the return at the end of the block avoids the throw below.
    missingId: {
      // The order is fixed, starting at R.id.ce. For example, if ce through je resolve but R.id.ke
      // does not, the exception names ke and the later ids are never checked.
      id = R.id.ce;
      AppCompatImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.de;
      ReaderBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.ee;
      ReaderBatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.fe;
      ConstraintLayout containerFirst = ViewBindings.findChildViewById(rootView, id);
      if (containerFirst == null) {
        break missingId;
      }

      id = R.id.ge;
      AppCompatTextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.ie;
      ConstraintLayout containerSecond = ViewBindings.findChildViewById(rootView, id);
      if (containerSecond == null) {
        break missingId;
      }

      id = R.id.je;
      ConstraintLayout containerThird = ViewBindings.findChildViewById(rootView, id);
      if (containerThird == null) {
        break missingId;
      }

      id = R.id.ke;
      AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.le;
      AppCompatTextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, and id is left unchanged. A failure at the
      // next lookup therefore still reports R.id.oe.
      RelativeLayout rootOverlay = (RelativeLayout) rootView;

      id = R.id.oe;
      ConstraintLayout containerFourth = ViewBindings.findChildViewById(rootView, id);
      if (containerFourth == null) {
        break missingId;
      }

      id = R.id.pe;
      AppCompatImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.qe;
      AppCompatImageView imageFourth = ViewBindings.findChildViewById(rootView, id);
      if (imageFourth == null) {
        break missingId;
      }

      id = R.id.re;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.se;
      AppCompatTextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.te;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.ue;
      ReaderTimeView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // R.id.ve is the last lookup, so the binding is built only after all of the lookups before
      // it have returned a view.
      id = R.id.ve;
      ReaderPagerView pagerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerView == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the result refers to the same object as
      // rootOverlay.
      return new ReaderContentBinding((RelativeLayout) rootView, bannerView, batteryView,
          containerFirst, containerFourth, containerSecond, containerThird, imageFirst, imageFourth,
          imageSecond, imageThird, linearContainer, pagerView, progressBar, rootOverlay, textFirst,
          textSecond, textThird, timeView);
    }
    // getResourceName turns the int id into its full "package:type/entry" name. For example, a
    // missing R.id.ue produces the fixed prefix followed by that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
