/*
 * Turns a chapter's raw text into display pages and into listening passages. splitChapterToPagers
 * first sets the shared reader paint and spacing in ReaderConstants. It then normalizes the text
 * into indented paragraphs, wraps title and body into measured lines and lets SeparateHelper pack
 * them into pages. Finally it clamps the saved reading offset and lays out each page's line
 * positions, height and character count. splitChapterToPeriods uses the same normalization and
 * then cuts the text at newlines and pause marks. Offsets on lines, pages and passages are
 * character positions in the normalized body, which the two index lookups compare against.
 */
package com.torbebex.reader.reader.separate

import android.graphics.Paint
import android.text.TextPaint
import com.torbebex.basic.BasicResource
import com.torbebex.basic.bean.Chapter
import com.torbebex.reader.bean.ReaderAnimationType
import com.torbebex.reader.bean.reader.ChapterPager
import com.torbebex.reader.bean.reader.ChapterPagerLine
import com.torbebex.reader.bean.reader.ListenerPeriod
import com.torbebex.reader.manager.ReaderMediaManager
import com.torbebex.reader.reader.ReaderConstants
import com.torbebex.reader.reader.ReaderSetting
import com.torbebex.reader.reader.ReaderStatus
import com.torbebex.reader.reader.helper.ReaderBannerHelper
import com.torbebex.reader.utils.ReaderTypefaceUtils
import com.renrezo.base.utils.isEndMarkEnabled
import com.orhanobut.logger.Logger

/**
 * 文章分页
 */
object SeparateManager {

    val TAG = this@SeparateManager::class.java.simpleName

