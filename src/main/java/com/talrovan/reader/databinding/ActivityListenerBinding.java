/*
 * Binds the activity_listener layout to thirty-five typed child views plus its FrameLayout root.
 * inflate turns the layout resource into a view tree and hands its root to bind. bind searches
 * that tree for each required ID in a fixed order, then either passes all of them to the private
 * constructor or throws naming the first ID it could not find. Every field is final, so a binding
 * stays tied to one view tree, and a freshly inflated tree needs its own bind call.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;
import com.torbebex.reader.module.listener.widget.ListenerProgressView;

public final class ActivityListenerBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the concrete FrameLayout type, so callers can use it
   * without casting. It is the same view object that was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View, so any view class carrying R.id.background passes the lookup; header
   * below is declared the same way.
   */
  @NonNull
  public final View background;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View header;

  /**
   * A ConstraintLayout Guideline is itself a View subclass, so it is found by the same ID search
   * as the other children.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView detail;

  @NonNull
  public final LinearLayout insert;

  @NonNull
  public final ImageView insertIcon;

  @NonNull
  public final TextView insertText;

  @NonNull
  public final LinearLayout duration;

  @NonNull
  public final TextView freeTag;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView unlockTips;

  @NonNull
  public final LinearLayout voiceContainer;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final RecyclerView periods;

  @NonNull
  public final FrameLayout loadingContainer;

  /**
   * Typed as the imported ListenerProgressView class; this binding only stores the reference it
   * finds.
   */
  @NonNull
  public final ListenerProgressView playProgress;

  @NonNull
  public final ImageView previousTime;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final ImageView action;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView nextTime;

  @NonNull
  public final ImageView catalog;

  @NonNull
  public final TextView catalogTips;

  @NonNull
  public final ImageView speech;

  @NonNull
  public final TextView speechTips;

  @NonNull
  public final ImageView timing;

  @NonNull
  public final TextView timingTips;

  @NonNull
  public final ImageView voice;

  @NonNull
  public final TextView voiceTips;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final RecyclerView recommendList;

  /**
   * Private, so instances come only from bind. Arguments arrive in the order bind finds them, and
   * each is stored unchanged in the field of the same name.
   */
  private ActivityListenerBinding(@NonNull FrameLayout rootView, @NonNull View background, @NonNull NestedScrollView scrollView, @NonNull View header, @NonNull Guideline topGuideline, @NonNull ImageView close, @NonNull ImageView cover, @NonNull TextView bookName, @NonNull TextView detail, @NonNull LinearLayout insert, @NonNull ImageView insertIcon, @NonNull TextView insertText, @NonNull LinearLayout duration, @NonNull TextView freeTag, @NonNull TextView durationText, @NonNull TextView unlockTips, @NonNull LinearLayout voiceContainer, @NonNull TextView chapterName, @NonNull RecyclerView periods, @NonNull FrameLayout loadingContainer, @NonNull ListenerProgressView playProgress, @NonNull ImageView previousTime, @NonNull ImageView previous, @NonNull ImageView action, @NonNull ImageView next, @NonNull ImageView nextTime, @NonNull ImageView catalog, @NonNull TextView catalogTips, @NonNull ImageView speech, @NonNull TextView speechTips, @NonNull ImageView timing, @NonNull TextView timingTips, @NonNull ImageView voice, @NonNull TextView voiceTips, @NonNull TextView recommendTitle, @NonNull RecyclerView recommendList) {
    this.rootView = rootView;
    this.background = background;
    this.scrollView = scrollView;
    this.header = header;
    this.topGuideline = topGuideline;
    this.close = close;
    this.cover = cover;
    this.bookName = bookName;
    this.detail = detail;
    this.insert = insert;
    this.insertIcon = insertIcon;
    this.insertText = insertText;
    this.duration = duration;
    this.freeTag = freeTag;
    this.durationText = durationText;
    this.unlockTips = unlockTips;
    this.voiceContainer = voiceContainer;
    this.chapterName = chapterName;
    this.periods = periods;
    this.loadingContainer = loadingContainer;
    this.playProgress = playProgress;
    this.previousTime = previousTime;
    this.previous = previous;
    this.action = action;
    this.next = next;
    this.nextTime = nextTime;
    this.catalog = catalog;
    this.catalogTips = catalogTips;
    this.speech = speech;
    this.speechTips = speechTips;
    this.timing = timing;
    this.timingTips = timingTips;
    this.voice = voice;
    this.voiceTips = voiceTips;
    this.recommendTitle = recommendTitle;
    this.recommendList = recommendList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build layout params from, so the layout
   * root's own layout_ attributes are ignored and nothing is attached.
   */
  @NonNull
  public static ActivityListenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the inflated layout root,
    // which bind needs; with true it would return parent instead. A non-null parent still lends
    // its layout params to the root.
    View root = inflater.inflate(R.layout.activity_listener, parent, false);
    // Attaching happens only after inflation, and a true attachToParent with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a layout missing a required ID throws after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityListenerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for all thirty-five lookups. Each step writes the ID it
    // is about to search into id, and any null result breaks out with id still on that step's ID,
    // so the code after the block can name it. Only the first missing ID is reported: if close and
    // catalog were both absent, the message names close because it is searched earlier.
    missingId: {
      id = R.id.background;
      // Only descendants of rootView are searched, not rootView itself. If rootView is not a
      // ViewGroup, this first lookup returns null and bind throws naming R.id.background.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // findChildViewById is generic in its return type, so this assignment carries an implicit
      // cast. A child that has this ID but is another class throws ClassCastException here rather
      // than taking the missing-ID path.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.book_name;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.insert;
      LinearLayout insert = ViewBindings.findChildViewById(rootView, id);
      if (insert == null) {
        break missingId;
      }

      id = R.id.insert_icon;
      ImageView insertIcon = ViewBindings.findChildViewById(rootView, id);
      if (insertIcon == null) {
        break missingId;
      }

      id = R.id.insert_text;
      TextView insertText = ViewBindings.findChildViewById(rootView, id);
      if (insertText == null) {
        break missingId;
      }

      id = R.id.duration;
      LinearLayout duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.free_tag;
      TextView freeTag = ViewBindings.findChildViewById(rootView, id);
      if (freeTag == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.unlock_tips;
      TextView unlockTips = ViewBindings.findChildViewById(rootView, id);
      if (unlockTips == null) {
        break missingId;
      }

      id = R.id.voice_container;
      LinearLayout voiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (voiceContainer == null) {
        break missingId;
      }

      id = R.id.chapter_name;
      TextView chapterName = ViewBindings.findChildViewById(rootView, id);
      if (chapterName == null) {
        break missingId;
      }

      id = R.id.periods;
      RecyclerView periods = ViewBindings.findChildViewById(rootView, id);
      if (periods == null) {
        break missingId;
      }

      id = R.id.loading_container;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.play_progress;
      // If two descendants share R.id.play_progress, the first one reached in child order is taken
      // and later matches are ignored.
      ListenerProgressView playProgress = ViewBindings.findChildViewById(rootView, id);
      if (playProgress == null) {
        break missingId;
      }

      id = R.id.previous_time;
      ImageView previousTime = ViewBindings.findChildViewById(rootView, id);
      if (previousTime == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.next_time;
      ImageView nextTime = ViewBindings.findChildViewById(rootView, id);
      if (nextTime == null) {
        break missingId;
      }

      id = R.id.catalog;
      ImageView catalog = ViewBindings.findChildViewById(rootView, id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.catalog_tips;
      TextView catalogTips = ViewBindings.findChildViewById(rootView, id);
      if (catalogTips == null) {
        break missingId;
      }

      id = R.id.speech;
      ImageView speech = ViewBindings.findChildViewById(rootView, id);
      if (speech == null) {
        break missingId;
      }

      id = R.id.speech_tips;
      TextView speechTips = ViewBindings.findChildViewById(rootView, id);
      if (speechTips == null) {
        break missingId;
      }

      id = R.id.timing;
      ImageView timing = ViewBindings.findChildViewById(rootView, id);
      if (timing == null) {
        break missingId;
      }

      id = R.id.timing_tips;
      TextView timingTips = ViewBindings.findChildViewById(rootView, id);
      if (timingTips == null) {
        break missingId;
      }

      id = R.id.voice;
      ImageView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      id = R.id.voice_tips;
      TextView voiceTips = ViewBindings.findChildViewById(rootView, id);
      if (voiceTips == null) {
        break missingId;
      }

      id = R.id.recommend_title;
      TextView recommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle == null) {
        break missingId;
      }

      id = R.id.recommend_list;
      RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups returned non-null views. The root cast still
      // throws ClassCastException if the view passed to bind is not a FrameLayout, even though
      // every child was found.
      return new ActivityListenerBinding((FrameLayout) rootView, background, scrollView, header, topGuideline, close, cover, bookName, detail, insert, insertIcon, insertText, duration, freeTag, durationText, unlockTips, voiceContainer, chapterName, periods, loadingContainer, playProgress, previousTime, previous, action, next, nextTime, catalog, catalogTips, speech, speechTips, timing, timingTips, voice, voiceTips, recommendTitle, recommendList);
    }
    // getResourceName turns the numeric id into its package:type/entry form. A missing
    // recommend_list therefore yields a message like "Missing required view with ID:
    // <package>:id/recommend_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
