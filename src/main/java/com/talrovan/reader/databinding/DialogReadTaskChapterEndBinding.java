/*
 * Resolves and holds the children of a layout rooted at a ConstraintLayout: four text views, two
 * RTextView instances and an RLinearLayout. The inflate overloads produce the root view and pass
 * it to bind. bind searches below that root for each id in turn and constructs the binding only
 * when all seven are present; otherwise it throws with the first missing id. The fields are final
 * and the constructor private, so the set of views is fixed for the lifetime of an instance.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class DialogReadTaskChapterEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final RTextView firstButton;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final RLinearLayout linearLayout;

  @NonNull
  public final RTextView secondButton;

  @NonNull
  public final TextView fourthText;

  private DialogReadTaskChapterEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstText, @NonNull RTextView firstButton, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull RLinearLayout linearLayout,
      @NonNull RTextView secondButton, @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.firstButton = firstButton;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.linearLayout = linearLayout;
    this.secondButton = secondButton;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadTaskChapterEndBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is inflate with no parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadTaskChapterEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that container
    // without adding it; the manual addView below then attaches only on request, and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.h0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadTaskChapterEndBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, control leaves this block with id still set to that lookup's id. For
    // example, if J0, W0 and e2 resolve but S2 does not, the message names S2, and T2, u9 and Cd
    // are never searched.
    missingId: {
      id = R.id.J0;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.W0;
      // The target type is enforced by an unchecked cast at assignment, so a W0 view of another
      // class throws ClassCastException rather than reaching the null check.
      RTextView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.e2;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.S2;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The ids W0, S2, T2 and Cd also appear in another binding; each search is limited to this
      // root's descendants, so the same id in a different layout does not interfere.
      id = R.id.T2;
      RLinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.u9;
      RTextView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.Cd;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout is reported as
      // ClassCastException only after all seven children have been found.
      return new DialogReadTaskChapterEndBinding((ConstraintLayout) rootView, firstText,
          firstButton, secondText, thirdText, linearLayout, secondButton, fourthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
