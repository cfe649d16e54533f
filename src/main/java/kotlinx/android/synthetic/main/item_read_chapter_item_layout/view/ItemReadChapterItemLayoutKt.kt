/*
 * Gives any View eight typed accessors, covering a ConstraintLayout, two ImageViews, a
 * LinearLayout, a JdTextView and three TextViews. Each one passes the view, an id and the expected
 * class to KaceViewUtils.a and returns that call's result with the declared type.
 */
package kotlinx.android.synthetic.main.item_read_chapter_item_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import net.ralterio.kit.view.JdTextView

/**
 * Suppresses the inline-without-lambda, unchecked-cast and unused-parameter warnings for the
 * declaration that follows it.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "UNUSED_PARAMETER")

inline fun View.getCst_double_container(): ConstraintLayout
		= KaceViewUtils.a(this, R.id.I2, ConstraintLayout::class.java)

inline fun View.getRedPacketIcon(): ImageView
		= KaceViewUtils.a(this, R.id.za, ImageView::class.java)

inline fun View.getRewardedIcon(): ImageView
		= KaceViewUtils.a(this, R.id.Va, ImageView::class.java)

inline fun View.getScoreLayout(): LinearLayout
		= KaceViewUtils.a(this, R.id.Jb, LinearLayout::class.java)

/**
 * Typed as JdTextView from net.ralterio.kit.view rather than a plain TextView, so callers reach
 * that class's own members without a cast.
 */
inline fun View.getScoreText(): JdTextView
		= KaceViewUtils.a(this, R.id.Kb, JdTextView::class.java)

inline fun View.getStatusTView(): TextView
		= KaceViewUtils.a(this, R.id.mc, TextView::class.java)

inline fun View.getTopTitle(): TextView
		= KaceViewUtils.a(this, R.id.Gd, TextView::class.java)

inline fun View.getWeixindakuan(): TextView
		= KaceViewUtils.a(this, R.id.Sf, TextView::class.java)
