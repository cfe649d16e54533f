/*
 * Shows one task-center row backed by a list-flow ad. bind resets the row and calls requestMedia,
 * which either reuses the ad cached in TaskRewardHelper or loads a new one, unless a check stops
 * it first. showMedia then fills the views from that ad and the config, and wires show and click
 * reporting. State is shared through TaskRewardHelper's cachedMedia, listFlowTask, requesting,
 * awardInProgress, tipMessage and rewardConfig. The ad area stays at zero height until showMedia
 * expands it.
 */
package com.torbebex.reader.adapter.task

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicAnimations
import com.torbebex.basic.BasicResource
import com.torbebex.basic.extensions.postDelayedRunnable
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.extensions.loadImage
import com.torbebex.reader.manager.report.ReportManager
import com.mitabex.basic.ext.findFragmentActivity
import com.mitabex.basic.ext.orDefault
import com.mitabex.basic.ext.toJson
import com.mitabex.basic.model.TaskCenterItem
import com.mitabex.basic.model.YLHRewardTaskConfig
import com.renrezo.base.utils.StringUtils
import com.renrezo.base.utils.YouthLogger
import com.google.gson.JsonObject
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ItemTaskYlhRewardTaskDailyBinding
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import net.ralterio.kit.mob.extension.reportTaskActionYLH

