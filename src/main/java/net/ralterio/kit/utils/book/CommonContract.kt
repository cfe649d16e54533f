/*
 * Stores the book-list sort type and supplies comparators for ordering books. The setter writes
 * the type to a global field, to preferences and to the settings helper, and the getter reads it
 * back only from the settings helper. MultiComparator sorts by the chosen type. CachedComparator
 * sorts by cache status.
 */
package net.ralterio.kit.utils.book

import com.mitabex.basic.AppCons
import com.mitabex.basic.application.BaseReadApplication
import com.mitabex.basic.bean.Book
import com.mitabex.basic.bean.Chapter
import com.mitabex.basic.util.sp.PreferencesUtil
import com.renrezo.base.cache.CacheManager
import com.renrezo.base.cache.CacheStatus

import java.io.Serializable
import java.util.Comparator

import net.ralterio.kit.utils.SettingItemsHelper

object CommonContract {

    private var lastSyncTime = 0L

    /**
     * The same value is written to all three stores so they agree; the getter below consults only
     * the settings helper.
     */
    fun setBooklistSortType(booklistSortType: Int) {
        val type = booklistSortType
        AppCons.booklistSortType = type
        PreferencesUtil.saveInt("booklist_sort_type", type)
        val helper = SettingItemsHelper.getSettingHelper(BaseReadApplication.getApplication())
        helper.saveSetting(helper.booklistSortTypeKey, type)
    }

    fun getBooklistSortType(): Int {
        return SettingItemsHelper.getSettingHelper(BaseReadApplication.getApplication()).getSettings().booklist_sort_type
    }

    /**
     * Type 0 sorts by last_read_time and type 2 by insert_time. Any other type sorts by the last
     * chapter's update_time. Each ordering puts the newest first: last_read_time 500 against 300
     * gives -1, so book1 comes first.
     */
    class MultiComparator(val type: Int) : Comparator<Book>, Serializable {

        override fun compare(book1: Book, book2: Book): Int {
            return when (type) {
                0 -> if (book1.last_read_time == book2.last_read_time) {
                    0
                } else if (book1.last_read_time < book2.last_read_time) {
                    1
                } else {
                    -1
                }
                2 -> if (book1.insert_time == book2.insert_time) {
                    0
                } else if (book1.insert_time < book2.insert_time) {
                    1
                } else {
                    -1
                }
                else -> {
                    val t1: Chapter? = book1.last_chapter
                    val t2: Chapter? = book2.last_chapter
                    when {
                        // A book with no last chapter compares equal to any other book.
                        t1 == null || t2 == null -> 0
                        t1.update_time == t2.update_time -> 0
                        t1.update_time < t2.update_time -> 1
                        else -> -1
                    }
                }
            }
        }
    }


    /**
     * Books whose cache status is FINISH sort after all others, and null books compare equal. For
     * example, a FINISH book against a non-FINISH book gives 1, so it moves later.
     */
    class CachedComparator : Comparator<Book> {

        override fun compare(o1: Book?, o2: Book?): Int {

            if (o1 == null || o2 == null) {

                return 0

            } else {

                val s1 = CacheManager.getCacheStatus(o1)
                val s2 = CacheManager.getCacheStatus(o2)
                return when {
                    s1 == s2 -> 0
                    s1 == CacheStatus.FINISH && s2 == CacheStatus.FINISH -> 0
                    s1 == CacheStatus.FINISH && s2 != CacheStatus.FINISH -> 1
                    s1 != CacheStatus.FINISH && s2 == CacheStatus.FINISH -> -1
                    else -> 0
                }
            }
        }
    }
}
