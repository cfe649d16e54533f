/*
 * Provides the same three properties for any View receiver, each calling KaceViewUtils.a with its
 * id and class. rl_book_content is requested as LinearLayout here, as in the Activity and Fragment
 * forms, not as View as in the divider files.
 */
package kotlinx.android.synthetic.mfqbxssc.item_book_cover_recommend_book_item.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.bookCover: ImageView
    get() = KaceViewUtils.a(this, R.id.M, ImageView::class.java)

public val View.rl_book_content: LinearLayout
    get() = KaceViewUtils.a(this, R.id.Za, LinearLayout::class.java)

public val View.bookName: TextView
    get() = KaceViewUtils.a(this, R.id.R, TextView::class.java)
