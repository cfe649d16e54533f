/*
 * View versions of recyclerView, titleName and rl_book_content for the R.id values ua, Bd and Za.
 * Each read calls KaceViewUtils.a with the receiver view, the value and the expected class, and
 * returns the result typed as that class.
 */
package kotlinx.android.synthetic.main.item_withdraw_type_recycleview.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

@Suppress("UNCHECKED_CAST")
val View.recyclerView: RecyclerView
    get() = KaceViewUtils.a(this, R.id.ua, RecyclerView::class.java)

@Suppress("UNCHECKED_CAST")
val View.titleName: TextView
    get() = KaceViewUtils.a(this, R.id.Bd, TextView::class.java)

@Suppress("UNCHECKED_CAST")
val View.rl_book_content: LinearLayout
    get() = KaceViewUtils.a(this, R.id.Za, LinearLayout::class.java)
