/*
 * Reaches the same title, list and content ids as the Activity and Fragment properties, but from
 * the item's root View through KaceViewUtils.a.
 */
package kotlinx.android.synthetic.main.item_book_city_recycleview_type_4.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RLinearLayout

val View.titleName: TextView get() = KaceViewUtils.a(this,R.id.Bd,TextView::class.java)

val View.recyclerView: RecyclerView get() = KaceViewUtils.a(this,R.id.ua,RecyclerView::class.java)

val View.rl_book_content: RLinearLayout get() = KaceViewUtils.a(this,R.id.Za,RLinearLayout::class.java)
