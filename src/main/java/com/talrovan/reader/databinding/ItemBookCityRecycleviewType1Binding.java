/*
 * Binds the R.layout.Z0 item, an RLinearLayout root containing a FrameLayout, a RecyclerView, a
 * MagicIndicator and a ViewPager2. bind resolves R.id.G8, R.id.ta, R.id.zc and R.id.uf in that
 * order. It fills viewId with the root itself between the second and third lookups and throws on
 * the first id with no matching view. Both inflate overloads end in bind.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talrovan.reader.R;
import com.ruffian.library.widget.RLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ItemBookCityRecycleviewType1Binding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Found under R.id.ta, while the other RecyclerView-bearing bindings in this package look up
   * R.id.ua.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RLinearLayout viewId;

  /**
   * Sits in the same layout as viewPager, but bind links neither one to the other.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private ItemBookCityRecycleviewType1Binding(@NonNull RLinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView,
      @NonNull RLinearLayout viewId, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.viewId = viewId;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookCityRecycleviewType1Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller adds getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCityRecycleviewType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Z0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCityRecycleviewType1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.G8;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ta;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Assigned without a lookup, so this step leaves id at R.id.ta; the next assignment moves it
      // to R.id.zc.
      RLinearLayout viewId = (RLinearLayout) rootView;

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

      return new ItemBookCityRecycleviewType1Binding((RLinearLayout) rootView, frameLayout,
          recyclerView, viewId, magicIndicator, viewPager);
    }
    // Example: if the frame, list and indicator resolve but R.id.uf is absent, id equals R.id.uf
    // and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
