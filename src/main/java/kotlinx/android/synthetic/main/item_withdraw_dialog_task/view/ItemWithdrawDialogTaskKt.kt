/*
 * Read-only View extension properties: each getter hands the receiver view, one fixed R.id value
 * and the expected widget class to KaceViewUtils.a and returns the result as that class. Nothing
 * is stored, so each read repeats the call.
 */
package kotlinx.android.synthetic.main.item_withdraw_dialog_task.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RTextView

@Suppress("UNCHECKED_CAST")
val View.taskTitleLayout: LinearLayout
    get() = KaceViewUtils.a(this, R.id.Mc, LinearLayout::class.java)

@Suppress("UNCHECKED_CAST")
val View.taskTitleText: TextView
    get() = KaceViewUtils.a(this, R.id.Nc, TextView::class.java)

@Suppress("UNCHECKED_CAST")
val View.descText: TextView
    get() = KaceViewUtils.a(this, R.id.S2, TextView::class.java)

/**
 * Typed as RTextView instead of TextView, so callers reach RTextView members without a cast.
 */
@Suppress("UNCHECKED_CAST")
val View.actionBtn: RTextView
    get() = KaceViewUtils.a(this, R.id.b, RTextView::class.java)
