/*
 * Holds direct references to the sixteen child views of the activity_vip_center layout plus its
 * LinearLayout root, among them two ConstraintLayouts and several TextViews and ImageViews. Each
 * field carries the same name as the resource ID it is bound to. Callers use inflate to read the
 * layout, or bind for an already inflated view. bind checks every child in declaration order and
 * builds the holder only when all sixteen are found, throwing on the first one missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class ActivityVipCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView vipStatusText;

  @NonNull
  public final LinearLayout goodsContainer;

  @NonNull
  public final TextView notesText;

  @NonNull
  public final LinearLayout vipExplainCard;

  @NonNull
  public final TextView vipDescText;

  /**
   * This field is typed ConstraintLayout, so the view at R.id.alipayCheckCL must be a
   * ConstraintLayout, or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout alipayCheckCL;

  @NonNull
  public final TextView alipayCheck;

  @NonNull
  public final ConstraintLayout wechatCheckCL;

  @NonNull
  public final TextView wechatCheck;

  @NonNull
  public final LinearLayout agreementCheckLayout;

  /**
   * This field is held as a plain ImageView, not a CheckBox, so this class keeps no checked state
   * for it.
   */
  @NonNull
  public final ImageView agreementCheckBox;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView payBtn;

  /**
   * The constructor is private and is called only from bind, after every argument has passed its
   * null check. Each view is stored as given.
   */
  private ActivityVipCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn, @NonNull ImageView avatarIcon, @NonNull TextView nicknameText, @NonNull TextView vipStatusText, @NonNull LinearLayout goodsContainer, @NonNull TextView notesText, @NonNull LinearLayout vipExplainCard, @NonNull TextView vipDescText, @NonNull ConstraintLayout alipayCheckCL, @NonNull TextView alipayCheck, @NonNull ConstraintLayout wechatCheckCL, @NonNull TextView wechatCheck, @NonNull LinearLayout agreementCheckLayout, @NonNull ImageView agreementCheckBox, @NonNull TextView agreementText, @NonNull TextView payBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.avatarIcon = avatarIcon;
    this.nicknameText = nicknameText;
    this.vipStatusText = vipStatusText;
    this.goodsContainer = goodsContainer;
    this.notesText = notesText;
    this.vipExplainCard = vipExplainCard;
    this.vipDescText = vipDescText;
    this.alipayCheckCL = alipayCheckCL;
    this.alipayCheck = alipayCheck;
    this.wechatCheckCL = wechatCheckCL;
    this.wechatCheck = wechatCheck;
    this.agreementCheckLayout = agreementCheckLayout;
    this.agreementCheckBox = agreementCheckBox;
    this.agreementText = agreementText;
    this.payBtn = payBtn;
  }

  /**
   * The covariant LinearLayout return type spares callers a cast when they add the root to a
   * window or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view, which bind expects. Passing true
    // would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null ends the block. For example, agreementText
    // is the fifteenth of sixteen lookups, so a layout lacking it reports agreementText even if
    // payBtn is also absent.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.avatarIcon;
      ImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.nicknameText;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.vipStatusText;
      TextView vipStatusText = ViewBindings.findChildViewById(rootView, id);
      if (vipStatusText == null) {
        break missingId;
      }

      id = R.id.goodsContainer;
      LinearLayout goodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (goodsContainer == null) {
        break missingId;
      }

      id = R.id.notesText;
      TextView notesText = ViewBindings.findChildViewById(rootView, id);
      if (notesText == null) {
        break missingId;
      }

      id = R.id.vipExplainCard;
      LinearLayout vipExplainCard = ViewBindings.findChildViewById(rootView, id);
      if (vipExplainCard == null) {
        break missingId;
      }

      id = R.id.vipDescText;
      TextView vipDescText = ViewBindings.findChildViewById(rootView, id);
      if (vipDescText == null) {
        break missingId;
      }

      id = R.id.alipayCheckCL;
      ConstraintLayout alipayCheckCL = ViewBindings.findChildViewById(rootView, id);
      if (alipayCheckCL == null) {
        break missingId;
      }

      id = R.id.alipayCheck;
      TextView alipayCheck = ViewBindings.findChildViewById(rootView, id);
      if (alipayCheck == null) {
        break missingId;
      }

      id = R.id.wechatCheckCL;
      ConstraintLayout wechatCheckCL = ViewBindings.findChildViewById(rootView, id);
      if (wechatCheckCL == null) {
        break missingId;
      }

      id = R.id.wechatCheck;
      TextView wechatCheck = ViewBindings.findChildViewById(rootView, id);
      if (wechatCheck == null) {
        break missingId;
      }

      id = R.id.agreementCheckLayout;
      LinearLayout agreementCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckLayout == null) {
        break missingId;
      }

      id = R.id.agreementCheckBox;
      ImageView agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.agreementText;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.payBtn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      // All sixteen lookups succeeded at this point. The cast then requires the root to be a
      // LinearLayout.
      return new ActivityVipCenterBinding((LinearLayout) rootView, backBtn, avatarIcon, nicknameText, vipStatusText, goodsContainer, notesText, vipExplainCard, vipDescText, alipayCheckCL, alipayCheck, wechatCheckCL, wechatCheck, agreementCheckLayout, agreementCheckBox, agreementText, payBtn);
    }
    // Resolves the failed numeric ID to its full resource name so that the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
