/*
 * Keeps paginated chapters in a cache sized at five and keyed by chapter number, and turns a
 * chapter index plus offset into a Position. buildPosition uses ReaderStatus.chapters to validate
 * the index and find the chapter's sequence. It then looks that sequence up in the cache to count
 * pages and locate the page holding the offset. clearCache empties the cache together with
 * ReaderMediaInsertHelper's replace indexes.
 */
package com.torbebex.reader.reader

import com.torbebex.basic.bean.reader.Position
import com.torbebex.reader.bean.reader.ChapterPager
import com.torbebex.reader.bean.reader.ChapterPagerLine
import com.torbebex.reader.bean.reader.ChapterSeparated
import com.torbebex.reader.reader.helper.ReaderMediaInsertHelper
import java.util.TreeMap
import kotlin.math.abs

/**
 * 阅读器数据模型类
 *
 */
object ReaderDataManager {

    val instance: ReaderDataManager
        get() = this

    /**
     * 章节缓存类 - 按章节序号排序，容量满时移除远离新章节一端的条目
     */
    class ChapterSeparatedCache(val maxSize: Int) {
        val entries: TreeMap<Int, ChapterSeparated> = TreeMap()

        fun clear() {
            entries.clear()
        }

        fun getSeparated(chapterFlag: Int): ChapterSeparated? = getChapterSeparated(chapterFlag)

        fun getChapterSeparated(chapterFlag: Int): ChapterSeparated? {
            return entries[chapterFlag]
        }

        /**
         * When full, evicts from the end away from the new key: with keys 3..7, putting 8 removes
         * 3 and putting 1 removes 7. A put of a key already present still evicts one entry first,
         * so the size drops by one.
         */
        fun putChapterSeparated(chapterIndex: Int, chapterSeparated: ChapterSeparated) {
            // 检查缓存是否已满
            if (entries.size >= maxSize) {
                // 新章节在最小序号之后时移除最小序号，否则移除最大序号
                val firstKey = entries.firstKey()
                if (firstKey < chapterIndex) {
                    entries.remove(firstKey)
                } else {
                    entries.remove(entries.lastKey())
                }
            }
            entries[chapterIndex] = chapterSeparated
        }

        /**
         * 移除除当前章节及相邻章节外的所有缓存
         */
        fun removeDistantChapters(currentChapterIndex: Int) {
            // Keys are gathered first and removed after the loop, because removing while iterating
            // the TreeMap key view would throw ConcurrentModificationException. With current 5,
            // only keys 4, 5 and 6 survive.
            val keysToRemove: MutableList<Int> = ArrayList()
            for (key in entries.keys) {
                if (abs(currentChapterIndex - key) > 1) {
                    keysToRemove.add(key)
                }
            }

            for (key in keysToRemove) {
                entries.remove(key)
            }
        }
    }

    val chapterCache = ChapterSeparatedCache(5)

    /**
     * 判断章节索引是否有效
     */
    fun isChapterIndexValid(index: Int): Boolean {
        // -1 counts as valid, so buildPosition maps both -1 and out-of-range indexes to group -1.
        return index >= -1 && index < ReaderStatus.chapters.size
    }

    /**
     * 清除数据
     */
    @Synchronized
    fun clearCache() {
        // @Synchronized locks on this object; the other members here take no lock.
        chapterCache.clear()
        ReaderMediaInsertHelper.resetReplaceIndexes()
    }

    /**
     * 构建位置信息
     *
     * @param bookId 书籍ID
     * @param flag 章节索引
     * @param offset 偏移量
     * @return 位置信息
     */
    fun buildPosition(bookId: String, flag: Int, offset: Int): Position {
        val group = if (isChapterIndexValid(flag)) flag else -1
        // Without cached pages, the position keeps these constructor values, as it does for group
        // -1.
        val position = Position(bookId, group, 0, 1)
        if (group >= 0) {
            // 从缓存中获取章节数据
            val chapterSeparated = chapterCache.getChapterSeparated(
                ReaderStatus.chapters[group].sequence
            )
            if (chapterSeparated?.pagerListAlt != null) {
                val pagerList = chapterSeparated.pagerListAlt
                position.groupChildCount = pagerList.size
                position.index = findPagerIndex(offset, pagerList)
                position.offset = offset
            }
        }
        return position
    }

    /**
     * 查找页面索引
     */
    fun findPagerIndex(pos: Int, pagerList: ArrayList<ChapterPager>): Int {
        // Scans from the end and returns the last pager whose start is at or below pos. With
        // starts 0, 100 and 200: pos 150 gives 1, pos 100 gives 1, pos 0 gives 0, and an empty list
        // gives -1.
        val listIterator = pagerList.listIterator(pagerList.size)
        while (listIterator.hasPrevious()) {
            if (pos >= listIterator.previous().startPosition()) {
                // After previous(), nextIndex() is the index of the element just returned.
                return listIterator.nextIndex()
            }
        }
        return -1
    }

    /**
     * 获取当前页面的行内容
     */
    val currentPageLines: List<ChapterPagerLine>?
        get() {
            // Here the cache key is position.group + 1. The result is null when that chapter is
            // not cached or position.index is not below its page count.
            val chapterSeparated = chapterCache.getChapterSeparated(ReaderStatus.position.group + 1)
            return if (chapterSeparated != null && ReaderStatus.position.index < chapterSeparated.pagerListAlt.size) {
                chapterSeparated.pagerListAlt[ReaderStatus.position.index].lines()
            } else {
                null
            }
        }
}
