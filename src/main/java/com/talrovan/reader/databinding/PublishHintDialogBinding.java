/*
 * Binds layout R.layout.s2 to eight public fields over a RelativeLayout root: two layouts, two
 * Buttons, a divider View, a ProgressBar and two TextViews. inflate creates the tree and delegates
 * to bind, which resolves the eight children by id one after another. bind constructs the binding
 * only if every child exists; otherwise it throws a NullPointerException naming the first absent
 * id. The fields are final, so after one bind callers reach the views directly.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class PublishHintDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button cancel;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final Button confirm;

  @NonNull
  public final View dialogLine;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the order in which bind looks the views up, and bind passes
   * them by position; confirm and cancel are both Buttons and messageText and titleText both
   * TextViews, so a swapped argument would compile and misassign.
   */
  private PublishHintDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container,
      @NonNull Button cancel, @NonNull RelativeLayout content, @NonNull Button confirm,
      @NonNull View dialogLine, @NonNull ProgressBar loadingProgress,
      @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.cancel = cancel;
    this.content = content;
    this.confirm = confirm;
    this.dialogLine = dialogLine;
    this.loadingProgress = loadingProgress;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  /**
   * Exposes the root as a RelativeLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.s2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishHintDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up; if R.id.H1 and R.id.I1 are found but R.id.a2 is not,
    // the block breaks with id equal to R.id.a2 and the last five lookups never run.
    missingId: {
      id = R.id.H1;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.I1;
      // dialogLine is typed only as View, so a view of any class with this id satisfies the
      // lookup.
      View dialogLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine == null) {
        break missingId;
      }

      id = R.id.a2;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.X3;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.E9;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.K9;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.L9;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.M9;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      return new PublishHintDialogBinding((RelativeLayout) rootView, container, cancel, content, confirm,
          dialogLine, loadingProgress, messageText, titleText);
    }
    // getResourceName maps the numeric id back to its resource name for the message; the exception
    // is a NullPointerException although nothing is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
