/*
 * Binds the view_chapter_expand layout: a LinearLayout root holding a text view, a nested
 * LinearLayout, a second text view and an image view, all of the AppCompat types. inflate creates
 * the tree and bind resolves the four children in a fixed order. bind builds the binding only when
 * each child is found and throws with the first missing ID otherwise. The fields are final, so a
 * binding always points at the same views.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ViewChapterExpandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView chapterContent;

  @NonNull
  public final LinearLayout chapterExpand;

  @NonNull
  public final AppCompatTextView chapterExpandText;

  @NonNull
  public final AppCompatImageView chapterExpandArrow;

  private ViewChapterExpandBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView chapterContent, @NonNull LinearLayout chapterExpand, @NonNull AppCompatTextView chapterExpandText, @NonNull AppCompatImageView chapterExpandArrow) {
    this.rootView = rootView;
    this.chapterContent = chapterContent;
    this.chapterExpand = chapterExpand;
    this.chapterExpandText = chapterExpandText;
    this.chapterExpandArrow = chapterExpandArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChapterExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChapterExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets layout params match it while inflation itself never attaches. The
    // manual addView below does that and therefore requires parent.
    View root = inflater.inflate(R.layout.view_chapter_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChapterExpandBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks from this block to the exception below, carrying the ID just tried.
    missingId: {
      id = R.id.chapterContent;
      AppCompatTextView chapterContent = ViewBindings.findChildViewById(rootView, id);
      if (chapterContent == null) {
        break missingId;
      }

      id = R.id.chapterExpand;
      // A failed lookup here means chapterContent already succeeded, so id points at chapterExpand
      // in the message.
      LinearLayout chapterExpand = ViewBindings.findChildViewById(rootView, id);
      if (chapterExpand == null) {
        break missingId;
      }

      id = R.id.chapterExpandText;
      AppCompatTextView chapterExpandText = ViewBindings.findChildViewById(rootView, id);
      if (chapterExpandText == null) {
        break missingId;
      }

      id = R.id.chapterExpandArrow;
      AppCompatImageView chapterExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (chapterExpandArrow == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewChapterExpandBinding((LinearLayout) rootView, chapterContent, chapterExpand, chapterExpandText, chapterExpandArrow);
    }
    // Example: without chapterExpandText and chapterExpandArrow, the message names
    // chapterExpandText, which is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
