/*
 * Activity and Fragment get an img_recycler_view_scroller property that casts the host and reads
 * the private getter, which passes R.id.p6 and ImageView to findViewByIdCached.
 */
@file:JvmName("CatalogRecyclerviewFastScrollerKt")

package kotlinx.android.synthetic.mfqbxssc.catalog_recyclerview_fast_scroller

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * A host that does not implement AndroidExtensionsBase makes this cast throw ClassCastException.
 */
public val Activity.img_recycler_view_scroller: ImageView
    get() = (this as AndroidExtensionsBase).img_recycler_view_scroller

public val Fragment.img_recycler_view_scroller: ImageView
    get() = (this as AndroidExtensionsBase).img_recycler_view_scroller

private inline val AndroidExtensionsBase.img_recycler_view_scroller: ImageView
    get() = findViewByIdCached(this, R.id.p6, ImageView::class.java)
