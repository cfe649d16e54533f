/*
 * Packs wrapped chapter lines into pages by running height. Each line adds the blank-line,
 * exact-placeholder or text-line height, and a line that reaches the usable page height starts a
 * new page, except a blank line, which stays on the current page. The first page carries the title
 * lines and pays the extra title height when the title wraps. Later pages get empty title lists
 * and take the offset of their first line. splitPagesWithEnd does the same packing, then marks the
 * last page and may append one tall extra line to it.
 */
package com.torbebex.reader.reader.separate

import com.torbebex.basic.BasicResource
import com.torbebex.reader.bean.reader.ChapterPager
import com.torbebex.reader.bean.reader.ChapterPagerLine
import com.torbebex.reader.manager.ReaderMediaManager
import com.torbebex.reader.reader.ReaderConstants
import net.ralterio.kit.model.AccountViewModel

class SeparateHelper : SeparateInterface {

    /**
     * Both heights are read from ReaderConstants once, when the helper is built, so later changes
     * to those constants do not reach an existing helper.
     */
    val lineHeight: Float = ReaderConstants.lineHeight
    val blankLineHeight: Float = ReaderConstants.progressRatio

    override fun splitPages(
        pagerList: ArrayList<ChapterPager>,
        pagerLineList: ArrayList<ChapterPagerLine>,
        titlePagerLineList: ArrayList<ChapterPagerLine>,
        titleHeight: Float,
        bottomContentHeight: Float,
        endHeight: Float
    ) {
        val allLines = pagerLineList

        var lines = ArrayList<ChapterPagerLine>()
        // The page keeps this same list object, so lines added below land on the first page until
        // lines is replaced.
        pagerList.add(ChapterPager(lines, 0, titlePagerLineList))

        var itemHeight = 0f
        // The extra title height is only charged when the title wrapped to more than one line.
        if (titlePagerLineList.size > 1) {
            itemHeight += titleHeight
        }
        var nextBlankLine = false
        allLines.forEach {
            // 当前行高度，换页时作为新页的起始高度
            val currentHeight: Float
            if (" " == it.content) {
                currentHeight = blankLineHeight
                itemHeight += currentHeight
                nextBlankLine = true
            } else if ("chapter_home_pager" == it.content) {
                currentHeight = bottomContentHeight
                itemHeight += currentHeight
                nextBlankLine = false
            } else {
                currentHeight = lineHeight
                itemHeight += currentHeight
                nextBlankLine = false
            }

            // Example with lineHeight 50 and endHeight 500: at 480 a text line makes 530, so it
            // opens a new page whose running height restarts at 50.
            if (itemHeight < endHeight) {
                lines.add(it)
            } else {
                // A blank line never opens a page: its height is taken back off the running height
                // and it stays at the end of the full page.
                if (nextBlankLine) {
                    itemHeight -= blankLineHeight
                    lines.add(it)
                } else {
                    // A new list is made before the new page is added, so earlier pages stop
                    // growing.
                    lines = ArrayList()
                    lines.add(it)
                    // A placeholder line counts as the chapter start, so its page gets offset 0
                    // and not the line's own offset.
                    val offset: Int = if (it.content.startsWith("chapter_home_pager")) {
                        0
                    } else {
                        it.offset
                    }
                    itemHeight = currentHeight
                    pagerList.add(ChapterPager(lines, offset, ArrayList()))
                }
            }
        }
    }

    override fun splitPagesWithEnd(
        pagerList: ArrayList<ChapterPager>,
        pagerLineList: ArrayList<ChapterPagerLine>,
        titlePagerLineList: ArrayList<ChapterPagerLine>,
        titleHeight: Float,
        bottomContentHeight: Float,
        endHeight: Float
    ) {
        val allLines = pagerLineList

        var lines = ArrayList<ChapterPagerLine>()
        pagerList.add(ChapterPager(lines, 0, titlePagerLineList))

        var itemHeight = 0f
        if (titlePagerLineList.size > 1) {
            itemHeight += titleHeight
        }
        var nextBlankLine = false
        allLines.forEach {
            // 当前行高度，换页时作为新页的起始高度
            val currentHeight: Float
            if (" " == it.content) {
                currentHeight = blankLineHeight
                itemHeight += currentHeight
                nextBlankLine = true
            } else if ("chapter_home_pager" == it.content) {
                currentHeight = bottomContentHeight
                itemHeight += currentHeight
                nextBlankLine = false
            } else {
                currentHeight = lineHeight
                itemHeight += currentHeight
                nextBlankLine = false
            }

            if (itemHeight < endHeight) {
                lines.add(it)
            } else {
                if (nextBlankLine) {
                    itemHeight -= blankLineHeight
                    lines.add(it)
                } else {
                    lines = ArrayList()
                    lines.add(it)
                    val offset: Int = if (it.content.startsWith("chapter_home_pager")) {
                        0
                    } else {
                        it.offset
                    }
                    itemHeight = currentHeight
                    pagerList.add(ChapterPager(lines, offset, ArrayList()))
                }
            }
        }

        // pagerList holds at least the first page added above, so last() finds a page. itemHeight
        // still holds that page's running height.
        pagerList.last().let {
            it.lastPager = true
            if (!AccountViewModel.isVip() && !ReaderMediaManager.isPlayingMedia() && ReaderMediaManager.hasMedia()) {
                // This is the space left after reserving one more text line. For example,
                // endHeight 1800, itemHeight 600 and lineHeight 50 leave 1150, and the extra line
                // is added only when this exceeds toPx(320).
                val blankHeight = endHeight - itemHeight - lineHeight
                if (blankHeight > BasicResource.toPx(320)) {
                    val line = ChapterPagerLine(BasicResource.toPx(320))
                    it.endTag = "Chapter_End"
                    it.lines.add(line)
                }
            }
        }
    }
}
