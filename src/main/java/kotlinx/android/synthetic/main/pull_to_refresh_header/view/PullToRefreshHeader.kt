/*
 * Mirrors the footer accessors for the pull-to-refresh header layout: each View property calls
 * KaceViewUtils.a with the receiver, an id from net.ralterio.kit.R and the target class, so the
 * call is made again on every read.
 */
package kotlinx.android.synthetic.main.pull_to_refresh_header.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

import net.ralterio.kit.R

public val View.indicator_area: LinearLayout
    get() = KaceViewUtils.a(this, R.id.Y, LinearLayout::class.java)

/**
 * Uses the same id field, a0, as the footer's indicator_img, while every other header view here
 * uses an id different from its footer counterpart.
 */
public val View.indicator_img: FrameLayout
    get() = KaceViewUtils.a(this, R.id.a0, FrameLayout::class.java)

public val View.pull_to_refresh_image_list: ImageView
    get() = KaceViewUtils.a(this, R.id.o1, ImageView::class.java)

public val View.pull_to_refresh_progress_list: ProgressBar
    get() = KaceViewUtils.a(this, R.id.q1, ProgressBar::class.java)

public val View.pull_to_refresh_text_list: TextView
    get() = KaceViewUtils.a(this, R.id.s1, TextView::class.java)

public val View.pull_to_refresh_time_list: TextView
    get() = KaceViewUtils.a(this, R.id.u1, TextView::class.java)
