/*
 * Binds the fragment_vip_explain_list layout to a LinearLayout root, a back ImageView, a plain
 * View placeholder and a RecyclerView. inflate creates the tree and calls bind. bind looks up
 * img_back, placeholder and recyclerView in that order and throws, naming the first one absent.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class FragmentVipExplainListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as plain View, so a view of any class under the placeholder ID satisfies the binding.
   */
  @NonNull
  public final View placeholder;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentVipExplainListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull View placeholder, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.placeholder = placeholder;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipExplainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when no parent exists; the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipExplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vip_explain_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipExplainListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.placeholder;
      // Assigning to View needs no narrowing cast, so this step can fail only by returning null,
      // never by ClassCastException.
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // The ID here is camel-case recyclerView, unlike recycler_view in the home, history and
      // shelf layouts, so the XML must use exactly this spelling.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentVipExplainListBinding((LinearLayout) rootView, imgBack, placeholder, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
