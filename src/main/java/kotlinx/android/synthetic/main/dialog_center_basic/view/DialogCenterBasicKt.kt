/*
 * Seven View extension getters over ids from com.renrezo.base.R, each forwarding its receiver, one
 * id and the expected widget class to KaceViewUtils.a. The getters share no state and need no call
 * order, and each read makes a fresh call.
 */
@file:JvmName("DialogCenterBasicKt")

package kotlinx.android.synthetic.main.dialog_center_basic.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.renrezo.base.R
import com.renrezo.base.view.press.UnityButton
import com.cytavel.kace.KaceViewUtils

/**
 * dialog_center_basic_with_check.view declares btn_cancel on View too, so a file that star-imports
 * both packages gets an ambiguous reference and must import one by name.
 */
public val View.btn_cancel: UnityButton
  get() {
    return KaceViewUtils.a(this, R.id.c, UnityButton::class.java)
  }

public val View.btn_confirm: UnityButton
  get() {
    return KaceViewUtils.a(this, R.id.d, UnityButton::class.java)
  }

public val View.container: RelativeLayout
  get() {
    return KaceViewUtils.a(this, R.id.f, RelativeLayout::class.java)
  }

public val View.ll_loading_view: LinearLayout
  get() {
    return KaceViewUtils.a(this, R.id.m, LinearLayout::class.java)
  }

public val View.txt_content: TextView
  get() {
    return KaceViewUtils.a(this, R.id.J, TextView::class.java)
  }

public val View.txt_loading_content: TextView
  get() {
    return KaceViewUtils.a(this, R.id.K, TextView::class.java)
  }

public val View.txt_title: TextView
  get() {
    return KaceViewUtils.a(this, R.id.L, TextView::class.java)
  }
