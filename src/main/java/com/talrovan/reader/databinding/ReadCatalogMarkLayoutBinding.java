/*
 * Binds layout R.layout.t2, with a FrameLayout root, to sixteen typed child views: two
 * RecyclerViews each paired with a RecyclerViewFastScroller, a RadioGroup with two RadioButtons, a
 * CheckBox, and several text, image and container views. inflate builds the tree and passes it to
 * bind, which resolves each child by id in a fixed order. bind either returns a full binding or
 * throws on the first id with no matching descendant. All fields are final and set once in the
 * private constructor, so a binding never holds a partly resolved set of views.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.reader.view.RecyclerViewFastScroller;
import com.talrovan.reader.R;

public final class ReadCatalogMarkLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RadioButton markButton;

  @NonNull
  public final RecyclerView markList;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView markText;

  @NonNull
  public final FrameLayout markLayout;

  @NonNull
  public final CheckBox checkBox;

  /**
   * The view under R.id.s0 must be an instance of this scroller class, or the assignment in bind
   * fails with a ClassCastException; markScroller has the same rule for R.id.z1.
   */
  @NonNull
  public final RecyclerViewFastScroller catalogScroller;

  @NonNull
  public final RecyclerView catalogList;

  @NonNull
  public final TextView catalogText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final RecyclerViewFastScroller markScroller;

  @NonNull
  public final RadioButton catalogButton;

  /**
   * The constructor takes views by position, and several share a type: markList and catalogList,
   * markScroller and catalogScroller, markText and catalogText, firstImage and secondImage,
   * markButton and catalogButton. Its order also differs from the lookup order in bind, so the
   * return statement there is the only place that matches each view to its field.
   */
  private ReadCatalogMarkLayoutBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout headerLayout,
      @NonNull RadioButton markButton, @NonNull RecyclerView markList, @NonNull View divider,
      @NonNull TextView markText, @NonNull FrameLayout markLayout, @NonNull CheckBox checkBox,
      @NonNull RecyclerViewFastScroller catalogScroller, @NonNull RecyclerView catalogList,
      @NonNull TextView catalogText, @NonNull ImageView firstImage,
      @NonNull LinearLayout contentLayout, @NonNull ImageView secondImage, @NonNull RadioGroup tabGroup,
      @NonNull RecyclerViewFastScroller markScroller, @NonNull RadioButton catalogButton) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.markButton = markButton;
    this.markList = markList;
    this.divider = divider;
    this.markText = markText;
    this.markLayout = markLayout;
    this.checkBox = checkBox;
    this.catalogScroller = catalogScroller;
    this.catalogList = catalogList;
    this.catalogText = catalogText;
    this.firstImage = firstImage;
    this.contentLayout = contentLayout;
    this.secondImage = secondImage;
    this.tabGroup = tabGroup;
    this.markScroller = markScroller;
    this.catalogButton = catalogButton;
  }

  /**
   * Returns the FrameLayout root that bind received and cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadCatalogMarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadCatalogMarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only to obtain layout params; addView runs afterwards and only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.t2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadCatalogMarkLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the sixteen lookups; if R.id.s0 through R.id.D1 all resolve
    // but R.id.b7 does not, the break leaves id equal to R.id.b7, the eight lookups after it are
    // skipped, and the message names b7.
    missingId: {
      id = R.id.s0;
      RecyclerViewFastScroller catalogScroller = ViewBindings.findChildViewById(rootView, id);
      if (catalogScroller == null) {
        break missingId;
      }

      id = R.id.t0;
      RecyclerView catalogList = ViewBindings.findChildViewById(rootView, id);
      if (catalogList == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView catalogText = ViewBindings.findChildViewById(rootView, id);
      if (catalogText == null) {
        break missingId;
      }

      id = R.id.w1;
      FrameLayout markLayout = ViewBindings.findChildViewById(rootView, id);
      if (markLayout == null) {
        break missingId;
      }

      id = R.id.z1;
      RecyclerViewFastScroller markScroller = ViewBindings.findChildViewById(rootView, id);
      if (markScroller == null) {
        break missingId;
      }

      id = R.id.B1;
      RecyclerView markList = ViewBindings.findChildViewById(rootView, id);
      if (markList == null) {
        break missingId;
      }

      id = R.id.D1;
      TextView markText = ViewBindings.findChildViewById(rootView, id);
      if (markText == null) {
        break missingId;
      }

      id = R.id.b7;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.t8;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.ma;
      RadioGroup tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.bb;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ib;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.jb;
      // divider is declared as a plain View, so a view of any type with id R.id.jb passes.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.Ac;
      RadioButton catalogButton = ViewBindings.findChildViewById(rootView, id);
      if (catalogButton == null) {
        break missingId;
      }

      id = R.id.Bc;
      RadioButton markButton = ViewBindings.findChildViewById(rootView, id);
      if (markButton == null) {
        break missingId;
      }

      id = R.id.Wd;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast requires the root to be
      // a FrameLayout.
      return new ReadCatalogMarkLayoutBinding((FrameLayout) rootView, headerLayout, markButton, markList,
          divider, markText, markLayout, checkBox, catalogScroller, catalogList, catalogText, firstImage,
          contentLayout, secondImage, tabGroup, markScroller, catalogButton);
    }
    // The first missing id is turned into its resource name so the thrown message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
