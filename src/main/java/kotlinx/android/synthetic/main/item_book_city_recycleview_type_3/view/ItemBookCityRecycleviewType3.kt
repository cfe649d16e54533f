/*
 * Offers the title, more-action frame, content container and nested list of a third list-item
 * layout as View extension properties; each read passes the receiver, an id and a class to
 * KaceViewUtils.a.
 */
package kotlinx.android.synthetic.main.item_book_city_recycleview_type_3.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RLinearLayout

val View.titleName: TextView get() = KaceViewUtils.a(this,R.id.Bd,TextView::class.java)

val View.moreAction: FrameLayout get() = KaceViewUtils.a(this,R.id.G8,FrameLayout::class.java)

val View.rl_book_content: RLinearLayout get() = KaceViewUtils.a(this,R.id.Za,RLinearLayout::class.java)

val View.recyclerView: RecyclerView get() = KaceViewUtils.a(this,R.id.ua,RecyclerView::class.java)
