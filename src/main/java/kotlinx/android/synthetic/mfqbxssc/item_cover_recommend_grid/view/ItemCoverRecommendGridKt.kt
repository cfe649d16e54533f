/*
 * Declares View extensions for a cover recommend grid cell: its name and read-count texts, its
 * recommend image, its title row and three shelf containers. Each getter passes the receiver, an
 * id from com.talrovan.reader.R and the declared class to KaceViewUtils.a.
 */
package kotlinx.android.synthetic.mfqbxssc.item_cover_recommend_grid.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

/**
 * Ids here resolve against com.talrovan.reader.R.
 */
val View.tv_book_name: TextView
    get() = KaceViewUtils.a(this, R.id.Rd, TextView::class.java)

val View.tv_readnum: TextView
    get() = KaceViewUtils.a(this, R.id.ne, TextView::class.java)

val View.iv_recommend_image: ImageView
    get() = KaceViewUtils.a(this, R.id.i7, ImageView::class.java)

/**
 * The three RelativeLayout accessors use ids k0, l0 and x0. Swapping those ids would still compile
 * but would return a different container.
 */
val View.book_shelf_image_view: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.k0, RelativeLayout::class.java)

val View.book_shelf_item: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.l0, RelativeLayout::class.java)

val View.bookshelf_information: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.x0, RelativeLayout::class.java)

val View.ll_book_shelf_title: LinearLayout
    get() = KaceViewUtils.a(this, R.id.K7, LinearLayout::class.java)
