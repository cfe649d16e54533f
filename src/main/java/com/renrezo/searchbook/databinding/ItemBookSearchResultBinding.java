/*
 * Binds one search result row from the item_book_search_result layout: a RelativeLayout root with
 * a cover image and four text views for name, intro, score and status. Calling inflate with a
 * parent and attachToParent false takes layout parameters from that parent without adding the row,
 * which is the form a RecyclerView row needs. bind resolves the five children by id in order and
 * throws on the first one missing, so a binding either has all five or is never built.
 */
package com.renrezo.searchbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrezo.searchbook.R;

public final class ItemBookSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bookCover;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookIntro;

  @NonNull
  public final TextView bookScore;

  @NonNull
  public final TextView bookStatus;

  private ItemBookSearchResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bookCover, @NonNull TextView bookName, @NonNull TextView bookIntro, @NonNull TextView bookScore, @NonNull TextView bookStatus) {
    this.rootView = rootView;
    this.bookCover = bookCover;
    this.bookName = bookName;
    this.bookIntro = bookIntro;
    this.bookScore = bookScore;
    this.bookStatus = bookStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false resolves the root's layout_width and layout_height against it and
    // leaves adding to the caller; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in the order of the fields, and a break carries the id of the first
    // absent view to the message below.
    missingId: {
      id = R.id.book_cover;
      ImageView bookCover = ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.book_name;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.book_intro;
      TextView bookIntro = ViewBindings.findChildViewById(rootView, id);
      if (bookIntro == null) {
        break missingId;
      }

      id = R.id.book_score;
      TextView bookScore = ViewBindings.findChildViewById(rootView, id);
      if (bookScore == null) {
        break missingId;
      }

      id = R.id.book_status;
      TextView bookStatus = ViewBindings.findChildViewById(rootView, id);
      if (bookStatus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemBookSearchResultBinding((RelativeLayout) rootView, bookCover, bookName, bookIntro, bookScore, bookStatus);
    }
    // Example: with no book_score view in the layout, cover, name and intro are found, id is left
    // at book_score, and the message ends in id/book_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
