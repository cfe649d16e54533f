package com.torbebex.reader.reader.helper

import com.torbebex.basic.BasicVariable
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.bean.reader.ChapterPager
import com.torbebex.reader.manager.ReaderMediaManager
import com.torbebex.reader.reader.ReaderDataManager
import com.renrezo.base.utils.isMediaEnabled
import com.orhanobut.logger.Logger
import net.ralterio.kit.model.AccountViewModel
import kotlin.math.abs

object ReaderMediaInsertHelper {
    private val TAG = ReaderMediaInsertHelper::class.java.simpleName

    @Volatile
    private var videoReplaceIndex = -1

    @Volatile
    private var splashReplaceIndex = -1

    fun canInsertMedia(chapterIndex: Int): Boolean {
        return ReaderDataManager.instance.isChapterIndexValid(chapterIndex) &&
                isMediaEnabled() && (CommonParamsUtil.instance.teenModeStatus.get() != 1)
    }

    fun isAdFree(): Boolean {
        // Any one true value skips both in-chapter and between-chapter ads.
        return BasicVariable.instance.isShowAd() ||
                AccountViewModel.isVip() ||
                ReaderMediaManager.instance.isMediaFree() ||
                ModuleMediaConfigHelper.instance.isPromoteChannelEmpty()
    }

    fun createMediaPager(
        chapterIndex: Int,
        pagerIndex: Int,
        commentId: Int,
        mediaMarker: String
    ): ChapterPager {
        return ChapterPager(ArrayList(), commentId, ArrayList()).apply {
            setMediaMarker(mediaMarker)
            // The position string is "chapter/pager", e.g. "4/7".
            setMediaPosition(formatIndexPair(chapterIndex, pagerIndex))
        }
    }

    fun formatIndexPair(chapterIndex: Int, pagerIndex: Int): String {
        return "$chapterIndex/$pagerIndex"
    }

    fun resetReplaceIndexes() {
        // -1 means no chapter has had that replacement yet, which lets the next chapter through
        // the gate.
        videoReplaceIndex = -1
        splashReplaceIndex = -1
    }

    fun getVideoReplaceIndex(): Int {
        return videoReplaceIndex
    }

    fun getSplashReplaceIndex(): Int {
        return splashReplaceIndex
    }

    fun insertChapterMedia(
        chapterIndex: Int,
        chapterPagerList: ArrayList<ChapterPager>
    ): ArrayList<ChapterPager> {
        if (chapterPagerList.isNotEmpty() && canInsertMedia(chapterIndex)) {
            val adFree = isAdFree()

            if (!adFree && ReaderMediaManager.instance.isChapterInnerMediaEnabled()) {
                val insertIndex =
                    ReaderMediaManager.instance.getChapterInnerMediaInterval(chapterIndex + 1)
                // The list must be longer than the interval, so at least one slot gets inserted.
                if (insertIndex > 0 && chapterPagerList.size > insertIndex) {
                    // 插入同类广告各个索引
                    val mediaIndexList =
                        ArrayList<MediaIndexMarker>(
                            chapterPagerList.size / (insertIndex + 1)
                        )
                    Logger.t(TAG).e("开始插入章中信息流广告: Group=$chapterIndex, PagerCount=${chapterPagerList.size}")
                    var currentIndex = insertIndex
                    while (currentIndex < chapterPagerList.size) {
                        val previousPager = chapterPagerList.getOrNull(currentIndex - 1)
                        chapterPagerList.add(
                            currentIndex,
                            createMediaPager(
                                chapterIndex,
                                currentIndex,
                                previousPager?.getCommentId() ?: 0,
                                "Chapter_Inner"
                            )
                        )
                        mediaIndexList.add(MediaIndexMarker(currentIndex, "Chapter_Inner"))
                        // Step is interval + 1 because the pager just inserted shifts later pages
                        // by one. Size 10 with interval 3 puts ads at 3, 7 and 11, each after
                        // three content pages. The loop re-reads the size, so an ad never ends up
                        // as the last pager.
                        currentIndex += insertIndex + 1
                    }
                    Logger.t(TAG).e("章中信息流广告插入完成: Group=$chapterIndex, PagerCount=${chapterPagerList.size}, InsertIndexes=$mediaIndexList")
                    if (mediaIndexList.isNotEmpty()) {
                        // Order matters here. Video marking runs first so splash skips markers
                        // already typed as video. Removal comes last because both steps use
                        // indexes taken before any pager is dropped.
                        val videoIndexSet = replaceVideoAds(chapterIndex, mediaIndexList, chapterPagerList)
                        replaceSplashAds(chapterIndex, mediaIndexList, chapterPagerList)
                        removeMarkedPagers(chapterIndex, chapterPagerList, videoIndexSet)
                    }
                }
            }
            // A last pager always exists, since only inserted slots are removed and content pages
            // remain. Its position is recomputed because removals may have shifted it.
            chapterPagerList.last().let {
                if (it.getMediaMarker().isNotEmpty()) {
                    it.setMediaPosition(formatIndexPair(chapterIndex, chapterPagerList.size - 1))
                }

                if (!adFree) {
                    if (ReaderMediaManager.instance.isChapterBetweenMediaEnabled()) {
                        // The appended pager's position equals the pre-append size, which is its
                        // own index. It reuses the last page's comment id.
                        chapterPagerList.add(
                            createMediaPager(
                                chapterIndex,
                                chapterPagerList.size,
                                it.getCommentId(),
                                "Chapter_Between"
                            )
                        )
                    }
                }
            }
        }
        return chapterPagerList
    }

