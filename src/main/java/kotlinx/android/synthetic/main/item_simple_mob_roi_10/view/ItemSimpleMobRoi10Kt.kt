/*
 * Gives any View typed getters for the widgets of one layout. Each getter passes the receiver, an
 * id from com.talrovan.reader.R and the expected widget class to KaceViewUtils.a, and returns what
 * that call gives back. The getters share no state and need no call order. They are extension
 * properties with only a getter, so they keep no field and the lookup repeats on every read.
 */
package kotlinx.android.synthetic.main.item_simple_mob_roi_10.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.countDownTimeLayout: LinearLayout
	get() = KaceViewUtils.a(this, R.id.E2, LinearLayout::class.java)

public val View.countDownTimeText: TextView
	get() = KaceViewUtils.a(this, R.id.F2, TextView::class.java)

public val View.openedImageView: ImageView
	get() = KaceViewUtils.a(this, R.id.m9, ImageView::class.java)

public val View.openedLayout: FrameLayout
	get() = KaceViewUtils.a(this, R.id.n9, FrameLayout::class.java)

/**
 * Typed as LottieAnimationView from the Lottie library, as are openedLottieView and
 * stayOpenLottieView, so this file needs that library to compile.
 */
public val View.openedLottieView: LottieAnimationView
	get() = KaceViewUtils.a(this, R.id.o9, LottieAnimationView::class.java)

public val View.rewardMoneyText: TextView
	get() = KaceViewUtils.a(this, R.id.Ma, TextView::class.java)

public val View.rewardResultLayout: LinearLayout
	get() = KaceViewUtils.a(this, R.id.Oa, LinearLayout::class.java)

/**
 * Distinct from rewardResultLayout: this getter uses id Pa and that one uses Oa.
 */
public val View.rewardResultLayout1: LinearLayout
	get() = KaceViewUtils.a(this, R.id.Pa, LinearLayout::class.java)

public val View.stayOpenImage: ImageView
	get() = KaceViewUtils.a(this, R.id.pc, ImageView::class.java)

public val View.stayOpenLayout: FrameLayout
	get() = KaceViewUtils.a(this, R.id.qc, FrameLayout::class.java)

public val View.stayOpenLottieView: LottieAnimationView
	get() = KaceViewUtils.a(this, R.id.rc, LottieAnimationView::class.java)
