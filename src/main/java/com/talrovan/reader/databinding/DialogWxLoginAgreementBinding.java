/*
 * Binds the dialog_wx_login_agreement layout, a LinearLayout root holding content, cancel and
 * confirm text views, so callers set text and click handlers through fields. inflate builds the
 * view tree and passes its root to bind. bind resolves the three IDs in order and throws, naming
 * the first absent one.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class DialogWxLoginAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  private DialogWxLoginAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView content, @NonNull TextView cancel, @NonNull TextView confirm) {
    this.rootView = rootView;
    this.content = content;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxLoginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wx_login_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxLoginAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID content is also used by fragment_main for a ViewPager2. Here it must resolve to a
      // TextView, because the assignment casts the found view and a different type throws
      // ClassCastException.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      return new DialogWxLoginAgreementBinding((LinearLayout) rootView, content, cancel, confirm);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the exception
    // message names the view. For example, the message ends in id/cancel when only content was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
