/*
 * Inserts ad-media pages into a chapter's page list and tracks their load state in a shared map
 * keyed "chapter/page". injectMediaIntoPages first frees cached media far from the chapter. Then,
 * depending on ReaderMediaConstants and ReaderSettings, it adds inner pages and a trailing page
 * and asks ReaderMediaHelper to load each one by its key. The singleton also holds the container,
 * frame and bindings for the media views. inflateBindings must run before a binding is read, and
 * release drops the views and frees all cached media.
 */
package com.dy.reader

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.renrezo.base.utils.isMediaEnabled
import com.dy.reader.data.DataProvider
import com.dy.reader.databinding.ReaderMaterialLargeBinding
import com.dy.reader.databinding.ReaderMaterialNormalBinding
import com.dy.reader.mob.media.ReaderMediaBean
import com.dy.reader.mob.media.ReaderMediaConstants
import com.dy.reader.mob.media.ReaderMediaHelper
import com.dy.reader.mode.NovelPageBean
import com.dy.reader.page.GLReaderView
import com.dy.reader.setting.ReaderSettings
import com.dy.reader.setting.ReaderStatus
import com.dy.reader.view.Section2Container
import java.util.TreeMap

@SuppressLint("StaticFieldLeak")
object ReadMediaManager {
    /**
     * Writes and the release loops lock on mediaMap itself.
     */
    class DataCache {
        val mediaMap = TreeMap<String, MediaDataCache>()

        // 根据key（当前章节）获取page里广告的加载状态
        fun getMedia(key: String): MediaDataCache? {
            return mediaMap[key]
        }

        fun putMedia(key: String, dataCache: MediaDataCache) {
            synchronized(mediaMap) {
                // The old entry's mediaBean is nulled before it is replaced, so code still holding
                // that MediaDataCache sees no media.
                if (mediaMap.containsKey(key)) mediaMap[key]?.mediaBean = null
                mediaMap[key] = dataCache
            }
        }

        fun removeMedia(key: String) {
            synchronized(mediaMap) {
                mediaMap.remove(key)
            }
        }

        fun clear() {
            synchronized(mediaMap) {
                mediaMap.clear()
            }
        }

        fun getSize() = mediaMap.size
    }
    //cacheKey和当前已经缓存的数据
    val dataCache = DataCache()

    var cacheVersion = 1L

    var container: Section2Container? = null

    lateinit var normalBinding: ReaderMaterialNormalBinding

    lateinit var largeBinding: ReaderMaterialLargeBinding

