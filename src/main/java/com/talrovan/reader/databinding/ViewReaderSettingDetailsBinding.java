/*
 * Exposes the reader settings details panel under a LinearLayout root. It covers font size
 * controls, a typeface row, six backdrop choices and four spacing choices (each a container plus
 * its image), and four animation options. bind looks up the 35 ids in field order, stops at the
 * first missing one and reports it through a NullPointerException. The setting binding calls this
 * bind on its reader_setting_details view, so that view must be a LinearLayout. The inflate
 * overloads reach the same result from a fresh inflation.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ViewReaderSettingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppCompatTextView fontLabel;

  /**
   * fontReduce and fontIncrease are text views kept beside fontSize, and all three are
   * AppCompatTextView. The binding only exposes them, and any click handling belongs to the
   * caller.
   */
  @NonNull
  public final AppCompatTextView fontReduce;

  @NonNull
  public final AppCompatTextView fontSize;

  @NonNull
  public final AppCompatTextView fontIncrease;

  /**
   * typeface is a LinearLayout grouping typefaceName and typefaceImage, which are looked up right
   * after it.
   */
  @NonNull
  public final LinearLayout typeface;

  @NonNull
  public final AppCompatTextView typefaceName;

  @NonNull
  public final AppCompatImageView typefaceImage;

  @NonNull
  public final AppCompatTextView backdropLabel;

  /**
   * Each backdrop choice is a FrameLayout paired with an AppCompatImageView. The six pairs run
   * from First to Sixth, in that order, in the fields, the constructor and bind.
   */
  @NonNull
  public final FrameLayout backdropFirst;

  @NonNull
  public final AppCompatImageView backdropFirstImage;

  @NonNull
  public final FrameLayout backdropSecond;

  @NonNull
  public final AppCompatImageView backdropSecondImage;

  @NonNull
  public final FrameLayout backdropThird;

  @NonNull
  public final AppCompatImageView backdropThirdImage;

  @NonNull
  public final FrameLayout backdropFourth;

  @NonNull
  public final AppCompatImageView backdropFourthImage;

  @NonNull
  public final FrameLayout backdropFifth;

  @NonNull
  public final AppCompatImageView backdropFifthImage;

  @NonNull
  public final FrameLayout backdropSixth;

  @NonNull
  public final AppCompatImageView backdropSixthImage;

  @NonNull
  public final AppCompatTextView spacingLabel;

  /**
   * Each spacing choice is a ConstraintLayout paired with an image. A layout that wraps a spacing
   * option in another ViewGroup class throws ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout spacingFirst;

  @NonNull
  public final AppCompatImageView spacingFirstImage;

  @NonNull
  public final ConstraintLayout spacingSecond;

  @NonNull
  public final AppCompatImageView spacingSecondImage;

  @NonNull
  public final ConstraintLayout spacingThird;

  @NonNull
  public final AppCompatImageView spacingThirdImage;

  @NonNull
  public final ConstraintLayout spacingFourth;

  @NonNull
  public final AppCompatImageView spacingFourthImage;

  @NonNull
  public final AppCompatTextView animationLabel;

  /**
   * animationOverlap, animationList, animationTranslation and animationNone are four separate
   * AppCompatTextViews. Nothing here links them as a group, so any selection state between them is
   * kept by the caller.
   */
  @NonNull
  public final AppCompatTextView animationOverlap;

  @NonNull
  public final AppCompatTextView animationList;

  @NonNull
  public final AppCompatTextView animationTranslation;

  @NonNull
  public final AppCompatTextView animationNone;

  /**
   * The constructor takes the root plus 35 views and is private. bind calls it only after every
   * lookup succeeded, which is what keeps each field non-null.
   */
  private ViewReaderSettingDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull AppCompatTextView fontLabel, @NonNull AppCompatTextView fontReduce, @NonNull AppCompatTextView fontSize, @NonNull AppCompatTextView fontIncrease, @NonNull LinearLayout typeface, @NonNull AppCompatTextView typefaceName, @NonNull AppCompatImageView typefaceImage, @NonNull AppCompatTextView backdropLabel, @NonNull FrameLayout backdropFirst, @NonNull AppCompatImageView backdropFirstImage, @NonNull FrameLayout backdropSecond, @NonNull AppCompatImageView backdropSecondImage, @NonNull FrameLayout backdropThird, @NonNull AppCompatImageView backdropThirdImage, @NonNull FrameLayout backdropFourth, @NonNull AppCompatImageView backdropFourthImage, @NonNull FrameLayout backdropFifth, @NonNull AppCompatImageView backdropFifthImage, @NonNull FrameLayout backdropSixth, @NonNull AppCompatImageView backdropSixthImage, @NonNull AppCompatTextView spacingLabel, @NonNull ConstraintLayout spacingFirst, @NonNull AppCompatImageView spacingFirstImage, @NonNull ConstraintLayout spacingSecond, @NonNull AppCompatImageView spacingSecondImage, @NonNull ConstraintLayout spacingThird, @NonNull AppCompatImageView spacingThirdImage, @NonNull ConstraintLayout spacingFourth, @NonNull AppCompatImageView spacingFourthImage, @NonNull AppCompatTextView animationLabel, @NonNull AppCompatTextView animationOverlap, @NonNull AppCompatTextView animationList, @NonNull AppCompatTextView animationTranslation, @NonNull AppCompatTextView animationNone) {
    this.rootView = rootView;
    this.content = content;
    this.fontLabel = fontLabel;
    this.fontReduce = fontReduce;
    this.fontSize = fontSize;
    this.fontIncrease = fontIncrease;
    this.typeface = typeface;
    this.typefaceName = typefaceName;
    this.typefaceImage = typefaceImage;
    this.backdropLabel = backdropLabel;
    this.backdropFirst = backdropFirst;
    this.backdropFirstImage = backdropFirstImage;
    this.backdropSecond = backdropSecond;
    this.backdropSecondImage = backdropSecondImage;
    this.backdropThird = backdropThird;
    this.backdropThirdImage = backdropThirdImage;
    this.backdropFourth = backdropFourth;
    this.backdropFourthImage = backdropFourthImage;
    this.backdropFifth = backdropFifth;
    this.backdropFifthImage = backdropFifthImage;
    this.backdropSixth = backdropSixth;
    this.backdropSixthImage = backdropSixthImage;
    this.spacingLabel = spacingLabel;
    this.spacingFirst = spacingFirst;
    this.spacingFirstImage = spacingFirstImage;
    this.spacingSecond = spacingSecond;
    this.spacingSecondImage = spacingSecondImage;
    this.spacingThird = spacingThird;
    this.spacingThirdImage = spacingThirdImage;
    this.spacingFourth = spacingFourth;
    this.spacingFourthImage = spacingFourthImage;
    this.animationLabel = animationLabel;
    this.animationOverlap = animationOverlap;
    this.animationList = animationList;
    this.animationTranslation = animationTranslation;
    this.animationNone = animationNone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is a LinearLayout, the same class this bind casts to at its end.
    return rootView;
  }

  @NonNull
  public static ViewReaderSettingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached panel with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReaderSettingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, and attachToRoot is false. The addView below
    // attaches it only on request and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.view_reader_setting_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReaderSettingDetailsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the throw can read whichever id was tried last.
    int id;
    // Any null lookup breaks out of this block, so the constructor call is skipped and no later id
    // is checked.
    missingId: {
      id = R.id.reader_setting_details_content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.reader_setting_font_label;
      AppCompatTextView fontLabel = ViewBindings.findChildViewById(rootView, id);
      if (fontLabel == null) {
        break missingId;
      }

      // Many ids do not match their field names: o7 binds fontReduce, n7 fontIncrease, Jk
      // typeface, P backdropFirst, T backdropSecond, X backdropThird, R backdropFourth, N
      // backdropFifth, V backdropSixth, Tg spacingFirst, Yg spacingSecond, ah spacingThird, Vg
      // spacingFourth, s animationOverlap, q animationList, t animationTranslation and r
      // animationNone. An error for one of these fields names the short id, not the field.
      id = R.id.o7;
      AppCompatTextView fontReduce = ViewBindings.findChildViewById(rootView, id);
      if (fontReduce == null) {
        break missingId;
      }

      id = R.id.reader_setting_font_size;
      AppCompatTextView fontSize = ViewBindings.findChildViewById(rootView, id);
      if (fontSize == null) {
        break missingId;
      }

      id = R.id.n7;
      AppCompatTextView fontIncrease = ViewBindings.findChildViewById(rootView, id);
      if (fontIncrease == null) {
        break missingId;
      }

      id = R.id.Jk;
      LinearLayout typeface = ViewBindings.findChildViewById(rootView, id);
      if (typeface == null) {
        break missingId;
      }

      id = R.id.reader_setting_typeface_name;
      AppCompatTextView typefaceName = ViewBindings.findChildViewById(rootView, id);
      if (typefaceName == null) {
        break missingId;
      }

      id = R.id.reader_setting_typeface_image;
      AppCompatImageView typefaceImage = ViewBindings.findChildViewById(rootView, id);
      if (typefaceImage == null) {
        break missingId;
      }

      id = R.id.reader_setting_backdrop_label;
      AppCompatTextView backdropLabel = ViewBindings.findChildViewById(rootView, id);
      if (backdropLabel == null) {
        break missingId;
      }

      id = R.id.P;
      // The backdrop lookups alternate container, then image, six times. If a container is found
      // but its image is not, the error names the image id.
      FrameLayout backdropFirst = ViewBindings.findChildViewById(rootView, id);
      if (backdropFirst == null) {
        break missingId;
      }

      id = R.id.reader_setting_backdrop_first_image;
      AppCompatImageView backdropFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (backdropFirstImage == null) {
        break missingId;
      }

      id = R.id.T;
      FrameLayout backdropSecond = ViewBindings.findChildViewById(rootView, id);
      if (backdropSecond == null) {
        break missingId;
      }

      id = R.id.reader_setting_backdrop_second_image;
      AppCompatImageView backdropSecondImage = ViewBindings.findChildViewById(rootView, id);
      if (backdropSecondImage == null) {
        break missingId;
      }

      id = R.id.X;
      FrameLayout backdropThird = ViewBindings.findChildViewById(rootView, id);
      if (backdropThird == null) {
        break missingId;
      }

      id = R.id.reader_setting_backdrop_third_image;
      AppCompatImageView backdropThirdImage = ViewBindings.findChildViewById(rootView, id);
      if (backdropThirdImage == null) {
        break missingId;
      }

      id = R.id.R;
      FrameLayout backdropFourth = ViewBindings.findChildViewById(rootView, id);
      if (backdropFourth == null) {
        break missingId;
      }

      id = R.id.reader_setting_backdrop_fourth_image;
      AppCompatImageView backdropFourthImage = ViewBindings.findChildViewById(rootView, id);
      if (backdropFourthImage == null) {
        break missingId;
      }

      id = R.id.N;
      FrameLayout backdropFifth = ViewBindings.findChildViewById(rootView, id);
      if (backdropFifth == null) {
        break missingId;
      }

      id = R.id.reader_setting_backdrop_fifth_image;
      AppCompatImageView backdropFifthImage = ViewBindings.findChildViewById(rootView, id);
      if (backdropFifthImage == null) {
        break missingId;
      }

      id = R.id.V;
      FrameLayout backdropSixth = ViewBindings.findChildViewById(rootView, id);
      if (backdropSixth == null) {
        break missingId;
      }

      id = R.id.reader_setting_backdrop_sixth_image;
      AppCompatImageView backdropSixthImage = ViewBindings.findChildViewById(rootView, id);
      if (backdropSixthImage == null) {
        break missingId;
      }

      id = R.id.reader_setting_spacing_label;
      // spacingLabel opens the spacing section, and four container and image pairs follow in the
      // same alternating order as the backdrops.
      AppCompatTextView spacingLabel = ViewBindings.findChildViewById(rootView, id);
      if (spacingLabel == null) {
        break missingId;
      }

      id = R.id.Tg;
      // The assignment to ConstraintLayout throws ClassCastException if the Tg view is some other
      // ViewGroup, before the null check runs.
      ConstraintLayout spacingFirst = ViewBindings.findChildViewById(rootView, id);
      if (spacingFirst == null) {
        break missingId;
      }

      id = R.id.reader_setting_spacing_first_image;
      AppCompatImageView spacingFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (spacingFirstImage == null) {
        break missingId;
      }

      id = R.id.Yg;
      ConstraintLayout spacingSecond = ViewBindings.findChildViewById(rootView, id);
      if (spacingSecond == null) {
        break missingId;
      }

      id = R.id.reader_setting_spacing_second_image;
      AppCompatImageView spacingSecondImage = ViewBindings.findChildViewById(rootView, id);
      if (spacingSecondImage == null) {
        break missingId;
      }

      id = R.id.ah;
      ConstraintLayout spacingThird = ViewBindings.findChildViewById(rootView, id);
      if (spacingThird == null) {
        break missingId;
      }

      id = R.id.reader_setting_spacing_third_image;
      AppCompatImageView spacingThirdImage = ViewBindings.findChildViewById(rootView, id);
      if (spacingThirdImage == null) {
        break missingId;
      }

      id = R.id.Vg;
      ConstraintLayout spacingFourth = ViewBindings.findChildViewById(rootView, id);
      if (spacingFourth == null) {
        break missingId;
      }

      id = R.id.reader_setting_spacing_fourth_image;
      AppCompatImageView spacingFourthImage = ViewBindings.findChildViewById(rootView, id);
      if (spacingFourthImage == null) {
        break missingId;
      }

      id = R.id.reader_setting_animation_label;
      // animationLabel precedes the four option texts, which are looked up in the order overlap,
      // list, translation, none.
      AppCompatTextView animationLabel = ViewBindings.findChildViewById(rootView, id);
      if (animationLabel == null) {
        break missingId;
      }

      id = R.id.s;
      AppCompatTextView animationOverlap = ViewBindings.findChildViewById(rootView, id);
      if (animationOverlap == null) {
        break missingId;
      }

      id = R.id.q;
      AppCompatTextView animationList = ViewBindings.findChildViewById(rootView, id);
      if (animationList == null) {
        break missingId;
      }

      id = R.id.t;
      AppCompatTextView animationTranslation = ViewBindings.findChildViewById(rootView, id);
      if (animationTranslation == null) {
        break missingId;
      }

      id = R.id.r;
      AppCompatTextView animationNone = ViewBindings.findChildViewById(rootView, id);
      if (animationNone == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Neighbouring parameters of the same
      // type, such as the six FrameLayouts or the six backdrop images, would compile even if
      // swapped and would bind the wrong views.
      return new ViewReaderSettingDetailsBinding((LinearLayout) rootView, content, fontLabel, fontReduce, fontSize, fontIncrease, typeface, typefaceName, typefaceImage, backdropLabel, backdropFirst, backdropFirstImage, backdropSecond, backdropSecondImage, backdropThird, backdropThirdImage, backdropFourth, backdropFourthImage, backdropFifth, backdropFifthImage, backdropSixth, backdropSixthImage, spacingLabel, spacingFirst, spacingFirstImage, spacingSecond, spacingSecondImage, spacingThird, spacingThirdImage, spacingFourth, spacingFourthImage, animationLabel, animationOverlap, animationList, animationTranslation, animationNone);
    }
    // Example: the first 21 views through backdropSixthImage are found but
    // reader_setting_spacing_label is not. id holds that value, the message names its resource,
    // and the 13 later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
