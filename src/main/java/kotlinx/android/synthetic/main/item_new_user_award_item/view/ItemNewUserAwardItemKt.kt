/*
 * Offers the same five property names as the Activity and Fragment variants, but on a plain View,
 * so the views can be reached from a root View without any AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.item_new_user_award_item.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

/**
 * Inline, so each read repeats the KaceViewUtils.a call at the call site instead of holding a
 * stored value.
 */
public inline val View.progressPointIcon: ImageView
	get() = KaceViewUtils.a(this, R.id.B9, ImageView::class.java)

public inline val View.rewardText: TextView
	get() = KaceViewUtils.a(this, R.id.Qa, TextView::class.java)

public inline val View.statusIcon: ImageView
	get() = KaceViewUtils.a(this, R.id.lc, ImageView::class.java)

public inline val View.statusText: TextView
	get() = KaceViewUtils.a(this, R.id.nc, TextView::class.java)

public inline val View.titleLL: LinearLayout
	get() = KaceViewUtils.a(this, R.id.Ad, LinearLayout::class.java)
