/*
 * Binds layout R.layout.G to its image and text views, and exposes the ConstraintLayout root a
 * second time as emptyContainer. inflate builds the tree and hands it to bind. bind checks the
 * image first and the text second, and throws a NullPointerException with the resource name of
 * whichever is missing first.
 */
package net.ralterio.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ralterio.kit.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  /**
   * The same ConstraintLayout as rootView, set from a cast in bind rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final TextView emptyText;

  private LayoutEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyImage,
      @NonNull ConstraintLayout emptyContainer, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyContainer = emptyContainer;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does it when asked, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.G, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.F;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing image is still reported as R.id.F
      // whatever the root type, while a root that is not a ConstraintLayout throws
      // ClassCastException here before R.id.G is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.G;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Only reached after both lookups succeed, so emptyImage and emptyText are non-null in every
      // returned binding.
      return new LayoutEmptyBinding((ConstraintLayout) rootView, emptyImage, container, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
