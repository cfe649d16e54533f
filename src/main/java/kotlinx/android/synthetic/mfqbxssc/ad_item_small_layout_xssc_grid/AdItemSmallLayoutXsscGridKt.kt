/*
 * Activity and Fragment get an item_ad_layout property that casts the host and reads the private
 * getter below, which passes R.id.N6 and RelativeLayout to findViewByIdCached.
 */
@file:JvmName("AdItemSmallLayoutXsscGridKt")

package kotlinx.android.synthetic.mfqbxssc.ad_item_small_layout_xssc_grid

import android.app.Activity
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The cast throws ClassCastException when the host does not implement AndroidExtensionsBase.
 */
public val Activity.item_ad_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).item_ad_layout

public val Fragment.item_ad_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).item_ad_layout

private inline val AndroidExtensionsBase.item_ad_layout: RelativeLayout
    get() = findViewByIdCached(this, R.id.N6, RelativeLayout::class.java)
