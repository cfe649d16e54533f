/*
 * Inflates a layout resource whose root is a FrameLayout rather than a ConstraintLayout, and binds
 * four required child views found by id into a final holder. inflate creates the view and defers
 * to bind, which either returns a holder with every field set or throws a NullPointerException
 * naming the first missing id.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;
import com.ruffian.library.widget.RLinearLayout;

import net.ralterio.kit.view.JdTextView;

public final class DialogItemCloneTaskDrinkWaterBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the root to that class, so getRoot returns a FrameLayout
   * and binding a view with a root of another class throws ClassCastException at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RLinearLayout container;

  @NonNull
  public final JdTextView countText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView iconImage;

  private DialogItemCloneTaskDrinkWaterBinding(@NonNull FrameLayout rootView,
      @NonNull RLinearLayout container, @NonNull JdTextView countText, @NonNull TextView nameText,
      @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.container = container;
    this.countText = countText;
    this.nameText = nameText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemCloneTaskDrinkWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemCloneTaskDrinkWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the view passed to bind is
    // always the inflated root, never the parent.
    View root = inflater.inflate(R.layout.X, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemCloneTaskDrinkWaterBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // R.id.c2 and R.id.Qa, the first two ids here, are also used by other bindings with other
      // view types. This causes no conflict, because each bind searches only under the rootView it
      // is given.
      id = R.id.c2;
      RLinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.Qa;
      JdTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.Yb;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.lc;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      return new DialogItemCloneTaskDrinkWaterBinding((FrameLayout) rootView, container, countText,
          nameText, iconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
