/*
 * Gives typed, non-null access to the six child views of the login layout and to its LinearLayout
 * root. Both inflate overloads build the view tree and pass it to bind, which finds each child by
 * id in field order and builds the holder only when all six are present; otherwise it throws,
 * naming the first id that was absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ActLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agreeLayout;

  @NonNull
  public final ImageView agreeIcon;

  @NonNull
  public final TextView wxLoginButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView userAgreementText;

  @NonNull
  public final TextView privacyPolicyText;

  private ActLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout agreeLayout, @NonNull ImageView agreeIcon, @NonNull TextView wxLoginButton, @NonNull ImageView backButton, @NonNull TextView userAgreementText, @NonNull TextView privacyPolicyText) {
    this.rootView = rootView;
    this.agreeLayout = agreeLayout;
    this.agreeIcon = agreeIcon;
    this.wxLoginButton = wxLoginButton;
    this.backButton = backButton;
    this.userAgreementText = userAgreementText;
    this.privacyPolicyText = privacyPolicyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the layout's own root
    // rather than the parent; a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so a parent is
    // required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after an early break, it still holds the id that was
    // not found.
    int id;
    missingId: {
      id = R.id.agree_layout;
      LinearLayout agreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeLayout == null) {
        break missingId;
      }

      id = R.id.agree_icon;
      ImageView agreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (agreeIcon == null) {
        break missingId;
      }

      id = R.id.wx_login_button;
      TextView wxLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.user_agreement_text;
      TextView userAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementText == null) {
        break missingId;
      }

      id = R.id.privacy_policy_text;
      TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      // Reached only when all six checks pass; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActLoginBinding((LinearLayout) rootView, agreeLayout, agreeIcon, wxLoginButton, backButton, userAgreementText, privacyPolicyText);
    }
    // With agree_layout found but agree_icon absent, the second check breaks out while id equals
    // R.id.agree_icon, so the message shows that id's resource name rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