    /**
     * 文章分页
     * @param chapter 章节
     * @param chapterName 章节名
     */
    fun splitChapterToPagers(chapter: Chapter, chapterName: String): ArrayList<ChapterPager> {

        var content: String = chapter.content ?: ""

        // Both heights scale with baseTextSize. SeparateHelper charges titleHeight only when the
        // title wraps onto several lines.
        val bottomContentHeight = 40f.times(ReaderConstants.baseTextSize)
        val titleHeight = 60f.times(ReaderConstants.baseTextSize)
        // This must run before wrapping, because the body is measured with
        // ReaderConstants.textPaint and SeparateHelper reads progressRatio, which is set there.
        applyReaderPaint()

        val textPaint = TextPaint()
        // paddingWidth reads lineWidth before the next line reassigns it, so swapping these two
        // lines changes the wrap width.
        // lineWidth is the side margin (maxLines dp); the text width is the screen width less both
        // margins. (It was screen width - lineWidth * maxLines * 2 with the previous call's
        // lineWidth: right once, negative from the second chapter on, and the wrap never ended.)
        ReaderConstants.lineWidth = ReaderConstants.maxLines * ReaderConstants.baseTextSize
        ReaderConstants.paddingWidth = ReaderConstants.paddingMode - ReaderConstants.lineWidth * 2f

        val beforeTitle = StringBuilder()
        val endPositions = arrayListOf<ChapterPagerLine>()
        if (chapterName.isNotEmpty()) {
            // The title is measured with its own paint at the largest font size and with a width
            // narrowed by ten margins, so it wraps sooner than body text.
            textPaint.textSize = ReaderSetting.maxFontSize * ReaderConstants.baseTextSize
            val titleLines = wrapTextLines(textPaint, chapterName, ReaderConstants.paddingWidth - ReaderConstants.lineWidth * 10, true)
            endPositions.addAll(titleLines)
        }
        // A leading quote, with or without one space before it, is dropped once.
        if (content.startsWith(" \"")) {
            content = content.replaceFirst(" \"".toRegex(), "")
        } else if (content.startsWith("\"")) {
            content = content.replaceFirst("\"".toRegex(), "")
        }

        // dropLastWhile removes only the trailing empty pieces. Empty pieces inside the text are
        // skipped by the loop below.
        val lastLine = content.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        for (line in lastLine) {
            // All whitespace inside a line is removed, so "  a b " becomes "ab", which is then
            // stored as two ideographic spaces, "ab" and a newline.
            var wan = line.replace("\\s+".toRegex(), "")
            if ("" != wan) {
                wan = "\u3000\u3000$wan\n"
                beforeTitle.append(wan)
            }
        }
        content = beforeTitle.toString()
        // Offsets of these lines index into the normalized content built above, not into
        // chapter.content.
        val allLines = wrapTextLines(ReaderConstants.textPaint, content, ReaderConstants.paddingWidth, false)
        val pages = ArrayList<ChapterPager>()

        // 页面高度
        val pageHeight = ReaderConstants.pageOrientation - BasicResource.toPx(ReaderConstants.topMargin) - BasicResource.toPx(ReaderConstants.bottomMargin)
        // The page height is the view height less both margins, and less the banner height while
        // the banner shows.
        val endHeight = if (ReaderBannerHelper.isBannerVisible()) {
            pageHeight - ReaderBannerHelper.bannerHeight()
        } else {
            pageHeight
        }
        SeparateHelper().apply {
            // The end variant is used only when the end mark is enabled, no media is playing and
            // page turning is off.
            if (isEndMarkEnabled() && !ReaderMediaManager.isPlayingMedia() && !ReaderSetting.pageTurnEnabled) {
                splitPagesWithEnd(pages, allLines, endPositions, titleHeight, bottomContentHeight, endHeight.toFloat())
            } else {
                splitPages(pages, allLines, endPositions, titleHeight, bottomContentHeight, endHeight.toFloat())
            }
        }

        // This applies only to the chapter being read. A saved offset past the last page's start,
        // or a negative one, is reset to the chapter start.
        if (ReaderStatus.position.group == chapter.sequence) {
            if (ReaderStatus.position.offset > pages.last().offset) {
                ReaderStatus.position.offset = 0
            } else if(ReaderStatus.position.offset < 0) {
                ReaderStatus.position.offset = 0
            }
        }
        // Layout runs after packing because it may drop a leading blank line and writes each
        // line's indexY.
        layoutAllPagers(pages)

        pages.forEach {
            Logger.t(TAG).d("阅读分页信息: ${it.offset}, ${it.lines.firstOrNull()?.content}, ${it.lines.firstOrNull()?.offset.toString()}")
        }

        return pages
    }

