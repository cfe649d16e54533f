/*
 * Supplies extension properties on View for a reading panel with two RecyclerView lists, a
 * RadioGroup with two RadioButton tabs, a CheckBox toggle and several image and layout views. Each
 * getter passes the receiver, a resource id from the com.talrovan.reader R class and the widget
 * class to KaceViewUtils.a, and returns that result with the stated type. The properties are
 * computed getters, so reading one twice repeats the call. Hold the result in a local when it is
 * used many times in a row.
 */
package kotlinx.android.synthetic.mfqbxssc.read_catalog_mark_layout.view

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dy.reader.view.RecyclerViewFastScroller
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

/**
 * The bookmark and catalog lists each pair a RecyclerView with their own RecyclerViewFastScroller,
 * and all four use distinct ids.
 */
public val View.bookmark_fastscroller: RecyclerViewFastScroller get() = KaceViewUtils.a(this, R.id.s0, RecyclerViewFastScroller::class.java)

public val View.bookmark_main: RecyclerView get() = KaceViewUtils.a(this, R.id.t0, RecyclerView::class.java)

public val View.catalog_chapter_count: TextView get() = KaceViewUtils.a(this, R.id.t1, TextView::class.java)

public val View.catalog_content: FrameLayout get() = KaceViewUtils.a(this, R.id.w1, FrameLayout::class.java)

public val View.catalog_fastscroller: RecyclerViewFastScroller get() = KaceViewUtils.a(this, R.id.z1, RecyclerViewFastScroller::class.java)

public val View.catalog_main: RecyclerView get() = KaceViewUtils.a(this, R.id.B1, RecyclerView::class.java)

public val View.catalog_novel_name: TextView get() = KaceViewUtils.a(this, R.id.D1, TextView::class.java)

public val View.iv_fixbook: ImageView get() = KaceViewUtils.a(this, R.id.b7, ImageView::class.java)

public val View.mask_no_text: ImageView get() = KaceViewUtils.a(this, R.id.t8, ImageView::class.java)

/**
 * Only the RadioGroup is typed here; tab_bookmark and tab_catalog below are separate RadioButton
 * properties with their own ids.
 */
public val View.read_rg_catlog_mark: RadioGroup get() = KaceViewUtils.a(this, R.id.ma, RadioGroup::class.java)

public val View.rl_catalog_novel: RelativeLayout get() = KaceViewUtils.a(this, R.id.bb, RelativeLayout::class.java)

public val View.rl_layout_empty_online: LinearLayout get() = KaceViewUtils.a(this, R.id.ib, LinearLayout::class.java)

/**
 * It is typed as plain View, so only base View members are reachable through it.
 */
public val View.rl_left_pop_bg: View get() = KaceViewUtils.a(this, R.id.jb, View::class.java)

public val View.tab_bookmark: RadioButton get() = KaceViewUtils.a(this, R.id.Ac, RadioButton::class.java)

public val View.tab_catalog: RadioButton get() = KaceViewUtils.a(this, R.id.Bc, RadioButton::class.java)

/**
 * It is typed as CheckBox despite the tv_ prefix, so callers reach checked state as well as text.
 */
public val View.tv_catalog_novel_sort: CheckBox get() = KaceViewUtils.a(this, R.id.Wd, CheckBox::class.java)
