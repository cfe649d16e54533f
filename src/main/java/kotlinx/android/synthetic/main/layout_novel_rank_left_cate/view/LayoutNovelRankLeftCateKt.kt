/*
 * View counterparts of the left category properties, with the same names as the Activity and
 * Fragment ones, so the imported package decides which applies.
 */
package kotlinx.android.synthetic.main.layout_novel_rank_left_cate.view

import android.view.View
import android.widget.TextView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RFrameLayout
import com.ruffian.library.widget.RView

public val View.cateText: TextView
  get() {
    return cast__cateText()
  }

public val View.indicator: RView
  get() {
    return cast__indicator()
  }

public val View.rootLayout: RFrameLayout
  get() {
    return cast__rootLayout()
  }

/**
 * Each helper hands the receiver view, an app R id and the expected class to KaceViewUtils.a, and
 * no cast of the receiver is done.
 */
private fun View.cast__cateText(): TextView = KaceViewUtils.a(this, R.id.cateText,
    android.widget.TextView::class.java)

private fun View.cast__indicator(): RView = KaceViewUtils.a(this, R.id.indicator,
    com.ruffian.library.widget.RView::class.java)

private fun View.cast__rootLayout(): RFrameLayout = KaceViewUtils.a(this, R.id.rootLayout,
    com.ruffian.library.widget.RFrameLayout::class.java)
