/*
 * Binds a voice choice row: a FrameLayout root, a LinearLayout container and name, description,
 * progress and selected-icon views. Inflate forwards to bind, which walks the five ids in field
 * order and throws on the first it cannot find, so a returned binding never holds a null view.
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

public final class ItemListenerVoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView voiceName;

  @NonNull
  public final TextView voiceDesc;

  @NonNull
  public final TextView progressText;

  /**
   * Typed as ImageView, so the view carrying selected_icon must be one for bind to succeed.
   */
  @NonNull
  public final ImageView selectedIcon;

  private ItemListenerVoiceBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull TextView voiceName, @NonNull TextView voiceDesc, @NonNull TextView progressText, @NonNull ImageView selectedIcon) {
    this.rootView = rootView;
    this.container = container;
    this.voiceName = voiceName;
    this.voiceDesc = voiceDesc;
    this.progressText = progressText;
    this.selectedIcon = selectedIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListenerVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListenerVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_listener_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListenerVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is searched for like any child, so it needs its own id; a root whose only
      // child lacks that id fails on this first lookup.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.voice_name;
      TextView voiceName = ViewBindings.findChildViewById(rootView, id);
      if (voiceName == null) {
        break missingId;
      }

      id = R.id.voice_desc;
      TextView voiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (voiceDesc == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // Reaching this step means the four earlier views exist; if selected_icon is missing, id
      // stays at R.id.selected_icon and the message names it.
      id = R.id.selected_icon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      // The root cast needs a FrameLayout; a LinearLayout root would throw ClassCastException even
      // if every child was found.
      return new ItemListenerVoiceBinding((FrameLayout) rootView, container, voiceName, voiceDesc, progressText, selectedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
