/*
 * Binds R.layout.item_reader_draw_feed to typed fields under a FrameLayout root: a
 * ReaderTouchView, a FrameLayout container, the platformLogo and nextIcon images, a nextPager
 * LinearLayout, and the nextPrompt and exempt text views. The inflate overloads build the tree and
 * call bind. bind finds the seven children in a fixed order and either builds the binding or
 * throws a NullPointerException naming the first missing id.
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

public final class ItemReaderDrawFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ReaderTouchView readerLayout;

  /**
   * This class only holds the reference; it never adds or removes children of this FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView platformLogo;

  @NonNull
  public final LinearLayout nextPager;

  @NonNull
  public final TextView nextPrompt;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final TextView exempt;

  /**
   * Only bind calls this, after all seven lookups succeed, which keeps every field non-null.
   */
  private ItemReaderDrawFeedBinding(@NonNull FrameLayout rootView, @NonNull ReaderTouchView readerLayout, @NonNull FrameLayout container, @NonNull ImageView platformLogo, @NonNull LinearLayout nextPager, @NonNull TextView nextPrompt, @NonNull ImageView nextIcon, @NonNull TextView exempt) {
    this.rootView = rootView;
    this.readerLayout = readerLayout;
    this.container = container;
    this.platformLogo = platformLogo;
    this.nextPager = nextPager;
    this.nextPrompt = nextPrompt;
    this.nextIcon = nextIcon;
    this.exempt = exempt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReaderDrawFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReaderDrawFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params during inflation; with attachToParent true, the explicit
    // addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_reader_draw_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReaderDrawFeedBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it at the missing view's id for the
    // message after the block; the first missing id in this order is the one reported.
    missingId: {
      id = R.id.readerLayout;
      ReaderTouchView readerLayout = ViewBindings.findChildViewById(rootView, id);
      if (readerLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.platformLogo;
      ImageView platformLogo = ViewBindings.findChildViewById(rootView, id);
      if (platformLogo == null) {
        break missingId;
      }

      id = R.id.nextPager;
      LinearLayout nextPager = ViewBindings.findChildViewById(rootView, id);
      if (nextPager == null) {
        break missingId;
      }

      id = R.id.nextPrompt;
      TextView nextPrompt = ViewBindings.findChildViewById(rootView, id);
      if (nextPrompt == null) {
        break missingId;
      }

      id = R.id.nextIcon;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.exempt;
      TextView exempt = ViewBindings.findChildViewById(rootView, id);
      if (exempt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout; arguments follow the
      // constructor's parameter order.
      return new ItemReaderDrawFeedBinding((FrameLayout) rootView, readerLayout, container, platformLogo, nextPager, nextPrompt, nextIcon, exempt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
