/*
 * Exposes five views of a layout as extension properties on any View, with ids from
 * com.talrovan.reader.R. Each getter passes the receiver, a fixed id and the expected class to
 * KaceViewUtils.findViewById on every read, and stores nothing here. Because the receiver is a
 * plain View, no cast is needed.
 */
package kotlinx.android.synthetic.main.dialog_withdraw_hint.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RTextView

public val View.btn_comm_dialog_ok: RTextView
    get() = KaceViewUtils.findViewById(this, R.id.W0, RTextView::class.java)

public val View.closeView: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.S1, ImageView::class.java)

public val View.descText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.S2, TextView::class.java)

public val View.dialogContent: RLinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.T2, RLinearLayout::class.java)

public val View.titleText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.Cd, TextView::class.java)
