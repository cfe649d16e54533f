package kotlinx.android.synthetic.main.loading_page.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

import net.ralterio.kit.R

/**
 * Like the toolbar properties, these read ids from net.ralterio.kit.R rather than
 * com.talrovan.reader.R.
 */
val View.img_loading
  get() = KaceViewUtils.a(this, R.id.W, ImageView::class.java)

val View.loading_progressbar
  get() = KaceViewUtils.a(this, R.id.D0, ProgressBar::class.java)

val View.tv_loading_progress
  get() = KaceViewUtils.a(this, R.id.o2, TextView::class.java)
