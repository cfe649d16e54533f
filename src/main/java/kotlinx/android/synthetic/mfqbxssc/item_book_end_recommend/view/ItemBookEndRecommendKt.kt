/*
 * Reads the same two book-end recommend views, with ids D0 and M4, from any View by handing the
 * receiver, the id and the class to KaceViewUtils.a.
 */
package kotlinx.android.synthetic.mfqbxssc.item_book_end_recommend.view

import android.view.View
import android.widget.TextView
import com.dy.reader.R
import com.dy.reader.view.RecommendBookImageView
import com.cytavel.kace.KaceViewUtils

val View.img_book_cover: RecommendBookImageView
    get() = KaceViewUtils.a(this, R.id.D0, RecommendBookImageView::class.java)

val View.txt_book_name: TextView
    get() = KaceViewUtils.a(this, R.id.M4, TextView::class.java)
