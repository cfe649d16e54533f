/*
 * Gives typed access to the views of layout R.layout.e3, whose root is a LinearLayoutCompat
 * holding three AppCompatTextViews. bind resolves those text views by id and exposes the root
 * twice, through getRoot and through linearRoot. It throws an exception naming the first id it
 * cannot find.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class PopupReaderSettingHeaderMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView firstText;

  /**
   * Not looked up as a child: bind casts rootView itself, so this field is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat linearRoot;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Reached only from bind after all lookups have succeeded, so none of the fields is null.
   */
  private PopupReaderSettingHeaderMoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView firstText, @NonNull LinearLayoutCompat linearRoot,
      @NonNull AppCompatTextView secondText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.linearRoot = linearRoot;
    this.secondText = secondText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReaderSettingHeaderMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReaderSettingHeaderMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets its LayoutParams from parent, and it is added to parent only when
    // attachToParent is true. That case needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.e3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReaderSettingHeaderMoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported
    int id;
    missingId: {
      // Lookups run in the order O0, y4, bf. When one fails, the block is exited with id still
      // holding that id, so the message below names it.
      id = R.id.O0;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, and id is not changed. A view that is not a
      // LinearLayoutCompat causes a ClassCastException here, before any later lookup runs.
      LinearLayoutCompat linearRoot = (LinearLayoutCompat) rootView;

      id = R.id.y4;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.bf;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new PopupReaderSettingHeaderMoreBinding((LinearLayoutCompat) rootView, firstText,
          linearRoot, secondText, titleText);
    }
    // The int id is turned into its full resource name for the exception message. No binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
