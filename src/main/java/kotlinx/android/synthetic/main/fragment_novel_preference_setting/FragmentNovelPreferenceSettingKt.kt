/*
 * Exposes one nullable RecyclerView lookup by R.id.ua to Activity and Fragment receivers. The
 * receiver is cast to AndroidExtensionsBase, which throws if the cast fails, and the lookup then
 * goes through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.fragment_novel_preference_setting

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

private inline fun AndroidExtensionsBase.getRecyclerView(): RecyclerView? { 
  return findViewByIdCached(this,R.id.ua,RecyclerView::class.java)
}

public fun Activity.getRecyclerView(): RecyclerView? = (this as
    AndroidExtensionsBase).getRecyclerView()

public fun Fragment.getRecyclerView(): RecyclerView? = (this as
    AndroidExtensionsBase).getRecyclerView()
