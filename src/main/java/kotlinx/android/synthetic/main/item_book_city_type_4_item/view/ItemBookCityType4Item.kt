/*
 * Exposes seven child views of a book-city item layout as read-only extension properties on any
 * View. Each getter passes the receiver, a fixed R.id value and the expected widget class to
 * KaceViewUtils.a. There is no backing field, so every read repeats that call. Names such as
 * bookCover and rl_book_content are also declared, with the same ids, in the rank list item's view
 * package.
 */
package kotlinx.android.synthetic.main.item_book_city_type_4_item.view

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

val android.view.View.longIntro: android.widget.TextView
    get () = com.cytavel.kace.KaceViewUtils.a(
        this,
        R.id.p8, android.widget.TextView::class.java)

val android.view.View.recyclerView: androidx.recyclerview.widget.RecyclerView
    get () = com.cytavel.kace.KaceViewUtils.a(
        this,
        R.id.ua, androidx.recyclerview.widget.RecyclerView::class.java)

val android.view.View.rl_book_content: android.widget.LinearLayout
    get () = com.cytavel.kace.KaceViewUtils.a(
        this,
        R.id.Za, android.widget.LinearLayout::class.java)

val android.view.View.scoreText: android.widget.TextView
    get () = com.cytavel.kace.KaceViewUtils.a(
        this,
        R.id.Kb, android.widget.TextView::class.java)
