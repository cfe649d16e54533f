/*
 * Exposes seven views of the novel rank header as properties on a View. Each getter delegates to a
 * private cast__ helper that passes the receiver, an app R id and the expected class to
 * KaceViewUtils.a. Only View receivers are declared here, so an Activity or Fragment must go
 * through a header View. Every read repeats the call, and nothing is stored in this file.
 */
package kotlinx.android.synthetic.main.layout_novel_rank_header.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.motion.widget.MotionLayout

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

import net.lucode.hackware.magicindicator.MagicIndicator

public val View.iv_back: ImageView
  get() {
    return cast__iv_back()
  }

public val View.iv_center_text: ImageView
  get() {
    return cast__iv_center_text()
  }

public val View.iv_head_bg: ImageView
  get() {
    return cast__iv_head_bg()
  }

public val View.motion_layout: MotionLayout
  get() {
    return cast__motion_layout()
  }

/**
 * This property is typed as plain View, so callers reach only View members unless they cast.
 */
public val View.placeholder: View
  get() {
    return cast__placeholder()
  }

/**
 * The tabLayout name holds a MagicIndicator, not a TabLayout widget.
 */
public val View.tabLayout: MagicIndicator
  get() {
    return cast__tabLayout()
  }

public val View.titleBar: RelativeLayout
  get() {
    return cast__titleBar()
  }

private fun View.cast__iv_back(): ImageView = KaceViewUtils.a(this, R.id.iv_back,
    android.widget.ImageView::class.java)

private fun View.cast__iv_center_text(): ImageView = KaceViewUtils.a(this, R.id.iv_center_text,
    android.widget.ImageView::class.java)

private fun View.cast__iv_head_bg(): ImageView = KaceViewUtils.a(this, R.id.iv_head_bg,
    android.widget.ImageView::class.java)

private fun View.cast__motion_layout(): MotionLayout = KaceViewUtils.a(this, R.id.motion_layout,
    androidx.constraintlayout.motion.widget.MotionLayout::class.java)

private fun View.cast__placeholder(): View = KaceViewUtils.a(this, R.id.placeholder,
    android.view.View::class.java)

private fun View.cast__tabLayout(): MagicIndicator = KaceViewUtils.a(this, R.id.tabLayout,
    net.lucode.hackware.magicindicator.MagicIndicator::class.java)

private fun View.cast__titleBar(): RelativeLayout = KaceViewUtils.a(this, R.id.titleBar,
    android.widget.RelativeLayout::class.java)
