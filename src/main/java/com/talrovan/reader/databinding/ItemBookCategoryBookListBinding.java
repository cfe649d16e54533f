/*
 * Binds a list item built from R.layout.Y0: a LinearLayout root holding a cover ImageView, two
 * TextViews and a nested RecyclerView. bind resolves R.id.M, R.id.R, R.id.p8 and R.id.ua in that
 * order. The root also fills viewId, so getRoot and viewId return the same LinearLayout. Any
 * absent child aborts binding with a NullPointerException.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ItemBookCategoryBookListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView detailText;

  /**
   * A RecyclerView nested inside the item; bind sets neither an adapter nor a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout viewId;

  private ItemBookCategoryBookListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView coverImage, @NonNull TextView nameText, @NonNull TextView detailText,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout viewId) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.detailText = detailText;
    this.recyclerView = recyclerView;
    this.viewId = viewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookCategoryBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCategoryBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create LayoutParams suited to it. With
    // attachToParent true, a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.Y0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCategoryBookListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is reassigned before each one, so the thrown message names
    // the earliest missing view. For example, it names R.id.p8 when the cover and name views exist
    // but the detail view does not.
    missingId: {
      id = R.id.M;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.R;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.p8;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.ua;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, so it adds no failure case.
      LinearLayout viewId = (LinearLayout) rootView;

      return new ItemBookCategoryBookListBinding((LinearLayout) rootView, coverImage, nameText,
          detailText, recyclerView, viewId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
