/*
 * Gives Activity and Fragment code nullable, typed lookups of a RecyclerView and a StateLayout by
 * resource id. Each public accessor casts its receiver to AndroidExtensionsBase, which throws
 * ClassCastException if the receiver is not one, and then calls a private inline helper that
 * passes the receiver, the id and the expected class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.fragment_book_city_rank_board

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.drake.statelayout.StateLayout
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

private inline fun AndroidExtensionsBase.getRecyclerView(): RecyclerView? { 
  return findViewByIdCached(this,R.id.ua,RecyclerView::class.java)
}

private inline fun AndroidExtensionsBase.getStateLayout(): StateLayout? { 
  return findViewByIdCached(this,R.id.kc,StateLayout::class.java)
}

public fun Activity.getRecyclerView(): RecyclerView? = (this as
    AndroidExtensionsBase).getRecyclerView()

public fun Activity.getStateLayout(): StateLayout? = (this as AndroidExtensionsBase).getStateLayout()

public fun Fragment.getRecyclerView(): RecyclerView? = (this as
    AndroidExtensionsBase).getRecyclerView()

public fun Fragment.getStateLayout(): StateLayout? = (this as AndroidExtensionsBase).getStateLayout()
