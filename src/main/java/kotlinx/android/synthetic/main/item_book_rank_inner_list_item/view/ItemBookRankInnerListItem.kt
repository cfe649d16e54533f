/*
 * Gives any View the same five lookups, with the same ids, that the rank item's Activity and
 * Fragment properties use, by calling KaceViewUtils.a with the receiver, the id and the widget
 * class. Star-importing this package together with another one that declares bookCover on View
 * makes such reads ambiguous.
 */
package kotlinx.android.synthetic.main.item_book_rank_inner_list_item.view

import com.talrovan.reader.R

val android.view.View.bookCover: android.widget.ImageView
    get () = com.cytavel.kace.KaceViewUtils.a(
        this,
        R.id.M, android.widget.ImageView::class.java)

val android.view.View.bookName: android.widget.TextView
    get () = com.cytavel.kace.KaceViewUtils.a(
        this,
        R.id.R, android.widget.TextView::class.java)

val android.view.View.descText: android.widget.TextView
    get () = com.cytavel.kace.KaceViewUtils.a(
        this,
        R.id.S2, android.widget.TextView::class.java)

val android.view.View.indexText: android.widget.TextView
    get () = com.cytavel.kace.KaceViewUtils.a(
        this,
        R.id.y6, android.widget.TextView::class.java)

val android.view.View.rl_book_content: android.widget.LinearLayout
    get () = com.cytavel.kace.KaceViewUtils.a(
        this,
        R.id.Za, android.widget.LinearLayout::class.java)
