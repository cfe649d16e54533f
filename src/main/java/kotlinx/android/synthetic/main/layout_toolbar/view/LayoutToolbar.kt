/*
 * Exposes the web title bar views as View extensions that call KaceViewUtils.a with an id and an
 * expected class, evaluated anew on each read.
 */
package kotlinx.android.synthetic.main.layout_toolbar.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

import net.ralterio.kit.R

/**
 * These ids resolve through net.ralterio.kit.R, the import above, whatever the ksad_kwad prefix
 * suggests.
 */
val View.ksad_kwad_titlebar_title
  get() = KaceViewUtils.a(this, R.id.f0, TextView::class.java)

val View.ksad_kwad_web_navi_back
  get() = KaceViewUtils.a(this, R.id.g0, ImageView::class.java)

val View.ksad_kwad_web_navi_close
  get() = KaceViewUtils.a(this, R.id.h0, ImageView::class.java)

/**
 * Expects a RelativeLayout at i0, while f0 to h0 expect a TextView and two ImageViews.
 */
val View.ksad_kwad_web_title_bar
  get() = KaceViewUtils.a(this, R.id.i0, RelativeLayout::class.java)
