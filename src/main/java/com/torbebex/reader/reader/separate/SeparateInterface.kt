package com.torbebex.reader.reader.separate

import com.torbebex.reader.bean.reader.ChapterPager
import com.torbebex.reader.bean.reader.ChapterPagerLine

/**
 * Implementations append pages to pagerList. The first page appended has offset 0 and carries the
 * title lines; each later page starts at the offset of its first line.
 */
interface SeparateInterface {
    /**
     * 文章进行分页
     * @param pagerList 分页结果
     * @param pagerLineList 正文行
     * @param titlePagerLineList 标题行
     * @param titleHeight 标题多于一行时的额外高度
     * @param bottomContentHeight 章首占位行高度
     * @param endHeight 页面可用高度
     */
    fun splitPages(pagerList: ArrayList<ChapterPager>, pagerLineList: ArrayList<ChapterPagerLine>, titlePagerLineList: ArrayList<ChapterPagerLine>,
                   titleHeight: Float,
                   bottomContentHeight: Float,
                   endHeight: Float)

    /**
     * 文章进行分页，并在末页剩余空间足够时追加章尾内容
     */
    fun splitPagesWithEnd(pagerList: ArrayList<ChapterPager>, pagerLineList: ArrayList<ChapterPagerLine>, titlePagerLineList: ArrayList<ChapterPagerLine>,
                   titleHeight: Float,
                   bottomContentHeight: Float,
                   endHeight: Float)
}
