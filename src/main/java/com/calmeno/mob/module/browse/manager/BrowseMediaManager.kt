/*
 * Holds process-wide state for a browse reward flow: a cached task list, the result callback, and
 * reward videos keyed by media id. cacheBrowseTaskList has to run before launchCachedBrowse, which
 * opens BrowseMediaActivity with the cached list and then clears it. A second launch without
 * caching again opens nothing. joinTaskIds and currentRewardVideo are worked out from this state
 * each time they are read.
 */
package com.calmeno.mob.module.browse.manager

import android.content.Context
import com.calmeno.mob.module.browse.BrowseMediaActivity
import com.mitabex.basic.bean.browse.BrowseTaskList
import com.zenrinix.mm.gmadn.kkz.KKZRewardVideo
import com.youth.mob.basic.helper.logger.MobMediaLogger
import net.ralterio.kit.mob.common.bean.SpecialMediaExtra

object BrowseMediaManager {
    private val classTarget = BrowseMediaManager::class.java.simpleName
    var specialMediaExtra: SpecialMediaExtra? = null
    var resultCallback: ((mediaExtra: String, jumpType: Boolean, cbType: Int?, cbCount: Int?) -> Unit)? =
        null

    // Kept until the next launch of the browse page, then cleared
    private var cachedBrowseTaskList: BrowseTaskList? = null

    /**
     * Task ids of the cached list joined by commas, with no trailing comma: ids 3, 7 and 9 give
     * "3,7,9". A missing or empty list gives an empty string, and so does any read made after
     * launchCachedBrowse.
     */
    val joinTaskIds: String
        get() = cachedBrowseTaskList?.taskList?.takeIf { it.isNotEmpty() }?.let { taskList ->
            StringBuilder().also { joinTaskIds ->
                taskList.forEachIndexed { index, taskListItem ->
                    joinTaskIds.append(taskListItem.id)
                    if (index != taskList.size - 1) joinTaskIds.append(",")
                }
            }.toString()
        } ?: ""
    var currentMediaId: Int? = null
    /**
     * Looks the id up in rewardVideoMap on each read, so it is null when currentMediaId is unset
     * or has no entry.
     */
    val currentRewardVideo: KKZRewardVideo?
        get() = currentMediaId?.let { rewardVideoMap[it] }
    var rewardVideoMap = HashMap<Int, KKZRewardVideo>()

    fun cacheBrowseTaskList(browseTaskList: BrowseTaskList) {
        cachedBrowseTaskList = browseTaskList
    }

    fun launchCachedBrowse(context: Context, resultCallback: ((mediaExtra: String, jumpType: Boolean, cbType: Int?, cbCount: Int?) -> Unit)? = null) {
        // Replaces the stored callback even when nothing is cached, and the default clears it to
        // null.
        this.resultCallback = resultCallback
        MobMediaLogger.i(classTarget, "kkz cachedBrowseTaskList=$cachedBrowseTaskList")
        cachedBrowseTaskList?.let {
            BrowseMediaActivity.start(context, it)
        }
        // Cleared whether or not a page was started, so each cached list is used by one launch
        // only.
        cachedBrowseTaskList = null
    }
}
