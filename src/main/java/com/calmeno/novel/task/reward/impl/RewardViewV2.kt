package com.calmeno.novel.task.reward.impl

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The reward view FloatWindowManager keeps as a single instance (getRewardView). Nothing in the
 * program fills it yet, so it is an empty container.
 */
class RewardViewV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
