/*
 * Exposes the views of the reader_option_bottom layout, whose root is a RelativeLayout, as
 * twenty-four public fields: twenty-three descendants found by id plus the root itself as rowMore.
 * inflate builds the tree and hands its root to bind. bind looks up each descendant in a fixed
 * order and throws NullPointerException naming the first id it cannot find; otherwise it returns a
 * binding built from the root and the views it found. The root is cast partway through the
 * lookups, so the order of the checks decides whether a malformed tree fails with a missing-view
 * error or a ClassCastException.
 */
package com.dy.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.reader.R;

public final class ReaderOptionBottomBinding implements ViewBinding {
  /**
   * Holds the same object as rowMore; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final RelativeLayout rowBackground;

  @NonNull
  public final RelativeLayout rowBrightness;

  @NonNull
  public final RelativeLayout rowFont;

  /**
   * Not found by id: bind stores the root view here, so anything done to this row applies to the
   * whole layout root.
   */
  @NonNull
  public final RelativeLayout rowMore;

  @NonNull
  public final RelativeLayout rowPageTurn;

  @NonNull
  public final RelativeLayout rowSpacing;

  @NonNull
  public final RelativeLayout rowTheme;

  @NonNull
  public final SeekBar seekBarBrightness;

  @NonNull
  public final SeekBar seekBarSpacing;

  @NonNull
  public final TextView textValue1;

  @NonNull
  public final TextView textValue2;

  @NonNull
  public final TextView textValue3;

  @NonNull
  public final TextView textValue4;

  @NonNull
  public final TextView textValue5;

  @NonNull
  public final TextView textValue6;

  @NonNull
  public final TextView textValue7;

  @NonNull
  public final TextView textValue8;

