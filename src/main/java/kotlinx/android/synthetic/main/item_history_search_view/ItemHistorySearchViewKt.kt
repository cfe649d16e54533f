/*
 * Exposes one TextView, id p0, on Activity and Fragment receivers; each getter casts the receiver
 * to AndroidExtensionsBase and passes it to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_history_search_view

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase

import net.ralterio.kit.R

private fun AndroidExtensionsBase.getListitem_searchbooks_itemtext(): TextView? {
  return findViewByIdCached(this, R.id.p0, TextView::class.java)
}

public val Activity.listitem_searchbooks_itemtext: TextView?
  get() {
    // The cast throws ClassCastException for an Activity that does not implement
    // AndroidExtensionsBase; after it, this is smart-cast for the call below.
    this as AndroidExtensionsBase
    return findViewByIdCached(this, R.id.p0, TextView::class.java)
  }

public val Fragment.listitem_searchbooks_itemtext: TextView?
  get() {
    this as AndroidExtensionsBase
    return findViewByIdCached(this, R.id.p0, TextView::class.java)
  }