    /**
     * All text go through here.
     *
     * @param textPaint Paint
     * @param cpsbtp 文本
     * @param width text width
     * @param isChapter 是否是章节的
     * @return lines
     */
    fun wrapTextLines(textPaint: Paint, cpsbtp: String?, width: Float, isChapter: Boolean): ArrayList<ChapterPagerLine> {
        val lines = ArrayList<ChapterPagerLine>()
        // A null text gives an empty list. Body text always starts with two placeholder lines at
        // offset 0, while a title gets none.
        cpsbtp ?: return lines
        if (!isChapter) {
            lines.add(ChapterPagerLine("chapter_home_pager \n", width, 0, false, ArrayList(), 0))
            lines.add(ChapterPagerLine("chapter_home_pager \n", width, 0, false, ArrayList(), 0))
        }
        // widths holds each character's cumulative right edge on the current line, starting at 0.
        var widths = ArrayList<Float>()
        widths.add(0f)

        val cws = floatArrayOf(0f)
        val cw = floatArrayOf(0f)
        // The width of one full-width glyph is the unit for Latin letters and the two listed
        // marks, and half of it is kept back from the usable width.
        textPaint.getTextWidths("正", cws)
        ReaderConstants.contentWidth = cws[0]
        val lineOffset = cws[0] / 2 // 行偏移量
        var startIndex = 0
        var sn = 0
        var curLen = 0f
        var i = 0
        while (i < cpsbtp.length) {
            val c = cpsbtp[i]

            if ('\n' == c) {
                // 回车字符不记录宽度，不需要绘制
                cw[0] = 0f
            } else if (SeparateUtils.isLatinChar(c) || '，' == c || '。' == c) {
                cw[0] = cws[0]
            } else {
                // 测量字符宽度
                textPaint.getTextWidths(c.toString(), cw)
            }

            //分行逻辑
            if (c == '\n') {
                // 遇到回车符，不记录x偏移量，不需要绘制
                sn++
                if ("" != cpsbtp.substring(startIndex, i)) {
                    lines.add(ChapterPagerLine(cpsbtp.substring(startIndex, i) + " ", curLen, 0, false, widths, startIndex))
                }

                if (sn > 0) {
                    lines.add(ChapterPagerLine(" ", curLen, 0, false, widths, startIndex))
                }
                startIndex = i + 1
                widths = ArrayList()
                widths.add(0f)
                curLen = 0F
            } else {
                // 记录当前字符x偏移量
                curLen += cw[0]
                widths.add(curLen)

                // Example with glyph width 30 and width 300: the limit is 285, so the tenth
                // full-width character reaches 300, the line keeps nine characters (rightLen 270)
                // and the tenth is measured again on the next line.
                if (curLen > width - lineOffset) {
                    val rightLen = curLen - cw[0]

                    // A punctuation mark that overflows stays at the end of this line, and the
                    // next line starts after it.
                    if (isBreakChar(c)) {
                        val txt = cpsbtp.substring(startIndex, i) + c
                        lines.add(ChapterPagerLine(txt, rightLen + cws[0] / 2, 1, true, widths, startIndex))
                        startIndex = i + 1
                    } else if (isBreakableAt(cpsbtp, i)) {
                        lines.add(ChapterPagerLine(cpsbtp.substring(startIndex, i), rightLen - cws[0].div(2), 1, true, widths, startIndex))
                        startIndex = i
                        // 当前字符移到下一行重新测量
                        i--
                    } else {
                        lines.add(ChapterPagerLine(cpsbtp.substring(startIndex, i), rightLen, 1, false, widths, startIndex))
                        startIndex = i
                        // 当前字符移到下一行重新测量
                        i--
                    }
                    widths = ArrayList()
                    widths.add(0f)
                    curLen = 0f
                } else {
                    // Text that does not end with a newline, such as a title, is flushed when the
                    // last character fits.
                    if (i == cpsbtp.length - 1) {
                        // 最后一个字符，强制换行，最后不需要空行
                        lines.add(ChapterPagerLine(cpsbtp.substring(startIndex, cpsbtp.length), curLen, 0, false, widths, startIndex))
                    }
                }
            }
            i++
        }
        return lines
    }

    /**
     * 判断前一个字符是否为可断行的标点（右引号除外）
     */
    fun isBreakableAt(text: String, pos: Int): Boolean {
        // A break mark right before pos allows a break there, except a closing quote, which always
        // returns false.
        if (pos > 0) {
            val pre = text[pos - 1]
            if (pre == '”') {
                return false
            }
            if (isBreakChar(pre)) {
                return true
            }
        }
        return false
    }

    fun isBreakChar(ch: Char): Boolean {
        return SeparateUtils.breakChars().any { it == ch }
    }

    /**
     * 计算各分页的行位置、高度和字数
     */
    fun layoutAllPagers(pages: ArrayList<ChapterPager>?) {
        // Pages with no lines are skipped, and the pages' own line lists are edited in place.
        if (pages.isNullOrEmpty()) {
            return
        }

        for (page in pages) {
            val pagerLineList = page.lines
            if (pagerLineList.isEmpty()) {
                continue
            }
            // A leading blank line is dropped except in list mode, where it keeps its spacing.
            if (" " == pagerLineList[0].content && ReaderAnimationType.LIST != ReaderSetting.animationType) {
                pagerLineList.removeAt(0)
            }

            if (pagerLineList[0].content.startsWith("chapter_home_pager")) {
                layoutPagerWithTitle(page)
            } else {
                layoutPagerPlain(page)
            }
        }

        // In list mode a chapter with a single page is stretched to the full view height.
        if (pages.size == 1 && ReaderAnimationType.LIST == ReaderSetting.animationType) {
            pages[0].height = ReaderConstants.pageOrientation.toFloat()
        }
    }

