/*
 * Exposes the views of a second confirm layout as typed View extensions, including Button cancel
 * and confirm controls, a NightShadowView and a FrameLayout root. Each getter calls
 * KaceViewUtils.a with the receiver, a net.ralterio.kit.R id and the class, and it runs again on
 * every read.
 */
package kotlinx.android.synthetic.main.dialog_confirm_layout.view

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

import net.ralterio.kit.R
import net.ralterio.kit.ui.widget.NightShadowView

val View.ll_btn: LinearLayout
    get() = KaceViewUtils.a(this, R.id.q0, LinearLayout::class.java)

val View.txt_dialog_title: TextView
    get() = KaceViewUtils.a(this, R.id.B2, TextView::class.java)

val View.txt_dialog_information: TextView
    get() = KaceViewUtils.a(this, R.id.A2, TextView::class.java)

val View.btn_cancel: Button
    get() = KaceViewUtils.a(this, R.id.m, Button::class.java)

val View.btn_confirm: Button
    get() = KaceViewUtils.a(this, R.id.p, Button::class.java)

val View.view_divider: View
    get() = KaceViewUtils.a(this, R.id.M2, View::class.java)

/**
 * NightShadowView comes from the kit's own widget package, so keep its import next to the kit R
 * import.
 */
val View.nightShadowView: NightShadowView
    get() = KaceViewUtils.a(this, R.id.c1, NightShadowView::class.java)

val View.rootLayout: FrameLayout
    get() = KaceViewUtils.a(this, R.id.E1, FrameLayout::class.java)
