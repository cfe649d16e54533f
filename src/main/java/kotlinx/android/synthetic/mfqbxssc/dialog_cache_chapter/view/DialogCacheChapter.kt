/*
 * Exposes five child views of a receiver View as typed extension properties whose ids come from
 * com.dy.reader.R rather than the R class used by the catalog getters.
 */
package kotlinx.android.synthetic.mfqbxssc.dialog_cache_chapter.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RTextView

/**
 * RTextView and RLinearLayout come from the ruffian widget library, so the class argument names
 * that library type and not a platform widget.
 */
val View.btn_comm_dialog_cancel: RTextView
    get() = KaceViewUtils.a<RTextView>(this, com.dy.reader.R.id.n, RTextView::class.java) 

val View.btn_comm_dialog_ok: RTextView
    get() = KaceViewUtils.a<RTextView>(this, com.dy.reader.R.id.o, RTextView::class.java) 

val View.descText: TextView
    get() = KaceViewUtils.a<TextView>(this, com.dy.reader.R.id.b0, TextView::class.java) 

val View.dialogContent: RLinearLayout
    get() = KaceViewUtils.a<RLinearLayout>(this, com.dy.reader.R.id.f0, RLinearLayout::class.java) 

val View.titleText: TextView
    get() = KaceViewUtils.a<TextView>(this, com.dy.reader.R.id.L4, TextView::class.java)