    fun replaceVideoAds(
        chapterIndex: Int,
        mediaIndexList: ArrayList<MediaIndexMarker>,
        chapterPagerList: ArrayList<ChapterPager>
    ): HashSet<Int>? {
        try {
            // Skips when a different chapter within the interval already got video ads. The same
            // chapter passes again, and -1 means none yet. With last chapter 5 and interval 3,
            // chapters 2 to 8 other than 5 are skipped.
            if (ModuleMediaConfigHelper.instance.run {
                    (videoReplaceIndex != -1 || getChapterInnerVideoMediaInterval() == 0) &&
                            videoReplaceIndex != chapterIndex &&
                            abs(videoReplaceIndex - chapterIndex) <= getChapterInnerVideoMediaInterval()
                }) {
                Logger.t(TAG).e("不符合章中激励视频广告替换条件: Group=$chapterIndex, VideoReplaceIndex=$videoReplaceIndex " +
                        "MediaCount=${mediaIndexList.size}, ReplaceCount=${ModuleMediaConfigHelper.instance.getChapterInnerVideoMediaCount()}, " +
                        "ReplaceInterval=${ModuleMediaConfigHelper.instance.getChapterInnerVideoMediaInterval()}")
                // Null and an empty set both make removeMarkedPagers keep every pager. Exceptions
                // also end up returning null.
                return null
            }
            videoReplaceIndex = chapterIndex

            val videoReplaceSet = HashSet<Int>()
            if (mediaIndexList.isNotEmpty()) {
                Logger.t(TAG).e("开始处理章中激励视频广告替换: Group=$chapterIndex, MediaCount=${mediaIndexList.size}, ReplaceCount=${ModuleMediaConfigHelper.instance.getChapterInnerVideoMediaCount()}, ReplaceInterval=${ModuleMediaConfigHelper.instance.getChapterInnerVideoMediaInterval()}")
                val replaceCount = ModuleMediaConfigHelper.instance.getChapterInnerVideoMediaCount()
                if (replaceCount >= mediaIndexList.size) {
                    for (mediaIndex in mediaIndexList) {
                        markVideoAd(chapterIndex, mediaIndex, chapterPagerList, videoReplaceSet)
                    }
                } else {
                    val indexes = selectReplaceIndexes(mediaIndexList.size, replaceCount)
                    Logger.t(TAG).e("激励视频广告位置选择: Group=$chapterIndex, TotalSize=${mediaIndexList.size}, ReplaceCount=$replaceCount, SelectedIndexes=$indexes")
                    for (index in indexes) {
                        markVideoAd(chapterIndex, mediaIndexList[index], chapterPagerList, videoReplaceSet)
                    }
                }
            }
            return videoReplaceSet
        } catch (_: Throwable) {
            return null
        }
    }

    fun markVideoAd(
        chapterIndex: Int,
        mediaIndex: MediaIndexMarker,
        chapterPagerList: ArrayList<ChapterPager>,
        videoReplaceSet: HashSet<Int>
    ) {
        mediaIndex.setMediaType("Chapter_Inner_Video")
        val videoPagerIndex = mediaIndex.getPagerIndex()
        if (videoPagerIndex > 0 && videoPagerIndex < chapterPagerList.size) {
            // The content page before the slot carries the video marker, and the inserted slot
            // itself is queued for removal.
            chapterPagerList[videoPagerIndex - 1].setMediaMarker("Chapter_Inner_Video")
            Logger.t(TAG).e("需要替换为激励视频广告的章中索引为: Group=$chapterIndex, PagerIndex=$videoPagerIndex, MediaMarker=${chapterPagerList[videoPagerIndex - 1].getMediaMarker()}")
            videoReplaceSet.add(videoPagerIndex)
        }
    }

