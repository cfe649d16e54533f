/*
 * Requests one mixed-type media for a scene and position, shows it once it loads, and reports the
 * outcome to the caller. loadMedia forwards to requestMobMixedMedia, which may open the loading
 * view, registers failure and success listeners, then starts the load. On success,
 * showMobMixedMedia wires reporting and close handling and shows the media. The inherited
 * loadFinished flag and load type are the state the listeners share.
 */
package com.zalratec.calmeno.common.loader

import android.app.Activity
import com.youth.mob.basic.helper.w
import com.youth.mob.media.type.mixed.MobMixedMedia
import net.ralterio.kit.mob.cache.helper.ModuleMediaRequestHelper
import net.ralterio.kit.mob.common.bean.YouthMediaExtra
import net.ralterio.kit.mob.extension.createMediaExtra
import net.ralterio.kit.mob.extension.reportMediaClick
import net.ralterio.kit.mob.extension.reportMediaShow

class ReaderMediaLoaderHelper : ReaderMediaLoaderBase() {
    /**
     * 请求混合型广告
     */
    private fun requestMobMixedMedia(
            activity: Activity,
            sceneId: String,
            positionId: String,
            showLoading: Boolean = true,
            failedCallback: ((code: Int, message: String) -> Unit)? = null,
            awardVerifyCallback: ((isRewardSuccess: Boolean, rewardExtra: YouthMediaExtra) -> Unit)? = null
    ) {
        // The loading view opens only when showLoading is true, and each outcome listener closes
        // it under the same condition, so the two always stay paired.
        // A load with no loading view starts unfinished as well (showMediaLoadingView clears it).
        loadFinished = false
        if (showLoading) {
            showMediaLoadingView(activity)
        }
        updateLoadType("Media")
        // A new instance is made for each request. Each ending releases it: a failure, a success
        // that arrives after the load finished, or a close after display.
        val mixedMedia = MobMixedMedia(positionId)
        mixedMedia.setRequestFailedListener { code, message ->
            // Once loadFinished is true (the loading view was closed), a late failure neither
            // clears the load type nor calls failedCallback, but the media is still released.
            // It is read before finishMediaLoading sets it.
            if (!loadFinished) {
                updateLoadType("")
                //回调
                w {
                    failedCallback?.invoke(code, message)
                }
            }
            if (showLoading) {
                finishMediaLoading()
            }
            mixedMedia.release()
        }
        mixedMedia.setRequestSuccessListener {
            // A late success is dropped: the media is released without being shown, and no
            // callback runs.
            if (loadFinished) {
                mixedMedia.release()
            } else {
                // The media is shown before the loading view closes and the load type is cleared.
                // From here on, the close listener owns the release.
                showMobMixedMedia(mixedMedia, activity, sceneId, awardVerifyCallback)
                if (showLoading) {
                    finishMediaLoading()
                }
                updateLoadType("")
            }
        }

        val loadParams = ModuleMediaRequestHelper.createSlotRequestParams()
        loadParams.setVideoMutePlay(true) //默认设置为true
        mixedMedia.loadMixedMedia(activity, loadParams)
    }


    /**
     * The reward flag depends on the media type: a RewardVideo passes its own rewardVerify, and
     * any other type passes true. For example, a closing Interstitial dismisses its placeholder
     * dialog, calls back with true and the extra, and is then released.
     */
    private fun showMobMixedMedia(
            mobMixedMedia: MobMixedMedia,
            activity: Activity,
            sceneId: String,
            awardVerifyCallback: ((isRewardSuccess: Boolean, rewardExtra: YouthMediaExtra) -> Unit)? = null
    ) {
        mobMixedMedia.setMediaShowListener {
            mobMixedMedia.reportMediaShow(sceneId)
        }
        mobMixedMedia.setMediaClickListener {
            mobMixedMedia.reportMediaClick(sceneId)
        }
        mobMixedMedia.setMediaCloseListener {
            w {
                if (mobMixedMedia.mediaType == "Interstitial") {
                    dismissPlaceholderDialog()
                }
                val extra = mobMixedMedia.createMediaExtra(sceneId)
                if (mobMixedMedia.mediaType == "RewardVideo") {
                    awardVerifyCallback?.invoke(mobMixedMedia.rewardVerify, extra)
                } else {
                    awardVerifyCallback?.invoke(true, extra)
                }
                mobMixedMedia.release()
            }
        }
        // The placeholder dialog opens only for an Interstitial. The close listener dismisses it
        // under the same check, so the two stay paired.
        if (mobMixedMedia.mediaType == "Interstitial") {
            showPlaceholderDialog(activity)
        }
        mobMixedMedia.show(activity)
    }

    /**
     * Public entry point that forwards every argument unchanged. The loading view is on by
     * default, and both callbacks are optional.
     */
    fun loadMedia(
            activity: Activity,
            sceneId: String,
            positionId: String,
            showLoading: Boolean = true,
            failedCallback: ((code: Int, message: String) -> Unit)? = null,
            awardVerifyCallback: ((isRewardSuccess: Boolean, rewardExtra: YouthMediaExtra) -> Unit)? = null
    ) {
        updateLoadType("media")
        requestMobMixedMedia(activity, sceneId, positionId, showLoading, failedCallback, awardVerifyCallback)
    }
}
