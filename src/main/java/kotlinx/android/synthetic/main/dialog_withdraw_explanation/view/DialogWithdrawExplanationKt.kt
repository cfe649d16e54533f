/*
 * Reads the same three dialog_withdraw_explanation widgets as the Activity and Fragment accessors,
 * with the same ids, but from any View through KaceViewUtils.a.
 */
package kotlinx.android.synthetic.main.dialog_withdraw_explanation.view

import android.view.View
import android.widget.ImageView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RTextView

public inline val View.dialogContent: RLinearLayout
  get() = KaceViewUtils.a(this, R.id.T2, RLinearLayout::class.java)

public inline val View.closeView: ImageView
  get() = KaceViewUtils.a(this, R.id.S1, ImageView::class.java)

public inline val View.btn_comm_dialog_ok: RTextView
  get() = KaceViewUtils.a(this, R.id.W0, RTextView::class.java)
