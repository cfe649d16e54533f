/*
 * Holds typed references to the views of one settings layout so callers can reach them without
 * repeated id lookups. The two inflate methods build the view tree from R.layout.L3 and hand it to
 * bind. bind looks up twenty-five child views by id in a fixed order and builds the holder only
 * when every one is found. If a view is missing, binding stops at once with a NullPointerException
 * naming that id. The root view is kept twice: as the private field returned by getRoot and as the
 * public contentRoot field.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

/**
 * Every field is final and set once by the private constructor, so a binding always reflects the
 * tree it was bound to; binding another tree needs a new instance from bind.
 */
public final class ViewReaderSettingOtherBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as contentRoot, since bind passes rootView for
   * both.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView text4;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final AppCompatImageView image3;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final AppCompatImageView image4;

  @NonNull
  public final ConstraintLayout layout5;

  @NonNull
  public final AppCompatImageView image5;

  @NonNull
  public final ConstraintLayout layout6;

  @NonNull
  public final AppCompatImageView image6;

  /**
   * This is not a child lookup: bind casts the root view itself into this field, so it is the same
   * object as getRoot().
   */
  @NonNull
  public final LinearLayoutCompat contentRoot;

  @NonNull
  public final AppCompatTextView text5;

  @NonNull
  public final AppCompatTextView text6;

  @NonNull
  public final AppCompatTextView text7;

  @NonNull
  public final LinearLayoutCompat rowLayout1;

  @NonNull
  public final ConstraintLayout panel1;

  @NonNull
  public final ConstraintLayout panel2;

  @NonNull
  public final LinearLayoutCompat rowLayout2;

  @NonNull
  public final ConstraintLayout panel3;

  @NonNull
  public final ConstraintLayout panel4;

  private ViewReaderSettingOtherBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2,
      @NonNull AppCompatTextView text3, @NonNull AppCompatTextView text4,
      @NonNull ConstraintLayout layout1, @NonNull AppCompatImageView image1,
      @NonNull ConstraintLayout layout2, @NonNull AppCompatImageView image2,
      @NonNull ConstraintLayout layout3, @NonNull AppCompatImageView image3,
      @NonNull ConstraintLayout layout4, @NonNull AppCompatImageView image4,
      @NonNull ConstraintLayout layout5, @NonNull AppCompatImageView image5,
      @NonNull ConstraintLayout layout6, @NonNull AppCompatImageView image6,
      @NonNull LinearLayoutCompat contentRoot, @NonNull AppCompatTextView text5,
      @NonNull AppCompatTextView text6, @NonNull AppCompatTextView text7,
      @NonNull LinearLayoutCompat rowLayout1, @NonNull ConstraintLayout panel1,
      @NonNull ConstraintLayout panel2, @NonNull LinearLayoutCompat rowLayout2,
      @NonNull ConstraintLayout panel3, @NonNull ConstraintLayout panel4) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.layout1 = layout1;
    this.image1 = image1;
    this.layout2 = layout2;
    this.image2 = image2;
    this.layout3 = layout3;
    this.image3 = image3;
    this.layout4 = layout4;
    this.image4 = image4;
    this.layout5 = layout5;
    this.image5 = image5;
    this.layout6 = layout6;
    this.image6 = image6;
    this.contentRoot = contentRoot;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.rowLayout1 = rowLayout1;
    this.panel1 = panel1;
    this.panel2 = panel2;
    this.rowLayout2 = rowLayout2;
    this.panel3 = panel3;
    this.panel4 = panel4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Produces a tree with no parent; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ViewReaderSettingOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReaderSettingOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the root, but attaching is left
    // false: with true, inflate would return the parent, and bind would then get the parent
    // instead of the layout's own root.
    View root = inflater.inflate(R.layout.L3, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, as long as its root is a LinearLayoutCompat and all
   * twenty-five child ids are present under it.
   */
  @NonNull
  public static ViewReaderSettingOtherBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labelled block, which skips the return and falls
    // through to the throw below.
    missingId: {
      id = R.id.q;
      // Lookups run in a fixed sequence, so when several views are missing only the first in it is
      // reported; for example, if both R.id.q and R.id.r are absent, the message names R.id.q.
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.r;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.s;
      AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.t;
      AppCompatTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.N;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.O;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.P;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.Q;
      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.R;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.S;
      AppCompatImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.T;
      ConstraintLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.U;
      AppCompatImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.V;
      ConstraintLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.W;
      AppCompatImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.X;
      ConstraintLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.Y;
      AppCompatImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      // The root itself is cast, not searched for; a root of another type throws
      // ClassCastException here, after the first sixteen lookups have passed.
      LinearLayoutCompat contentRoot = (LinearLayoutCompat) rootView;

      id = R.id.n7;
      AppCompatTextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.o7;
      AppCompatTextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.p7;
      AppCompatTextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.q7;
      LinearLayoutCompat rowLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout1 == null) {
        break missingId;
      }

      id = R.id.Tg;
      ConstraintLayout panel1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1 == null) {
        break missingId;
      }

      id = R.id.Vg;
      ConstraintLayout panel2 = ViewBindings.findChildViewById(rootView, id);
      if (panel2 == null) {
        break missingId;
      }

      id = R.id.Xg;
      LinearLayoutCompat rowLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout2 == null) {
        break missingId;
      }

      id = R.id.Yg;
      ConstraintLayout panel3 = ViewBindings.findChildViewById(rootView, id);
      if (panel3 == null) {
        break missingId;
      }

      id = R.id.ah;
      ConstraintLayout panel4 = ViewBindings.findChildViewById(rootView, id);
      if (panel4 == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the same cast rootView becomes both the private
      // root and contentRoot.
      return new ViewReaderSettingOtherBinding((LinearLayoutCompat) rootView, text1, text2, text3,
          text4, layout1, image1, layout2, image2, layout3, image3, layout4, image4, layout5,
          image5, layout6, image6, contentRoot, text5, text6, text7, rowLayout1, panel1, panel2,
          rowLayout2, panel3, panel4);
    }
    // getResourceName gives the full package:type/entry name of the id held when the block was
    // left, which is easier to read in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails with an exception instead of returning null, so callers need no null check on
    // the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
