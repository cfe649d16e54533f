/*
 * Resolves the pull-to-refresh header views of a web view layout: the container, arrow image,
 * loading progress bar and prompt text. Each is fetched from the receiver View through
 * KaceViewUtils.a on every access.
 */
package kotlinx.android.synthetic.mfqbxssc.view_web_view_refresh.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

/**
 * These accessors also resolve ids through com.talrovan.reader.R; each passes the view class it
 * returns.
 */
val View.head_container: RelativeLayout
  get() = KaceViewUtils.a(this, R.id.C5, RelativeLayout::class.java)

val View.img_refresh_arrow: ImageView
  get() = KaceViewUtils.a(this, R.id.q6, ImageView::class.java)

val View.pgbar_refresh_loading: ProgressBar
  get() = KaceViewUtils.a(this, R.id.s9, ProgressBar::class.java)

val View.txt_refresh_prompt: TextView
  get() = KaceViewUtils.a(this, R.id.Ue, TextView::class.java)
