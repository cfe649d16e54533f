/*
 * Binds the view tree of R.layout.item_reader_banner to typed public fields, one per child id the
 * layout must contain. The inflate overloads build the tree and hand its root to bind. bind looks
 * up each child by id and either returns a complete binding or throws a NullPointerException
 * naming the first id it could not find. The root must be a FrameLayout, because bind casts it
 * before building the binding.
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

public final class ItemReaderBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout material;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView adLabel;

  @NonNull
  public final LinearLayout descriptionGroup;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout appInfoGroup;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView permission;

  @NonNull
  public final TextView functionDesc;

  @NonNull
  public final TextView action;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final ImageView platformLogo;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout template;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the final fields is ever
   * null.
   */
  private ItemReaderBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull LinearLayout material, @NonNull ImageView picture, @NonNull TextView title, @NonNull TextView adLabel, @NonNull LinearLayout descriptionGroup, @NonNull TextView description, @NonNull LinearLayout appInfoGroup, @NonNull TextView publisher, @NonNull TextView version, @NonNull TextView privacy, @NonNull TextView permission, @NonNull TextView functionDesc, @NonNull TextView action, @NonNull FrameLayout mediaContainer, @NonNull ImageView platformLogo, @NonNull ImageView close, @NonNull FrameLayout template) {
    this.rootView = rootView;
    this.container = container;
    this.material = material;
    this.picture = picture;
    this.title = title;
    this.adLabel = adLabel;
    this.descriptionGroup = descriptionGroup;
    this.description = description;
    this.appInfoGroup = appInfoGroup;
    this.publisher = publisher;
    this.version = version;
    this.privacy = privacy;
    this.permission = permission;
    this.functionDesc = functionDesc;
    this.action = action;
    this.mediaContainer = mediaContainer;
    this.platformLogo = platformLogo;
    this.close = close;
    this.template = template;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching happens on the next lines, so
    // setting attachToParent with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_reader_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReaderBannerBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup breaks out of the labelled block it
    // still holds the id that was missing, and the code after the block reports it.
    int id;
    // Lookups run in this fixed order and stop at the first null, so when several ids are missing
    // only the earliest one in this sequence is reported.
    missingId: {
      id = R.id.container;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view carries the id; a view with the id but a different class fails at this assignment
      // with a ClassCastException instead.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.material;
      LinearLayout material = ViewBindings.findChildViewById(rootView, id);
      if (material == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.adLabel;
      TextView adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.descriptionGroup;
      LinearLayout descriptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (descriptionGroup == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.appInfoGroup;
      LinearLayout appInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (appInfoGroup == null) {
        break missingId;
      }

      id = R.id.publisher;
      TextView publisher = ViewBindings.findChildViewById(rootView, id);
      if (publisher == null) {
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
      TextView permission = ViewBindings.findChildViewById(rootView, id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.functionDesc;
      TextView functionDesc = ViewBindings.findChildViewById(rootView, id);
      if (functionDesc == null) {
        break missingId;
      }

      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.platformLogo;
      ImageView platformLogo = ViewBindings.findChildViewById(rootView, id);
      if (platformLogo == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.template;
      FrameLayout template = ViewBindings.findChildViewById(rootView, id);
      if (template == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the inflated root is any other type; the
      // 18 child views are passed in the same order as the constructor parameters.
      return new ItemReaderBannerBinding((FrameLayout) rootView, container, material, picture, title, adLabel, descriptionGroup, description, appInfoGroup, publisher, version, privacy, permission, functionDesc, action, mediaContainer, platformLogo, close, template);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the message; it throws Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
