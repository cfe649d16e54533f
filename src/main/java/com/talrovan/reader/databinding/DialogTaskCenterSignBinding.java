/*
 * Collects typed references to eight children of a ConstraintLayout-rooted layout: three text
 * views, an RTextView, two image views, a FrameLayout and a SignInView. Inflation always goes
 * through bind. bind checks each id in a set order and throws on the first one with no matching
 * descendant, naming it by resource name. A binding is only built when every lookup has returned a
 * view, so callers can use all fields without null checks.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeno.novel.widget.SignInView;
import com.talrovan.reader.R;
import com.ruffian.library.widget.RTextView;

public final class DialogTaskCenterSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final RTextView button;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final SignInView signInView;

  @NonNull
  public final TextView thirdText;

  private DialogTaskCenterSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstText, @NonNull RTextView button, @NonNull ImageView firstImage,
      @NonNull TextView secondText, @NonNull FrameLayout frameLayout,
      @NonNull ImageView secondImage, @NonNull SignInView signInView, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.button = button;
    this.firstImage = firstImage;
    this.secondText = secondText;
    this.frameLayout = frameLayout;
    this.secondImage = secondImage;
    this.signInView = signInView;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskCenterSignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskCenterSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; the root is added afterwards by
    // hand, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.i0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskCenterSignBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its search, so after a break the throw reports the first
    // absent view in the order V0, W0, S1, S2, T2, Wb, Zb, Cd; the views after it are not looked
    // up at all.
    missingId: {
      id = R.id.V0;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // The same id is looked up in another binding as well. Searches are scoped to this root, so
      // each layout resolves its own view.
      id = R.id.W0;
      RTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.S1;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.S2;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.T2;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.Wb;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.Zb;
      // The generic return is cast to SignInView at this assignment; a Zb view of an unrelated
      // class throws ClassCastException here, not the missing-view NullPointerException.
      SignInView signInView = ViewBindings.findChildViewById(rootView, id);
      if (signInView == null) {
        break missingId;
      }

      id = R.id.Cd;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The root is cast only once all eight children are present; a non-ConstraintLayout root
      // fails here with ClassCastException.
      return new DialogTaskCenterSignBinding((ConstraintLayout) rootView, firstText, button,
          firstImage, secondText, frameLayout, secondImage, signInView, thirdText);
    }
    // The thrown message joins the fixed prefix with the full resource name of the id that failed,
    // for example the entry for n8 if only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
