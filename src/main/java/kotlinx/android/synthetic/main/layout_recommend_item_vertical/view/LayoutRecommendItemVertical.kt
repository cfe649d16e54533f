/*
 * Vertical counterpart of the horizontal recommend properties, with the same KaceViewUtils.a call
 * shape and the same ids j0, k0 and m0, plus a fans text id and a FrameLayout cover id.
 */
package kotlinx.android.synthetic.main.layout_recommend_item_vertical.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

import net.ralterio.kit.R

val View.ff_image_cover
  get() = KaceViewUtils.a(this, R.id.K, FrameLayout::class.java)

val View.layout_recommend_item_author
  get() = KaceViewUtils.a(this, R.id.j0, TextView::class.java)

val View.layout_recommend_item_cover
  get() = KaceViewUtils.a(this, R.id.k0, ImageView::class.java)

/**
 * Only this package exposes l0; the horizontal properties stop at j0, k0, m0 and w1.
 */
val View.layout_recommend_item_fans
  get() = KaceViewUtils.a(this, R.id.l0, TextView::class.java)

val View.layout_recommend_item_title
  get() = KaceViewUtils.a(this, R.id.m0, TextView::class.java)
