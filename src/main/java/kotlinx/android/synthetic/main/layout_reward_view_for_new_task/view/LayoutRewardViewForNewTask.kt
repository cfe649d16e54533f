/*
 * Maps the new-task reward layout onto View extension properties, each calling KaceViewUtils.a
 * with the receiver, an id from com.talrovan.reader.R and the widget class expected at that id.
 * The class arguments mix platform, AndroidX, Lottie, ruffian R-widgets, TickerView and the kit's
 * FakeBoldTextView. No property has a backing field, so every read runs the call again; keep the
 * result in a local when one view is used repeatedly.
 */
package kotlinx.android.synthetic.main.layout_reward_view_for_new_task.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Guideline

import com.airbnb.lottie.LottieAnimationView
import com.renrezo.base.view.ticker.TickerView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RTextView

import net.ralterio.kit.view.FakeBoldTextView

val View.background
  get() = KaceViewUtils.a(this, R.id.C, RConstraintLayout::class.java)

val View.bgLayout
  get() = KaceViewUtils.a(this, R.id.E, FrameLayout::class.java)

val View.bg_image
  get() = KaceViewUtils.a(this, R.id.G, AppCompatImageView::class.java)

/**
 * Example: view.btnText runs KaceViewUtils.a(view, R.id.Q0, AppCompatTextView::class.java) on each
 * access.
 */
val View.btnText
  get() = KaceViewUtils.a(this, R.id.Q0, AppCompatTextView::class.java)

val View.button
  get() = KaceViewUtils.a(this, R.id.o1, RLinearLayout::class.java)

val View.guideline
  get() = KaceViewUtils.a(this, R.id.B5, Guideline::class.java)

val View.img_prompt
  get() = KaceViewUtils.a(this, R.id.o6, RTextView::class.java)

val View.label
  get() = KaceViewUtils.a(this, R.id.o7, RTextView::class.java)

val View.message
  get() = KaceViewUtils.a(this, R.id.x8, AppCompatTextView::class.java)

/**
 * Passes LottieAnimationView as the expected class for Ja.
 */
val View.reward
  get() = KaceViewUtils.a(this, R.id.Ja, LottieAnimationView::class.java)

val View.ticker_group
  get() = KaceViewUtils.a(this, R.id.od, LinearLayout::class.java)

/**
 * Expects the kit's FakeBoldTextView from net.ralterio.kit.view, although the id comes from
 * com.talrovan.reader.R.
 */
val View.ticker_unit_view
  get() = KaceViewUtils.a(this, R.id.pd, FakeBoldTextView::class.java)

val View.ticker_view
  get() = KaceViewUtils.a(this, R.id.qd, TickerView::class.java)

val View.title
  get() = KaceViewUtils.a(this, R.id.vd, AppCompatTextView::class.java)

/**
 * Qf again expects AppCompatImageView, as bg_image does for G.
 */
val View.wechatIcon
  get() = KaceViewUtils.a(this, R.id.Qf, AppCompatImageView::class.java)
