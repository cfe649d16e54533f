/*
 * Holds typed references to the book cover screen's views from the act_book_cover layout, a
 * FrameLayout root with twenty-three children bound by id. inflate builds the tree and hands it to
 * bind. bind looks each child up in a fixed order inside one labeled block and builds the binding
 * only after all are found. The first child not found ends the lookups with a NullPointerException
 * naming that view's id, so no binding with null fields is built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;
import net.ralterio.kit.ui.widget.MyNestedScrollView;

public final class ActBookCoverBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which returns it as a FrameLayout rather
   * than a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout child distinct from the root, found by book_cover_main.
   */
  @NonNull
  public final FrameLayout bookCoverMain;

  /**
   * Typed as MyNestedScrollView, so the view under cover_scroll_view must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final MyNestedScrollView coverScrollView;

  @NonNull
  public final ImageView bookCoverImage;

  @NonNull
  public final TextView bookCoverName;

  @NonNull
  public final TextView bookCoverAuthor;

  @NonNull
  public final TextView bookCoverInfo;

  @NonNull
  public final TextView bookCoverScore;

  @NonNull
  public final TextView bookCoverFollower;

  @NonNull
  public final TextView bookCoverWordCount;

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final TextView bookCoverDesc;

  /**
   * Filled from the view with id b0; the field name and the id differ, so searching the layout for
   * the field's name will not find it.
   */
  @NonNull
  public final LinearLayout coverLatestSection;

  @NonNull
  public final TextView coverUpdateTime;

  /**
   * Filled from the view with id H2.
   */
  @NonNull
  public final TextView bookCoverLastChapter;

  @NonNull
  public final TextView latestChapterName;

  @NonNull
  public final TextView firstChapterText;

  @NonNull
  public final RecyclerView recommendRecycler;

  @NonNull
  public final FrameLayout coverBackground;

  /**
   * Filled from the view with id X.
   */
  @NonNull
  public final ImageView bookCoverBack;

  @NonNull
  public final TextView bookCoverTitle;

  /**
   * Filled from the view with id c6.
   */
  @NonNull
  public final ImageView imgAppShare;

  /**
   * Filled from the view with id Y.
   */
  @NonNull
  public final TextView bookCoverBookshelf;

  /**
   * Filled from the view with id c0.
   */
  @NonNull
  public final TextView bookCoverReading;

  /**
   * Takes the root plus the twenty-three children in the order bind resolves them; it is private,
   * so bind is the only way to build a binding.
   */
  private ActBookCoverBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bookCoverMain, @NonNull MyNestedScrollView coverScrollView, @NonNull ImageView bookCoverImage, @NonNull TextView bookCoverName, @NonNull TextView bookCoverAuthor, @NonNull TextView bookCoverInfo, @NonNull TextView bookCoverScore, @NonNull TextView bookCoverFollower, @NonNull TextView bookCoverWordCount, @NonNull RecyclerView tagRecycler, @NonNull TextView bookCoverDesc, @NonNull LinearLayout coverLatestSection, @NonNull TextView coverUpdateTime, @NonNull TextView bookCoverLastChapter, @NonNull TextView latestChapterName, @NonNull TextView firstChapterText, @NonNull RecyclerView recommendRecycler, @NonNull FrameLayout coverBackground, @NonNull ImageView bookCoverBack, @NonNull TextView bookCoverTitle, @NonNull ImageView imgAppShare, @NonNull TextView bookCoverBookshelf, @NonNull TextView bookCoverReading) {
    this.rootView = rootView;
    this.bookCoverMain = bookCoverMain;
    this.coverScrollView = coverScrollView;
    this.bookCoverImage = bookCoverImage;
    this.bookCoverName = bookCoverName;
    this.bookCoverAuthor = bookCoverAuthor;
    this.bookCoverInfo = bookCoverInfo;
    this.bookCoverScore = bookCoverScore;
    this.bookCoverFollower = bookCoverFollower;
    this.bookCoverWordCount = bookCoverWordCount;
    this.tagRecycler = tagRecycler;
    this.bookCoverDesc = bookCoverDesc;
    this.coverLatestSection = coverLatestSection;
    this.coverUpdateTime = coverUpdateTime;
    this.bookCoverLastChapter = bookCoverLastChapter;
    this.latestChapterName = latestChapterName;
    this.firstChapterText = firstChapterText;
    this.recommendRecycler = recommendRecycler;
    this.coverBackground = coverBackground;
    this.bookCoverBack = bookCoverBack;
    this.bookCoverTitle = bookCoverTitle;
    this.imgAppShare = imgAppShare;
    this.bookCoverBookshelf = bookCoverBookshelf;
    this.bookCoverReading = bookCoverReading;
  }

  /**
   * Required by ViewBinding; the FrameLayout return type saves callers a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBookCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBookCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here and adding happens below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.act_book_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same checks as a view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ActBookCoverBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so at a break id names the view that was missing, and
    // the views after it are not searched.
    missingId: {
      id = R.id.book_cover_main;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null if
      // rootView is not a ViewGroup.
      FrameLayout bookCoverMain = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverMain == null) {
        break missingId;
      }

      id = R.id.cover_scroll_view;
      MyNestedScrollView coverScrollView = ViewBindings.findChildViewById(rootView, id);
      if (coverScrollView == null) {
        break missingId;
      }

      id = R.id.book_cover_image;
      ImageView bookCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverImage == null) {
        break missingId;
      }

      id = R.id.book_cover_name;
      TextView bookCoverName = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverName == null) {
        break missingId;
      }

      id = R.id.book_cover_author;
      TextView bookCoverAuthor = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverAuthor == null) {
        break missingId;
      }

      id = R.id.book_cover_info;
      TextView bookCoverInfo = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverInfo == null) {
        break missingId;
      }

      // Example: if book_cover_score is absent, the six lookups before it succeed, id is left at
      // book_cover_score, and the exception message ends in id/book_cover_score.
      id = R.id.book_cover_score;
      TextView bookCoverScore = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverScore == null) {
        break missingId;
      }

      id = R.id.book_cover_follower;
      TextView bookCoverFollower = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverFollower == null) {
        break missingId;
      }

      id = R.id.book_cover_word_count;
      TextView bookCoverWordCount = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverWordCount == null) {
        break missingId;
      }

      id = R.id.tag_recycler;
      RecyclerView tagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tagRecycler == null) {
        break missingId;
      }

      id = R.id.book_cover_desc;
      TextView bookCoverDesc = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverDesc == null) {
        break missingId;
      }

      id = R.id.b0;
      LinearLayout coverLatestSection = ViewBindings.findChildViewById(rootView, id);
      if (coverLatestSection == null) {
        break missingId;
      }

      id = R.id.cover_update_time;
      TextView coverUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (coverUpdateTime == null) {
        break missingId;
      }

      id = R.id.H2;
      TextView bookCoverLastChapter = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLastChapter == null) {
        break missingId;
      }

      id = R.id.latest_chapter_name;
      TextView latestChapterName = ViewBindings.findChildViewById(rootView, id);
      if (latestChapterName == null) {
        break missingId;
      }

      id = R.id.first_chapter_text;
      TextView firstChapterText = ViewBindings.findChildViewById(rootView, id);
      if (firstChapterText == null) {
        break missingId;
      }

      id = R.id.recommend_recycler;
      RecyclerView recommendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecycler == null) {
        break missingId;
      }

      id = R.id.cover_background;
      FrameLayout coverBackground = ViewBindings.findChildViewById(rootView, id);
      if (coverBackground == null) {
        break missingId;
      }

      id = R.id.X;
      ImageView bookCoverBack = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverBack == null) {
        break missingId;
      }

      id = R.id.book_cover_title;
      TextView bookCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverTitle == null) {
        break missingId;
      }

      id = R.id.c6;
      ImageView imgAppShare = ViewBindings.findChildViewById(rootView, id);
      if (imgAppShare == null) {
        break missingId;
      }

      id = R.id.Y;
      TextView bookCoverBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverBookshelf == null) {
        break missingId;
      }

      id = R.id.c0;
      TextView bookCoverReading = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverReading == null) {
        break missingId;
      }

      // The cast to FrameLayout is the only check on the root's own type, so a root of another
      // class throws ClassCastException here, after all children were found.
      return new ActBookCoverBinding((FrameLayout) rootView, bookCoverMain, coverScrollView, bookCoverImage, bookCoverName, bookCoverAuthor, bookCoverInfo, bookCoverScore, bookCoverFollower, bookCoverWordCount, tagRecycler, bookCoverDesc, coverLatestSection, coverUpdateTime, bookCoverLastChapter, latestChapterName, firstChapterText, recommendRecycler, coverBackground, bookCoverBack, bookCoverTitle, imgAppShare, bookCoverBookshelf, bookCoverReading);
    }
    // getResourceName gives the full package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
