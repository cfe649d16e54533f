/*
 * Binds the listener period item, a FrameLayout root with one child of the custom
 * ListenerPeriodTextView type. bind requires the period_text view to exist and to be an instance
 * of that class.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;
import com.torbebex.reader.module.listener.widget.ListenerPeriodTextView;

public final class ItemListenerPeriodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the custom view, so callers reach its own methods without a cast.
   */
  @NonNull
  public final ListenerPeriodTextView periodText;

  private ItemListenerPeriodBinding(@NonNull FrameLayout rootView, @NonNull ListenerPeriodTextView periodText) {
    this.rootView = rootView;
    this.periodText = periodText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListenerPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListenerPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself; addView does it, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_listener_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListenerPeriodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.period_text;
      // A period_text view of another class throws ClassCastException at this assignment; an
      // absent one breaks out and is reported by name.
      ListenerPeriodTextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      return new ItemListenerPeriodBinding((FrameLayout) rootView, periodText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