    /**
     * 计算一页的高度和字数
     */
    fun layoutPagerWithTitle(page: ChapterPager) {
        var height: Float
        var count = 0

        val fontMetrics = ReaderConstants.textPaint.fontMetrics
        // fontMetrics.ascent is negative, so -ascent puts the first baseline one ascent below the
        // top, plus the fixed title offset and top margin.
        height = -fontMetrics.ascent + 32f.times(ReaderConstants.baseTextSize) + ReaderConstants.topMargin * ReaderConstants.baseTextSize
        if (page.titleLines.size > 1) {
            height += 60 * ReaderConstants.baseTextSize
        }

        val lines = page.lines
        for (line in lines) {
            // Blank lines add only spacing, and placeholder lines add nothing. Text lines get
            // their baseline in indexY and add to the character count.
            if (" " == line.content) {
                height += ReaderConstants.progressRatio
            } else if (!line.content.startsWith("chapter_home_pager")) {
                line.indexY = height
                height += ReaderConstants.lineHeight
                count += line.content.length
            }
        }

        // Example with ascent -40, lineHeight 60, base 1, top margin 0 and two text lines: start
        // 72, baselines 72 and 132, running 192, final height 152.
        height += fontMetrics.ascent

        page.height = height
        page.charCount = count
    }

    /**
     * 计算一页的高度和字数
     */
    fun layoutPagerPlain(page: ChapterPager) {
        var height: Float
        var count = 0

        val fontMetrics = ReaderConstants.textPaint.fontMetrics
        // Example with ascent -40, lineHeight 60 and two text lines: baselines 40 and 100, final
        // height 160 - 40 = 120.
        height = -fontMetrics.ascent
        val lines = page.lines
        for (line in lines) {
            if (" " == line.content) {
                height += ReaderConstants.progressRatio
            } else {
                line.indexY = height
                height += ReaderConstants.lineHeight
                count += line.content.length
            }
        }
        height += fontMetrics.ascent
        page.height = height
        page.charCount = count
    }

    /**
     * 阅读页面画笔设置，包括字体、大小、行距
     */
    fun applyReaderPaint() {
        ReaderConstants.textPaint.style = Paint.Style.FILL// 设置图形样式
        ReaderConstants.textPaint.isDither = true// 设置抖动
        ReaderConstants.textPaint.isAntiAlias = true// 设置抗锯齿
        ReaderConstants.textPaint.textSize = ReaderSetting.fontSizeIndex * ReaderConstants.baseTextSize// 设置字体尺寸

        // 字体
        ReaderConstants.textPaint.typeface = ReaderTypefaceUtils.getTypeface(ReaderSetting.fontFamily)

        val fontMetrics = ReaderConstants.textPaint.fontMetrics// 获取字体测量指标

        // The line gap grows with both the font scale and the size index. lineSpacing is the glyph
        // box height plus that gap.
        ReaderConstants.lineScale = ReaderSetting.fontScale * ReaderSetting.fontSizeIndex * ReaderConstants.baseTextSize// 行距
        ReaderConstants.lineSpacing = fontMetrics.descent - fontMetrics.ascent + ReaderConstants.lineScale//行间距
        ReaderConstants.charScale = fontMetrics.descent - fontMetrics.ascent
        // progressRatio is the height given to each blank line by both the page packing and the
        // page layout.
        ReaderConstants.progressRatio = ReaderConstants.lineScale * ReaderSetting.scrollRatio
        ReaderConstants.backgroundPaint.style = Paint.Style.FILL// 设置图形样式
        ReaderConstants.backgroundPaint.color = BasicResource.argb4D000000
    }