    fun replaceSplashAds(
        chapterIndex: Int,
        mediaIndexList: ArrayList<MediaIndexMarker>,
        chapterPagerList: ArrayList<ChapterPager>
    ) {
        try {
            // 开屏控制逻辑
            val displayCount = ModuleMediaConfigHelper.instance.getChapterInnerSplashDisplayCount()
            val counter =
                CommonParamsUtil.instance.chapterInnerSplashDisplayCount.intValue()
            // The cap check runs before the distance gate, so splashReplaceIndex stays unchanged
            // while the cap is reached.
            if (counter >= displayCount) {
                Logger.t(TAG).e("章中开屏广告替换数量超限: Group=$chapterIndex, SplashReplaceIndex=$splashReplaceIndex " +
                        "MediaCount=${mediaIndexList.size}, InsertedCount=$counter, DisplayCount=$displayCount")
                return
            }
            if (ModuleMediaConfigHelper.instance.run {
                    (splashReplaceIndex != -1 || getChapterInnerSplashInterval() == 0) &&
                            splashReplaceIndex != chapterIndex &&
                            abs(splashReplaceIndex - chapterIndex) <= getChapterInnerSplashInterval()
                }) {
                Logger.t(TAG).e("不符合章中开屏广告替换条件: Group=$chapterIndex, SplashReplaceIndex=$splashReplaceIndex " +
                        "MediaCount=${mediaIndexList.size}, ReplaceCount=${ModuleMediaConfigHelper.instance.getChapterInnerSplashCount()}, " +
                        "ReplaceInterval=${ModuleMediaConfigHelper.instance.getChapterInnerSplashInterval()}")
                return
            }
            splashReplaceIndex = chapterIndex

            // 开屏控制逻辑结束

            if (mediaIndexList.isNotEmpty()) {
                Logger.t(TAG).e("开始处理章中开屏广告替换: Group=$chapterIndex, MediaCount=${mediaIndexList.size}, ReplaceCount=${ModuleMediaConfigHelper.instance.getChapterInnerSplashCount()}, ReplaceInterval=${ModuleMediaConfigHelper.instance.getChapterInnerSplashInterval()}")
                val replaceCount = ModuleMediaConfigHelper.instance.getChapterInnerSplashCount()
                if (replaceCount >= mediaIndexList.size) {
                    for (mediaIndex in mediaIndexList) {
                        markSplashAd(chapterIndex, mediaIndex, chapterPagerList)
                    }
                } else {
                    // Takes the last replaceCount markers, walking backwards. Five markers and a
                    // count of 2 mark entries 4 and 3.
                    var index = mediaIndexList.size - 1
                    val endIndex = (index - replaceCount + 1).coerceAtLeast(0)
                    while (index >= endIndex) {
                        markSplashAd(chapterIndex, mediaIndexList[index], chapterPagerList)
                        index--
                    }
                }
            }
        } catch (_: Throwable) {
        }
    }

    fun markSplashAd(
        chapterIndex: Int,
        mediaIndex: MediaIndexMarker,
        chapterPagerList: ArrayList<ChapterPager>
    ) {
        val videoPagerIndex = mediaIndex.getPagerIndex()
        if (mediaIndex.getMediaType() != "Chapter_Inner_Video") {
            if (videoPagerIndex in 0 until chapterPagerList.size) {
                // Unlike video, splash marks the inserted slot itself rather than the page before
                // it.
                chapterPagerList[videoPagerIndex].setMediaMarker("Chapter_Inner_Splash")
                Logger.t(TAG).e("需要替换为开屏广告的章中索引为: Group=$chapterIndex, PagerIndex=$videoPagerIndex, MediaMarker=${chapterPagerList[videoPagerIndex].getMediaMarker()}")
            }
        } else {
            Logger.t(TAG).e("当前索引为激励视频广告，暂不需要替换为开屏广告: Group=$chapterIndex, PagerIndex=$videoPagerIndex")
        }
    }

    fun selectReplaceIndexes(size: Int, count: Int): List<Int> {
        // The call above passes a count below size, so one or two markers yield index 0 or
        // nothing. The coerce avoids dividing by zero when count is 1.
        return if (size <= 2) {
            (0 until count).map { it * (size - 1) / (count - 1).coerceAtLeast(1) }
        } else {
            val available = size - 2
            if (count >= available) {
                (1 until size - 1).toList()
            } else {
                // Leaves out the first and last markers. Size 10 with count 3 gives step 2.0 and
                // indexes 3, 5 and 7.
                val step = available.toDouble() / (count + 1)
                (1..count).map { (1 + (it * step).toInt()).coerceAtMost(available) }
            }
        }
    }

    fun removeMarkedPagers(
        chapterIndex: Int,
        chapterPagerList: ArrayList<ChapterPager>,
        videoIndexSet: HashSet<Int>?
    ) {
        if (!videoIndexSet.isNullOrEmpty()) {
            Logger.t(TAG).e("需要删除的章中广告索引为: Group=$chapterIndex, Indexes=$videoIndexSet")
            // index counts positions as they were before removal, so dropping one pager does not
            // shift the rest of the set.
            val iterator = chapterPagerList.iterator()
            var index = 0
            while (iterator.hasNext()) {
                iterator.next()
                if (videoIndexSet.contains(index)) {
                    iterator.remove()
                }
                index++
            }
        }
    }
}
