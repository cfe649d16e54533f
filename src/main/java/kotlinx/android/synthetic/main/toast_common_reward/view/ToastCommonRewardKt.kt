/*
 * Gives any View typed access to the reward toast's amount, prompt and unit texts, its teaching
 * video container and that container's icon. Each getter passes the receiver, a fixed id and the
 * expected class to KaceViewUtils.findViewById, and repeats the lookup on every read because
 * nothing here stores the result.
 */
package kotlinx.android.synthetic.main.toast_common_reward.view

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

internal val View.rewardAmount: AppCompatTextView
	get() = KaceViewUtils.findViewById(this, R.id.Ka, AppCompatTextView::class.java)

internal val View.rewardPrompt: AppCompatTextView
	get() = KaceViewUtils.findViewById(this, R.id.Na, AppCompatTextView::class.java)

internal val View.rewardUnit: AppCompatTextView
	get() = KaceViewUtils.findViewById(this, R.id.Ta, AppCompatTextView::class.java)

/**
 * The receiver View is the root that the lookup is given, so call this on a view that holds the
 * toast layout.
 */
internal val View.teachingVideoReward: ConstraintLayout
	get() = KaceViewUtils.findViewById(this, R.id.Pc, ConstraintLayout::class.java)

internal val View.teachingVideoRewardIcon: AppCompatImageView
	get() = KaceViewUtils.findViewById(this, R.id.Qc, AppCompatImageView::class.java)
