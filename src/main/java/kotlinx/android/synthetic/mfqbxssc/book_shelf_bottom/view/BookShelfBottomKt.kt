/*
 * Exposes three Button children and one LinearLayout as View getters, each passing the receiver,
 * its id and its expected class to KaceViewUtils.a on every read.
 */
@file:JvmName("BookShelfBottomKt")

package kotlinx.android.synthetic.mfqbxssc.book_shelf_bottom.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.btn_detail: Button
    get() = KaceViewUtils.a(this, R.id.Y0, Button::class.java)

public val View.btn_left: Button
    get() = KaceViewUtils.a(this, R.id.Z0, Button::class.java)

public val View.btn_right: Button
    get() = KaceViewUtils.a(this, R.id.d1, Button::class.java)

/**
 * Uses the same id, R.id.Ga, as the getter in the bottom detail file.
 */
public val View.remove_delete_layout: LinearLayout
    get() = KaceViewUtils.a(this, R.id.Ga, LinearLayout::class.java)
