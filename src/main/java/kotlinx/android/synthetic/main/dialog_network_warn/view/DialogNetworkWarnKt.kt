/*
 * Gives any View typed properties for the six ids that the Activity and Fragment accessors in the
 * parent dialog_network_warn package use. Here each id is resolved through KaceViewUtils.a rather
 * than findViewByIdCached.
 */
package kotlinx.android.synthetic.main.dialog_network_warn.view

import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import com.renrezo.base.view.press.UnityButton
import com.cytavel.kace.KaceViewUtils

import net.ralterio.kit.R

/**
 * The getter is inline with no backing field, so each read repeats the lookup on the receiver.
 */
val View.cb_not_show: CheckBox
  inline get() = KaceViewUtils.a(this, R.id.s, CheckBox::class.java)

val View.rl_content: RelativeLayout
  inline get() = KaceViewUtils.a(this, R.id.A1, RelativeLayout::class.java)

val View.tv_cancel: UnityButton
  inline get() = KaceViewUtils.a(this, R.id.l2, UnityButton::class.java)

val View.tv_confirm: UnityButton
  inline get() = KaceViewUtils.a(this, R.id.m2, UnityButton::class.java)

val View.tv_content: TextView
  inline get() = KaceViewUtils.a(this, R.id.n2, TextView::class.java)

val View.tv_title: TextView
  inline get() = KaceViewUtils.a(this, R.id.u2, TextView::class.java)