    /**
     * 将章节拆分为听书段落
     *
     * @param chapter 章节
     * @param chapterName 章节名称
     */
    fun splitChapterToPeriods(chapter: Chapter, chapterName: String): ArrayList<ListenerPeriod> {
        var content = chapter.content ?: ""
        val beforeTitle = StringBuilder()
        val periods = ArrayList<ListenerPeriod>()
        if (chapterName.isNotEmpty()) {
            // The title becomes its own first passage at offset 0, ahead of the body, whose
            // offsets also start at 0.
            periods.add(ListenerPeriod(chapterName, 0))
        }
        if (content.startsWith(" \"")) {
            content = content.replaceFirst(" \"".toRegex(), "")
        } else if (content.startsWith("\"")) {
            content = content.replaceFirst("\"".toRegex(), "")
        }

        // This normalization matches splitChapterToPagers, so passage offsets line up with page
        // and line offsets.
        val lastLine = content.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        for (line in lastLine) {
            var wan = line.replace("\\s+".toRegex(), "")
            if ("" != wan) {
                wan = "\u3000\u3000$wan\n"
                beforeTitle.append(wan)
            }
        }
        content = beforeTitle.toString()
        Logger.t(TAG).d("听书章节内容: Content=$content")
        periods.addAll(splitPeriodLines(content))

        for (period in periods) {
            Logger.t(TAG).d("听书章节内容分行: Content=${period.content}, Offset=${period.offset}")
        }
        return periods
    }

    /**
     * 按换行和停顿符号拆分文本
     *
     * @param text 文本
     */
    fun splitPeriodLines(text: String?): ArrayList<ListenerPeriod> {
        val periods = ArrayList<ListenerPeriod>()
        if (text == null) return periods

        var startIndex = 0
        var i = 0
        val srcLen = text.length
        while (i < srcLen) {
            var shift = 1
            val c = text[i]
            if ('\n' == c) {
                // A newline closes the current passage if it has text, adding a trailing space,
                // and the next passage starts after the newline.
                if ("" != text.substring(startIndex, i)) {
                    periods.add(ListenerPeriod(text.substring(startIndex, i) + " ", startIndex))
                }
                startIndex = i + 1
            } else {
                if (SeparateUtils.pauseChars().contains(c)) {
                    // This counts the trailing marks after a pause mark but stops before the
                    // text's last character. With two such marks shift ends at 3, and the passage
                    // takes the pause mark and both marks.
                    while (i + shift < srcLen - 1 && SeparateUtils.trailingChars().contains(text[i + shift])) {
                        shift++
                    }
                    // With no trailing marks shift is 1 here, and the two steps below leave it at
                    // 1, so the passage ends just after the pause mark.
                    if (shift == 1) {
                        shift = 0
                    }
                    if (shift <= 0) {
                        shift = 1
                    }
                    i += shift
                    periods.add(ListenerPeriod(text.substring(startIndex, i), startIndex))
                    startIndex = i
                } else {
                    // Text after the last newline or pause mark is flushed as the final passage.
                    if (i == srcLen - 1) {
                        periods.add(ListenerPeriod(text.substring(startIndex, text.length), startIndex))
                    }
                }
            }
            i++
        }
        return periods
    }

    /**
     * Index of the page that holds the character [offset]: the last content page (ad pages have no
     * lines) starting at or before it. An offset before the first page gives 0.
     */
    fun countPagersBefore(offset: Int, pagers: List<ChapterPager>): Int =
        pagers.indexOfLast { it.lines.isNotEmpty() && it.offset <= offset }.coerceAtLeast(0)

    /** Index of the passage that holds the character [offset]; before the first passage gives 0. */
    fun countPeriodsBefore(offset: Int, periods: List<ListenerPeriod>): Int =
        periods.indexOfLast { it.offset <= offset }.coerceAtLeast(0)
}
