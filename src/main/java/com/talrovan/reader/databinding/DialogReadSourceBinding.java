/*
 * Gives typed access to a RelativeLayout-rooted layout: two buttons of different classes, a check
 * box, a linear layout and two text views, plus the root again as contentLayout. inflate always
 * ends in bind. bind resolves the children by id in a fixed order and stops at the first one that
 * is absent, throwing with that id's resource name. Every field is final and set once by the
 * private constructor, so an instance exists only when all six lookups succeeded.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrezo.base.view.press.UnityButton;
import com.talrovan.reader.R;

public final class DialogReadSourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UnityButton button;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private DialogReadSourceBinding(@NonNull RelativeLayout rootView, @NonNull UnityButton button,
      @NonNull AppCompatButton secondButton, @NonNull CheckBox checkBox,
      @NonNull LinearLayout layout, @NonNull RelativeLayout contentLayout,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.button = button;
    this.secondButton = secondButton;
    this.checkBox = checkBox;
    this.layout = layout;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, with attaching done manually afterwards; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.g0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadSourceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. Because id is updated just
    // before each search, the throw below reports whichever of f1, g1, L1, R7, af or cf was the
    // first not found.
    missingId: {
      id = R.id.f1;
      // findChildViewById is generic, so the declared type is applied by a cast at this
      // assignment. A view with id f1 that is not a UnityButton throws ClassCastException instead
      // of the missing-view error.
      UnityButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.g1;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.L1;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.R7;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // No lookup is needed because contentLayout is the root itself. The cast runs before the af
      // and cf searches, so a root of another type fails here even if those text views exist.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.af;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.cf;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // rootView and contentLayout end up as the same object, so getRoot() and the contentLayout
      // field return the same view.
      return new DialogReadSourceBinding((RelativeLayout) rootView, button, secondButton, checkBox,
          layout, contentLayout, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
