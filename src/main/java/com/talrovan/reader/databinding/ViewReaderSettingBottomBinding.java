/*
 * Exposes the reader settings bottom panel's views under a LinearLayout root. These are a
 * chapter-jump group, chapter navigation with a SeekBar, brightness controls with a second
 * SeekBar, and four LinearLayouts named catalog, brightness, mode and detail, each followed by an
 * icon and a text field. bind resolves the 25 views in field order and throws on the first one it
 * cannot find. bind is called by this class's inflate overloads and also by the setting binding on
 * its bottom view.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ViewReaderSettingBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * chapterJump is followed by chapterName, chapterNumber and chapterJumpBack in both field order
   * and lookup order.
   */
  @NonNull
  public final LinearLayout chapterJump;

  @NonNull
  public final AppCompatTextView chapterName;

  @NonNull
  public final AppCompatTextView chapterNumber;

  @NonNull
  public final AppCompatTextView chapterJumpBack;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout chapterContainer;

  @NonNull
  public final AppCompatTextView chapterPrevious;

  /**
   * chapterProgress and brightnessProgress are typed as the platform SeekBar. Any SeekBar subclass
   * binds, but a view that is not a SeekBar throws ClassCastException in bind.
   */
  @NonNull
  public final SeekBar chapterProgress;

  @NonNull
  public final AppCompatTextView chapterNext;

  @NonNull
  public final LinearLayout brightnessContainer;

  @NonNull
  public final AppCompatImageView brightnessLowIcon;

  @NonNull
  public final SeekBar brightnessProgress;

  @NonNull
  public final AppCompatImageView brightnessHighIcon;

  @NonNull
  public final LinearLayout catalog;

  @NonNull
  public final AppCompatImageView catalogIcon;

  @NonNull
  public final AppCompatTextView catalogText;

  /**
   * brightness is a different view from brightnessContainer, and each is bound to its own id.
   * Listeners meant for the brightness entry belong on this field, not on the container or the
   * SeekBar.
   */
  @NonNull
  public final LinearLayout brightness;

  @NonNull
  public final AppCompatImageView brightnessIcon;

  @NonNull
  public final AppCompatTextView brightnessText;

  @NonNull
  public final LinearLayout mode;

  @NonNull
  public final AppCompatImageView modeIcon;

  @NonNull
  public final AppCompatTextView modeText;

  @NonNull
  public final LinearLayout detail;

  @NonNull
  public final AppCompatImageView detailIcon;

  @NonNull
  public final AppCompatTextView detailText;

  /**
   * The private constructor is reached only from bind, after all 25 lookups returned non-null.
   * Because of that, every field here is safe to dereference without a null check.
   */
  private ViewReaderSettingBottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chapterJump, @NonNull AppCompatTextView chapterName, @NonNull AppCompatTextView chapterNumber, @NonNull AppCompatTextView chapterJumpBack, @NonNull LinearLayout content, @NonNull LinearLayout chapterContainer, @NonNull AppCompatTextView chapterPrevious, @NonNull SeekBar chapterProgress, @NonNull AppCompatTextView chapterNext, @NonNull LinearLayout brightnessContainer, @NonNull AppCompatImageView brightnessLowIcon, @NonNull SeekBar brightnessProgress, @NonNull AppCompatImageView brightnessHighIcon, @NonNull LinearLayout catalog, @NonNull AppCompatImageView catalogIcon, @NonNull AppCompatTextView catalogText, @NonNull LinearLayout brightness, @NonNull AppCompatImageView brightnessIcon, @NonNull AppCompatTextView brightnessText, @NonNull LinearLayout mode, @NonNull AppCompatImageView modeIcon, @NonNull AppCompatTextView modeText, @NonNull LinearLayout detail, @NonNull AppCompatImageView detailIcon, @NonNull AppCompatTextView detailText) {
    this.rootView = rootView;
    this.chapterJump = chapterJump;
    this.chapterName = chapterName;
    this.chapterNumber = chapterNumber;
    this.chapterJumpBack = chapterJumpBack;
    this.content = content;
    this.chapterContainer = chapterContainer;
    this.chapterPrevious = chapterPrevious;
    this.chapterProgress = chapterProgress;
    this.chapterNext = chapterNext;
    this.brightnessContainer = brightnessContainer;
    this.brightnessLowIcon = brightnessLowIcon;
    this.brightnessProgress = brightnessProgress;
    this.brightnessHighIcon = brightnessHighIcon;
    this.catalog = catalog;
    this.catalogIcon = catalogIcon;
    this.catalogText = catalogText;
    this.brightness = brightness;
    this.brightnessIcon = brightnessIcon;
    this.brightnessText = brightnessText;
    this.mode = mode;
    this.modeIcon = modeIcon;
    this.modeText = modeText;
    this.detail = detail;
    this.detailIcon = detailIcon;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is a LinearLayout, unlike the FrameLayout roots of the other reader bindings.
    return rootView;
  }

  @NonNull
  public static ViewReaderSettingBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached panel with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReaderSettingBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only to size the root, then attaches through the addView below when
    // asked. That call needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.view_reader_setting_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReaderSettingBottomBinding bind(@NonNull View rootView) {
    // id keeps the most recently tried resource id, so the throw after the labeled block can
    // report which one was missing.
    int id;
    missingId: {
      id = R.id.reader_setting_chapter_jump;
      LinearLayout chapterJump = ViewBindings.findChildViewById(rootView, id);
      if (chapterJump == null) {
        break missingId;
      }

      id = R.id.reader_setting_chapter_name;
      AppCompatTextView chapterName = ViewBindings.findChildViewById(rootView, id);
      if (chapterName == null) {
        break missingId;
      }

      id = R.id.reader_setting_chapter_number;
      AppCompatTextView chapterNumber = ViewBindings.findChildViewById(rootView, id);
      if (chapterNumber == null) {
        break missingId;
      }

      // Several ids do not match their field names: S2 binds chapterJumpBack, W2 chapterPrevious,
      // X2 chapterProgress, U2 chapterNext, s1 brightnessProgress, j2 catalog, o1 brightness, cc
      // mode and y4 detail. For these fields, an error message shows the id's name, not the
      // field's name.
      id = R.id.S2;
      AppCompatTextView chapterJumpBack = ViewBindings.findChildViewById(rootView, id);
      if (chapterJumpBack == null) {
        break missingId;
      }

      id = R.id.reader_setting_bottom_content;
      // content comes after the chapter-jump group. The chapter and brightness rows are looked up
      // after it.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.reader_setting_chapter_container;
      LinearLayout chapterContainer = ViewBindings.findChildViewById(rootView, id);
      if (chapterContainer == null) {
        break missingId;
      }

      id = R.id.W2;
      AppCompatTextView chapterPrevious = ViewBindings.findChildViewById(rootView, id);
      if (chapterPrevious == null) {
        break missingId;
      }

      id = R.id.X2;
      // If the X2 view exists but is not a SeekBar, this assignment throws ClassCastException
      // before the null check.
      SeekBar chapterProgress = ViewBindings.findChildViewById(rootView, id);
      if (chapterProgress == null) {
        break missingId;
      }

      id = R.id.U2;
      AppCompatTextView chapterNext = ViewBindings.findChildViewById(rootView, id);
      if (chapterNext == null) {
        break missingId;
      }

      id = R.id.reader_setting_brightness_container;
      LinearLayout brightnessContainer = ViewBindings.findChildViewById(rootView, id);
      if (brightnessContainer == null) {
        break missingId;
      }

      id = R.id.reader_setting_brightness_low;
      AppCompatImageView brightnessLowIcon = ViewBindings.findChildViewById(rootView, id);
      if (brightnessLowIcon == null) {
        break missingId;
      }

      id = R.id.s1;
      // The brightness SeekBar is looked up between its low and high icons, matching the field
      // order.
      SeekBar brightnessProgress = ViewBindings.findChildViewById(rootView, id);
      if (brightnessProgress == null) {
        break missingId;
      }

      id = R.id.reader_setting_brightness_high;
      AppCompatImageView brightnessHighIcon = ViewBindings.findChildViewById(rootView, id);
      if (brightnessHighIcon == null) {
        break missingId;
      }

      id = R.id.j2;
      // Each of the four entries is resolved as its LinearLayout first, then its icon, then its
      // text. A missing icon or text reports that inner id, not the entry's id.
      LinearLayout catalog = ViewBindings.findChildViewById(rootView, id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.reader_setting_catalog_icon;
      AppCompatImageView catalogIcon = ViewBindings.findChildViewById(rootView, id);
      if (catalogIcon == null) {
        break missingId;
      }

      id = R.id.reader_setting_catalog_text;
      AppCompatTextView catalogText = ViewBindings.findChildViewById(rootView, id);
      if (catalogText == null) {
        break missingId;
      }

      id = R.id.o1;
      LinearLayout brightness = ViewBindings.findChildViewById(rootView, id);
      if (brightness == null) {
        break missingId;
      }

      id = R.id.reader_setting_brightness_icon;
      AppCompatImageView brightnessIcon = ViewBindings.findChildViewById(rootView, id);
      if (brightnessIcon == null) {
        break missingId;
      }

      id = R.id.reader_setting_brightness_text;
      AppCompatTextView brightnessText = ViewBindings.findChildViewById(rootView, id);
      if (brightnessText == null) {
        break missingId;
      }

      id = R.id.cc;
      LinearLayout mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.reader_setting_mode_icon;
      AppCompatImageView modeIcon = ViewBindings.findChildViewById(rootView, id);
      if (modeIcon == null) {
        break missingId;
      }

      id = R.id.reader_setting_mode_text;
      AppCompatTextView modeText = ViewBindings.findChildViewById(rootView, id);
      if (modeText == null) {
        break missingId;
      }

      id = R.id.y4;
      // detail, detailIcon and detailText are the last three lookups. A panel missing only these
      // still fails after all earlier views were found.
      LinearLayout detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.reader_setting_detail_icon;
      AppCompatImageView detailIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailIcon == null) {
        break missingId;
      }

      id = R.id.reader_setting_detail_text;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // Arguments must stay in parameter order. The many AppCompatTextView and AppCompatImageView
      // neighbours mean a swap would still compile and would bind the wrong view.
      return new ViewReaderSettingBottomBinding((LinearLayout) rootView, chapterJump, chapterName, chapterNumber, chapterJumpBack, content, chapterContainer, chapterPrevious, chapterProgress, chapterNext, brightnessContainer, brightnessLowIcon, brightnessProgress, brightnessHighIcon, catalog, catalogIcon, catalogText, brightness, brightnessIcon, brightnessText, mode, modeIcon, modeText, detail, detailIcon, detailText);
    }
    // Example: chapterJump and chapterName are found but reader_setting_chapter_number is not. The
    // message names that id's resource, and the 22 later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
