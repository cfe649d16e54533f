/*
 * Exposes the catalog and bookmark screen's widgets as read-only View extension properties. Each
 * getter passes the receiver, an id from this package's R.id and the widget class to
 * KaceViewUtils.a, and no state is kept between reads. In every getter the declared property type
 * matches the class argument, so a caller gets the widget already typed, for example as a
 * RecyclerView or a RecyclerViewFastScroller.
 */
package kotlinx.android.synthetic.mfqbxssc.frag_catalog_mark.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dy.reader.R
import com.dy.reader.view.RecyclerViewFastScroller
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RLinearLayout

val View.cacheBookCard: RLinearLayout
  get() = KaceViewUtils.a(this, R.id.w, RLinearLayout::class.java)

val View.catalogOrderIcon: ImageView
  get() = KaceViewUtils.a(this, R.id.y, ImageView::class.java)

val View.catalogOrderLayout: LinearLayout
  get() = KaceViewUtils.a(this, R.id.z, LinearLayout::class.java)

/**
 * ckb_catalog_order is typed and requested as TextView, so only TextView members are reachable
 * through it without a further cast.
 */
val View.ckb_catalog_order: TextView
  get() = KaceViewUtils.a(this, R.id.I, TextView::class.java)

val View.img_fix_book: ImageView
  get() = KaceViewUtils.a(this, R.id.F0, ImageView::class.java)

val View.rbtn_bookmark: RadioButton
  get() = KaceViewUtils.a(this, R.id.U2, RadioButton::class.java)

val View.rbtn_catalog: RadioButton
  get() = KaceViewUtils.a(this, R.id.V2, RadioButton::class.java)

val View.recl_catalog_content: RecyclerView
  get() = KaceViewUtils.a(this, R.id.H3, RecyclerView::class.java)

val View.recl_mark_content: RecyclerView
  get() = KaceViewUtils.a(this, R.id.K3, RecyclerView::class.java)

val View.rfs_catalog_scroller: RecyclerViewFastScroller
  get() = KaceViewUtils.a(this, R.id.N3, RecyclerViewFastScroller::class.java)

val View.rfs_mark_scroller: RecyclerViewFastScroller
  get() = KaceViewUtils.a(this, R.id.O3, RecyclerViewFastScroller::class.java)

val View.rg_catalog_mark: RadioGroup
  get() = KaceViewUtils.a(this, R.id.P3, RadioGroup::class.java)

val View.rl_book_content: RelativeLayout
  get() = KaceViewUtils.a(this, R.id.V3, RelativeLayout::class.java)

val View.rl_book_content_menu: RelativeLayout
  get() = KaceViewUtils.a(this, R.id.W3, RelativeLayout::class.java)

/**
 * rl_mark_empty is a LinearLayout despite its prefix; changing its type means changing the
 * declared type and the class argument together.
 */
val View.rl_mark_empty: LinearLayout
  get() = KaceViewUtils.a(this, R.id.b4, LinearLayout::class.java)

val View.txt_book_name: TextView
  get() = KaceViewUtils.a(this, R.id.M4, TextView::class.java)

val View.txt_chapter_count: TextView
  get() = KaceViewUtils.a(this, R.id.U4, TextView::class.java)

/**
 * Requests the plain View class, so callers get only View members through this property.
 */
val View.view_content_mask: View
  get() = KaceViewUtils.a(this, R.id.T5, View::class.java)
