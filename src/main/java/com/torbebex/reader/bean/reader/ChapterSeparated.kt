/*
 * Pairs one Chapter with its list of ChapterPager entries; both Alt getters read the current
 * mutable properties directly, so they always reflect reassignment.
 */
package com.torbebex.reader.bean.reader

import com.torbebex.basic.bean.Chapter

data class ChapterSeparated(var chapter: Chapter, var pagerList: ArrayList<ChapterPager>) {
    val pagerListAlt: ArrayList<ChapterPager> get() = pagerList
    val chapterAlt: Chapter get() = chapter
}
