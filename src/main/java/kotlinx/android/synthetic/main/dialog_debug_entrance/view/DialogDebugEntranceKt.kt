/*
 * Gives any View six typed properties; each getter passes the receiver, an id from
 * com.talrovan.reader.R and a class to KaceViewUtils.a and returns that result as its declared
 * type.
 */
package kotlinx.android.synthetic.main.dialog_debug_entrance.view

import android.view.View
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RTextView

val View.test1: RTextView
    get() =
            KaceViewUtils.a(this, R.id.Sc, RTextView::class.java)

val View.test2: RTextView
    get() =
            KaceViewUtils.a(this, R.id.Tc, RTextView::class.java)

val View.test3: RTextView
    get() =
            KaceViewUtils.a(this, R.id.Uc, RTextView::class.java)

val View.test4: RTextView
    get() =
            KaceViewUtils.a(this, R.id.Vc, RTextView::class.java)

val View.test5: RTextView
    get() =
            KaceViewUtils.a(this, R.id.Wc, RTextView::class.java)

/**
 * Shares id R.id.T2 and type RLinearLayout with dialogContent in the dialog_earnings_explanation
 * files.
 */
val View.dialogContent: RLinearLayout
    get() =
            KaceViewUtils.a(this, R.id.T2, RLinearLayout::class.java)
