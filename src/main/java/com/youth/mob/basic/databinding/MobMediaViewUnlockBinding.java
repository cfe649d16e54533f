/*
 * Holds typed references to the views of R.layout.mob_media_view_unlock: the root FrameLayout, the
 * unlock row and its text. inflate creates the layout and passes its root to bind, which fails
 * unless both children are found.
 */
package com.youth.mob.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.mob.basic.R;

/**
 * Binds R.layout.mob_media_view_unlock (written in the form of the generated bindings; the
 * generated one is missing): a FrameLayout root with the unlock row and its text.
 */
public final class MobMediaViewUnlockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout unlockLayout;

  @NonNull
  public final TextView unlockText;

  private MobMediaViewUnlockBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout unlockLayout, @NonNull TextView unlockText) {
    this.rootView = rootView;
    this.unlockLayout = unlockLayout;
    this.unlockText = unlockText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobMediaViewUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobMediaViewUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind always gets the layout's own root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mob_media_view_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobMediaViewUnlockBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so a break leaves it naming the first missing child.
    missingId: {
      id = R.id.unlock_layout;
      LinearLayout unlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlockLayout == null) {
        break missingId;
      }

      id = R.id.unlock_text;
      TextView unlockText = ViewBindings.findChildViewById(rootView, id);
      if (unlockText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new MobMediaViewUnlockBinding((FrameLayout) rootView, unlockLayout, unlockText);
    }
    // The resource name of the missing id is put into the thrown NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
