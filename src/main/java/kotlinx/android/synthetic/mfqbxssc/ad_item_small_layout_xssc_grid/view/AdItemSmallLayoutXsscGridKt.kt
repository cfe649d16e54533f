/*
 * Gives any View an item_ad_layout getter that calls KaceViewUtils.a with R.id.N6 and
 * RelativeLayout on each read.
 */
@file:JvmName("AdItemSmallLayoutXsscGridKt")

package kotlinx.android.synthetic.mfqbxssc.ad_item_small_layout_xssc_grid.view

import android.view.View
import android.widget.RelativeLayout

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.item_ad_layout: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.N6, RelativeLayout::class.java)
