/*
 * Gives any View six typed properties that each pass the receiver, an id and a class to
 * KaceViewUtils.a.
 */
package kotlinx.android.synthetic.main.dialog_home_continuous_login_reward.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RTextView

/**
 * R.id.W0 is typed RTextView here but RView in the dialog_earnings_explanation files, so the same
 * property name returns a different type depending on which package is imported.
 */
val View.btn_comm_dialog_ok: RTextView
    get() =
            KaceViewUtils.a(this, R.id.W0, RTextView::class.java)

val View.contentLayout: LinearLayout
    get() =
            KaceViewUtils.a(this, R.id.c2, LinearLayout::class.java)

val View.closeView: ImageView
    get() =
            KaceViewUtils.a(this, R.id.S1, ImageView::class.java)

/**
 * titleText is typed ImageView, not TextView.
 */
val View.titleText: ImageView
    get() =
            KaceViewUtils.a(this, R.id.Cd, ImageView::class.java)

val View.recyclerView: RecyclerView
    get() =
            KaceViewUtils.a(this, R.id.ua, RecyclerView::class.java)

val View.descText: TextView
    get() =
            KaceViewUtils.a(this, R.id.S2, TextView::class.java)
