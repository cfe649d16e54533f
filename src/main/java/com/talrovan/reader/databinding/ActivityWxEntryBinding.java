/*
 * Holds direct references to the views of the activity_wx_entry layout: a ConstraintLayout root, a
 * Guideline, two ImageViews and four TextViews. The inflate overloads read the layout and forward
 * its top view to bind. bind finds each child by ID in a fixed order and constructs the holder
 * only when all seven are present. Otherwise it throws an exception naming the first missing ID.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ActivityWxEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a zero-size ConstraintLayout helper that only positions other views. It is
   * still a required child here, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ImageView close;

  /**
   * This field is an ImageView rather than a CheckBox, so any agreement state has to be kept
   * outside this class.
   */
  @NonNull
  public final ImageView agreeCheck;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView privacyLink;

  @NonNull
  public final TextView policyLink;

  private ActivityWxEntryBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline topGuideline, @NonNull ImageView close, @NonNull ImageView agreeCheck, @NonNull TextView message, @NonNull TextView login, @NonNull TextView privacyLink, @NonNull TextView policyLink) {
    this.rootView = rootView;
    this.topGuideline = topGuideline;
    this.close = close;
    this.agreeCheck = agreeCheck;
    this.message = message;
    this.login = login;
    this.privacyLink = privacyLink;
    this.policyLink = policyLink;
  }

  /**
   * The return type is narrowed to ConstraintLayout, which matches the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes root the layout's top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_wx_entry, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; the single-argument overload avoids
      // this by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxEntryBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out with id still holding the ID just tried. For example, if both
    // close and login are missing, close comes second in the order and is the one reported.
    missingId: {
      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.agree_check;
      ImageView agreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheck == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.privacy_link;
      TextView privacyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyLink == null) {
        break missingId;
      }

      id = R.id.policy_link;
      TextView policyLink = ViewBindings.findChildViewById(rootView, id);
      if (policyLink == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityWxEntryBinding((ConstraintLayout) rootView, topGuideline, close, agreeCheck, message, login, privacyLink, policyLink);
    }
    // The thrown NullPointerException carries the resource name from getResourceName, not the raw
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
