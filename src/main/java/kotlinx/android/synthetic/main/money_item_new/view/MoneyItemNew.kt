/*
 * Adds View properties for the money item layout, each passing the receiver, an id and the
 * expected class to KaceViewUtils.a, with no backing field, so every read makes a fresh call. The
 * tv_score_ names cover an ImageView, a LinearLayout and an RRelativeLayout as well as text views,
 * so the prefix does not tell the type.
 */
package kotlinx.android.synthetic.main.money_item_new.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RRelativeLayout

import net.ralterio.kit.view.JdTextView

/**
 * Ids in this file resolve against com.talrovan.reader.R, not the net.ralterio.kit.R used by the
 * other layouts.
 */
public val View.leftTopIcon: ImageView
 get() = KaceViewUtils.a(this, R.id.y7, ImageView::class.java)

public val View.leftTopTips: TextView
 get() = KaceViewUtils.a(this, R.id.z7, TextView::class.java)

public val View.tv_pp: TextView
 get() = KaceViewUtils.a(this, R.id.me, TextView::class.java)

/**
 * This is typed as JdTextView from net.ralterio.kit.view, unlike its plain TextView siblings.
 */
public val View.tv_score: JdTextView
 get() = KaceViewUtils.a(this, R.id.pe, JdTextView::class.java)

public val View.tv_score_desc: TextView
 get() = KaceViewUtils.a(this, R.id.qe, TextView::class.java)

public val View.tv_score_img: ImageView
 get() = KaceViewUtils.a(this, R.id.re, ImageView::class.java)

public val View.tv_score_img_tag: ImageView
 get() = KaceViewUtils.a(this, R.id.se, ImageView::class.java)

public val View.tv_score_lay: LinearLayout
 get() = KaceViewUtils.a(this, R.id.te, LinearLayout::class.java)

/**
 * tv_score_lay_root is typed as RRelativeLayout from com.ruffian.library.widget, so its class
 * argument and return type must change together.
 */
public val View.tv_score_lay_root: RRelativeLayout
 get() = KaceViewUtils.a(this, R.id.ue, RRelativeLayout::class.java)

public val View.tv_score_unit: TextView
 get() = KaceViewUtils.a(this, R.id.ve, TextView::class.java)
