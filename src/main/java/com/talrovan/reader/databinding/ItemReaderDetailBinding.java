/*
 * Binds R.layout.item_reader_detail, a FrameLayout root with thirty required children including a
 * ReaderTouchView, a ConstraintLayout body and a Flow helper, to typed public fields. inflate
 * builds the tree and hands its root to bind. bind looks the children up in a fixed order and
 * throws naming the first missing id. One child, covering, is not stored as a view but wrapped in
 * its own LayoutReaderCoveringBinding, so that nested bind runs in the middle of the sequence.
 * Fields are final and set once, so a different view tree needs a new bind call rather than an
 * update to this object.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;
import com.torbebex.reader.widget.reader.ReaderTouchView;

public final class ItemReaderDetailBinding implements ViewBinding {
  /**
   * The root, cast to FrameLayout in bind; getRoot hands back this same reference.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ReaderTouchView readerLayout;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreUnit;

  @NonNull
  public final TextView scorePrompt;

  @NonNull
  public final LinearLayout statistics;

  @NonNull
  public final TextView readNumber;

  @NonNull
  public final TextView readUnit;

  @NonNull
  public final TextView readPrompt;

  @NonNull
  public final TextView wordCount;

  @NonNull
  public final TextView wordUnit;

  @NonNull
  public final TextView serialStatus;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Flow helper; as a helper it arranges the views it references rather than
   * holding them as children.
   */
  @NonNull
  public final Flow categories;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final TextView description;

  /**
   * Not a view but the nested binding built from the view with id covering; reach the underlying
   * views through that binding's own members.
   */
  @NonNull
  public final LayoutReaderCoveringBinding covering;

  @NonNull
  public final LinearLayout comment;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final TextView commentMore;

  @NonNull
  public final LinearLayout commentBackground;

  @NonNull
  public final ImageView commentAvatar;

  @NonNull
  public final TextView commentNickname;

  @NonNull
  public final RatingBar commentRating;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentTime;

  /**
   * Reached only from bind after all thirty lookups pass; parameter order must match the
   * constructor call at the end of bind exactly, because many parameters share a type and a swap
   * would still compile.
   */
  private ItemReaderDetailBinding(@NonNull FrameLayout rootView, @NonNull ReaderTouchView readerLayout, @NonNull ConstraintLayout content, @NonNull ImageView cover, @NonNull TextView name, @NonNull ImageView avatar, @NonNull TextView author, @NonNull TextView score, @NonNull TextView scoreUnit, @NonNull TextView scorePrompt, @NonNull LinearLayout statistics, @NonNull TextView readNumber, @NonNull TextView readUnit, @NonNull TextView readPrompt, @NonNull TextView wordCount, @NonNull TextView wordUnit, @NonNull TextView serialStatus, @NonNull View divider, @NonNull Flow categories, @NonNull TextView descriptionTitle, @NonNull TextView description, @NonNull LayoutReaderCoveringBinding covering, @NonNull LinearLayout comment, @NonNull TextView commentTitle, @NonNull TextView commentMore, @NonNull LinearLayout commentBackground, @NonNull ImageView commentAvatar, @NonNull TextView commentNickname, @NonNull RatingBar commentRating, @NonNull TextView commentContent, @NonNull TextView commentTime) {
    this.rootView = rootView;
    this.readerLayout = readerLayout;
    this.content = content;
    this.cover = cover;
    this.name = name;
    this.avatar = avatar;
    this.author = author;
    this.score = score;
    this.scoreUnit = scoreUnit;
    this.scorePrompt = scorePrompt;
    this.statistics = statistics;
    this.readNumber = readNumber;
    this.readUnit = readUnit;
    this.readPrompt = readPrompt;
    this.wordCount = wordCount;
    this.wordUnit = wordUnit;
    this.serialStatus = serialStatus;
    this.divider = divider;
    this.categories = categories;
    this.descriptionTitle = descriptionTitle;
    this.description = description;
    this.covering = covering;
    this.comment = comment;
    this.commentTitle = commentTitle;
    this.commentMore = commentMore;
    this.commentBackground = commentBackground;
    this.commentAvatar = commentAvatar;
    this.commentNickname = commentNickname;
    this.commentRating = commentRating;
    this.commentContent = commentContent;
    this.commentTime = commentTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReaderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root in XML are dropped, since there is no
    // container to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReaderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params; when attachToParent is
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.item_reader_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReaderDetailBinding bind(@NonNull View rootView) {
    // Before each lookup id is set to the id being sought, so a break from the labelled block
    // leaves it naming the missing view for the message after the block.
    int id;
    missingId: {
      id = R.id.readerLayout;
      // Each findChildViewById call searches beneath rootView, not rootView itself, and yields
      // null when nothing has the id; a view with the id but another class fails here with
      // ClassCastException instead of reaching the missing-id message.
      ReaderTouchView readerLayout = ViewBindings.findChildViewById(rootView, id);
      if (readerLayout == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.scoreUnit;
      TextView scoreUnit = ViewBindings.findChildViewById(rootView, id);
      if (scoreUnit == null) {
        break missingId;
      }

      id = R.id.scorePrompt;
      TextView scorePrompt = ViewBindings.findChildViewById(rootView, id);
      if (scorePrompt == null) {
        break missingId;
      }

      id = R.id.statistics;
      LinearLayout statistics = ViewBindings.findChildViewById(rootView, id);
      if (statistics == null) {
        break missingId;
      }

      id = R.id.readNumber;
      TextView readNumber = ViewBindings.findChildViewById(rootView, id);
      if (readNumber == null) {
        break missingId;
      }

      id = R.id.readUnit;
      TextView readUnit = ViewBindings.findChildViewById(rootView, id);
      if (readUnit == null) {
        break missingId;
      }

      id = R.id.readPrompt;
      TextView readPrompt = ViewBindings.findChildViewById(rootView, id);
      if (readPrompt == null) {
        break missingId;
      }

      id = R.id.wordCount;
      TextView wordCount = ViewBindings.findChildViewById(rootView, id);
      if (wordCount == null) {
        break missingId;
      }

      id = R.id.wordUnit;
      TextView wordUnit = ViewBindings.findChildViewById(rootView, id);
      if (wordUnit == null) {
        break missingId;
      }

      id = R.id.serialStatus;
      TextView serialStatus = ViewBindings.findChildViewById(rootView, id);
      if (serialStatus == null) {
        break missingId;
      }

      id = R.id.divider;
      // Any view class satisfies this lookup, matching the field's plain View type.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.categories;
      Flow categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.descriptionTitle;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.covering;
      // Only found as a plain View here so its presence can be checked; it is then handed to
      // LayoutReaderCoveringBinding.bind.
      View covering = ViewBindings.findChildViewById(rootView, id);
      if (covering == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, so anything it throws propagates out
      // before comment and the later ids are checked.
      LayoutReaderCoveringBinding binding_covering = LayoutReaderCoveringBinding.bind(covering);

      // Like all the others, the comment-section lookups are required, so a layout without these
      // views cannot be bound by this class.
      id = R.id.comment;
      LinearLayout comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentTitle;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.commentMore;
      TextView commentMore = ViewBindings.findChildViewById(rootView, id);
      if (commentMore == null) {
        break missingId;
      }

      id = R.id.commentBackground;
      LinearLayout commentBackground = ViewBindings.findChildViewById(rootView, id);
      if (commentBackground == null) {
        break missingId;
      }

      id = R.id.commentAvatar;
      ImageView commentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (commentAvatar == null) {
        break missingId;
      }

      id = R.id.commentNickname;
      TextView commentNickname = ViewBindings.findChildViewById(rootView, id);
      if (commentNickname == null) {
        break missingId;
      }

      id = R.id.commentRating;
      RatingBar commentRating = ViewBindings.findChildViewById(rootView, id);
      if (commentRating == null) {
        break missingId;
      }

      id = R.id.commentContent;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      // The last lookup; only when it succeeds does control reach the constructor call below.
      id = R.id.commentTime;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the inflated root is a FrameLayout;
      // binding_covering takes the place of the covering view in the argument list.
      return new ItemReaderDetailBinding((FrameLayout) rootView, readerLayout, content, cover, name, avatar, author, score, scoreUnit, scorePrompt, statistics, readNumber, readUnit, readPrompt, wordCount, wordUnit, serialStatus, divider, categories, descriptionTitle, description, binding_covering, comment, commentTitle, commentMore, commentBackground, commentAvatar, commentNickname, commentRating, commentContent, commentTime);
    }
    // getResourceName turns the id into a package:type/entry name for the message; an id without a
    // resource name would make this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
