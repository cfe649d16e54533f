/*
 * Gives any View five typed lookups, each passing the receiver, a resource id and a widget class
 * to KaceViewUtils.a and returning its result. The ids are the same ones the Activity and Fragment
 * getters in the parent package use. Unlike those getters, these need no cast and no interface on
 * the receiver.
 */
package kotlinx.android.synthetic.main.item_vip_explain_item.view

import com.cytavel.kace.KaceViewUtils

public val android.view.View.bookCover: android.widget.ImageView
    get() {
        return KaceViewUtils.a(this, com.talrovan.reader.R.id.M, android.widget.ImageView::class.java)
    }

public val android.view.View.bookName: android.widget.TextView
    get() {
        return KaceViewUtils.a(this, com.talrovan.reader.R.id.R, android.widget.TextView::class.java)
    }

public val android.view.View.descText: android.widget.TextView
    get() {
        return KaceViewUtils.a(this, com.talrovan.reader.R.id.S2, android.widget.TextView::class.java)
    }

public val android.view.View.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() {
        return KaceViewUtils.a(this, com.talrovan.reader.R.id.ua, androidx.recyclerview.widget.RecyclerView::class.java)
    }

public val android.view.View.rl_book_content: android.widget.LinearLayout
    get() {
        return KaceViewUtils.a(this, com.talrovan.reader.R.id.Za, android.widget.LinearLayout::class.java)
    }
