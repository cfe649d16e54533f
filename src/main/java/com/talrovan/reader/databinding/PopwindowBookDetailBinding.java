/*
 * Binds the views of layout R.layout.p2 to typed fields so callers reach them without their own
 * lookups. The inflate overloads create the view tree and hand it to bind, which finds each
 * required child by id, uses the root itself as both rootView and mainView, and builds the
 * instance. A missing child stops binding with an exception. Fields are final and set once in the
 * private constructor, so instances come only from inflate or bind.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talrovan.reader.R;

public final class PopwindowBookDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView duration;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView moneyPrecision;

  @NonNull
  public final TextView num;

  @NonNull
  public final ViewPager viewPager;

  private PopwindowBookDetailBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull TextView duration, @NonNull RelativeLayout mainView,
      @NonNull TextView moneyPrecision, @NonNull TextView num, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.duration = duration;
    this.mainView = mainView;
    this.moneyPrecision = moneyPrecision;
    this.num = num;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the parent supply the root's layout params while the
    // add happens separately; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.p2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowBookDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found; if R.id.a2
    // is found but R.id.J2 is not, the message names J2 and the later ids are never checked.
    missingId: {
      id = R.id.a2;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.J2;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // mainView is the root itself rather than a child lookup, so the root must be a
      // RelativeLayout or this cast throws ClassCastException.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.Md;
      TextView moneyPrecision = ViewBindings.findChildViewById(rootView, id);
      if (moneyPrecision == null) {
        break missingId;
      }

      id = R.id.le;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.uf;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PopwindowBookDetailBinding((RelativeLayout) rootView, container, duration, mainView,
          moneyPrecision, num, viewPager);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
