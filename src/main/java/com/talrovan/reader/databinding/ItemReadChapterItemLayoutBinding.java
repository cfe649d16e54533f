/*
 * Binds a LinearLayout row for a chapter-style item, exposing its container, two images, a text
 * column and four text views, one of them a JdTextView. Inflation produces the root detached and
 * attaches it only on request, then bind resolves eight descendants in a fixed order. Any lookup
 * that returns null ends the search and the error names that ID, so a layout edit that drops or
 * renames one of these views fails at bind time rather than at first use.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

import net.ralterio.kit.view.JdTextView;

public final class ItemReadChapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final JdTextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  private ItemReadChapterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView coverImage,
      @NonNull ImageView statusIcon, @NonNull LinearLayout textLayout,
      @NonNull JdTextView contentText, @NonNull TextView titleText, @NonNull TextView timeText,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.coverImage = coverImage;
    this.statusIcon = statusIcon;
    this.textLayout = textLayout;
    this.contentText = contentText;
    this.titleText = titleText;
    this.timeText = timeText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadChapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadChapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view; the explicit addView follows only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.H1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadChapterItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, and its result type is inferred from
      // the variable, so a view of a different class with this ID throws ClassCastException here
      // instead of being reported as missing.
      id = R.id.I2;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.za;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.Va;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.Jb;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // contentText must be a JdTextView, not a plain TextView, for this assignment to succeed.
      id = R.id.Kb;
      JdTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // Lookups run in declaration order; if the title view is absent, id stays R.id.mc, the time
      // and count views are never searched, and the message names only that one ID.
      id = R.id.mc;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Gd;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.Sf;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed, so a wrong root
      // type surfaces as ClassCastException, not as a missing-view message.
      return new ItemReadChapterItemLayoutBinding((LinearLayout) rootView, itemContainer, coverImage,
          statusIcon, textLayout, contentText, titleText, timeText, countText);
    }
    // This is reached only through a break; id holds the last ID assigned, which is the failed one
    // because each lookup is preceded by its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
