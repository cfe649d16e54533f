/*
 * Exposes six child views of a receiver View as typed extension properties, with ids taken from
 * com.dy.reader.R.
 */
package kotlinx.android.synthetic.mfqbxssc.dialog_reader_add_shelf.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

/**
 * This shares its name with btn_cancel in the clear-cache package but uses a different R class and
 * id, so the import chosen decides which lookup runs.
 */
val View.btn_cancel: Button
    get() = KaceViewUtils.a<Button>(this, com.dy.reader.R.id.l, Button::class.java) 

val View.btn_confirm: Button
    get() = KaceViewUtils.a<Button>(this, com.dy.reader.R.id.r, Button::class.java) 

val View.ll_add_shelf_content: LinearLayout
    get() = KaceViewUtils.a<LinearLayout>(this, com.dy.reader.R.id.f1, LinearLayout::class.java) 

val View.txt_dialog_information: TextView
    get() = KaceViewUtils.a<TextView>(this, com.dy.reader.R.id.Z4, TextView::class.java) 

val View.txt_dialog_title: TextView
    get() = KaceViewUtils.a<TextView>(this, com.dy.reader.R.id.a5, TextView::class.java) 

val View.view_divider: View
    get() = KaceViewUtils.a<View>(this, com.dy.reader.R.id.U5, View::class.java)
