/*
 * Wraps a RelativeLayout-rooted layout with typed references to a linear layout, a
 * NightShadowView, four text views, a plain View and the root itself as contentLayout. The inflate
 * overloads lead to bind, which resolves seven children by id in sequence. bind throws with the
 * first unresolved id's resource name, or builds the binding once every view is found. Fields are
 * final and assigned only in the private constructor, so an instance always carries the complete
 * set.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

import net.ralterio.kit.ui.widget.NightShadowView;

public final class DialogTransformReadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NightShadowView shadowView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final View dividerView;

  private DialogTransformReadBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull NightShadowView shadowView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.shadowView = shadowView;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransformReadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransformReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params for the root; attaching happens below and only
    // on request, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.k0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransformReadBinding bind(@NonNull View rootView) {
    int id;
    // After any break, id holds the id of the lookup that returned null. If a8 and f9 resolve but
    // Ze does not, the message names Ze, and af, bf, cf and Df are skipped.
    missingId: {
      id = R.id.a8;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.f9;
      // The result is cast to NightShadowView at assignment; an f9 view of another class throws
      // ClassCastException rather than the missing-view error.
      NightShadowView shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      // contentLayout is the root itself and needs no search. The cast here fails before the
      // text-view lookups if the root is not a RelativeLayout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.Ze;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.af;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.bf;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.cf;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.Df;
      // Declared as plain View, this lookup accepts a view of any class, so only absence of Df can
      // fail it.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The same root object is passed twice, so getRoot() and contentLayout return one view.
      return new DialogTransformReadBinding((RelativeLayout) rootView, linearLayout, shadowView,
          contentLayout, firstText, secondText, thirdText, fourthText, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
