/*
 * Exposes nine child views of a receiver View as typed extension properties. None of them has a
 * backing field, so every read passes the receiver, an R.id value and the expected class to
 * KaceViewUtils.a again.
 */
package kotlinx.android.synthetic.mfqbxssc.dialog_clear_cache.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

/**
 * Both Button getters pass Button::class.java to match their declared type, with ids T0 and X0
 * from the same R class as every other getter here.
 */
val View.btn_cancel: Button
    get() = KaceViewUtils.a<Button>(this, com.talrovan.reader.R.id.T0, Button::class.java) 

val View.btn_confirm: Button
    get() = KaceViewUtils.a<Button>(this, com.talrovan.reader.R.id.X0, Button::class.java) 

val View.container: LinearLayout
    get() = KaceViewUtils.a<LinearLayout>(this, com.talrovan.reader.R.id.a2, LinearLayout::class.java) 

/**
 * line_title and view_line are both typed as plain View, so callers get only View members unless
 * they cast.
 */
val View.line_title: View
    get() = KaceViewUtils.a<View>(this, com.talrovan.reader.R.id.C7, View::class.java) 

val View.progress_bar: ProgressBar
    get() = KaceViewUtils.a<ProgressBar>(this, com.talrovan.reader.R.id.C9, ProgressBar::class.java) 

val View.rl_button: RelativeLayout
    get() = KaceViewUtils.a<RelativeLayout>(this, com.talrovan.reader.R.id.ab, RelativeLayout::class.java) 

val View.tv_content: TextView
    get() = KaceViewUtils.a<TextView>(this, com.talrovan.reader.R.id.be, TextView::class.java) 

val View.tv_title: TextView
    get() = KaceViewUtils.a<TextView>(this, com.talrovan.reader.R.id.ze, TextView::class.java) 

val View.view_line: View
    get() = KaceViewUtils.a<View>(this, com.talrovan.reader.R.id.xf, View::class.java)
