/*
 * Binds a comment header layout with a divider, five progress bars, five rating bars, three text
 * views and a radio group with two buttons. inflate delegates to bind, which looks up all
 * seventeen children in a fixed order and stops at the first one missing. There is no
 * contentLayout field. The root is cast to ConstraintLayout only when the binding is constructed,
 * after every lookup has passed.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ItemCommentHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * The five progress bars are numbered by the order bind finds them, which is the order of
   * R.id.ys, yt, yu, yx and yy.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final AppCompatTextView summaryText;

  /**
   * The rating bars are numbered by lookup order. Their ids are interleaved with the summary and
   * count text lookups, so ratingBar4 is found after countText.
   */
  @NonNull
  public final AppCompatRatingBar ratingBar1;

  @NonNull
  public final AppCompatRatingBar ratingBar2;

  @NonNull
  public final AppCompatRatingBar ratingBar3;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatRatingBar ratingBar4;

  @NonNull
  public final AppCompatRatingBar ratingBar5;

  /**
   * The group and its two radio buttons are resolved by three separate ids. bind does not check
   * that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final AppCompatTextView labelText;

  public ItemCommentHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar2,
      @NonNull ProgressBar progressBar3, @NonNull ProgressBar progressBar4,
      @NonNull ProgressBar progressBar5, @NonNull AppCompatTextView summaryText,
      @NonNull AppCompatRatingBar ratingBar1, @NonNull AppCompatRatingBar ratingBar2,
      @NonNull AppCompatRatingBar ratingBar3, @NonNull AppCompatTextView countText,
      @NonNull AppCompatRatingBar ratingBar4, @NonNull AppCompatRatingBar ratingBar5,
      @NonNull RadioGroup filterGroup, @NonNull RadioButton firstRadio,
      @NonNull RadioButton secondRadio, @NonNull AppCompatTextView labelText) {
    this.rootView = rootView;
    this.divider = divider;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.summaryText = summaryText;
    this.ratingBar1 = ratingBar1;
    this.ratingBar2 = ratingBar2;
    this.ratingBar3 = ratingBar3;
    this.countText = countText;
    this.ratingBar4 = ratingBar4;
    this.ratingBar5 = ratingBar5;
    this.filterGroup = filterGroup;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent after inflation rather than during it, so bind receives the
    // layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentHeaderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error message.
    int id;
    // Each of the seventeen steps sets id before its lookup, so a break leaves id naming the view
    // that failed.
    missingId: {
      id = R.id.ls;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Lookup order is divider, five progress bars, summary text, three rating bars, count text,
      // two rating bars, group, two radio buttons, then label text. With several views missing,
      // only the earliest in this order is reported.
      id = R.id.ys;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.yt;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.yu;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.yx;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.yy;
      ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      // R.id.afg must be a text view here, unlike the layouts where the same id is a rating bar or
      // grid. Lookups stay within this root.
      id = R.id.afg;
      AppCompatTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.afi;
      AppCompatRatingBar ratingBar1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar1 == null) {
        break missingId;
      }

      id = R.id.afj;
      AppCompatRatingBar ratingBar2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar2 == null) {
        break missingId;
      }

      id = R.id.afk;
      AppCompatRatingBar ratingBar3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar3 == null) {
        break missingId;
      }

      id = R.id.afn;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.afp;
      AppCompatRatingBar ratingBar4 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar4 == null) {
        break missingId;
      }

      id = R.id.afr;
      AppCompatRatingBar ratingBar5 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar5 == null) {
        break missingId;
      }

      id = R.id.ahz;
      RadioGroup filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.aia;
      RadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = R.id.aib;
      RadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      id = R.id.o0;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Unlike the sibling bindings, the cast of the root happens only here. A
      // non-ConstraintLayout root passes all seventeen lookups and only then throws
      // ClassCastException.
      return new ItemCommentHeaderBinding((ConstraintLayout) rootView, divider, progressBar1,
          progressBar2, progressBar3, progressBar4, progressBar5, summaryText, ratingBar1,
          ratingBar2, ratingBar3, countText, ratingBar4, ratingBar5, filterGroup, firstRadio,
          secondRadio, labelText);
    }
    // If, for example, only the second radio button is absent, sixteen lookups pass first, and the
    // message names R.id.aib.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
