/*
 * Gives typed, ready-made access to the views of layout R.layout.Z2, whose root is an
 * RConstraintLayout holding five containers, five frames, three images, two labels, two badges and
 * seven text views. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * every required child by id in a fixed order and builds the binding only when all of them are
 * found; otherwise it throws an exception naming the first id that is missing. All fields are
 * final and set once in the private constructor, so callers read views from them without any
 * further lookups.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public final class MobNovelBottomItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same object as rootAlias, because bind casts the single view
   * it receives for both.
   */
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerFifth;

  @NonNull
  public final ConstraintLayout containerFirst;

  @NonNull
  public final ConstraintLayout containerFourth;

  @NonNull
  public final ConstraintLayout containerSecond;

  @NonNull
  public final ConstraintLayout containerThird;

  @NonNull
  public final RTextView badgeSecond;

  @NonNull
  public final RTextView badgeText;

  @NonNull
  public final FrameLayout frameFifth;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameFourth;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final FrameLayout frameThird;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final AppCompatImageView imageThird;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  /**
   * Not found through a child lookup: bind casts rootView itself, so this field always refers to
   * the same view as getRoot().
   */
  @NonNull
  public final RConstraintLayout rootAlias;

  @NonNull
  public final AppCompatTextView textFifth;

  @NonNull
  public final AppCompatTextView textFourth;

  @NonNull
  public final AppCompatTextView textPrimary;

  @NonNull
  public final AppCompatTextView textSecondary;

  @NonNull
  public final AppCompatTextView textSeventh;

  @NonNull
  public final AppCompatTextView textSixth;

  @NonNull
  public final AppCompatTextView textThird;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no argument is
   * null. The parameters are grouped by type rather than in lookup order, and each one is copied
   * to the field with the same name.
   */
  private MobNovelBottomItemBinding(@NonNull RConstraintLayout rootView,
      @NonNull ConstraintLayout containerFifth, @NonNull ConstraintLayout containerFirst,
      @NonNull ConstraintLayout containerFourth, @NonNull ConstraintLayout containerSecond,
      @NonNull ConstraintLayout containerThird, @NonNull RTextView badgeSecond,
      @NonNull RTextView badgeText, @NonNull FrameLayout frameFifth, @NonNull FrameLayout frameFirst,
      @NonNull FrameLayout frameFourth, @NonNull FrameLayout frameSecond,
      @NonNull FrameLayout frameThird, @NonNull AppCompatImageView imageFirst,
      @NonNull AppCompatImageView imageSecond, @NonNull AppCompatImageView imageThird,
      @NonNull TextView labelFirst, @NonNull TextView labelSecond,
      @NonNull RConstraintLayout rootAlias, @NonNull AppCompatTextView textFifth,
      @NonNull AppCompatTextView textFourth, @NonNull AppCompatTextView textPrimary,
      @NonNull AppCompatTextView textSecondary, @NonNull AppCompatTextView textSeventh,
      @NonNull AppCompatTextView textSixth, @NonNull AppCompatTextView textThird) {
    this.rootView = rootView;
    this.containerFifth = containerFifth;
    this.containerFirst = containerFirst;
    this.containerFourth = containerFourth;
    this.containerSecond = containerSecond;
    this.containerThird = containerThird;
    this.badgeSecond = badgeSecond;
    this.badgeText = badgeText;
    this.frameFifth = frameFifth;
    this.frameFirst = frameFirst;
    this.frameFourth = frameFourth;
    this.frameSecond = frameSecond;
    this.frameThird = frameThird;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.rootAlias = rootAlias;
    this.textFifth = textFifth;
    this.textFourth = textFourth;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.textSeventh = textSeventh;
    this.textSixth = textSixth;
    this.textThird = textThird;
  }

  /**
   * Narrows the ViewBinding return type to RConstraintLayout, so callers can use the root's own
   * API without a cast.
   */
  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static MobNovelBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobNovelBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's LayoutParams from it. attachToRoot
    // is false, so attaching happens only in the step below and only when the caller asks for it.
    View root = inflater.inflate(R.layout.Z2, parent, false);
    // If attachToParent is true while parent is null, parent.addView throws NullPointerException,
    // so any caller that asks to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required id fails here, at creation time, instead of at a later
    // field access.
    return bind(root);
  }

  /**
   * rootView must be an RConstraintLayout, or the casts below throw ClassCastException. Each child
   * is looked up with ViewBindings.findChildViewById, which searches inside rootView.
   */
  @NonNull
  public static MobNovelBottomItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the id that
    // failed. The return inside the block is the only way to avoid the throw that follows it.
    missingId: {
      // Lookups run in a fixed order starting at R.id.db. For example, if db and eb are found but
      // fb is not, the break happens with id equal to R.id.fb, and none of the later ids is
      // checked.
      id = R.id.db;
      AppCompatTextView textPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textPrimary == null) {
        break missingId;
      }

      id = R.id.eb;
      AppCompatTextView textSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textSecondary == null) {
        break missingId;
      }

      id = R.id.fb;
      FrameLayout frameFirst = ViewBindings.findChildViewById(rootView, id);
      if (frameFirst == null) {
        break missingId;
      }

      id = R.id.gb;
      AppCompatImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.hb;
      TextView labelFirst = ViewBindings.findChildViewById(rootView, id);
      if (labelFirst == null) {
        break missingId;
      }

      id = R.id.ib;
      RTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.jb;
      ConstraintLayout containerFirst = ViewBindings.findChildViewById(rootView, id);
      if (containerFirst == null) {
        break missingId;
      }

      id = R.id.kb;
      ConstraintLayout containerSecond = ViewBindings.findChildViewById(rootView, id);
      if (containerSecond == null) {
        break missingId;
      }

      id = R.id.lb;
      TextView labelSecond = ViewBindings.findChildViewById(rootView, id);
      if (labelSecond == null) {
        break missingId;
      }

      id = R.id.mb;
      ConstraintLayout containerThird = ViewBindings.findChildViewById(rootView, id);
      if (containerThird == null) {
        break missingId;
      }

      id = R.id.nb;
      ConstraintLayout containerFourth = ViewBindings.findChildViewById(rootView, id);
      if (containerFourth == null) {
        break missingId;
      }

      id = R.id.ob;
      AppCompatTextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.pb;
      RTextView badgeSecond = ViewBindings.findChildViewById(rootView, id);
      if (badgeSecond == null) {
        break missingId;
      }

      id = R.id.qb;
      AppCompatTextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.rb;
      AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.sb;
      FrameLayout frameSecond = ViewBindings.findChildViewById(rootView, id);
      if (frameSecond == null) {
        break missingId;
      }

      id = R.id.tb;
      AppCompatImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.ub;
      FrameLayout frameThird = ViewBindings.findChildViewById(rootView, id);
      if (frameThird == null) {
        break missingId;
      }

      id = R.id.vb;
      AppCompatTextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = R.id.wb;
      ConstraintLayout containerFifth = ViewBindings.findChildViewById(rootView, id);
      if (containerFifth == null) {
        break missingId;
      }

      id = R.id.xb;
      AppCompatTextView textSixth = ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = R.id.yb;
      FrameLayout frameFourth = ViewBindings.findChildViewById(rootView, id);
      if (frameFourth == null) {
        break missingId;
      }

      id = R.id.zb;
      AppCompatTextView textSeventh = ViewBindings.findChildViewById(rootView, id);
      if (textSeventh == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. Because this step does not change id, a
      // failure at the following R.id.Rh lookup still reports R.id.Rh.
      RConstraintLayout rootAlias = (RConstraintLayout) rootView;

      id = R.id.Rh;
      FrameLayout frameFifth = ViewBindings.findChildViewById(rootView, id);
      if (frameFifth == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so the result refers to the same object
      // as rootAlias.
      return new MobNovelBottomItemBinding((RConstraintLayout) rootView, containerFifth,
          containerFirst, containerFourth, containerSecond, containerThird, badgeSecond, badgeText,
          frameFifth, frameFirst, frameFourth, frameSecond, frameThird, imageFirst, imageSecond,
          imageThird, labelFirst, labelSecond, rootAlias, textFifth, textFourth, textPrimary,
          textSecondary, textSeventh, textSixth, textThird);
    }
    // getResourceName turns the int id into its full "package:type/entry" name. For example, when
    // R.id.ib is missing, the message is the fixed prefix followed by that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
