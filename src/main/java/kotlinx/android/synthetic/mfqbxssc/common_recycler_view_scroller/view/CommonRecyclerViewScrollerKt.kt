/*
 * Gives any View an img_scroller getter that resolves R.id.K0, from the imported com.dy.reader.R,
 * through KaceViewUtils.a.
 */
@file:JvmName("CommonRecyclerViewScrollerKt")

package kotlinx.android.synthetic.mfqbxssc.common_recycler_view_scroller.view

import android.view.View
import android.widget.ImageView

import com.dy.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.img_scroller: ImageView
    get() = KaceViewUtils.a(this, R.id.K0, ImageView::class.java)
