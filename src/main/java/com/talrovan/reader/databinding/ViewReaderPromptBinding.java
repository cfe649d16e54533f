/*
 * Resolves the prompt layout's views into 26 typed fields, kept next to the FrameLayout root, so
 * callers can set texts, images and group contents without their own lookups. inflate builds the
 * view tree and passes its root to bind. bind checks each id in field order, stops at the first
 * one it cannot find and throws with that id's resource name. Otherwise bind hands every view to
 * the private constructor, so an instance exists only when all 26 views were found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ViewReaderPromptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * backdrop is the only field typed as plain View, so its id may sit on any widget. Every other
   * field needs its id on a view of the declared class, or bind fails with ClassCastException.
   */
  @NonNull
  public final View backdrop;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView subheadline;

  /**
   * container and mediaContainer are FrameLayouts, and material is a LinearLayout. They are
   * exposed with those classes, so callers can use layout-specific methods without casting.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout material;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView action;

  @NonNull
  public final LinearLayout appInfo;

  @NonNull
  public final TextView developer;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView permission;

  @NonNull
  public final TextView functionDesc;

  /**
   * template is a FrameLayout, and close is an ImageView.
   */
  @NonNull
  public final FrameLayout template;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView placeholder;

  @NonNull
  public final TextView footnote;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView tipDescription;

  @NonNull
  public final TextView freeAd;

  @NonNull
  public final TextView openVip;

  private ViewReaderPromptBinding(@NonNull FrameLayout rootView, @NonNull View backdrop, @NonNull TextView hint, @NonNull TextView headline, @NonNull TextView subheadline, @NonNull FrameLayout container, @NonNull LinearLayout material, @NonNull FrameLayout mediaContainer, @NonNull ImageView picture, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView description, @NonNull TextView action, @NonNull LinearLayout appInfo, @NonNull TextView developer, @NonNull TextView version, @NonNull TextView privacy, @NonNull TextView permission, @NonNull TextView functionDesc, @NonNull FrameLayout template, @NonNull ImageView close, @NonNull TextView placeholder, @NonNull TextView footnote, @NonNull TextView tipTitle, @NonNull TextView tipDescription, @NonNull TextView freeAd, @NonNull TextView openVip) {
    this.rootView = rootView;
    this.backdrop = backdrop;
    this.hint = hint;
    this.headline = headline;
    this.subheadline = subheadline;
    this.container = container;
    this.material = material;
    this.mediaContainer = mediaContainer;
    this.picture = picture;
    this.icon = icon;
    this.title = title;
    this.description = description;
    this.action = action;
    this.appInfo = appInfo;
    this.developer = developer;
    this.version = version;
    this.privacy = privacy;
    this.permission = permission;
    this.functionDesc = functionDesc;
    this.template = template;
    this.close = close;
    this.placeholder = placeholder;
    this.footnote = footnote;
    this.tipTitle = tipTitle;
    this.tipDescription = tipDescription;
    this.freeAd = freeAd;
    this.openVip = openVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReaderPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload uses no parent, so the root gets no parent layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReaderPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to shape layout params, and attachToRoot is false. Attaching
    // happens through addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_reader_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReaderPromptBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the id whose
    // lookup failed, and the throw below can name it.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and every later
    // lookup, and lands on the throw.
    missingId: {
      id = R.id.backdrop;
      View backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.hint;
      // hint, headline and subheadline must be TextViews. A view with the right id but another
      // class throws ClassCastException at the assignment, not the missing-view error.
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.subheadline;
      TextView subheadline = ViewBindings.findChildViewById(rootView, id);
      if (subheadline == null) {
        break missingId;
      }

      id = R.id.container;
      // R.id.container is the same id value that the banner and pager bindings look up. It is
      // searched only below this rootView, so here it resolves to this layout's FrameLayout.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.material;
      LinearLayout material = ViewBindings.findChildViewById(rootView, id);
      if (material == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      // title, description and action continue the TextView lookups. icon and picture above must
      // be ImageViews.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.appInfo;
      LinearLayout appInfo = ViewBindings.findChildViewById(rootView, id);
      if (appInfo == null) {
        break missingId;
      }

      id = R.id.developer;
      TextView developer = ViewBindings.findChildViewById(rootView, id);
      if (developer == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.permission;
      // developer, version, privacy, permission and functionDesc are looked up one after another
      // as TextViews, each guarded the same way.
      TextView permission = ViewBindings.findChildViewById(rootView, id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.functionDesc;
      TextView functionDesc = ViewBindings.findChildViewById(rootView, id);
      if (functionDesc == null) {
        break missingId;
      }

      id = R.id.template;
      FrameLayout template = ViewBindings.findChildViewById(rootView, id);
      if (template == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.placeholder;
      TextView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.footnote;
      TextView footnote = ViewBindings.findChildViewById(rootView, id);
      if (footnote == null) {
        break missingId;
      }

      id = R.id.tipTitle;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.tipDescription;
      TextView tipDescription = ViewBindings.findChildViewById(rootView, id);
      if (tipDescription == null) {
        break missingId;
      }

      id = R.id.freeAd;
      TextView freeAd = ViewBindings.findChildViewById(rootView, id);
      if (freeAd == null) {
        break missingId;
      }

      id = R.id.openVip;
      TextView openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many neighbours share the
      // TextView type, so swapping two would still compile but would bind the wrong view to a
      // field.
      return new ViewReaderPromptBinding((FrameLayout) rootView, backdrop, hint, headline, subheadline, container, material, mediaContainer, picture, icon, title, description, action, appInfo, developer, version, privacy, permission, functionDesc, template, close, placeholder, footnote, tipTitle, tipDescription, freeAd, openVip);
    }
    // Example: backdrop and hint are found but headline is not. id still holds R.id.headline, so
    // the message names the headline id's resource, and the remaining 23 lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
