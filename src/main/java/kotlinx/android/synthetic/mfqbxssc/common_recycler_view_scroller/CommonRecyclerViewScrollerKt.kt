@file:JvmName("CommonRecyclerViewScrollerKt")

package kotlinx.android.synthetic.mfqbxssc.common_recycler_view_scroller

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.dy.reader.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Ids here come from com.dy.reader.R, not com.talrovan.reader.R. The cast fails for hosts
 * without AndroidExtensionsBase.
 */
public val Activity.img_scroller: ImageView
    get() = (this as AndroidExtensionsBase).img_scroller

public val Fragment.img_scroller: ImageView
    get() = (this as AndroidExtensionsBase).img_scroller

private inline val AndroidExtensionsBase.img_scroller: ImageView
    get() = findViewByIdCached(this, R.id.K0, ImageView::class.java)
