/*
 * Inflates or wraps the item_reader_splash layout and keeps typed references to seven of its child
 * views under a FrameLayout root. Both inflate overloads end in bind. bind looks up every child by
 * id in a fixed order, then either builds the holder or throws an exception naming the first id it
 * could not find. The constructor is private, so bind is the only way to get an instance, and
 * every public field is non-null once one exists.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;
import com.torbebex.reader.widget.reader.ReaderTouchView;

public final class ItemReaderSplashBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ReaderTouchView readerBottomView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivSplash;

  /**
   * Typed as a LinearLayout, so bind throws ClassCastException if the view under R.id.flSkip is of
   * another class.
   */
  @NonNull
  public final LinearLayout flSkip;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ImageView ivWhiteRead;

  @NonNull
  public final LinearLayout llReadFree;

  private ItemReaderSplashBinding(@NonNull FrameLayout rootView, @NonNull ReaderTouchView readerBottomView, @NonNull FrameLayout container, @NonNull ImageView ivSplash, @NonNull LinearLayout flSkip, @NonNull TextView tvSkip, @NonNull ImageView ivWhiteRead, @NonNull LinearLayout llReadFree) {
    this.rootView = rootView;
    this.readerBottomView = readerBottomView;
    this.container = container;
    this.ivSplash = ivSplash;
    this.flSkip = flSkip;
    this.tvSkip = tvSkip;
    this.ivWhiteRead = ivWhiteRead;
    this.llReadFree = llReadFree;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReaderSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes are not turned into
    // LayoutParams until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReaderSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, because with true it would return the parent
    // instead of the layout's own root, which bind needs. A non-null parent here only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_reader_splash, parent, false);
    // A caller passing true must also pass a parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReaderSplashBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so when a lookup fails and control breaks out it still
    // holds the id that was missing.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the exception.
    // Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.readerBottomView;
      // Lookups stop at the first null. If readerBottomView and container were both absent, the
      // error would name only readerBottomView, because it is checked first.
      ReaderTouchView readerBottomView = ViewBindings.findChildViewById(rootView, id);
      if (readerBottomView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivSplash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.flSkip;
      LinearLayout flSkip = ViewBindings.findChildViewById(rootView, id);
      if (flSkip == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.ivWhiteRead;
      ImageView ivWhiteRead = ViewBindings.findChildViewById(rootView, id);
      if (ivWhiteRead == null) {
        break missingId;
      }

      id = R.id.llReadFree;
      LinearLayout llReadFree = ViewBindings.findChildViewById(rootView, id);
      if (llReadFree == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout, even when every
      // child was found.
      return new ItemReaderSplashBinding((FrameLayout) rootView, readerBottomView, container, ivSplash, flSkip, tvSkip, ivWhiteRead, llReadFree);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
