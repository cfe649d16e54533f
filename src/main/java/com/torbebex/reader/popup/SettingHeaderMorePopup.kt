/*
 * Builds a small popup menu on BasicPopup with three entries; each click passes a fixed string
 * through one shared callback, and the caller can relabel the bookmark entry.
 */
package com.torbebex.reader.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.torbebex.basic.BasicResource
import com.torbebex.basic.popup.BasicPopup
import com.mitabex.basic.ext.onClick
import com.talrovan.reader.databinding.PopupSettingHeaderMoreBinding

class SettingHeaderMorePopup(
    context: Context,
    val binding: PopupSettingHeaderMoreBinding = PopupSettingHeaderMoreBinding.inflate(LayoutInflater.from(context), null, false),
    width: Int = BasicResource.toPx(116),
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
) : BasicPopup(context, binding, width, height) {

    /**
     * Receives "Report", "Bookmark" or "Detail"; while null, clicks on the entries do nothing.
     */
    var menuClickListener: ((String) -> Unit)? = null

    init {
        binding.content.requestFocus()

        binding.report.onClick {
            menuClickListener?.invoke("Report")
        }
        binding.bookmark.onClick {
            menuClickListener?.invoke("Bookmark")
        }
        binding.detail.onClick {
            menuClickListener?.invoke("Detail")
        }
    }

    /**
     * Only the label changes; the click still reports "Bookmark".
     */
    fun setBookmarkText(string: String) {
        binding.bookmark.text = string
    }
}
