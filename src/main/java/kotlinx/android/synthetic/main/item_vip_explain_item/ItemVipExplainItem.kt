/*
 * Exposes five typed widgets as extension properties on Activity and Fragment. Each public getter
 * casts its receiver to AndroidExtensionsBase and reads a private inline property. That property
 * passes the receiver, an id from com.talrovan.reader.R.id and the expected widget class to
 * findViewByIdCached, and returns the result unchanged. The View getters in the view subpackage
 * use the same names and ids, so the import decides which set a caller gets.
 */
package kotlinx.android.synthetic.main.item_vip_explain_item

import com.cytavel.kace.AndroidExtensionsBase

// Activities and fragments using these properties are expected to implement AndroidExtensionsBase.
private inline val AndroidExtensionsBase.bookCover: android.widget.ImageView
    get() {
        // Keep this id and class pair in step with the bookCover getter in the view subpackage,
        // which passes the same pair; changing only one makes the two lookups disagree.
        return findViewByIdCached(this, com.talrovan.reader.R.id.M, android.widget.ImageView::class.java)
    }

private inline val AndroidExtensionsBase.bookName: android.widget.TextView
    get() {
        return findViewByIdCached(this, com.talrovan.reader.R.id.R, android.widget.TextView::class.java)
    }

private inline val AndroidExtensionsBase.descText: android.widget.TextView
    get() {
        return findViewByIdCached(this, com.talrovan.reader.R.id.S2, android.widget.TextView::class.java)
    }

private inline val AndroidExtensionsBase.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() {
        return findViewByIdCached(this, com.talrovan.reader.R.id.ua, androidx.recyclerview.widget.RecyclerView::class.java)
    }

private inline val AndroidExtensionsBase.rl_book_content: android.widget.LinearLayout
    get() {
        return findViewByIdCached(this, com.talrovan.reader.R.id.Za, android.widget.LinearLayout::class.java)
    }

/**
 * The cast is not checked at compile time, so calling this on an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException at run time.
 */
public val android.app.Activity.bookCover: android.widget.ImageView
    get() {
        return (this as AndroidExtensionsBase).bookCover
    }

public val android.app.Activity.bookName: android.widget.TextView
    get() {
        return (this as AndroidExtensionsBase).bookName
    }

public val android.app.Activity.descText: android.widget.TextView
    get() {
        return (this as AndroidExtensionsBase).descText
    }

public val android.app.Activity.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() {
        return (this as AndroidExtensionsBase).recyclerView
    }

public val android.app.Activity.rl_book_content: android.widget.LinearLayout
    get() {
        return (this as AndroidExtensionsBase).rl_book_content
    }

/**
 * The Fragment getters repeat the Activity ones, and the cast applies to the Fragment object
 * itself, not to the activity that hosts it.
 */
public val androidx.fragment.app.Fragment.bookCover: android.widget.ImageView
    get() {
        return (this as AndroidExtensionsBase).bookCover
    }

public val androidx.fragment.app.Fragment.bookName: android.widget.TextView
    get() {
        return (this as AndroidExtensionsBase).bookName
    }

public val androidx.fragment.app.Fragment.descText: android.widget.TextView
    get() {
        return (this as AndroidExtensionsBase).descText
    }

public val androidx.fragment.app.Fragment.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() {
        return (this as AndroidExtensionsBase).recyclerView
    }

public val androidx.fragment.app.Fragment.rl_book_content: android.widget.LinearLayout
    get() {
        return (this as AndroidExtensionsBase).rl_book_content
    }
