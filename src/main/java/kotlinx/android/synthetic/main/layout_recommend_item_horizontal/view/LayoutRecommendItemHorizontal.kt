/*
 * Each View extension here passes its receiver, an id from net.ralterio.kit.R and a widget class
 * to KaceViewUtils.a; with no backing field, every read repeats that call.
 */
package kotlinx.android.synthetic.main.layout_recommend_item_horizontal.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

import net.ralterio.kit.R

/**
 * Shares its name and id j0 with the vertical package's property, so importing both by name makes
 * the name ambiguous.
 */
val View.layout_recommend_item_author
  get() = KaceViewUtils.a(this, R.id.j0, TextView::class.java)

val View.layout_recommend_item_cover
  get() = KaceViewUtils.a(this, R.id.k0, ImageView::class.java)

val View.layout_recommend_item_title
  get() = KaceViewUtils.a(this, R.id.m0, TextView::class.java)

val View.recommend_image
  get() = KaceViewUtils.a(this, R.id.w1, FrameLayout::class.java)
