/*
 * Requests ads through two loader helpers and fills a dialog binding with the list-flow result.
 * Each request first destroys and replaces its own loader. When cancelWhenDestroy is true, it
 * calls onRequestStarted before the request, and onMediaLoadCancelled after a failure, a close or
 * the loader's cancel callback. Failure, success and close handlers are posted to the main thread.
 * bindMedia picks a template or material layout from mediaReadType. The material path also
 * attaches listeners that log clicks and report them, and report a show once a parse_result status
 * arrives. release destroys both loaders; a later request builds fresh ones.
 */
package com.torbebex.reader.dialog

import android.app.Activity
import android.view.View
import com.torbebex.basic.BasicResource
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.reader.common.loader.ReaderMediaLoaderHelper
import com.torbebex.reader.extensions.loadRounded
import com.mitabex.basic.ext.orDefault
import com.renrezo.base.utils.ResUtils
import com.renrezo.base.utils.ToastUtil
import com.renrezo.base.utils.pxToDp
import com.talrovan.reader.R
import com.talrovan.reader.databinding.MobViewDialogListFlowBinding
import com.orhanobut.logger.Logger
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.common.bean.MobMediaReadType
import com.youth.mob.basic.helper.runOnMainThread
import com.youth.mob.basic.helper.toLogString
import com.youth.mob.basic.manager.improve.bean.MobMediaImproveParams
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import net.ralterio.kit.mob.common.bean.YouthMediaExtra
import net.ralterio.kit.mob.extension.reportMediaParamsAction
import net.ralterio.kit.mob.loader.MobListFlowMediaLoaderHelper
import net.ralterio.kit.utils.loadRoundCorner

open class BasicMobMedia(val activity: Activity) {

    /**
     * Replaced by each requestMixedMedia call and cleared by release.
     */
    private var readerLoader: ReaderMediaLoaderHelper? = null
    /**
     * Replaced by each requestListFlowMedia call and cleared by release.
     */
    private var listFlowLoader: MobListFlowMediaLoaderHelper? = null
    /**
     * Fallback slot size: the width is 290 converted by toPx and back by pxToDp, and the height
     * keeps a 16:9 ratio, so a width of 290 gives 290 / 16 * 9 = 163.125.
     */
    private val defaultParams = SlotRequestParams().apply {
        this.viewAcceptedWidth = BasicResource.toPx(290).pxToDp()
        this.viewAcceptedHeight = viewAcceptedWidth / 16f * 9f
    }
    private val tag = BasicMobMedia::class.java.simpleName

    /**
     * Destroying the old loader first leaves only one list-flow loader held at a time; its cancel
     * callback reaches onMediaLoadCancelled only when cancelWhenDestroy is true.
     */
    private fun resetListFlowLoader(cancelWhenDestroy: Boolean) {
        listFlowLoader?.destroy()
        listFlowLoader = null
        listFlowLoader = MobListFlowMediaLoaderHelper().apply {
            setMediaLoadCancelCallback {
                if (cancelWhenDestroy)
                    onMediaLoadCancelled()
            }
        }
    }

    /**
     * Same replacement rule as resetListFlowLoader, applied to the reader loader built with false.
     */
    private fun resetReaderLoader(cancelWhenDestroy: Boolean) {
        readerLoader?.destroy()
        readerLoader = null
        readerLoader = ReaderMediaLoaderHelper(false).apply {
            setMediaLoadCancelCallback {
                if (cancelWhenDestroy)
                    onMediaLoadCancelled()
            }
        }
    }

    /**
     * Subclass hook, reached only for requests made with cancelWhenDestroy true, when they fail,
     * close or are cancelled by their loader.
     */
    open fun onMediaLoadCancelled() {
    }

    /**
     * Subclass hook, called just before a request is sent, and only when cancelWhenDestroy is
     * true.
     */
    open fun onRequestStarted() {
    }

    /**
     * Call when the owner goes away so neither loader outlives it; later requests still work
     * because they recreate their loader.
     */
    fun release() {
        readerLoader?.destroy()
        readerLoader = null
        listFlowLoader?.destroy()
        listFlowLoader = null
    }


