/*
 * Binds an inflated layout with a RelativeLayout root to two required ImageViews and a nested
 * RelativeLayout. Each inflate overload produces the view and passes it to bind, which resolves
 * the three children once so callers use the final fields.
 */
package net.ralterio.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ralterio.kit.R;

public final class DialogBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout bannerContainer;

  private DialogBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bannerImage,
      @NonNull ImageView closeIcon, @NonNull RelativeLayout bannerContainer) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.closeIcon = closeIcon;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with the parent only supplying layout params. When
    // attachToParent is true it is added by addView, which throws a NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.T;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.U;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.A1;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, so this can match a nested view. A match that isn't a RelativeLayout throws
      // ClassCastException at the assignment.
      RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      return new DialogBannerBinding((RelativeLayout) rootView, bannerImage, closeIcon,
          bannerContainer);
    }
    // Only reached by a break; id still holds the failed lookup, which is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
