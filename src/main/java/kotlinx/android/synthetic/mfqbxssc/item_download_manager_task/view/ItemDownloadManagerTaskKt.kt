/*
 * Declares View extensions for a download manager task row: action and delete icons, a progress
 * bar, texts for progress, state and book name, several containers and a divider. Each getter
 * passes its receiver, an id from com.renrezo.downloadmanager.R and the declared class to
 * KaceViewUtils.a.
 */
package kotlinx.android.synthetic.mfqbxssc.item_download_manager_task.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.renrezo.downloadmanager.R
import com.cytavel.kace.KaceViewUtils

/**
 * Ids come from com.renrezo.downloadmanager.R, so a single-letter id such as h is distinct from a
 * like-named id in another module's R.
 */
val View.img_task_action: ImageView
    get() = KaceViewUtils.a(this, R.id.h, ImageView::class.java)

val View.fl_content: FrameLayout
    get() = KaceViewUtils.a(this, R.id.c, FrameLayout::class.java)

val View.txt_task_progress: TextView
    get() = KaceViewUtils.a(this, R.id.D, TextView::class.java)

val View.rl_delete: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.o, RelativeLayout::class.java)

val View.pgbar_task_progress: ProgressBar
    get() = KaceViewUtils.a(this, R.id.k, ProgressBar::class.java)

val View.txt_task_state: TextView
    get() = KaceViewUtils.a(this, R.id.E, TextView::class.java)

val View.rl_item: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.q, RelativeLayout::class.java)

/**
 * This txt_book_name lives in its own package, apart from the com.dy.reader one of the same name.
 * The import a caller picks decides which id is read: s here, M4 there.
 */
val View.txt_book_name: TextView
    get() = KaceViewUtils.a(this, R.id.s, TextView::class.java)

val View.img_delete: ImageView
    get() = KaceViewUtils.a(this, R.id.d, ImageView::class.java)

val View.rl_content: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.n, RelativeLayout::class.java)

/**
 * Typed as plain View, the least specific class handed to the lookup.
 */
val View.v_divider: View
    get() = KaceViewUtils.a(this, R.id.F, View::class.java)