    /**
     * 请求信息流广告
     */
    protected fun requestListFlowMedia(
        positionId: String,
        cancelWhenDestroy: Boolean = false,
        callback: ((Int, String) -> Unit)? = null,
        onLoaded: ((MobListFlowMedia) -> Unit)? = null,
        customizedParams: SlotRequestParams? = defaultParams
    ) {

        // The reset must come before the request, since the request is made through the new
        // listFlowLoader.
        resetListFlowLoader(cancelWhenDestroy)
        if (cancelWhenDestroy)
            onRequestStarted()
        // A null customizedParams falls back to defaultParams, so the loader always receives slot
        // sizes.
        listFlowLoader?.requestListFlowMedia(
            activity,
            "",
            positionId,
            cancelWhenDestroy,
            { code, message ->
                Logger.t(tag).e("信息流广告请求失败: PositionId=$positionId, Code=$code, Message=$message")
                // The caller's callback runs before the cancel hook, so it still sees the request
                // as active.
                runOnMainThread {
                    callback?.invoke(code, message)
                    if (cancelWhenDestroy)
                        onMediaLoadCancelled()
                }
            },
            {
                Logger.t(tag).e("信息流广告请求成功: PositionId=$positionId")
                runOnMainThread {
                    onLoaded?.invoke(it)
                }
            }, customizedParams ?: defaultParams
        )
    }

    /**
     * Requests the mixed position configured in ModuleMediaConfigHelper; onClosed receives the
     * close result and extra.
     */
    fun requestMixedMedia(
        cancelWhenDestroy: Boolean,
        callback: ((Int, String) -> Unit)? = null,
        onClosed: ((Boolean, YouthMediaExtra?) -> Unit)? = null
    ) {

        val positionId = ModuleMediaConfigHelper.getMixedPositionId()
        // An empty position id shows a toast and returns before any loader reset or hook call.
        if (positionId.isEmpty()) {
            ToastUtil.show("配置信息异常~")
            return
        }

        resetReaderLoader(cancelWhenDestroy)
        if (cancelWhenDestroy)
            onRequestStarted()
        readerLoader?.loadOrShowMedia(
            activity,
            "",
            positionId,
            cancelWhenDestroy,
            { code, message ->
                Logger.t(tag).e("混合类型广告请求失败: PositionId=$positionId, Code=$code, Message=$message")
                runOnMainThread {
                    // Every failure shows a toast before the caller's callback runs.
                    ToastUtil.show(ResUtils.getString(R.string.bi))
                    callback?.invoke(code, message)
                    if (cancelWhenDestroy)
                        onMediaLoadCancelled()
                }
            },
            { result, extra ->
                Logger.t(tag).e("混合类型广告关闭: PositionId=$positionId, YouthMediaExtra=$extra")
                runOnMainThread {
                    // A false result cancels any toast on screen before onClosed runs.
                    if (!result) {
                        ToastUtil.cancel()
                    }
                    onClosed?.invoke(result, extra)
                    if (cancelWhenDestroy)
                        onMediaLoadCancelled()
                }
            })
    }

    /**
     * Loads a list-flow ad into flowBinding with a 300 by 268 slot; an empty position id makes
     * this a silent no-op.
     */
    fun requestFlowMedia(flowBinding: MobViewDialogListFlowBinding) {

        val positionId = ModuleMediaConfigHelper.getReaderListFlowPositionId()
        if (positionId.isEmpty()) {
            return
        }
        val customizedParams = SlotRequestParams()
        customizedParams.viewAcceptedWidth = BasicResource.toPx(300).pxToDp()
        customizedParams.viewAcceptedHeight = BasicResource.toPx(268).pxToDp()

        // Failures are only logged; success binds straight into the given binding.
        requestListFlowMedia(positionId, callback = { code, message ->
            Logger.t(tag).e("乐活信息流广告请求失败: PositionId=$positionId, Code=$code, Message=$message")
        }, onLoaded = { listFlowMedia ->
            Logger.t(tag).e("乐活信息流广告请求成功: PositionId=${positionId}")
            bindMedia(listFlowMedia, flowBinding)
        }, customizedParams = customizedParams)
    }

    /**
     * Any read type other than template or material hides the whole container.
     */
    fun bindMedia(listFlowMedia: MobListFlowMedia, binding: MobViewDialogListFlowBinding) {
        when (listFlowMedia.mediaReadType) {
            MobMediaReadType.TYPE_TEMPLATE -> bindTemplateMedia(listFlowMedia, binding)
            MobMediaReadType.TYPE_MATERIAL -> bindMaterialMedia(listFlowMedia, binding)
            else -> binding.mobMediaContainer.visibility = View.GONE
        }
    }

