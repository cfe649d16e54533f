/*
 * Renders one category label by setting the text of the inflated root view and picking its text
 * color and background from the selection flag and the global dark backdrop mode.
 */
package com.torbebex.reader.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.torbebex.basic.BasicResource
import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ViewCategoryBinding

class CategoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this frame on first access; its root receives the text, color and
     * background directly.
     */
    val binding by lazy { ViewCategoryBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        id = View.generateViewId()
    }

    fun showCategory(category: String, select: Boolean) {
        binding.root.text = category
        // Only a selected category in dark backdrop mode gets the selected drawable and its color;
        // every other case uses the normal pair.
        if (select) {
            if (ReaderParamsUtil.isDarkBackdropMode) {
                binding.root.setTextColor(BasicResource.argbFF7F7F7F)
                binding.root.setBackgroundResource(R.drawable.bg_category_selected)
            } else {
                binding.root.setTextColor(BasicResource.argb80000000)
                binding.root.setBackgroundResource(R.drawable.bg_category_normal)
            }
        } else {
            binding.root.setTextColor(BasicResource.argb80000000)
            binding.root.setBackgroundResource(R.drawable.bg_category_normal)
        }
    }
}
