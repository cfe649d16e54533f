/*
 * Gives typed access to a layout with a FrameLayout root that holds a StateLayout, a
 * MagicIndicator and a ViewPager2. bind looks up the three children by id in that order and
 * returns a binding, or throws naming the first one missing. inflate builds the layout resource
 * and passes the root to bind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.talrovan.reader.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeTabBookCateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so each instance comes from bind with all three views found.
   */
  private FragmentHomeTabBookCateBinding(@NonNull FrameLayout root,
      @NonNull StateLayout stateLayout, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.stateLayout = stateLayout;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHomeTabBookCateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches only the given root view's subtree. Other bindings reuse the same ids,
    // such as R.id.kc, without conflict.
    missingId: {
      id = R.id.kc;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // If the StateLayout was found but this view was not, the exception reports R.id.zc, and the
      // ViewPager2 is not looked up.
      id = R.id.zc;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.uf;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException.
      return new FragmentHomeTabBookCateBinding((FrameLayout) rootView, stateLayout, magicIndicator,
          viewPager);
    }
    // Reached only when a lookup returned null, with id holding that view's id. The resource name
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentHomeTabBookCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabBookCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below when requested. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.F0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
