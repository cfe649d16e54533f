/*
 * Binds layout R.layout.jv: it keeps the root ConstraintLayout and fourteen required views,
 * including a TickerView, a FakeBoldTextView and a Guideline. Both inflate overloads inflate the
 * layout without attaching it, attach it only on request, and then call bind. bind looks up each
 * id under the root in a fixed order and stops at the first one that is absent. The constructor
 * runs only after every lookup has succeeded, so each field of an instance obtained through bind
 * is non-null.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrezo.base.view.ticker.TickerView;
import com.talrovan.reader.R;

import net.ralterio.kit.view.FakeBoldTextView;

public final class ViewFloatUserTaskWindowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TickerView tickerView;

  @NonNull
  public final FakeBoldTextView boldTextView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView fourthText;

  @NonNull
  public final AppCompatTextView fifthText;

  /**
   * Assigns the fifteen views as given. The parameter order must match the argument order in bind,
   * because several parameters share a type and a swap would not be caught at compile time.
   */
  public ViewFloatUserTaskWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView firstText, @NonNull ConstraintLayout innerLayout,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull AppCompatImageView firstImage,
      @NonNull AppCompatTextView secondText, @NonNull LinearLayout linearLayout,
      @NonNull TickerView tickerView, @NonNull FakeBoldTextView boldTextView,
      @NonNull FrameLayout frameLayout, @NonNull Guideline guideline,
      @NonNull AppCompatImageView secondImage, @NonNull AppCompatTextView thirdText,
      @NonNull AppCompatTextView fourthText, @NonNull AppCompatTextView fifthText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.innerLayout = innerLayout;
    this.linearLayoutCompat = linearLayoutCompat;
    this.firstImage = firstImage;
    this.secondText = secondText;
    this.linearLayout = linearLayout;
    this.tickerView = tickerView;
    this.boldTextView = boldTextView;
    this.frameLayout = frameLayout;
    this.guideline = guideline;
    this.secondImage = secondImage;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatUserTaskWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatUserTaskWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // but still returns the inflated root, not parent.
    View root = inflater.inflate(R.layout.jv, parent, false);
    if (attachToParent) {
      // A true flag with a null parent makes addView throw NullPointerException. Callers that
      // attach must therefore supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatUserTaskWindowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // Every failed lookup breaks here with id still set. Lookups after the failing one are never
    // attempted, so only the first missing view is reported.
    missingId: {
      id = R.id.h;
      // The assignment casts the generic result to AppCompatTextView. A view of a different class
      // with this id throws ClassCastException instead of being treated as missing.
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.bx;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.ep;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.eq;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.er;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.gn;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.go;
      TickerView tickerView = ViewBindings.findChildViewById(rootView, id);
      if (tickerView == null) {
        break missingId;
      }

      id = R.id.gp;
      FakeBoldTextView boldTextView = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView == null) {
        break missingId;
      }

      id = R.id.il;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.pm;
      // The Guideline is required like every other child, so a layout without it makes bind throw
      // even though it draws nothing.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.qh;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.un;
      // Here R.id.un must resolve to an AppCompatTextView, while
      // ViewFloatTaskWithdrawWindowBinding expects a ConstraintLayout under the same id. Each bind
      // only checks the view found under its own root.
      AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.zh;
      AppCompatTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.o0;
      AppCompatTextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      // The cast of rootView happens only after all fourteen lookups succeed. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException.
      return new ViewFloatUserTaskWindowBinding((ConstraintLayout) rootView, firstText, innerLayout,
          linearLayoutCompat, firstImage, secondText, linearLayout, tickerView, boldTextView,
          frameLayout, guideline, secondImage, thirdText, fourthText, fifthText);
    }
    // getResourceName turns the id left by the failed step into its full name, for example the
    // name of R.id.o0 when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
