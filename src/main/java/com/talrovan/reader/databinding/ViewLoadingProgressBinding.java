/*
 * Binds layout R.layout.ka, keeping the root ConstraintLayout in two fields, an inner
 * ConstraintLayout, a CircleProgressView and two AppCompatTextViews. Both inflate overloads
 * inflate the layout without attaching it, add it to the parent only when attachToParent is true,
 * and call bind. bind casts the root first, then requires il, yn, yw and zh under it in that
 * order. The constructor runs only once all four views are present.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.reader.widget.CircleProgressView;
import com.talrovan.reader.R;

public final class ViewLoadingProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind passes its single cast root for both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  public ViewLoadingProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout innerLayout,
      @NonNull CircleProgressView progressView, @NonNull AppCompatTextView firstText,
      @NonNull AppCompatTextView secondText) {
    this.rootView = rootView;
    this.root = root;
    this.innerLayout = innerLayout;
    this.progressView = progressView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's root. That root is what must
    // reach bind.
    View root = inflater.inflate(R.layout.ka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      // The cast is made before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing child is reported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.il;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.yn;
      // Under this layout, R.id.yn must be a CircleProgressView, whereas
      // ViewListenerProgressBinding expects a ProgressBar under the same id. A mismatch throws
      // ClassCastException at this assignment.
      CircleProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.yw;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.zh;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as root.
      return new ViewLoadingProgressBinding(root, root, innerLayout, progressView, firstText, secondText);
    }
    // id names the first id not found. For example, if il and yn are present but yw is absent, the
    // message carries the name of R.id.yw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
