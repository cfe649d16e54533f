/*
 * Gives any View typed, read-only access to the auto-read dialog's seven controls. Each getter
 * hands its receiver, a fixed R.id constant and the expected widget class to KaceViewUtils.a, and
 * returns the result as that type. Nothing is stored here, so every read repeats the call.
 */
package kotlinx.android.synthetic.mfqbxssc.dialog_reader_auto_read.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.dy.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.btn_cancel: Button
  get() = KaceViewUtils.a(this, R.id.l, Button::class.java)

public val View.btn_confirm: Button
  get() = KaceViewUtils.a(this, R.id.r, Button::class.java)

public val View.ckb_reader_auto_read: CheckBox
  get() = KaceViewUtils.a(this, R.id.J, CheckBox::class.java)

public val View.ll_auto_read_content: LinearLayout
  get() = KaceViewUtils.a(this, R.id.g1, LinearLayout::class.java)

public val View.txt_dialog_information: TextView
  get() = KaceViewUtils.a(this, R.id.Z4, TextView::class.java)

public val View.txt_dialog_title: TextView
  get() = KaceViewUtils.a(this, R.id.a5, TextView::class.java)

public val View.view_divider: View
  get() = KaceViewUtils.a(this, R.id.U5, View::class.java)
