/*
 * Collects the parts of dialog layout R.layout.E: three LinearLayout panels, a title and a message
 * TextView, and two buttons under a RelativeLayout root. inflate creates the tree, and bind
 * resolves all seven children in a fixed order before building the binding, so a returned instance
 * never has a null field. When a child is missing, bind stops at the first gap and throws a
 * NullPointerException with that id's resource name, and no binding is built.
 */
package net.ralterio.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ralterio.kit.R;

public final class LayoutCustomDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout, and it also serves as the search root
   * for all seven lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final TextView messageView;

  private LayoutCustomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout topPanel, @NonNull LinearLayout contentPanel,
      @NonNull LinearLayout buttonPanel, @NonNull TextView titleView,
      @NonNull Button positiveButton, @NonNull Button negativeButton,
      @NonNull TextView messageView) {
    this.rootView = rootView;
    this.topPanel = topPanel;
    this.contentPanel = contentPanel;
    this.buttonPanel = buttonPanel;
    this.titleView = titleView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout params are not generated from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root; a true attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.E, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top panel, content panel, button panel, title, positive, negative, then message.
    // If only the message view is absent, the first six succeed and the error names R.id.g2.
    missingId: {
      id = R.id.y;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.z;
      LinearLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.E;
      LinearLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.I0;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.a1;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.i1;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.g2;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // Casting here means a root of another type fails with ClassCastException only after all
      // seven children have been found.
      return new LayoutCustomDialogBinding((RelativeLayout) rootView, topPanel, contentPanel,
          buttonPanel, titleView, positiveButton, negativeButton, messageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
