/*
 * Adds media and task pages to one chapter's page list and returns the same list after changing it
 * in place. Nothing is added unless the chapter is loaded and isMediaAllowed() is true. Accounts
 * without ad-free get an inner media page after every intervalCount original pages and, if
 * enabled, a between-chapter page at the end. A task page is added last when shouldShowAd() is
 * true and a pending task item exists. Every media page gets a "group/position" markerId.
 */
package com.zalratec.calmeno.helper

import com.mitabex.basic.model.TaskCenterItem
import com.renrezo.base.utils.isMediaAllowed
import com.dy.reader.data.DataProvider
import com.dy.reader.mode.NovelPageBean
import com.zalratec.calmeno.manager.ReaderMediaManager
import net.ralterio.kit.model.AccountViewModel

/**
 * @des 阅读器媒体信息插入辅助类
 */
object ReaderMediaInsertHelper {

    fun insertMediaPages(group: Int, pageList: ArrayList<NovelPageBean>): ArrayList<NovelPageBean> {
        if (DataProvider.isChapterLoaded(group)
            && isMediaAllowed()
        ) {
            val isAdFree = AccountViewModel.isAdFreeAccount()
                    || ReaderMediaManager.isAdFreeActive()
            if (!isAdFree) {
                if (ReaderMediaManager.isReaderAdEnabled()) {
                    // Passes group + 1; a result of 0 or less, or a chapter with fewer pages than
                    // the interval, adds no inner pages.
                    val intervalCount = ReaderMediaManager.getInsertInterval(group + 1)
                    if (intervalCount > 0 && pageList.size >= intervalCount) {
                        // Each insertion shifts later pages by one, so the step is interval + 1
                        for (i in intervalCount until pageList.size + pageList.size / (1 + intervalCount) step (1 + intervalCount)) {
                            pageList.add(
                                i,
                                createMediaPage(group, i, pageList[i - 1].offset, "Chapter_Inner")
                            )
                        }
                    }
                }
            }
            // Taken after the inner inserts and before anything is appended, so the between and
            // task pages both reuse this page's offset.
            val lastPage = pageList.last()
            if (lastPage.mediaMarker.isNotEmpty()) {
                // Gives the last page its index-based markerId when it carries a media marker.
                lastPage.markerId = buildMarkerId(group, pageList.size - 1)
            }
            if (!isAdFree && ReaderMediaManager.isBetweenAdEnabled()) {
                pageList.add(
                    createMediaPage(
                        group,
                        pageList.size,
                        lastPage.offset,
                        "Chapter_Between"
                    )
                )
            }
            // This check does not look at isAdFree; when no task item is pending, it asks for one
            // so that a later call can add it.
            if (ReaderMediaManager.shouldShowAd()) {
                val taskCenterItem = ReaderMediaManager.takePendingTaskItem()
                if (taskCenterItem != null) {
                    pageList.add(
                        createTaskPage(
                            lastPage.offset,
                            taskCenterItem
                        )
                    )
                } else {
                    ReaderMediaManager.requestReaderTaskItem()
                }
            }
        }
        return pageList
    }

    private fun createTaskPage(offset: Int, taskCenterItem: TaskCenterItem): NovelPageBean {
        return NovelPageBean(arrayListOf(), offset, arrayListOf()).apply {
            this.taskCenterItem = taskCenterItem
        }
    }

    private fun createMediaPage(
        group: Int,
        position: Int,
        offset: Int,
        mediaMarker: String,
    ): NovelPageBean {
        return NovelPageBean(arrayListOf(), offset, arrayListOf()).apply {
            this.mediaMarker = mediaMarker
            this.markerId = buildMarkerId(group, position)
        }
    }

    private fun buildMarkerId(group: Int, position: Int): String {
        // Group 2 at position 7 gives "2/7".
        return "$group/$position"
    }
}
