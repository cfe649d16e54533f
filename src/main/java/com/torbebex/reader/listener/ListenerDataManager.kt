/*
 * Turns a chapter index and character offset into a Position for the listening page. It validates
 * the index against ListenerStatus.chapters and looks up that chapter's separated period list in a
 * small cache keyed by chapter sequence. When the chapter's periods are cached, buildPosition
 * fills in the child count, period index and offset; otherwise it returns a default Position. The
 * cache holds at most five entries in key order: put evicts from one end when full, and
 * removeNonAdjacent keeps only a sequence and its direct neighbours.
 */
package com.torbebex.reader.listener

import com.torbebex.basic.bean.reader.Position
import com.torbebex.reader.bean.reader.ListenerSeparated
import com.torbebex.reader.reader.separate.SeparateManager
import java.util.TreeMap
import kotlin.math.abs

object ListenerDataManager {

    fun isValidIndex(chapterIndex: Int): Boolean {
        // Accepts -1 as well as every index into the chapter list, so with an empty list only -1
        // passes.
        return chapterIndex in -1..<ListenerStatus.chapters.size
    }

    @Synchronized
    fun clearCache() {
        separatedCache.clear()
    }

    fun buildPosition(bookId: String, index: Int, offset: Int): Position {
        val safeIndex =
            if (!isValidIndex(index)) -1 else index
        // This default is returned unchanged when the index is -1 or the chapter's periods are not
        // cached.
        val position = Position(bookId, safeIndex, 0, 1)
        if (safeIndex >= 0) {
            val catalog = ListenerStatus.chapters[safeIndex]
            // The cache is keyed by the chapter's sequence, not by its position in the list.
            val separated: ListenerSeparated? = separatedCache.get(catalog.sequence)
            val periodListAlt = separated?.periodList
            if (periodListAlt != null) {
                position.groupChildCount = periodListAlt.size
                // The period index comes from SeparateManager.countPeriodsBefore, while the raw
                // character offset is stored alongside it.
                position.index = SeparateManager.countPeriodsBefore(offset, periodListAlt)
                position.offset = offset
            }
        }
        return position
    }

    val separatedCache: ListenerSeparatedCache = ListenerSeparatedCache(5)

    /**
     * Holds separated chapter data in a TreeMap, so the smallest and largest sequences are always
     * at its ends.
     */
    class ListenerSeparatedCache(private val mMaxSize: Int) {
        private val cache: TreeMap<Int, ListenerSeparated>

        init {
            this.cache = TreeMap<Int, ListenerSeparated>()
        }

        fun clear() {
            cache.clear()
        }

        fun getMaxSize(): Int {
            return mMaxSize
        }

        fun getCache(): TreeMap<Int, ListenerSeparated> {
            return cache
        }

        operator fun get(sequence: Int): ListenerSeparated? {
            return cache[sequence]
        }

        fun put(sequence: Int, separated: ListenerSeparated) {
            // When full, the entry at the end farthest from the new sequence is dropped. With keys
            // 3..7, putting 8 removes 3, and putting 1 removes 7.
            if (cache.size >= mMaxSize) {
                val firstKey: Int = this.cache.firstKey()
                if (firstKey < sequence) {
                    cache.remove(firstKey)
                } else {
                    val lastKey: Int = this.cache.lastKey()
                    cache.remove(lastKey)
                }
            }
            cache.put(sequence, separated)
        }

        fun removeNonAdjacent(sequence: Int) {
            val keysToRemove: MutableList<Int?> = ArrayList<Int?>()
            // Keys are collected first and removed afterwards, because removing from a TreeMap
            // while iterating its key set would throw. With sequence 5, only keys 4, 5 and 6
            // survive.
            for (key in this.cache.keys) {
                val diff: Int = abs(sequence - key!!)
                if (diff > 1) {
                    keysToRemove.add(key)
                }
            }
            for (key in keysToRemove) {
                cache.remove(key)
            }
        }
    }
}