    /**
     * Shows the material branch, fills image, icon, texts and platform badge from the ad, and then
     * registers tvBtn as a click view.
     */
    private fun bindMaterialMedia(listFlowMedia: MobListFlowMedia, binding: MobViewDialogListFlowBinding) {

        binding.mobMediaContainer.visibility = View.VISIBLE
        binding.mobMediaMaterial.visibility = View.VISIBLE
        binding.mobMediaTemplate.visibility = View.GONE

        // The picture is loaded only for a non-empty image, with corners of 4 converted by toPx.
        if (!listFlowMedia.image.isNullOrEmpty()) {
            binding.mobMediaPicture.loadRoundCorner(listFlowMedia.image, BasicResource.toPx(4))
        }

        // These listeners route SDK events to onMediaShow, onMediaClick and onMediaStatusChanged.
        listFlowMedia.setMediaShowListener {
            onMediaShow(listFlowMedia)
        }
        listFlowMedia.setMediaClickListener {
            onMediaClick(listFlowMedia)
        }
        listFlowMedia.setMediaStatusListener {
            onMediaStatusChanged(listFlowMedia, it)
        }

        // 广告图标，无图标时使用广告图片
        if (!listFlowMedia.icon.isNullOrEmpty()) {
            binding.mobMediaIcon.loadRounded(listFlowMedia.icon, 4)
        } else if (!listFlowMedia.image.isNullOrEmpty()) {
            binding.mobMediaIcon.loadRounded(listFlowMedia.image, 4)
        }

        binding.tvTitle.text = listFlowMedia.title.ifEmpty { "广告推广" }

        binding.tvDesc.text = listFlowMedia.description.ifEmpty { "追书为您推荐" }

        binding.tvBtn.text = listFlowMedia.actionText

        // 展示详细的渠道标识
        val slotPlatform = listFlowMedia.mediaParams?.get("actual_slot_platform") as String?
        val platform = slotPlatform.orDefault { listFlowMedia.platform }
        // The four listed codes each get their own badge drawable; any other value gets the last
        // one.
        when (platform) {
            "KS" -> binding.ivGdtSlot.setImageResource(com.youth.mob.media.R.drawable.l)
            "BQT" -> binding.ivGdtSlot.setImageResource(com.youth.mob.media.R.drawable.f)
            "CSJ" -> binding.ivGdtSlot.setImageResource(com.youth.mob.media.R.drawable.g)
            "YLH" -> binding.ivGdtSlot.setImageResource(com.youth.mob.media.R.drawable.p)
            else -> binding.ivGdtSlot.setImageResource(com.youth.mob.media.R.drawable.e)
        }

        // 注册可交互控件
        val actionArr: MutableList<View> = mutableListOf(binding.tvBtn)
        // Registers the container, with no exit button, the material view as player container and
        // tvBtn as the only custom click view.
        listFlowMedia.registerMaterialInteraction(
            adContainer = binding.mobMediaContainer,
            exitBtn = null,
            playerContainer = binding.mobMediaMaterial,
            customizedClickArr = ArrayList(actionArr)
        )
    }

    /**
     * Clearing mobMediaTemplate before registering keeps a rebind from stacking old template
     * views.
     */
    private fun bindTemplateMedia(listFlowMedia: MobListFlowMedia, binding: MobViewDialogListFlowBinding) {

        binding.mobMediaContainer.visibility = View.VISIBLE
        binding.mobMediaMaterial.visibility = View.GONE
        binding.mobMediaTemplate.visibility = View.VISIBLE
        binding.mobMediaTemplate.removeAllViews()

        // 模板类广告增加关闭监听
        // 业务方自处理关闭交互
        listFlowMedia.setMediaCloseListener {
            hideMediaContainer(binding)
        }

        listFlowMedia.registerTemplateInteraction(binding.mobMediaTemplate)
    }

    private fun hideMediaContainer(binding: MobViewDialogListFlowBinding) {
        binding.mobMediaContainer.visibility = View.GONE
    }

    fun onMediaClick(listFlowMedia: MobListFlowMedia) {
        Logger.t(tag).e("信息流广告点击: InstanceId=${listFlowMedia.instanceId}")
        // Each click is reported as a click action.
        reportMediaParamsAction(listFlowMedia, "click", "other")
    }

    fun onMediaShow(listFlowMedia: MobListFlowMedia) {
        Logger.t(tag).e("信息流广告展示: InstanceId=${listFlowMedia.instanceId}")
    }

    /**
     * A show is reported only when parse_result holds a MobMediaImproveParams; other status maps
     * are only logged.
     */
    fun onMediaStatusChanged(listFlowMedia: MobListFlowMedia, params: HashMap<String, Any?>) {
        Logger.t(tag).e("信息流广告状态变化监听: Params=${toLogString(params)}")

        // 解析成功事件
        if (params.containsKey("parse_result")) {
            val improveParams = params["parse_result"] as? MobMediaImproveParams
            if (improveParams != null) {
                Logger.t(tag).e("信息流广告解析成功: ImproveParams=${toLogString(improveParams)}")
                // 解析成功后上报曝光
                reportMediaParamsAction(listFlowMedia, "show", "other")
            }
        }
    }

}
