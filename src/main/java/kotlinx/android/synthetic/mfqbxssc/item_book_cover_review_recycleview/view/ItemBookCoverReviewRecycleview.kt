/*
 * Offers the review list bindings on a View receiver, with the same three ids and classes; each
 * read calls KaceViewUtils.a again with the receiver, id and declared class.
 */
package kotlinx.android.synthetic.mfqbxssc.item_book_cover_review_recycleview.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.recyclerView: RecyclerView
    get() = KaceViewUtils.a(this, R.id.ua, RecyclerView::class.java)

public val View.rl_book_content: LinearLayout
    get() = KaceViewUtils.a(this, R.id.Za, LinearLayout::class.java)

public val View.titleName: TextView
    get() = KaceViewUtils.a(this, R.id.Bd, TextView::class.java)
