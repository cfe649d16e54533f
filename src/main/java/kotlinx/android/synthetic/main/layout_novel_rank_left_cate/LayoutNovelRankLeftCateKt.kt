/*
 * Exposes the left category item's text, indicator and root layout on Activity and Fragment, using
 * the app R ids. Every getter casts its receiver to AndroidExtensionsBase, so hosts must implement
 * it, and then passes the id and expected class to findViewByIdCached. The indicator and
 * rootLayout types come from the RView and RFrameLayout widget library.
 */
package kotlinx.android.synthetic.main.layout_novel_rank_left_cate

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase
import com.ruffian.library.widget.RFrameLayout
import com.ruffian.library.widget.RView

public val Activity.cateText: TextView
  get() {
    return (this as AndroidExtensionsBase).cast__cateText()
  }

public val Activity.indicator: RView
  get() {
    return (this as AndroidExtensionsBase).cast__indicator()
  }

public val Activity.rootLayout: RFrameLayout
  get() {
    return (this as AndroidExtensionsBase).cast__rootLayout()
  }

/**
 * These use the same ids as the Activity getters above, but a Fragment is cast itself rather than
 * through its view.
 */
public val Fragment.cateText: TextView
  get() {
    return (this as AndroidExtensionsBase).cast__cateText()
  }

public val Fragment.indicator: RView
  get() {
    return (this as AndroidExtensionsBase).cast__indicator()
  }

public val Fragment.rootLayout: RFrameLayout
  get() {
    return (this as AndroidExtensionsBase).cast__rootLayout()
  }

private fun AndroidExtensionsBase.cast__cateText(): TextView = findViewByIdCached(this, R.id.cateText,android.widget.TextView::class.java)

private fun AndroidExtensionsBase.cast__indicator(): RView
    = findViewByIdCached(this, R.id.indicator, com.ruffian.library.widget.RView::class.java)

private fun AndroidExtensionsBase.cast__rootLayout(): RFrameLayout
    = findViewByIdCached(this, R.id.rootLayout, com.ruffian.library.widget.RFrameLayout::class.java)
