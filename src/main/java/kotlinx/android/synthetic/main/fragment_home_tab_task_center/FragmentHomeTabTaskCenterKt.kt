/*
 * Provides nullable lookups of four views, an ImageView, a RecyclerView, a SmartRefreshLayout and
 * a StateLayout, for Activity and Fragment receivers. Control passes from a public extension to a
 * private inline helper and then to findViewByIdCached, with the receiver, a fixed R.id value and
 * the class the caller gets back. The helpers share no state, and no call order is required.
 */
package kotlinx.android.synthetic.main.fragment_home_tab_task_center

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.drake.statelayout.StateLayout
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * These helpers are private and inline. Their bodies are copied into the public wrappers below, so
 * code outside this file reaches them only through those wrappers.
 */
private inline fun AndroidExtensionsBase.getNew_task_back(): ImageView? { 
  return findViewByIdCached(this,R.id.N8,ImageView::class.java)
}

private inline fun AndroidExtensionsBase.getRecyclerView(): RecyclerView? { 
  return findViewByIdCached(this,R.id.ua,RecyclerView::class.java)
}

private inline fun AndroidExtensionsBase.getRefreshLayout(): SmartRefreshLayout? { 
  return findViewByIdCached(this,R.id.Ca,SmartRefreshLayout::class.java)
}

private inline fun AndroidExtensionsBase.getStateLayout(): StateLayout? { 
  return findViewByIdCached(this,R.id.kc,StateLayout::class.java)
}

public fun Activity.getNew_task_back(): ImageView? = (this as
    AndroidExtensionsBase).getNew_task_back()

public fun Activity.getRecyclerView(): RecyclerView? = (this as
    AndroidExtensionsBase).getRecyclerView()

public fun Activity.getRefreshLayout(): SmartRefreshLayout? = (this as
    AndroidExtensionsBase).getRefreshLayout()

public fun Activity.getStateLayout(): StateLayout? = (this as
    AndroidExtensionsBase).getStateLayout()

/**
 * The Fragment overloads use the same ids as the Activity ones. Like them, they throw
 * ClassCastException when the Fragment is not an AndroidExtensionsBase, so a null result only ever
 * comes from the lookup itself.
 */
public fun Fragment.getNew_task_back(): ImageView? = (this as
    AndroidExtensionsBase).getNew_task_back()

public fun Fragment.getRecyclerView(): RecyclerView? = (this as
    AndroidExtensionsBase).getRecyclerView()

public fun Fragment.getRefreshLayout(): SmartRefreshLayout? = (this as
    AndroidExtensionsBase).getRefreshLayout()

public fun Fragment.getStateLayout(): StateLayout? = (this as
    AndroidExtensionsBase).getStateLayout()
