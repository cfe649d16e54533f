/*
 * Binds one chapter row. It sets the title, forwards clicks, and colours the title to mark the
 * chapter that is current for its caller.
 */
package com.torbebex.reader.adapter.catalog

import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicResource
import com.torbebex.basic.bean.Chapter
import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.torbebex.reader.listener.ListenerStatus
import com.torbebex.reader.reader.ReaderStatus
import com.talrovan.reader.databinding.ItemCatalogBinding

class CatalogHolder(val binding: ItemCatalogBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Sets the click listener again on every bind because recycled views are reused for other
     * chapters. Every branch sets a text colour, so no colour from an earlier row is left behind.
     */
    fun bind(from: String, chapter: Chapter, clickCallback: (Chapter) -> Unit) {
        itemView.setOnClickListener {
            clickCallback.invoke(chapter)
        }

        binding.titleText.text = chapter.name.toString()

        // When from equals "Listener" the name is matched against ListenerStatus.groupName and the
        // dark mode flag is ignored. Any other value compares against
        // ReaderStatus.currentChapterName.
        if (from == "Listener") {
            // A null chapter name never matches, so it falls to the else colour.
            if (chapter.name?.equals(ListenerStatus.groupName) == true) {
                binding.titleText.setTextColor(BasicResource.argbFFB27F36);
            } else {
                binding.titleText.setTextColor(BasicResource.argbFF000000);
            }
        } else {
            // Dark mode only changes the colour of rows that do not match. Matching rows use
            // argbFFB27F36 in both modes.
            if (ReaderParamsUtil.isDarkBackdropMode) {
                if (chapter.name?.equals(ReaderStatus.currentChapterName) == true) {
                    binding.titleText.setTextColor(BasicResource.argbFFB27F36);
                } else {
                    binding.titleText.setTextColor(BasicResource.argbCCFFFFFF);
                }
            } else {
                if (chapter.name?.equals(ReaderStatus.currentChapterName) == true) {
                    binding.titleText.setTextColor(BasicResource.argbFFB27F36);
                } else {
                    binding.titleText.setTextColor(BasicResource.argbFF000000);
                }
            }
        }
    }
}