class TaskYLHRewardTaskHolder(
    val binding: ItemTaskYlhRewardTaskDailyBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val tag = "TaskYLHRewardTaskHolder"
    companion object{
        /**
         * Show events go only to the ad's own task reporting. Clicks are also sent to
         * ReportManager.
         */
        private fun reportShow(mobListFlowMedia: MobListFlowMedia){
            mobListFlowMedia.reportTaskActionYLH("show")
        }
        private fun reportClick(mobListFlowMedia: MobListFlowMedia){
            ReportManager.report("ylhTask",
                jsonObject(scene = "task", action = "click").toJson()
            )
            mobListFlowMedia.reportTaskActionYLH("click")
        }
        /**
         * Builds the {"scene", "action"} payload that both reportClick and showMedia send under
         * the "ylhTask" key.
         */
        private fun jsonObject(scene:String,action:String): JsonObject{
            val jo = JsonObject()
            jo.addProperty("scene",scene)
            jo.addProperty("action",action)
            return jo
        }

        private fun hideTip(holder: TaskYLHRewardTaskHolder){
            // INVISIBLE rather than GONE keeps the tip's space, so the row does not shift when it
            // hides.
            holder.binding.tip.visibility = View.INVISIBLE
        }

        /**
         * Shows whatever TaskRewardHelper.cachedMedia holds once loading finishes. If that is
         * null, nothing is shown and the container stays collapsed.
         */
        private fun showCachedMedia(
            holder: TaskYLHRewardTaskHolder,
            hostActivity: Activity,
            config: YLHRewardTaskConfig,
            fromCache: Boolean,
        ) {
            TaskRewardHelper.cachedMedia?.let { media ->
                holder.showMedia(hostActivity, media, config)
            }
        }
    }

    /**
     * Defaults to 15 seconds and is overwritten by config.trialTime in showMedia.
     */
    private var trialTime = 15

    fun bind(taskData: TaskCenterItem) {

        // Collapsing first hides an ad left over from this holder's previous row while the new
        // request runs.
        collapseMediaContainer()

        val context = binding.root.context
        // Without a FragmentActivity it returns before the title, desc and animation state are
        // reset.
        val hostActivity = context.findFragmentActivity() ?: return
        binding.action.clearAnimation()
        // A recycled holder may still be animating or be scaled from an earlier row, so scale and
        // alpha are restored to 1.
        BasicAnimations.cancelAnimation(binding.action)
        binding.action.scaleX = 1f
        binding.action.scaleY = 1f
        binding.action.alpha = 1f
        binding.title.text = taskData.title.orDefault("")
        binding.desc.text = taskData.desc.orDefault("")
        requestMedia(hostActivity)
    }

    fun releaseTask() {
        // listFlowTask is shared through TaskRewardHelper, so this destroys it for every holder,
        // not just this one.
        TaskRewardHelper.listFlowTask?.destroy()
    }

    fun collapseMediaContainer() {
        binding.mobMediaContainer.updateLayoutParams<RecyclerView.LayoutParams> {
            height = BasicResource.dpToPx(0)
        }
    }

    fun expandMediaContainer() {
        binding.mobMediaContainer.updateLayoutParams<RecyclerView.LayoutParams> {
            height = BasicResource.dpToPx(102)
        }
    }


    @SuppressLint("SetTextI18n")
    fun showMedia(hostActivity: Activity, media: MobListFlowMedia, config: YLHRewardTaskConfig) {
        YouthLogger.debug(tag, "信息流广告ID: ID=" + media.instanceId)
        trialTime = config.trialTime
        // Config gives seconds and the task takes milliseconds, so 15 becomes 15000.
        TaskRewardHelper.listFlowTask?.setTrialDuration(config.trialTime * 1000L)
        binding.icon.loadImage(media.icon, 10, R.drawable.zv, R.drawable.zv)
        // Only scoreType 2 picks the first label. Any other value, including a null rewardConfig,
        // picks the second.
        if (TaskRewardHelper.rewardConfig?.scoreType == 2) {
            binding.label.setBackgroundResource(R.drawable.zo)
            binding.label.text = "现金任务"
        } else {
            binding.label.setBackgroundResource(R.drawable.zp)
            binding.label.text = "专属任务"
        }
        // Title prefix depends on the ad's interaction type
        val buttonText = when (TaskRewardHelper.listFlowTask?.getInteractionType()) {
            "1" -> "下载并安装"
            "2" -> "安装"
            "6" -> "观看短剧"
            else -> "浏览" + config.trialTime + "秒"
        }
        // A null interaction type falls to the else prefix, so trialTime 15 gives "浏览15秒" followed
        // by the ad title.
        binding.title.text = buttonText +  media.title
        // rewardConfig.desc is rendered as HTML when present. Otherwise a default HTML line is
        // used, with score defaulting to 10 when the config or its score is null.
        binding.desc.text = StringUtils.fromHtml(
            TaskRewardHelper.rewardConfig?.desc
                ?: "完成任务必得<font color=\"#FF3E05\">${TaskRewardHelper.rewardConfig?.score ?: 10}金币</font>"
        )
        binding.action.text = "去完成"
        YouthLogger.debug(tag, "信息流广告价格为: eCPM=" + media.ecpm)

        // Assigning rather than adding replaces listeners from an earlier showMedia on the same
        // media, so events are not reported twice.
        media.mediaShowListener = { reportShow(media) }

        media.mediaClickListener = { reportClick(media) }

        expandMediaContainer()
        // Hands the container and the action button to the ad so it handles clicks on them.
        media.registerMaterialInteraction(binding.container, null, binding.action, arrayListOf(binding.action))

        TaskRewardHelper.addTaskListener(hostActivity)

        // tipShown records that the shared tip message was displayed.
        if (TaskRewardHelper.tipMessage.isNotEmpty()) {
            binding.tip.text = TaskRewardHelper.tipMessage
            binding.tip.visibility = View.VISIBLE
            TaskRewardHelper.tipShown = true
        } else {
            binding.tip.visibility = View.INVISIBLE
        }
        // Hides the tip 5 seconds later, whichever branch set it.
        postDelayedRunnable(5000L) {
            hideTip(this)
        }
        // Sent on every showMedia, including when a cached ad is reused.
        ReportManager.report("ylhTask",
            jsonObject("task","show").toJson()
        )
    }

    fun requestMedia(hostActivity: Activity) {
        // The checks run in order: missing config, a request in flight, reuse of a valid cache,
        // cooldown, daily limit, and only then a new load.
        val config = ModuleMediaConfigHelper.taskCenterYLHRewardTaskConfig ?: run {
            YouthLogger.debug(tag, "优量汇广告任务配置为Null～")
            return
        }
        if (TaskRewardHelper.requesting) {
            YouthLogger.debug(tag, "优量汇广告任务请求中，请稍等～")
            return
        }

        // All four conditions must hold to reuse the cache. Since this comes before the cooldown
        // and limit checks, a reused ad skips both.
        if (TaskRewardHelper.cachedMedia != null
            && TaskRewardHelper.isMediaCacheValid()
            && !TaskRewardHelper.awardInProgress
            && TaskRewardHelper.listFlowTask?.isAvailable() == true
        ) {
            TaskRewardHelper.cachedMedia?.let { media ->
                showMedia(hostActivity, media, config)
            }
            return
        }

        if (!TaskRewardHelper.isTaskIntervalElapsed()) {
            YouthLogger.debug(tag, "优量汇广告任务冷却中～")
            return
        }

        // The comparison is strictly greater: with dayLimitTimes 5, a count of 5 still loads and
        // only 6 stops it.
        if (CommonParamsUtil.getTaskCenterListFlowShowTimeYlh().getCount() > config.dayLimitTimes) {
            YouthLogger.warn(tag, "优量汇广告任务展示次数超过限制～")
            return
        }

        binding.tip.visibility = View.INVISIBLE

        TaskRewardHelper.loadListFlowMedia(
            activity = hostActivity,
            positionId = config.youthMediaConfig?.listFlowPositionId.orEmpty(),
        ) { fromCache ->
            showCachedMedia(this, hostActivity, config, fromCache)
        }
    }
}
