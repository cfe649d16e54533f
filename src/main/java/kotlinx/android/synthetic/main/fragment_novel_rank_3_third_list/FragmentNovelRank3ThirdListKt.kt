/*
 * Adds recyclerView and stateLayout to Activity and Fragment, each resolving one fixed id through
 * findViewByIdCached on the receiver cast to AndroidExtensionsBase. The ids ua and kc are also
 * used by the view-level accessors in other packages. The imported package therefore decides which
 * receiver type a call needs, not which element id is looked up.
 */
package kotlinx.android.synthetic.main.fragment_novel_rank_3_third_list

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.drake.statelayout.StateLayout
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

public val Activity.recyclerView: RecyclerView
          inline     get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ua, RecyclerView::class.java)

private val AndroidExtensionsBase.recyclerView: RecyclerView
  inline get() = findViewByIdCached(this, R.id.ua, RecyclerView::class.java)

public val Fragment.recyclerView: RecyclerView
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ua, RecyclerView::class.java)

/**
 * The getter is inline, so kc and StateLayout::class.java are compiled into each caller, and
 * changing them here means rebuilding those callers.
 */
public val Activity.stateLayout: StateLayout
          inline     get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.kc, StateLayout::class.java)

private val AndroidExtensionsBase.stateLayout: StateLayout
  inline get() = findViewByIdCached(this, R.id.kc, StateLayout::class.java)

public val Fragment.stateLayout: StateLayout
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.kc, StateLayout::class.java)
