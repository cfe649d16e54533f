/*
 * Provides the same three lookups as View extensions, passing the receiver, the resource id and
 * the expected class to KaceViewUtils.a, with ids matching the Activity and Fragment getters.
 */
package kotlinx.android.synthetic.main.fragment_vip_explain_list.view

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

/**
 * Direct property access view extensions
 */

val View.img_back
    get() = KaceViewUtils.a(this, R.id.d6, ImageView::class.java)
val View.placeholder
    get() = KaceViewUtils.a(this, R.id.t9, View::class.java)
val View.recyclerView
    get() = KaceViewUtils.a(this, R.id.ua, RecyclerView::class.java)
