/*
 * Gives typed, non-null access to 29 child views of the cover layout and to its ConstraintLayout
 * root. inflate creates the tree and delegates to bind, which walks the ids in field order and
 * stops at the first absent one, throwing with that id's resource name; only a full set reaches
 * the private constructor. Besides stock widgets the holder carries a Guideline, a Flow helper and
 * two project text views, all found by the same generic lookup, so a type mismatch under any id
 * surfaces as ClassCastException during bind.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;
import com.torbebex.reader.widget.ChapterExpandTextView;
import com.torbebex.reader.widget.DescriptionTextView;

public final class ActivityCoverBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ConstraintLayout, the same root type as in the catalog binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a View, so the generic lookup can find it like any child; it must still be
   * present or bind throws.
   */
  @NonNull
  public final Guideline statusGuideline;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * NestedScrollView here, whereas the finish binding's scrollView is a plain ScrollView, so code
   * typed for one field does not accept the other.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView author;

  @NonNull
  public final AppCompatTextView score;

  @NonNull
  public final AppCompatTextView scorePrompt;

  @NonNull
  public final AppCompatTextView readNumber;

  @NonNull
  public final AppCompatTextView readNumberUnit;

  /**
   * Same field name and type as in the catalog binding, but each binding looks it up in its own
   * layout's tree.
   */
  @NonNull
  public final AppCompatTextView chapterCount;

  @NonNull
  public final AppCompatTextView serialState;

  @NonNull
  public final AppCompatTextView wordCount;

  @NonNull
  public final ConstraintLayout categoryLayout;

  /**
   * Flow is a ConstraintLayout helper and is found by id like any other child.
   */
  @NonNull
  public final Flow categoryFlow;

  /**
   * Project widget type, held exactly as returned by the lookup with no setup here.
   */
  @NonNull
  public final DescriptionTextView description;

  @NonNull
  public final LinearLayout catalog;

  @NonNull
  public final AppCompatTextView chapterState;

  @NonNull
  public final LinearLayout chapter;

  @NonNull
  public final AppCompatTextView chapterTitle;

  @NonNull
  public final ChapterExpandTextView chapterContent;

  /**
   * Shares its id with the list in the books and comments bindings; each binding searches only the
   * tree it was given.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout actionListener;

  /**
   * A LinearLayout here but an AppCompatTextView in the catalog binding, so the two actionInsert
   * fields cannot be handled by the same typed code.
   */
  @NonNull
  public final LinearLayout actionInsert;

  @NonNull
  public final AppCompatImageView insertIcon;

  @NonNull
  public final AppCompatTextView insertText;

  @NonNull
  public final AppCompatTextView actionReader;

  /**
   * Last in lookup order, so it is checked only after all 28 other views were found.
   */
  @NonNull
  public final FrameLayout loadingContainer;

  /**
   * Takes the root plus 29 views in bind's lookup order; 14 of them are AppCompatTextView, so a
   * swapped pair of those would compile and silently bind the wrong views.
   */
  private ActivityCoverBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline statusGuideline, @NonNull AppCompatImageView back, @NonNull AppCompatTextView toolbarTitle, @NonNull NestedScrollView scrollView, @NonNull AppCompatImageView cover, @NonNull AppCompatTextView name, @NonNull AppCompatTextView author, @NonNull AppCompatTextView score, @NonNull AppCompatTextView scorePrompt, @NonNull AppCompatTextView readNumber, @NonNull AppCompatTextView readNumberUnit, @NonNull AppCompatTextView chapterCount, @NonNull AppCompatTextView serialState, @NonNull AppCompatTextView wordCount, @NonNull ConstraintLayout categoryLayout, @NonNull Flow categoryFlow, @NonNull DescriptionTextView description, @NonNull LinearLayout catalog, @NonNull AppCompatTextView chapterState, @NonNull LinearLayout chapter, @NonNull AppCompatTextView chapterTitle, @NonNull ChapterExpandTextView chapterContent, @NonNull RecyclerView recyclerView, @NonNull LinearLayout actionListener, @NonNull LinearLayout actionInsert, @NonNull AppCompatImageView insertIcon, @NonNull AppCompatTextView insertText, @NonNull AppCompatTextView actionReader, @NonNull FrameLayout loadingContainer) {
    this.rootView = rootView;
    this.statusGuideline = statusGuideline;
    this.back = back;
    this.toolbarTitle = toolbarTitle;
    this.scrollView = scrollView;
    this.cover = cover;
    this.name = name;
    this.author = author;
    this.score = score;
    this.scorePrompt = scorePrompt;
    this.readNumber = readNumber;
    this.readNumberUnit = readNumberUnit;
    this.chapterCount = chapterCount;
    this.serialState = serialState;
    this.wordCount = wordCount;
    this.categoryLayout = categoryLayout;
    this.categoryFlow = categoryFlow;
    this.description = description;
    this.catalog = catalog;
    this.chapterState = chapterState;
    this.chapter = chapter;
    this.chapterTitle = chapterTitle;
    this.chapterContent = chapterContent;
    this.recyclerView = recyclerView;
    this.actionListener = actionListener;
    this.actionInsert = actionInsert;
    this.insertIcon = insertIcon;
    this.insertText = insertText;
    this.actionReader = actionReader;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; a given parent only supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.activity_cover, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call builds a new holder; binding the same tree twice gives two holders sharing the same
   * view objects.
   */
  @NonNull
  public static ActivityCoverBinding bind(@NonNull View rootView) {
    // Re-set before each lookup, so after a break it holds the id that was missing.
    int id;
    // Every failed check leaves this block early, skipping the return and reaching the throw after
    // it.
    missingId: {
      // Checks run in field order, so with several views absent only the first, beginning with
      // statusGuideline, is reported.
      id = R.id.statusGuideline;
      Guideline statusGuideline = ViewBindings.findChildViewById(rootView, id);
      if (statusGuideline == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.author;
      AppCompatTextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.score;
      AppCompatTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.scorePrompt;
      AppCompatTextView scorePrompt = ViewBindings.findChildViewById(rootView, id);
      if (scorePrompt == null) {
        break missingId;
      }

      id = R.id.readNumber;
      AppCompatTextView readNumber = ViewBindings.findChildViewById(rootView, id);
      if (readNumber == null) {
        break missingId;
      }

      id = R.id.readNumberUnit;
      AppCompatTextView readNumberUnit = ViewBindings.findChildViewById(rootView, id);
      if (readNumberUnit == null) {
        break missingId;
      }

      id = R.id.chapterCount;
      AppCompatTextView chapterCount = ViewBindings.findChildViewById(rootView, id);
      if (chapterCount == null) {
        break missingId;
      }

      id = R.id.serialState;
      AppCompatTextView serialState = ViewBindings.findChildViewById(rootView, id);
      if (serialState == null) {
        break missingId;
      }

      id = R.id.wordCount;
      AppCompatTextView wordCount = ViewBindings.findChildViewById(rootView, id);
      if (wordCount == null) {
        break missingId;
      }

      id = R.id.categoryLayout;
      ConstraintLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.categoryFlow;
      // Assignment casts the generic result to Flow; a view of another type under this id throws
      // ClassCastException rather than breaking out.
      Flow categoryFlow = ViewBindings.findChildViewById(rootView, id);
      if (categoryFlow == null) {
        break missingId;
      }

      id = R.id.description;
      DescriptionTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.catalog;
      LinearLayout catalog = ViewBindings.findChildViewById(rootView, id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.chapterState;
      AppCompatTextView chapterState = ViewBindings.findChildViewById(rootView, id);
      if (chapterState == null) {
        break missingId;
      }

      id = R.id.chapter;
      LinearLayout chapter = ViewBindings.findChildViewById(rootView, id);
      if (chapter == null) {
        break missingId;
      }

      id = R.id.chapterTitle;
      AppCompatTextView chapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitle == null) {
        break missingId;
      }

      id = R.id.chapterContent;
      // The same implicit cast applies to this project widget type, as it does for description
      // above.
      ChapterExpandTextView chapterContent = ViewBindings.findChildViewById(rootView, id);
      if (chapterContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.actionListener;
      LinearLayout actionListener = ViewBindings.findChildViewById(rootView, id);
      if (actionListener == null) {
        break missingId;
      }

      id = R.id.actionInsert;
      LinearLayout actionInsert = ViewBindings.findChildViewById(rootView, id);
      if (actionInsert == null) {
        break missingId;
      }

      id = R.id.insertIcon;
      AppCompatImageView insertIcon = ViewBindings.findChildViewById(rootView, id);
      if (insertIcon == null) {
        break missingId;
      }

      id = R.id.insertText;
      AppCompatTextView insertText = ViewBindings.findChildViewById(rootView, id);
      if (insertText == null) {
        break missingId;
      }

      id = R.id.actionReader;
      AppCompatTextView actionReader = ViewBindings.findChildViewById(rootView, id);
      if (actionReader == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      // Reached only after all 29 checks pass; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityCoverBinding((ConstraintLayout) rootView, statusGuideline, back, toolbarTitle, scrollView, cover, name, author, score, scorePrompt, readNumber, readNumberUnit, chapterCount, serialState, wordCount, categoryLayout, categoryFlow, description, catalog, chapterState, chapter, chapterTitle, chapterContent, recyclerView, actionListener, actionInsert, insertIcon, insertText, actionReader, loadingContainer);
    }
    // If chapterTitle is the only view absent, the 20 checks before it pass, its check breaks out
    // with id equal to R.id.chapterTitle, and that id's resource name is thrown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
