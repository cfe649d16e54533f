/*
 * Gives another list-item layout's views as View extension properties: a section title, a nested
 * list, a refresh icon and frame, one book's title, author, description and cover, and the content
 * container.
 */
package kotlinx.android.synthetic.main.item_book_city_recycleview_type_2.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RLinearLayout

/**
 * Each getter passes this view, a layout id and the widget class to KaceViewUtils.a on every read
 * and returns the result as that class.
 */
val View.titleName: TextView get() = KaceViewUtils.a(this,R.id.Bd,TextView::class.java)

val View.recyclerView: RecyclerView get() = KaceViewUtils.a(this,R.id.ua,RecyclerView::class.java)

val View.refreshIcon: ImageView get() = KaceViewUtils.a(this,R.id.Ba,ImageView::class.java)

val View.refreshLayout: FrameLayout get() = KaceViewUtils.a(this,R.id.Ca,FrameLayout::class.java)

val View.bookTitle: TextView get() = KaceViewUtils.a(this,R.id.T,TextView::class.java)

val View.bookAuthor: TextView get() = KaceViewUtils.a(this,R.id.J,TextView::class.java)

val View.bookDesc: TextView get() = KaceViewUtils.a(this,R.id.Q,TextView::class.java)

val View.bookCover: ImageView get() = KaceViewUtils.a(this,R.id.M,ImageView::class.java)

val View.rl_book_content: RLinearLayout get() = KaceViewUtils.a(this,R.id.Za,RLinearLayout::class.java)
