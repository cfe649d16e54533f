/*
 * Binds layout R.layout.q2 (two RadioButtons, a RadioGroup and a LinearLayout under a
 * RelativeLayout root) to final fields. inflate builds the tree and passes it to bind, which looks
 * up the four children by id in a fixed order and throws on the first one absent. The root is cast
 * rather than looked up.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class PopwindowPaixuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbNew;

  @NonNull
  public final RadioButton rbNews;

  @NonNull
  public final LinearLayout sortLinear;

  @NonNull
  public final RadioGroup sortRadioGroup;

  private PopwindowPaixuBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton rbNew,
      @NonNull RadioButton rbNews, @NonNull LinearLayout sortLinear,
      @NonNull RadioGroup sortRadioGroup) {
    this.rootView = rootView;
    this.rbNew = rbNew;
    this.rbNews = rbNews;
    this.sortLinear = sortLinear;
    this.sortRadioGroup = sortRadioGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowPaixuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowPaixuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-derived layout params; addView runs only
    // when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.q2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowPaixuBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that after a break it names the missing view; with
    // R.id.c1 found and R.id.e1 absent, the message names e1 and the last two lookups are skipped.
    missingId: {
      id = R.id.c1;
      RadioButton rbNew = ViewBindings.findChildViewById(rootView, id);
      if (rbNew == null) {
        break missingId;
      }

      id = R.id.e1;
      RadioButton rbNews = ViewBindings.findChildViewById(rootView, id);
      if (rbNews == null) {
        break missingId;
      }

      id = R.id.a2;
      LinearLayout sortLinear = ViewBindings.findChildViewById(rootView, id);
      if (sortLinear == null) {
        break missingId;
      }

      id = R.id.Wa;
      RadioGroup sortRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortRadioGroup == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; rbNew and rbNews share a type,
      // so their argument order here is what keeps each field on its own view.
      return new PopwindowPaixuBinding((RelativeLayout) rootView, rbNew, rbNews, sortLinear,
          sortRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
