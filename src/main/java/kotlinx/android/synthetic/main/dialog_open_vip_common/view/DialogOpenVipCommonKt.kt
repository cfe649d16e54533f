/*
 * View-based counterparts of the Activity and Fragment accessors for the VIP-opening dialog, using
 * the same net.ralterio.kit.R ids. Each getter passes its receiver, id and widget class to
 * KaceViewUtils.a, so it needs no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.dialog_open_vip_common.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RTextView
import net.ralterio.kit.R

public val View.btn_comm_dialog_cancel: RTextView
    get() = KaceViewUtils.a(this, R.id.n, RTextView::class.java)

public val View.btn_comm_dialog_ok: RTextView
    get() = KaceViewUtils.a(this, R.id.o, RTextView::class.java)

public val View.descText: TextView
    get() = KaceViewUtils.a(this, R.id.A, TextView::class.java)

public val View.dialogContent: RLinearLayout
    get() = KaceViewUtils.a(this, R.id.B, RLinearLayout::class.java)

public val View.titleText: TextView
    get() = KaceViewUtils.a(this, R.id.i2, TextView::class.java)
