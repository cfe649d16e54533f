/*
 * Gives any View a nullable TextView property for id p0, resolved through KaceViewUtils.a.
 */
package kotlinx.android.synthetic.main.item_history_search_view.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

import net.ralterio.kit.R

public val View.listitem_searchbooks_itemtext: TextView?
  get() = KaceViewUtils.a(this, R.id.p0, TextView::class.java)
