/*
 * Declares lookups for five child views of a rank list item layout in three forms: file-private
 * ones on AndroidExtensionsBase, and public ones on Activity and Fragment. Each public getter
 * casts its receiver to AndroidExtensionsBase and calls findViewByIdCached on it, passing the
 * receiver itself, an R.id value and the expected widget class. The private getters make the same
 * call without a cast. Nothing is stored by these properties, so each read goes through
 * findViewByIdCached again.
 */
package kotlinx.android.synthetic.main.item_book_rank_inner_list_item

import com.talrovan.reader.R

/**
 * Being private and top-level, this group is visible only inside this file, and it uses the same
 * ids as the Activity and Fragment versions below.
 */
private val com.cytavel.kace.AndroidExtensionsBase.bookCover: android.widget.ImageView
    get () = findViewByIdCached(
        this,
        R.id.M, android.widget.ImageView::class.java)

private val com.cytavel.kace.AndroidExtensionsBase.bookName: android.widget.TextView
    get () = findViewByIdCached(
        this,
        R.id.R, android.widget.TextView::class.java)

private val com.cytavel.kace.AndroidExtensionsBase.descText: android.widget.TextView
    get () = findViewByIdCached(
        this,
        R.id.S2, android.widget.TextView::class.java)

private val com.cytavel.kace.AndroidExtensionsBase.indexText: android.widget.TextView
    get () = findViewByIdCached(
        this,
        R.id.y6, android.widget.TextView::class.java)

private val com.cytavel.kace.AndroidExtensionsBase.rl_book_content: android.widget.LinearLayout
    get () = findViewByIdCached(
        this,
        R.id.Za, android.widget.LinearLayout::class.java)

/**
 * The cast is unchecked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase compiles but throws ClassCastException when this property is read.
 */
val android.app.Activity.bookCover: android.widget.ImageView
    get () = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.M, android.widget.ImageView::class.java)

val android.app.Activity.bookName: android.widget.TextView
    get () = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.R, android.widget.TextView::class.java)

val android.app.Activity.descText: android.widget.TextView
    get () = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.S2, android.widget.TextView::class.java)

val android.app.Activity.indexText: android.widget.TextView
    get () = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.y6, android.widget.TextView::class.java)

val android.app.Activity.rl_book_content: android.widget.LinearLayout
    get () = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.Za, android.widget.LinearLayout::class.java)

/**
 * The same rule holds as for Activity: the Fragment must implement AndroidExtensionsBase. The
 * Fragment itself, not a view, is passed as the first argument.
 */
val androidx.fragment.app.Fragment.bookCover: android.widget.ImageView
    get () = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.M, android.widget.ImageView::class.java)

val androidx.fragment.app.Fragment.bookName: android.widget.TextView
    get () = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.R, android.widget.TextView::class.java)

val androidx.fragment.app.Fragment.descText: android.widget.TextView
    get () = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.S2, android.widget.TextView::class.java)

val androidx.fragment.app.Fragment.indexText: android.widget.TextView
    get () = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.y6, android.widget.TextView::class.java)

val androidx.fragment.app.Fragment.rl_book_content: android.widget.LinearLayout
    get () = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.Za, android.widget.LinearLayout::class.java)
