/*
 * View extensions return two RelativeLayouts, a ViewPager and three TextViews (current_num,
 * total_num, tv_num). Each getter goes through KaceViewUtils.a with an id from
 * com.talrovan.reader.R and the expected class.
 */
package kotlinx.android.synthetic.mfqbxssc.popwindow_book_detail.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

/**
 * The pop_catalog_mark_delete package types R.id.a2 as a LinearLayout, so the package a caller
 * imports decides which declared type it gets.
 */
public val View.container: RelativeLayout
      inline get() = KaceViewUtils.a<RelativeLayout>(this, R.id.a2, RelativeLayout::class.java)
public val View.current_num: TextView
      inline get() = KaceViewUtils.a<TextView>(this, R.id.J2, TextView::class.java)
public val View.relative_parent: RelativeLayout
      inline get() = KaceViewUtils.a<RelativeLayout>(this, R.id.Fa, RelativeLayout::class.java)
public val View.total_num: TextView
      inline get() = KaceViewUtils.a<TextView>(this, R.id.Md, TextView::class.java)
public val View.tv_num: TextView
      inline get() = KaceViewUtils.a<TextView>(this, R.id.le, TextView::class.java)
public val View.viewPager: ViewPager
      inline get() = KaceViewUtils.a<ViewPager>(this, R.id.uf, ViewPager::class.java)
