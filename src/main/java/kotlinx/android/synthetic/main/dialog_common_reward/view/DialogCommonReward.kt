/*
 * Gives typed access to the child views of a reward dialog. Each View extension passes the
 * receiver, an id from com.talrovan.reader.R and the expected class to KaceViewUtils.a. The getter
 * has no backing field, so that call runs again on every read.
 */
package kotlinx.android.synthetic.main.dialog_common_reward.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RTextView

/**
 * Each declared property type must match the class passed to KaceViewUtils.a, so changing one
 * without the other puts them out of step.
 */
val View.dialogContentCL: ConstraintLayout
    get() = KaceViewUtils.a(this, R.id.U2, ConstraintLayout::class.java)

val View.score: TextView
    get() = KaceViewUtils.a(this, R.id.Ib, TextView::class.java)

val View.titleText: TextView
    get() = KaceViewUtils.a(this, R.id.Cd, TextView::class.java)

val View.articleRelateRedMedia: View
    get() = KaceViewUtils.a(this, R.id.y, View::class.java)

/**
 * btn_comm_dialog_ok and extraScoreTag use the library RTextView type rather than plain TextView,
 * so callers get RTextView members from them.
 */
val View.btn_comm_dialog_ok: RTextView
    get() = KaceViewUtils.a(this, R.id.W0, RTextView::class.java)

val View.closeView: ImageView
    get() = KaceViewUtils.a(this, R.id.S1, ImageView::class.java)

val View.extraScore: TextView
    get() = KaceViewUtils.a(this, R.id.d5, TextView::class.java)

val View.extraScoreAdd: TextView
    get() = KaceViewUtils.a(this, R.id.e5, TextView::class.java)

val View.extraScoreTag: RTextView
    get() = KaceViewUtils.a(this, R.id.f5, RTextView::class.java)
