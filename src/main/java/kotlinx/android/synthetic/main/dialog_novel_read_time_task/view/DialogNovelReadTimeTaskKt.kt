/*
 * Typed View extension properties for the novel read-time task dialog layout. Each one is a
 * computed property with no backing field, so every read calls KaceViewUtils.a again with the
 * receiver, its id and the expected widget class, and nothing is stored between reads.
 */
package kotlinx.android.synthetic.main.dialog_novel_read_time_task.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RFrameLayout
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RRelativeLayout
import com.ruffian.library.widget.RTextView

/**
 * The cash pair (q1, r1) and the coin pair (T1, U1) use separate ids, so each container and its
 * text are looked up independently of each other.
 */
public val View.cashLayout: LinearLayout
    get() = KaceViewUtils.a(this, R.id.q1, LinearLayout::class.java)

public val View.cashText: TextView
    get() = KaceViewUtils.a(this, R.id.r1, TextView::class.java)

/**
 * closeView and dialogContent repeat the names and ids (S1, T2) of the preferences dialog package,
 * so importing both packages makes these names ambiguous.
 */
public val View.closeView: ImageView
    get() = KaceViewUtils.a(this, R.id.S1, ImageView::class.java)

public val View.coinLayout: LinearLayout
    get() = KaceViewUtils.a(this, R.id.T1, LinearLayout::class.java)

public val View.coinText: TextView
    get() = KaceViewUtils.a(this, R.id.U1, TextView::class.java)

public val View.dialogContent: RLinearLayout
    get() = KaceViewUtils.a(this, R.id.T2, RLinearLayout::class.java)

public val View.infoCard: ConstraintLayout
    get() = KaceViewUtils.a(this, R.id.A6, ConstraintLayout::class.java)

public val View.loginBtn: RTextView
    get() = KaceViewUtils.a(this, R.id.k8, RTextView::class.java)

public val View.readTaskContainer: RFrameLayout
    get() = KaceViewUtils.a(this, R.id.ia, RFrameLayout::class.java)

public val View.titleText: TextView
    get() = KaceViewUtils.a(this, R.id.Cd, TextView::class.java)

public val View.toTaskCenterRRL: RRelativeLayout
    get() = KaceViewUtils.a(this, R.id.Ed, RRelativeLayout::class.java)
