/*
 * Binds the activity_setting layout to a LinearLayout root and fourteen children: three
 * RelativeLayouts, three android.widget.Switch views, six TextViews, an ImageView and a plain
 * View. inflate creates the tree from the layout resource and passes its root to bind. bind finds
 * each child by ID in declaration order and hands all of them to the private constructor, or
 * throws naming the first absent ID, so it never returns a half-filled binding.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clearCacheRL;

  @NonNull
  public final TextView cacheSizeText;

  /**
   * Typed as android.widget.Switch. bind's assignment casts to this class, so a view under
   * R.id.recommend_switch that is not an android.widget.Switch throws ClassCastException during
   * bind.
   */
  @NonNull
  public final Switch recommendSwitch;

  @NonNull
  public final RelativeLayout signCalendarRL;

  @NonNull
  public final Switch signCalendarSwitch;

  @NonNull
  public final RelativeLayout settingRL;

  @NonNull
  public final ImageView switchIcon;

  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final TextView settingDesc;

  @NonNull
  public final Switch settingSwitch;

  /**
   * Declared as View, so whatever view class carries R.id.setting_divider is accepted.
   */
  @NonNull
  public final View settingDivider;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final TextView closeAccountText;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout clearCacheRL, @NonNull TextView cacheSizeText, @NonNull Switch recommendSwitch, @NonNull RelativeLayout signCalendarRL, @NonNull Switch signCalendarSwitch, @NonNull RelativeLayout settingRL, @NonNull ImageView switchIcon, @NonNull TextView settingTitle, @NonNull TextView settingDesc, @NonNull Switch settingSwitch, @NonNull View settingDivider, @NonNull TextView versionText, @NonNull TextView logoutText, @NonNull TextView closeAccountText) {
    this.rootView = rootView;
    this.clearCacheRL = clearCacheRL;
    this.cacheSizeText = cacheSizeText;
    this.recommendSwitch = recommendSwitch;
    this.signCalendarRL = signCalendarRL;
    this.signCalendarSwitch = signCalendarSwitch;
    this.settingRL = settingRL;
    this.switchIcon = switchIcon;
    this.settingTitle = settingTitle;
    this.settingDesc = settingDesc;
    this.settingSwitch = settingSwitch;
    this.settingDivider = settingDivider;
    this.versionText = versionText;
    this.logoutText = logoutText;
    this.closeAccountText = closeAccountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses attachToRoot false so the returned binding is rooted at the inflated LinearLayout rather
   * than at parent. When attachToParent is true the root is added after inflation, which throws
   * NullPointerException if parent is null.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing ID throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is overwritten before each one, so after a break it names
    // the failing view. For example, with settingTitle present but settingDesc absent, id is
    // R.id.setting_desc and the five lookups after it are skipped.
    missingId: {
      id = R.id.clear_cache_rl;
      // findChildViewById searches only descendants of rootView, not rootView itself, and returns
      // null for every ID when rootView is not a ViewGroup. Passing a leaf view therefore fails at
      // R.id.clear_cache_rl.
      RelativeLayout clearCacheRL = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheRL == null) {
        break missingId;
      }

      id = R.id.cache_size_text;
      TextView cacheSizeText = ViewBindings.findChildViewById(rootView, id);
      if (cacheSizeText == null) {
        break missingId;
      }

      id = R.id.recommend_switch;
      Switch recommendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recommendSwitch == null) {
        break missingId;
      }

      id = R.id.sign_calendar_rl;
      RelativeLayout signCalendarRL = ViewBindings.findChildViewById(rootView, id);
      if (signCalendarRL == null) {
        break missingId;
      }

      id = R.id.sign_calendar_switch;
      Switch signCalendarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (signCalendarSwitch == null) {
        break missingId;
      }

      id = R.id.setting_rl;
      RelativeLayout settingRL = ViewBindings.findChildViewById(rootView, id);
      if (settingRL == null) {
        break missingId;
      }

      id = R.id.switch_icon;
      ImageView switchIcon = ViewBindings.findChildViewById(rootView, id);
      if (switchIcon == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.setting_desc;
      TextView settingDesc = ViewBindings.findChildViewById(rootView, id);
      if (settingDesc == null) {
        break missingId;
      }

      id = R.id.setting_switch;
      Switch settingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingSwitch == null) {
        break missingId;
      }

      id = R.id.setting_divider;
      View settingDivider = ViewBindings.findChildViewById(rootView, id);
      if (settingDivider == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.logout_text;
      TextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.close_account_text;
      TextView closeAccountText = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountText == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root is cast to LinearLayout, which
      // throws ClassCastException for any other root class.
      return new ActivitySettingBinding((LinearLayout) rootView, clearCacheRL, cacheSizeText, recommendSwitch, signCalendarRL, signCalendarSwitch, settingRL, switchIcon, settingTitle, settingDesc, settingSwitch, settingDivider, versionText, logoutText, closeAccountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
