/*
 * Binds an inflated layout rooted at a RelativeLayout to a LinearLayout and three TextViews, all
 * required. The inflate overloads funnel into bind, which looks the children up in declaration
 * order. It either returns a fully populated binding or throws, so callers can use each field
 * without null checks.
 */
package net.ralterio.kit.databinding;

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

import net.ralterio.kit.R;

public final class DialogCacheCompleteWithErrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView retryText;

  @NonNull
  public final TextView cancelText;

  private DialogCacheCompleteWithErrBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonBar, @NonNull TextView messageText, @NonNull TextView retryText,
      @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.buttonBar = buttonBar;
    this.messageText = messageText;
    this.retryText = retryText;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCacheCompleteWithErrBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root comes back detached, with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCacheCompleteWithErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below by addView rather than by the inflater; a true value with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCacheCompleteWithErrBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // For example, if buttonBar and messageText are found but retryText is missing, id still holds
    // retryText's id at the break. The message names retryText even when cancelText is also
    // missing.
    missingId: {
      id = R.id.x;
      LinearLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.z2;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.C2;
      TextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      id = R.id.E2;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new DialogCacheCompleteWithErrBinding((RelativeLayout) rootView, buttonBar,
          messageText, retryText, cancelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
