/*
 * Holds direct references to the hot word grid and the two row lists of the fragment_hotword
 * layout, whose root is a LinearLayout. Callers either inflate the layout here or hand an already
 * inflated root to bind. bind resolves each child by id once, so later code reads the fields
 * instead of searching the view tree. Every field is set only through bind and is non-null
 * afterward.
 */
package com.renrezo.searchbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrezo.searchbook.R;

public final class FragmentHotwordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView hotWordGrid;

  @NonNull
  public final RecyclerView firstRowList;

  @NonNull
  public final RecyclerView secondRowList;

  private FragmentHotwordBinding(@NonNull LinearLayout rootView, @NonNull GridView hotWordGrid, @NonNull RecyclerView firstRowList, @NonNull RecyclerView secondRowList) {
    this.rootView = rootView;
    this.hotWordGrid = hotWordGrid;
    this.firstRowList = firstRowList;
    this.secondRowList = secondRowList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotwordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotwordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout parameters and attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hotword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotwordBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early keeps the id of the first view not found in id, and the exception
    // below names that view.
    missingId: {
      id = R.id.hot_word_grid;
      GridView hotWordGrid = ViewBindings.findChildViewById(rootView, id);
      if (hotWordGrid == null) {
        break missingId;
      }

      id = R.id.first_row_list;
      RecyclerView firstRowList = ViewBindings.findChildViewById(rootView, id);
      if (firstRowList == null) {
        break missingId;
      }

      id = R.id.second_row_list;
      RecyclerView secondRowList = ViewBindings.findChildViewById(rootView, id);
      if (secondRowList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentHotwordBinding((LinearLayout) rootView, hotWordGrid, firstRowList, secondRowList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
