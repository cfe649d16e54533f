/*
 * Binds a comment item layout: a ConstraintLayout root holding a header LinearLayoutCompat, two
 * images, an ExpandedTextView, a divider, a rating bar and three text views. inflate always routes
 * through bind, which checks nine children by id in a fixed order. It casts the root partway
 * through the sequence, then builds the binding only when every lookup has succeeded. Any missing
 * view ends bind with an exception naming that id.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.reader.widget.ExpandedTextView;
import com.talrovan.reader.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatTextView nicknameText;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * This is the only field typed as ExpandedTextView, so bind requires the view at R.id.il to be
   * that class or a subclass.
   */
  @NonNull
  public final ExpandedTextView contentText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView scoreText;

  public ItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat headerLayout, @NonNull AppCompatImageView avatarImage,
      @NonNull AppCompatTextView nicknameText, @NonNull AppCompatImageView badgeImage,
      @NonNull ConstraintLayout contentLayout, @NonNull ExpandedTextView contentText,
      @NonNull AppCompatTextView timeText, @NonNull View divider,
      @NonNull AppCompatRatingBar ratingBar, @NonNull AppCompatTextView scoreText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.avatarImage = avatarImage;
    this.nicknameText = nicknameText;
    this.badgeImage = badgeImage;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.timeText = timeText;
    this.divider = divider;
    this.ratingBar = ratingBar;
    this.scoreText = scoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards on request, so bind always gets the
    // layout root. A null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.fq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error message.
    int id;
    // As each lookup sets id first, a break carries the failing id out of the block to the message
    // below.
    missingId: {
      id = R.id.h;
      LinearLayoutCompat headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.v;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.bb;
      AppCompatTextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.bf;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // The root cast comes after the four header lookups, so a missing header view throws
      // NullPointerException before the root type is checked. A wrong root type with all four
      // present throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.il;
      ExpandedTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.ir;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.ls;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // R.id.afg is a rating bar in this layout, though other layouts use the same id for other
      // view types. Each bind only searches its own view tree.
      id = R.id.afg;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.b0;
      AppCompatTextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      // rootView and contentLayout receive the same root view.
      return new ItemCommentBinding((ConstraintLayout) rootView, headerLayout, avatarImage,
          nicknameText, badgeImage, contentLayout, contentText, timeText, divider, ratingBar,
          scoreText);
    }
    // For example, if only the score text is absent, every earlier lookup passes, and the message
    // names R.id.b0.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