  /**
   * Private, so instances come only from bind, which passes the root twice, once as rootView and
   * once as rowMore.
   */
  private ReaderOptionBottomBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull FrameLayout frameContainer, @NonNull ImageView imageLeft,
      @NonNull ImageView imageRight, @NonNull LinearLayout layoutFirst,
      @NonNull LinearLayout layoutSecond, @NonNull LinearLayout layoutThird,
      @NonNull RelativeLayout rowBackground, @NonNull RelativeLayout rowBrightness,
      @NonNull RelativeLayout rowFont, @NonNull RelativeLayout rowMore,
      @NonNull RelativeLayout rowPageTurn, @NonNull RelativeLayout rowSpacing,
      @NonNull RelativeLayout rowTheme, @NonNull SeekBar seekBarBrightness,
      @NonNull SeekBar seekBarSpacing, @NonNull TextView textValue1, @NonNull TextView textValue2,
      @NonNull TextView textValue3, @NonNull TextView textValue4, @NonNull TextView textValue5,
      @NonNull TextView textValue6, @NonNull TextView textValue7, @NonNull TextView textValue8) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.frameContainer = frameContainer;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.rowBackground = rowBackground;
    this.rowBrightness = rowBrightness;
    this.rowFont = rowFont;
    this.rowMore = rowMore;
    this.rowPageTurn = rowPageTurn;
    this.rowSpacing = rowSpacing;
    this.rowTheme = rowTheme;
    this.seekBarBrightness = seekBarBrightness;
    this.seekBarSpacing = seekBarSpacing;
    this.textValue1 = textValue1;
    this.textValue2 = textValue2;
    this.textValue3 = textValue3;
    this.textValue4 = textValue4;
    this.textValue5 = textValue5;
    this.textValue6 = textValue6;
    this.textValue7 = textValue7;
    this.textValue8 = textValue8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderOptionBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container from which to build layout parameters for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderOptionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent is used only to create
    // the root's layout parameters; attaching happens by hand just after.
    View root = inflater.inflate(R.layout.reader_option_bottom, parent, false);
    // A true flag with a null parent ends in a NullPointerException on addView, so callers must
    // pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderOptionBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup writes id before searching, so after any break the variable still names the view
    // that was not found.
    missingId: {
      // findChildViewById searches the root's descendants for this id and returns null when none
      // matches. Each of the twenty-three lookups follows this pattern, and a view of the wrong
      // type fails on assignment with ClassCastException.
      id = R.id.L;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.w0;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.y0;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.Q0;
      LinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.s1;
      LinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.Y3;
      LinearLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.Z3;
      // Here frameContainer is a descendant found by id, not the root; only rowMore is bound to
      // the root.
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.a4;
      RelativeLayout rowBrightness = ViewBindings.findChildViewById(rootView, id);
      if (rowBrightness == null) {
        break missingId;
      }

      id = R.id.e4;
      RelativeLayout rowFont = ViewBindings.findChildViewById(rootView, id);
      if (rowFont == null) {
        break missingId;
      }

      id = R.id.f4;
      RelativeLayout rowSpacing = ViewBindings.findChildViewById(rootView, id);
      if (rowSpacing == null) {
        break missingId;
      }

      id = R.id.j4;
      RelativeLayout rowBackground = ViewBindings.findChildViewById(rootView, id);
      if (rowBackground == null) {
        break missingId;
      }

      // Looked up after j4 rather than next to the other ids; the order only matters for which
      // missing id is reported first.
      id = R.id.T3;
      RelativeLayout rowPageTurn = ViewBindings.findChildViewById(rootView, id);
      if (rowPageTurn == null) {
        break missingId;
      }

      // Runs only once the first twelve lookups succeed. A root that is not a RelativeLayout and
      // also lacks the T3 view therefore fails with the missing-view NullPointerException, not a
      // ClassCastException.
      RelativeLayout rowMore = (RelativeLayout) rootView;

      id = R.id.l4;
      RelativeLayout rowTheme = ViewBindings.findChildViewById(rootView, id);
      if (rowTheme == null) {
        break missingId;
      }

      // Both seek bars must be present; bind only finds them and does not read or set their
      // values.
      id = R.id.B4;
      SeekBar seekBarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBrightness == null) {
        break missingId;
      }

      id = R.id.C4;
      SeekBar seekBarSpacing = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSpacing == null) {
        break missingId;
      }

      id = R.id.V4;
      TextView textValue1 = ViewBindings.findChildViewById(rootView, id);
      if (textValue1 == null) {
        break missingId;
      }

      id = R.id.X4;
      TextView textValue2 = ViewBindings.findChildViewById(rootView, id);
      if (textValue2 == null) {
        break missingId;
      }

      id = R.id.l5;
      TextView textValue3 = ViewBindings.findChildViewById(rootView, id);
      if (textValue3 == null) {
        break missingId;
      }

      id = R.id.n5;
      TextView textValue4 = ViewBindings.findChildViewById(rootView, id);
      if (textValue4 == null) {
        break missingId;
      }

      id = R.id.o5;
      TextView textValue5 = ViewBindings.findChildViewById(rootView, id);
      if (textValue5 == null) {
        break missingId;
      }

      id = R.id.u5;
      TextView textValue6 = ViewBindings.findChildViewById(rootView, id);
      if (textValue6 == null) {
        break missingId;
      }

      id = R.id.z5;
      TextView textValue7 = ViewBindings.findChildViewById(rootView, id);
      if (textValue7 == null) {
        break missingId;
      }

      id = R.id.E5;
      TextView textValue8 = ViewBindings.findChildViewById(rootView, id);
      if (textValue8 == null) {
        break missingId;
      }

      // rowMore is passed as the root and again as the row field, so both refer to one object.
      return new ReaderOptionBottomBinding(rowMore, checkBox, frameContainer, imageLeft, imageRight,
          layoutFirst, layoutSecond, layoutThird, rowBackground, rowBrightness, rowFont, rowMore,
          rowPageTurn, rowSpacing, rowTheme, seekBarBrightness, seekBarSpacing, textValue1,
          textValue2, textValue3, textValue4, textValue5, textValue6, textValue7, textValue8);
    }
    // Example: if the views for l4 and V4 are both absent, the l4 check breaks first, so only l4's
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
