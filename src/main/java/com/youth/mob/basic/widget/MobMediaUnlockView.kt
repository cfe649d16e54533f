/*
 * A frame overlay that inflates an unlock layout into itself, shows a settable prompt and forwards
 * taps on the unlock layout to clickCallback.
 */
package com.youth.mob.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.youth.mob.basic.databinding.MobMediaViewUnlockBinding

class MobMediaUnlockView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by lazy { MobMediaViewUnlockBinding.inflate(LayoutInflater.from(context), this, true) }
    var clickCallback: (() -> Unit)? = null

    /**
     * 解锁文案
     */
    var unlockPrompt = "滑动页面即可解锁新章节"
        set(value) {
            // The initializer bypasses this setter, so the layout's own text stays until a prompt
            // is assigned.
            field = value
            binding.unlockText.text = value
        }

    init {
        binding.unlockLayout.setOnClickListener {
            clickCallback?.invoke()
        }
    }

    fun clearClickCallback() {
        // After this, taps on the unlock layout do nothing until a new callback is set.
        clickCallback = null
    }

}
