/*
 * Wraps the mob_media_activity_splash layout, whose root must be a RelativeLayout and which has no
 * required child views. Inflate expands the layout and optionally adds it to a parent, and bind
 * wraps the root without any id lookups.
 */
package com.youth.mob.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.youth.mob.basic.R;

public final class MobMediaActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  private MobMediaActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobMediaActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobMediaActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mob_media_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobMediaActivitySplashBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding whose fields are both null could
    // be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootLayout is the root itself, not a child, so it and getRoot() are the same view. A root of
    // another type throws ClassCastException here.
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    return new MobMediaActivitySplashBinding((RelativeLayout) rootView, rootLayout);
  }
}
