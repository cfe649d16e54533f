/*
 * Gives typed, non-null access to 21 child views of the finish layout, held under a LinearLayout
 * root. Both inflate overloads create the tree and pass it to bind, which checks each id in field
 * order and either builds the holder or throws with the resource name of the first id that was not
 * found. Every field is assigned once in the private constructor, so a holder never has a null or
 * reassigned view.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ActivityFinishBinding implements ViewBinding {
  /**
   * The binding's actual root, returned by getRoot; it is not the same view as llRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a FrameLayout and found by id as a child of rootView, so it sits below the root rather
   * than being it.
   */
  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final AppCompatImageView back;

  /**
   * A plain ScrollView here, unlike the NestedScrollView in the cover binding, so code typed for
   * one field will not accept the other.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvCenter;

  @NonNull
  public final AppCompatTextView urge;

  @NonNull
  public final AppCompatTextView comments;

  @NonNull
  public final AppCompatTextView bookshelf;

  @NonNull
  public final AppCompatTextView bookstore;

  @NonNull
  public final AppCompatTextView tvReader;

  @NonNull
  public final AppCompatTextView exchange;

  @NonNull
  public final LinearLayout llBookInfo;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatTextView tvBookName;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvGenre;

  @NonNull
  public final AppCompatTextView tvChapterTitle;

  @NonNull
  public final AppCompatTextView tvChapterContent;

  /**
   * Last in lookup order, so it is checked only after all 20 earlier views are found.
   */
  @NonNull
  public final AppCompatTextView read;

  /**
   * Takes the root and 21 views in bind's lookup order; 15 are AppCompatTextView, so swapping two
   * of those would compile yet bind the wrong views.
   */
  private ActivityFinishBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout llRoot, @NonNull RelativeLayout rlTop, @NonNull AppCompatImageView back, @NonNull ScrollView scrollView, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvCenter, @NonNull AppCompatTextView urge, @NonNull AppCompatTextView comments, @NonNull AppCompatTextView bookshelf, @NonNull AppCompatTextView bookstore, @NonNull AppCompatTextView tvReader, @NonNull AppCompatTextView exchange, @NonNull LinearLayout llBookInfo, @NonNull AppCompatImageView cover, @NonNull AppCompatTextView tvBookName, @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvScore, @NonNull AppCompatTextView tvGenre, @NonNull AppCompatTextView tvChapterTitle, @NonNull AppCompatTextView tvChapterContent, @NonNull AppCompatTextView read) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rlTop = rlTop;
    this.back = back;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.tvCenter = tvCenter;
    this.urge = urge;
    this.comments = comments;
    this.bookshelf = bookshelf;
    this.bookstore = bookstore;
    this.tvReader = tvReader;
    this.exchange = exchange;
    this.llBookInfo = llBookInfo;
    this.cover = cover;
    this.tvBookName = tvBookName;
    this.tvAuthor = tvAuthor;
    this.tvScore = tvScore;
    this.tvGenre = tvGenre;
    this.tvChapterTitle = tvChapterTitle;
    this.tvChapterContent = tvChapterContent;
    this.read = read;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; a given parent only supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.activity_finish, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishBinding bind(@NonNull View rootView) {
    // Written before every lookup so the throw below can name whichever id was missing.
    int id;
    // Any failed check breaks out here, skipping the return; only a full set of views reaches the
    // constructor.
    missingId: {
      // Order matters only for reporting: with several views missing, the first in this sequence,
      // starting with llRoot, is the one named.
      id = R.id.llRoot;
      FrameLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The assignment casts to ScrollView; a NestedScrollView does not extend ScrollView, so
      // finding one under this id would throw ClassCastException.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      AppCompatTextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.urge;
      AppCompatTextView urge = ViewBindings.findChildViewById(rootView, id);
      if (urge == null) {
        break missingId;
      }

      id = R.id.comments;
      AppCompatTextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.bookshelf;
      AppCompatTextView bookshelf = ViewBindings.findChildViewById(rootView, id);
      if (bookshelf == null) {
        break missingId;
      }

      id = R.id.bookstore;
      AppCompatTextView bookstore = ViewBindings.findChildViewById(rootView, id);
      if (bookstore == null) {
        break missingId;
      }

      id = R.id.tvReader;
      AppCompatTextView tvReader = ViewBindings.findChildViewById(rootView, id);
      if (tvReader == null) {
        break missingId;
      }

      id = R.id.exchange;
      AppCompatTextView exchange = ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.llBookInfo;
      LinearLayout llBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBookInfo == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      AppCompatTextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvScore;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvGenre;
      AppCompatTextView tvGenre = ViewBindings.findChildViewById(rootView, id);
      if (tvGenre == null) {
        break missingId;
      }

      id = R.id.tvChapterTitle;
      AppCompatTextView tvChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterTitle == null) {
        break missingId;
      }

      id = R.id.tvChapterContent;
      AppCompatTextView tvChapterContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterContent == null) {
        break missingId;
      }

      id = R.id.read;
      AppCompatTextView read = ViewBindings.findChildViewById(rootView, id);
      if (read == null) {
        break missingId;
      }

      // Runs only after all 21 checks pass; the root cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActivityFinishBinding((LinearLayout) rootView, llRoot, rlTop, back, scrollView, tvTitle, tvCenter, urge, comments, bookshelf, bookstore, tvReader, exchange, llBookInfo, cover, tvBookName, tvAuthor, tvScore, tvGenre, tvChapterTitle, tvChapterContent, read);
    }
    // If tvGenre alone is absent, the 17 checks before it pass, its check breaks out with id equal
    // to R.id.tvGenre, and that id's resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch a missing-view failure must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
