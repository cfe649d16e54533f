/*
 * Gives any View a remove_delete_layout getter that resolves R.id.Ga as a LinearLayout through
 * KaceViewUtils.a on each read.
 */
@file:JvmName("BookShelfBottomDetailKt")

package kotlinx.android.synthetic.mfqbxssc.book_shelf_bottom_detail.view

import android.view.View
import android.widget.LinearLayout

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.remove_delete_layout: LinearLayout
    get() = KaceViewUtils.a(this, R.id.Ga, LinearLayout::class.java)
