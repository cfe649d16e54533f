/*
 * Offers the same three ids and types as the Activity and Fragment properties of
 * dialog_earnings_explanation, but on any View, handing the receiver, id and class to
 * KaceViewUtils.a.
 */
package kotlinx.android.synthetic.main.dialog_earnings_explanation.view

import android.view.View
import android.widget.ImageView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RView

val View.btn_comm_dialog_ok: RView
    get() =
            KaceViewUtils.a(this, R.id.W0, RView::class.java)

val View.dialogContent: RLinearLayout
    get() =
            KaceViewUtils.a(this, R.id.T2, RLinearLayout::class.java)

val View.closeView: ImageView
    get() =
            KaceViewUtils.a(this, R.id.S1, ImageView::class.java)
