/*
 * Gives any View typed properties for child views, each keyed by an id from net.ralterio.kit.R and
 * resolved by passing the receiver, the id and the widget class to KaceViewUtils.a.
 */
package kotlinx.android.synthetic.main.dialog_login_invalid.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

import net.ralterio.kit.R

/**
 * There is no backing field, and the getter is inline, so every read repeats the KaceViewUtils.a
 * call at the call site.
 */
val View.btn_cancel: Button
  inline get() = KaceViewUtils.a(this, R.id.m, Button::class.java)

val View.btn_confirm: Button
  inline get() = KaceViewUtils.a(this, R.id.p, Button::class.java)

val View.change_source_bottom: RelativeLayout
  inline get() = KaceViewUtils.a(this, R.id.t, RelativeLayout::class.java)

val View.change_source_bottom_divider: View
  inline get() = KaceViewUtils.a(this, R.id.u, View::class.java)

val View.container: LinearLayout
  inline get() = KaceViewUtils.a(this, R.id.x, LinearLayout::class.java)

val View.dialog_title: TextView
  inline get() = KaceViewUtils.a(this, R.id.E, TextView::class.java)

val View.publish_content: TextView
  inline get() = KaceViewUtils.a(this, R.id.l1, TextView::class.java)