    var constraintLayout: ConstraintLayout? = null
    /**
     * Only the top margin is set; left, right and bottom stay 0.
     */
    fun createLayoutParams(width: Int, height: Int, topMargin: Int = 0): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(width, height).apply { setMargins(0, topMargin, 0, 0) }
    }

    /**
     * Must run before normalBinding or largeBinding is read, or the lateinit access throws; both
     * are inflated without a parent.
     */
    fun inflateBindings(activity: Activity?) {
        largeBinding = ReaderMaterialLargeBinding.inflate(LayoutInflater.from(activity), null, false)
        normalBinding = ReaderMaterialNormalBinding.inflate(LayoutInflater.from(activity), null, false)
    }

    var contentFrame: FrameLayout? = null
        set(value) {
            // Any frame assigned here starts hidden.
            value?.visibility = View.INVISIBLE
            field = value
        }

    /**
     * For example, chapter 3, page 4 gives "3/4"; the same string serves as cache key and page
     * title.
     */
    fun buildKey(chapterIndex: Int, pageIndex: Int) = "$chapterIndex/$pageIndex"

    /**
     * Returns the text before the slash, which buildKey fills with the chapter index: "3/4" gives
     * "3".
     */
    private fun extractPageIndex(cacheKey: String) = cacheKey.split("/").first()

    private fun releaseAllMedia() {
        synchronized(dataCache.mediaMap) {
            val iterator = dataCache.mediaMap.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                ReaderMediaHelper.releaseMedia(next.value)
                iterator.remove()
            }
        }
    }

    private fun releaseDistantMedia(chapterIndex: Int) {
        synchronized(dataCache.mediaMap) {
            val iterator = dataCache.mediaMap.iterator()
            // Media outside chapterIndex ± range are freed and removed; for chapter 10 outside
            // LIST mode, only chapters 8 to 12 stay.
            val range = if (ReaderSettings.instance.animation == GLReaderView.AnimationType.LIST) 6 else 2
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (extractPageIndex(next.key).toInt() > chapterIndex + range
                    || extractPageIndex(next.key).toInt() < chapterIndex - range
                ) {
                    ReaderMediaHelper.releaseMedia(next.value)
                    iterator.remove()
                }
            }
        }
    }

    /**
     * An empty page that stands for a media slot: its title is the cache key and its header is the
     * marker.
     */
    private fun createMediaPage(chapterIndex: Int, pageIndex: Int, pageOffset: Int, mediaMarker: String): NovelPageBean {
        return NovelPageBean(arrayListOf(), pageOffset, arrayListOf()).also {
            it.pageTitle = buildKey(chapterIndex, pageIndex)
            it.header = mediaMarker
        }
    }

    // 支持在章节内部插入媒体
    fun injectMediaIntoPages(chapterIndex: Int, pageBeanList: ArrayList<NovelPageBean>): ArrayList<NovelPageBean> {
        // An unloaded chapter is returned untouched with nothing freed; otherwise distant media
        // are freed before the enable checks, so this happens even with media off.
        if (!DataProvider.isChapterLoaded(chapterIndex)) return pageBeanList
        releaseDistantMedia(chapterIndex)

        // 没有开启 || 没开启媒体广告 || 限制插入 || 限制阅读时不开启
        if (!ReaderMediaConstants.isEnabled || !isMediaEnabled()) return pageBeanList
        if (ReaderMediaConstants.limit == 2) return pageBeanList
        // With limit 1, media stay only in multi-chapter slide or LIST mode. Those modes skip the
        // inner insertion below, so at most last-page and trailing media remain.
        if (ReaderMediaConstants.limit == 1) {
            // 不是多章节滑 && 不是列表模式，隐藏，直接返回
            if (!ReaderSettings.instance.isMultiChapterSlide && ReaderSettings.instance.animation != GLReaderView.AnimationType.LIST) {
                container?.hide()
                return pageBeanList
            }
        }
        container?.reset()
        if (ReaderMediaConstants.isMiddleEnabled) {
            // 不使用多章节滑动，且不使用列表模式时，支持横滑、卷轴阅读模式插入媒体广告
            if (!ReaderSettings.instance.isMultiChapterSlide && ReaderSettings.instance.animation != GLReaderView.AnimationType.LIST) {
                // 每间隔4页插入一个媒体广告
                var p = 4
                // end grows by one per insertion, and a chapter needs at least 8 pages for any
                // inner media. Example: 10 pages gives end 6; a page is inserted at index 4 with
                // page 3's offset, end becomes 7, p steps 6, 7, 8 and stops, leaving 11 pages.
                var end = pageBeanList.size - 4
                while (p <= end) {
                    if (p % 4 == 0) {
                        // 起始页或者起始offset
                        val mediaBean = createMediaPage(chapterIndex, p, pageBeanList[p - 1].pageOffset, "Chapter_Inner")
                        pageBeanList.add(p, mediaBean)
                        // chapterIndex/p
                        ReaderMediaHelper.loadMedia("Chapter_Inner", mediaBean.pageTitle, 0)
                        // 插入后结束位置后移，并跳过插入的页
                        end++
                        p++
                    }
                    p++
                }
            }
        }
        // 后
        pageBeanList.last().let {
            // The list must not be empty, since last() throws. A non-empty header marks the last
            // page as media, so it is retitled with this chapter's last index and loaded with its
            // progressRatio truncated to Int.
            if (it.header.isNotEmpty()) {
                it.pageTitle = buildKey(chapterIndex, pageBeanList.size - 1)
                ReaderMediaHelper.loadMedia(it.header, it.pageTitle, it.progressRatio.toInt())
            }
            if (ReaderMediaConstants.isTrailingEnabled) {
                // The key uses the current size, the index this page takes once appended.
                val mediaBean = createMediaPage(chapterIndex, pageBeanList.size, it.pageOffset, "Chapter_Between")
                pageBeanList.add(mediaBean)
                // chapterIndex/pageBeanList.size - 1
                ReaderMediaHelper.loadMedia("Chapter_Between", mediaBean.pageTitle, 0)
            }
        }
        return pageBeanList
    }

    fun getCurrentAdSlot(
        pageIndex: Int = ReaderStatus.position.pageIndex,
        totalPageCount: Int = ReaderStatus.position.pageCount
    ): String {
        // The second-to-last page (e.g. page 8 of 10) depends only on LIST mode. The last page
        // depends on LIST and multi-chapter slide. Any other page depends only on multi-chapter
        // slide.
        return if (pageIndex == totalPageCount - 2) {
            if (ReaderSettings.instance.animation == GLReaderView.AnimationType.LIST) "6-3" else "8-1"
        } else {
            if (pageIndex == totalPageCount - 1) {
                // 最后一页
                when {
                    ReaderSettings.instance.animation == GLReaderView.AnimationType.LIST -> {
                        if (ReaderSettings.instance.isMultiChapterSlide) "6-3" else "5-3"
                    }
                    else -> if (ReaderSettings.instance.isMultiChapterSlide) "6-1" else "5-1"
                }
            } else {
                if (ReaderSettings.instance.isMultiChapterSlide) "6-2" else "5-2"
            }
        }
    }

    // 清除数据
    fun clearDataCache() = dataCache.clear()

    // 完全释放
    fun release() {
        // The container is reset while still referenced; then the views are dropped and each
        // cached media is released and removed.
        container?.reset()
        contentFrame = null
        container = null
        releaseAllMedia()
    }

    open class MediaDataCache(
        // 媒体信息
        var mediaBean: ReaderMediaBean?,
        // 媒体数据是否可用
        var loaded: Boolean,
        // 媒体类型标记
        var mediaMarker: String
    )
}
