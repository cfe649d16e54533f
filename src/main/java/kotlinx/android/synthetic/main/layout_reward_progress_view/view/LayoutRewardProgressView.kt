package kotlinx.android.synthetic.main.layout_reward_progress_view.view

import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RFrameLayout

/**
 * Ids here come from com.talrovan.reader.R, not net.ralterio.kit.R as in the recommend layouts;
 * the R import decides the id set.
 */
val View.progress
  get() = KaceViewUtils.a(this, R.id.z9, FrameLayout::class.java)

val View.progress_bg
  get() = KaceViewUtils.a(this, R.id.D9, RFrameLayout::class.java)

val View.progress_group
  get() = KaceViewUtils.a(this, R.id.F9, ConstraintLayout::class.java)

val View.progress_icon
  get() = KaceViewUtils.a(this, R.id.G9, AppCompatImageView::class.java)
