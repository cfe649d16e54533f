/*
 * Gives any View typed properties for the act_splash_upgradedb layout. Each returns
 * KaceViewUtils.a applied to the receiver, an R.id value and the widget class, and nothing is
 * cached here.
 */
package kotlinx.android.synthetic.main.act_splash_upgradedb.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

/**
 * Declared as FrameLayout, so callers can add child views to it directly.
 */
val View.content_frame: FrameLayout
    get() = KaceViewUtils.a(this, R.id.h2, FrameLayout::class.java)

val View.des: TextView
    get() = KaceViewUtils.a(this, R.id.P2, TextView::class.java)

val View.imageView3: ImageView
    get() = KaceViewUtils.a(this, R.id.b6, ImageView::class.java)

val View.linearLayout2: LinearLayout
    get() = KaceViewUtils.a(this, R.id.F7, LinearLayout::class.java)

/**
 * Typed as ProgressBar, so callers can set progress on it without a cast.
 */
val View.progress_upgrade: ProgressBar
    get() = KaceViewUtils.a(this, R.id.H9, ProgressBar::class.java)

val View.txt_name: TextView
    get() = KaceViewUtils.a(this, R.id.Ne, TextView::class.java)

val View.txt_upgrade: TextView
    get() = KaceViewUtils.a(this, R.id.df, TextView::class.java)
