/*
 * A frame layout that inflates a mask layer into itself and, on request, shows that layer and
 * sends taps on it to an optional callback.
 */
package com.torbebex.reader.widget.media

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.talrovan.reader.databinding.ViewReaderMaskBinding

import kotlin.jvm.JvmOverloads

class ReaderMaskView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding = ViewReaderMaskBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * With a null callback a listener is still set, so taps on the layer are consumed and nothing
     * else happens.
     */
    fun showMask(function: (() -> Unit)? = null) {
        binding.maskLayer.visibility = View.VISIBLE
        binding.maskLayer.setOnClickListener {
            function?.invoke()
        }
    }
}
