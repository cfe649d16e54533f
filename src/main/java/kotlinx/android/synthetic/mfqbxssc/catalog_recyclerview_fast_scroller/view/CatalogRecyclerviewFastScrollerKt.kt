/*
 * Gives any View an img_recycler_view_scroller getter that calls KaceViewUtils.a with R.id.p6 and
 * ImageView on each read.
 */
@file:JvmName("CatalogRecyclerviewFastScrollerKt")

package kotlinx.android.synthetic.mfqbxssc.catalog_recyclerview_fast_scroller.view

import android.view.View
import android.widget.ImageView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.img_recycler_view_scroller: ImageView
    get() = KaceViewUtils.a(this, R.id.p6, ImageView::class.java)
