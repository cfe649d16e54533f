/*
 * Extension properties give any View typed access to child views of an ad header layout. Each
 * getter hands the receiver, one R.id value and the expected widget class to KaceViewUtils.a.
 * Nothing is stored, so every read makes a fresh call.
 */
@file:JvmName("AdItemSmallLayoutHeaderKt")

package kotlinx.android.synthetic.mfqbxssc.ad_item_small_layout_header.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.divider_line: View
    get() = KaceViewUtils.a(this, R.id.H4, View::class.java)

public val View.item_ad_desc: TextView
    get() = KaceViewUtils.a(this, R.id.K6, TextView::class.java)

public val View.item_ad_image: ImageView
    get() = KaceViewUtils.a(this, R.id.L6, ImageView::class.java)

/**
 * item_ad_image_rl and item_ad_layout both expect a RelativeLayout but use different ids, M6 and
 * N6.
 */
public val View.item_ad_image_rl: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.M6, RelativeLayout::class.java)

public val View.item_ad_layout: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.N6, RelativeLayout::class.java)

public val View.item_ad_right_down: ImageView
    get() = KaceViewUtils.a(this, R.id.O6, ImageView::class.java)

public val View.item_ad_title: TextView
    get() = KaceViewUtils.a(this, R.id.P6, TextView::class.java)

public val View.linearLayout: LinearLayout
    get() = KaceViewUtils.a(this, R.id.E7, LinearLayout::class.java)
