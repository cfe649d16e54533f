/*
 * Binds the dialog_listener_voice layout: a close view, three text views for total, male and
 * female, and a RecyclerView, all under a FrameLayout root. Instances come only from bind, called
 * by the inflate overloads or directly, and only when all five children resolve.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class DialogListenerVoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View viewClose;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvFemale;

  /**
   * Found by id only. bind sets no adapter or layout manager, so the list shows nothing until the
   * caller supplies them.
   */
  @NonNull
  public final RecyclerView rvVoice;

  private DialogListenerVoiceBinding(@NonNull FrameLayout rootView, @NonNull View viewClose, @NonNull TextView tvTotal, @NonNull TextView tvMale, @NonNull TextView tvFemale, @NonNull RecyclerView rvVoice) {
    this.rootView = rootView;
    this.viewClose = viewClose;
    this.tvTotal = tvTotal;
    this.tvMale = tvMale;
    this.tvFemale = tvFemale;
    this.rvVoice = rvVoice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListenerVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the returned binding always wraps the new root. With attachToParent
   * true, the root is then added to a parent that must be non-null.
   */
  @NonNull
  public static DialogListenerVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_listener_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListenerVoiceBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable tracks the current lookup. If tv_male is missing, id equals
    // R.id.tv_male at the break, and tv_female and rv_voice are not searched.
    missingId: {
      id = R.id.view_close;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.rv_voice;
      RecyclerView rvVoice = ViewBindings.findChildViewById(rootView, id);
      if (rvVoice == null) {
        break missingId;
      }

      return new DialogListenerVoiceBinding((FrameLayout) rootView, viewClose, tvTotal, tvMale, tvFemale, rvVoice);
    }
    // Reached only through a break; the message carries the readable resource name of the first
    // missing view, not its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
