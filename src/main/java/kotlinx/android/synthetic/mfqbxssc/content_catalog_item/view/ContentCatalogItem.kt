/*
 * Exposes three child views of a receiver View as typed extension properties, each looked up anew
 * on every read.
 */
package kotlinx.android.synthetic.mfqbxssc.content_catalog_item.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

/**
 * The result type is given twice, as the type argument and as TextView::class.java, and the two
 * must name the same class.
 */
val View.catalog_chapter_cache: TextView
    get() = KaceViewUtils.a<TextView>(this, com.talrovan.reader.R.id.s1, TextView::class.java) 

val View.catalog_chapter_divider: View
    get() = KaceViewUtils.a<View>(this, com.talrovan.reader.R.id.u1, View::class.java) 

val View.catalog_chapter_name: TextView
    get() = KaceViewUtils.a<TextView>(this, com.talrovan.reader.R.id.v1, TextView::class.java)
