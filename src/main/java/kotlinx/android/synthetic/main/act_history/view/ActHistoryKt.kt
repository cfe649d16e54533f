/*
 * Gives any View typed properties for the act_history layout's widgets, so callers can read them
 * without casting. Each getter calls KaceViewUtils.a with its receiver, an id from R.id and the
 * widget class, and returns that result as the declared type. Nothing is stored here, so the call
 * runs again on every read.
 */
package kotlinx.android.synthetic.main.act_history.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

val View.completeEditModeText: TextView
    get() = KaceViewUtils.a(this, R.id.Y1, TextView::class.java)

val View.editModeIcon: ImageView
    get() = KaceViewUtils.a(this, R.id.V4, ImageView::class.java)

val View.img_head_back: ImageView
    get() = KaceViewUtils.a(this, R.id.l6, ImageView::class.java)

val View.ll_empty: LinearLayout
    get() = KaceViewUtils.a(this, R.id.S7, LinearLayout::class.java)

/**
 * The ids here come from com.talrovan.reader.R, not from the net.ralterio.kit.R used by the guide
 * pager.
 */
val View.recl_history: RecyclerView
    get() = KaceViewUtils.a(this, R.id.qa, RecyclerView::class.java)

val View.rl_head: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.gb, RelativeLayout::class.java)

val View.tv_head_title: TextView
    get() = KaceViewUtils.a(this, R.id.fe, TextView::class.java)
