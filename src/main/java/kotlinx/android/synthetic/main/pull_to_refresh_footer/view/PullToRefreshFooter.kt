/*
 * Exposes the views of the pull-to-refresh footer layout as read-only properties on any View. Each
 * getter passes the receiver, an id from net.ralterio.kit.R and the expected class to
 * KaceViewUtils.a on every read, with nothing stored between reads.
 */
package kotlinx.android.synthetic.main.pull_to_refresh_footer.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

import net.ralterio.kit.R

val View.indicator_area_footer: LinearLayout
    get() = KaceViewUtils.a(this, R.id.Z, LinearLayout::class.java)

/**
 * The header package declares indicator_img on View with the same id, so a file importing both
 * packages has to choose one explicitly.
 */
val View.indicator_img: FrameLayout
    get() = KaceViewUtils.a(this, R.id.a0, FrameLayout::class.java)

val View.pull_to_refresh_image_list_footer: ImageView
    get() = KaceViewUtils.a(this, R.id.p1, ImageView::class.java)

val View.pull_to_refresh_progress_list_footer: ProgressBar
    get() = KaceViewUtils.a(this, R.id.r1, ProgressBar::class.java)

val View.pull_to_refresh_text_list_footer: TextView
    get() = KaceViewUtils.a(this, R.id.t1, TextView::class.java)

val View.pull_to_refresh_time_list_footer: TextView
    get() = KaceViewUtils.a(this, R.id.v1, TextView::class.java)
