/*
 * Binds the fragment_main layout: a LinearLayout root plus ten typed child views. These are header
 * and title-bar LinearLayouts, a NavigationStrip, search and more images, an arrange text, an
 * edit-bar LinearLayout, selected-count and complete texts, and a ViewPager2 content pager. Both
 * inflate overloads end in bind, which resolves all ten IDs in a fixed order and returns an
 * instance only when every one is found; otherwise it throws, naming the first missing ID.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talrovan.reader.R;
import com.torbebex.basic.widget.NavigationStrip;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final NavigationStrip navigation;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView arrange;

  @NonNull
  public final LinearLayout editBar;

  @NonNull
  public final TextView selectedCount;

  @NonNull
  public final TextView complete;

  @NonNull
  public final ViewPager2 content;

  /**
   * Takes the root and the ten children positionally, in the same order bind looks them up.
   * Swapping two same-typed arguments, such as search and more or selectedCount and complete,
   * would still compile but bind the wrong views.
   */
  private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLayout, @NonNull LinearLayout titleBar, @NonNull NavigationStrip navigation, @NonNull ImageView search, @NonNull ImageView more, @NonNull TextView arrange, @NonNull LinearLayout editBar, @NonNull TextView selectedCount, @NonNull TextView complete, @NonNull ViewPager2 content) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.titleBar = titleBar;
    this.navigation = navigation;
    this.search = search;
    this.more = more;
    this.arrange = arrange;
    this.editBar = editBar;
    this.selectedCount = selectedCount;
    this.complete = complete;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_ attributes are not turned into layout params, since
    // LayoutInflater needs a parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in order inside the labelled block, and a break jumps past the
    // constructor call with id left on the missing view. For example, if the first nine resolve
    // and content does not, id is R.id.content.
    missingId: {
      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationStrip navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.arrange;
      TextView arrange = ViewBindings.findChildViewById(rootView, id);
      if (arrange == null) {
        break missingId;
      }

      id = R.id.edit_bar;
      LinearLayout editBar = ViewBindings.findChildViewById(rootView, id);
      if (editBar == null) {
        break missingId;
      }

      id = R.id.selected_count;
      TextView selectedCount = ViewBindings.findChildViewById(rootView, id);
      if (selectedCount == null) {
        break missingId;
      }

      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.content;
      // content must be a ViewPager2 in this layout, while the dialog_wx_login_agreement layout
      // uses the same ID for a TextView. A view of another class under this ID throws
      // ClassCastException on assignment rather than reaching the missing-ID path.
      ViewPager2 content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new FragmentMainBinding((LinearLayout) rootView, headerLayout, titleBar, navigation, search, more, arrange, editBar, selectedCount, complete, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
