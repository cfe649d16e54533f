/*
 * Shows an in-reader feed ad in one of two forms: a self-rendered material layout or an
 * SDK-rendered template, alongside close, ad-free reading and VIP buttons. refreshView is the
 * entry point; it applies theme colors, wires the buttons, sends a non-null media through
 * bindMedia to one of the two binders, and then switches between the ad container and a
 * placeholder. setMediaListeners is a separate step that hooks the media's click and status
 * callbacks. On a parse result it fetches a value-boost config on an IO coroutine, stores it in
 * the media and rewrites the action button text on the main thread; on an improve result it
 * requests the reward. Every dismissal path ends in hideView.
 */
package com.torbebex.reader.widget.media

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.torbebex.basic.BasicResource
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.bean.response.MediaImprove
import com.torbebex.basic.extensions.runOnMain
import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.torbebex.reader.extensions.loadIcon
import com.torbebex.reader.extensions.loadPicture
import com.torbebex.reader.manager.ReaderMediaManager
import com.torbebex.reader.utils.ReaderSettingUtils
import com.calmeno.novel.ui.activity.VipCenterActivity
import com.mitabex.basic.model.CommonReward
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.ext.toJsonString
import com.renrezo.base.utils.ToastUtil
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ViewReaderPromptBinding
import com.orhanobut.logger.Logger
import com.youth.mob.basic.common.bean.MobMaterialActionType
import com.youth.mob.basic.common.bean.MobMediaReadType
import com.youth.mob.basic.helper.toJson
import com.youth.mob.basic.manager.improve.bean.MobMediaImproveConfig
import com.youth.mob.basic.manager.improve.bean.MobMediaImproveParams
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import net.ralterio.kit.mob.extension.reportMediaImproveAction
import net.ralterio.kit.mob.extension.reportMediaParamsAction
import net.ralterio.kit.mob.extension.toYouthMediaExtra
import net.ralterio.kit.mob.ui.activity.MobWebViewActivity
import net.ralterio.kit.model.AccountViewModel

/**
 * 信息流广告视图
 */
class ReaderPromptView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Used as the Logger tag for the status-listener messages in setMediaListeners.
     */
    private val tag = ReaderPromptView::class.java.simpleName

    /**
     * Inflated with attachToRoot true, so the layout's children become direct children of this
     * FrameLayout; it is built at construction so every method can use it.
     */
    private val binding: ViewReaderPromptBinding =
            ViewReaderPromptBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Fills the self-rendered layout from the media's fields and shows the material branch instead
     * of the template. Once the views are filled, they are handed to the SDK through
     * registerMaterialInteraction.
     */
    @SuppressLint("SetTextI18n")
    private fun bindMaterialView(media: MobListFlowMedia) {
        binding.material.visibility = View.VISIBLE
        binding.template.visibility = View.GONE

        // 加载广告大图
        if (!media.image.isNullOrEmpty()) {
            binding.picture.loadPicture(media.image, 10)
        }

        // 加载广告ICON，无ICON时使用大图
        if (!media.icon.isNullOrEmpty()) {
            // When there is no icon URL, the large image URL is reused, so the icon slot is only
            // empty when both are missing.
            binding.icon.loadIcon(media.icon, 6)
        } else if (!media.image.isNullOrEmpty()) {
            binding.icon.loadIcon(media.image, 6)
        }

        // An empty title or description falls back to a fixed promotional text, so these labels
        // never show blank.
        binding.title.text = media.title.ifEmpty { "广告推广" }

        binding.description.text = media.description.ifEmpty { "墨页小说为您推荐" }

        binding.action.text = media.actionText

        // True when any one of the four fields is null or empty. For example, an ad with every
        // field except a publisher still hides the whole app-info block.
        val isShortDropViewVisibility = (
                media.appName.isNullOrEmpty()
                    || media.publisher.isNullOrEmpty()
                    || media.privacyLink.isNullOrEmpty()
                    || media.permissionLink.isNullOrEmpty())

        // 收集广告互动元素视图
        val clickableViewList = ArrayList<TextView>()
        // The action button is the only view passed to the SDK as an interaction element.
        clickableViewList.add(binding.action)

        if (isShortDropViewVisibility) {
            // 隐藏应用信息
            binding.appInfo.visibility = View.GONE
        } else {
            // 显示应用信息
            binding.appInfo.visibility = View.VISIBLE

            binding.developer.text = "开发者: ${media.publisher}"

            binding.version.text = "版本号: ${media.versionName}"

            if (media.privacyLink.isNullOrEmpty()) {
                binding.privacy.visibility = View.GONE
            } else {
                binding.privacy.visibility = View.VISIBLE
                // The listener opens the link in MobWebViewActivity; the elvis fallback is there
                // because the property is nullable and is read again inside the lambda.
                binding.privacy.setOnClickListener {
                    MobWebViewActivity.Companion.start(context, media.privacyLink ?: "")
                }
            }

            if (media.permissionLink.isNullOrEmpty()) {
                binding.permission.visibility = View.GONE
            } else {
                binding.permission.visibility = View.VISIBLE
                binding.permission.setOnClickListener {
                    if (!media.permissionLink.isNullOrEmpty()) {
                        MobWebViewActivity.Companion.start(context, media.permissionLink ?: "")
                    }
                }
            }

            // functionDescLink is not among the four fields checked above, so this row can be
            // hidden even while the rest of the app info shows.
            if (media.functionDescLink.isNullOrEmpty()) {
                binding.functionDesc.visibility = View.GONE
            } else {
                binding.functionDesc.visibility = View.VISIBLE
                binding.functionDesc.setOnClickListener {
                    if (!media.permissionLink.isNullOrEmpty()) {
                        MobWebViewActivity.Companion.start(context, media.functionDescLink ?: "")
                    }
                }
            }
        }

        // Passes the outer container, the media container, the material root and the clickable
        // list to the SDK; this runs last, after all the visible content has been set.
        media.registerMaterialInteraction(
            binding.container, binding.mediaContainer, binding.material, clickableViewList
        )
    }

    /**
     * Switches to the template branch and lets the SDK render into binding.template; the SDK's own
     * close action dismisses this whole view.
     */
    private fun bindTemplateView(media: MobListFlowMedia) {
        binding.material.visibility = View.GONE
        binding.template.visibility = View.VISIBLE

        // 清空原有视图数据
        binding.template.removeAllViews()

        // 设置关闭监听，关闭后隐藏视图
        media.setMediaCloseListener {
            hideView()
        }
        // 注册模版广告的互动元素
        media.registerTemplateInteraction(binding.template)
    }

    /**
     * Chooses the binder from mediaReadType; any type other than material or template hides the ad
     * container.
     */
    private fun bindMedia(media: MobListFlowMedia) {
        when (media.mediaReadType) {
            MobMediaReadType.TYPE_MATERIAL -> bindMaterialView(media)
            MobMediaReadType.TYPE_TEMPLATE -> bindTemplateView(media)
            else -> {
                binding.container.visibility = View.GONE
            }
        }
    }

    /**
     * Re-applies the theme and button state on each call, then binds the media, or shows the
     * placeholder when media is null.
     */
    fun refreshView(media: MobListFlowMedia?) {
        // App主题设置
        ReaderSettingUtils.applyTheme(binding.backdrop)
        // Night mode swaps in the night drawables and a lighter set of text colors; the other
        // branch uses the day drawables and darker colors. Every color is taken from named
        // BasicResource constants.
        if (ReaderParamsUtil.isDarkBackdropMode) {
            binding.close.setImageResource(R.drawable.ic_reader_prompt_close_night)
            binding.container.setBackgroundResource(R.drawable.bg_reader_prompt_container_night)

            binding.hint.setTextColor(BasicResource.argbFF7F7F7F)
            binding.headline.setTextColor(BasicResource.argbFFC4C4C4)
            binding.subheadline.setTextColor(BasicResource.argbFF7F7F7F)
            binding.title.setTextColor(BasicResource.argbFFC4C4C4)
            binding.description.setTextColor(BasicResource.argbFF7F7F7F)
            binding.footnote.setTextColor(BasicResource.argbFF7F7F7F)
            binding.tipTitle.setTextColor(BasicResource.argbFFC4C4C4)
            binding.tipDescription.setTextColor(BasicResource.argbFF7F7F7F)
        } else {
            binding.close.setImageResource(R.drawable.ic_reader_prompt_close)
            binding.container.setBackgroundResource(R.drawable.bg_reader_prompt_container)

            binding.hint.setTextColor(BasicResource.argb4D000000)
            binding.headline.setTextColor(BasicResource.argbFF000000)
            binding.subheadline.setTextColor(BasicResource.argb80000000)
            binding.title.setTextColor(BasicResource.argbB3000000)
            binding.description.setTextColor(BasicResource.argbB3000000)
            binding.footnote.setTextColor(BasicResource.argb99000000)
            binding.tipTitle.setTextColor(BasicResource.argbFF000000)
            binding.tipDescription.setTextColor(BasicResource.argb80000000)
        }

        // 关闭按钮点击监听
        binding.close.setOnClickListener {
            hideView()
        }

        // “免广告阅读”按钮显示逻辑
        if (ReaderMediaManager.instance.shouldHideFreeAd()) {
            binding.freeAd.visibility = View.GONE
        } else {
            binding.freeAd.visibility = View.VISIBLE
        }

        binding.freeAd.setOnClickListener {
            // The string passed here identifies where the ad-free reward flow was started from.
            ReaderMediaManager.instance.startFreeAdReward("chapter_middle_read_free_ad")
        }

        // 开通VIP按钮显示逻辑
        if (BasicVariable.instance.isShowVideoAd() || AccountViewModel.Companion.isVip()) {
            binding.openVip.visibility = View.GONE
        } else {
            binding.openVip.visibility = View.VISIBLE
        }
        binding.openVip.setOnClickListener {
            VipCenterActivity.startActivity(context)
        }
        // Tapping the backdrop dismisses the view just as the close button does.
        binding.backdrop.setOnClickListener {
            hideView()
        }

        // Binding happens before the visibility toggle below, so the binder's choices come first.
        if (media != null) {
            bindMedia(media)
        }

        // With no media, only the placeholder stays visible; the container and both headline texts
        // are hidden.
        if (media == null) {
            // 无广告时显示占位视图
            binding.placeholder.visibility = View.VISIBLE

            binding.container.visibility = View.GONE
            binding.headline.visibility = View.GONE
            binding.subheadline.visibility = View.GONE
        } else {
            binding.container.visibility = View.VISIBLE
            binding.headline.visibility = View.VISIBLE
            binding.subheadline.visibility = View.VISIBLE
            // 隐藏占位视图
            binding.placeholder.visibility = View.GONE
        }
    }

    /**
     * actionView is the button whose text is replaced once a boost config arrives and again after
     * a reward is granted.
     */
    fun setMediaListeners(listFlowMedia: MobListFlowMedia, actionView: TextView) {
        // 设置信息流广告点击监听
        listFlowMedia.setMediaClickListener {
            // 上报广告点击参数行为事件
            listFlowMedia.reportMediaParamsAction("click")
            // 上报广告点击混合类型行为事件
            listFlowMedia.reportMediaImproveAction("click")
        }

        // 设置信息流广告状态变化监听
        listFlowMedia.setMediaStatusListener { params ->
            Logger.t(tag).e("信息流广告状态变化监听: Params=${params.toJson()}")
            // 混合类型广告参数解析成功
            if (params.containsKey("parse_result")) {
                // A safe cast: when the value is missing or of another type, result is null, and
                // neither the config request nor the params "show" report is made.
                val result = params["parse_result"] as? MobMediaImproveParams
                if (result != null) {
                    Logger.t(tag).e("混合类型广告解析成功: ImproveParams=${result.toJson()}")

                    // 请求广告价值提升配置
                    requestMediaImproveConfig(listFlowMedia) { improve ->
                        if (improve != null) {
                            // The callback runs on the IO coroutine, which is why the button text
                            // update below goes through runOnMain.
                            Logger.t(tag).i("混合类型广告的价值提升配置请求成功～")

                            // The unit label depends on scoreType: 2 gives "元", and any other
                            // value gives "金币". For example, trialTime 15, score 100 and scoreType
                            // 1 produce a config with unit "金币" and, on a non-download ad, the
                            // text "浏览15秒领100金币".
                            val improveConfig = MobMediaImproveConfig(
                                improve.trialTime.toLong(), improve.scoreType,
                                improve.score.toLong(), if (improve.scoreType == 2) "元" else "金币",
                                improve.rewardAction, improve.displayTime.toLong()
                            )

                            // 广告价值提升配置数据插入
                            listFlowMedia.insertMediaImproveConfig(improveConfig)

                            // 回到主线程
                            runOnMain {
                                // 广告价值提升配置加载完成更新按钮文案提示
                                // 如："浏览X秒领X金币"等
                                if (listFlowMedia.materialActionType == MobMaterialActionType.ACTION_DOWNLOAD) {
                                    // Download-type ads show a download-and-earn text with no
                                    // trial time. With score 100 and scoreType 2, the text is
                                    // "立即下载领100元".
                                    actionView.text =
                                            "立即下载领${improve.score}${if (improve.scoreType == 2) "元" else "金币"}"
                                } else {
                                    actionView.text =
                                            "浏览${improve.trialTime}秒领${improve.score}${if (improve.scoreType == 2) "元" else "金币"}"
                                }
                            }

                            // 上报广告价值提升行为事件"show"
                            // 确认收集到广告价值提升任务的配置数据后上报
                            listFlowMedia.reportMediaImproveAction("show")
                        }
                    }

                    // 上报广告参数行为事件"show"
                    // 确认收集到信息流广告参数后上报
                    listFlowMedia.reportMediaParamsAction("show")
                }
            }
            // 广告价值提升结果回调
            else if (params.containsKey("improve_result")) {
                // This branch is checked only when the map has no parse_result key.
                val improveResult = params["improve_result"] as Boolean
                if (improveResult == true) {
                    // A missing or null amount becomes 0, and the check below then skips the
                    // reward request.
                    val improveAmount = params["improve_amount"] as Int? ?: 0
                    if (improveAmount > 0) {
                        // 获取用户领取激励接口
                        val mediaImproveConfig = listFlowMedia.mediaImproveConfig
                        // When no boost config was ever inserted into the media, no reward is
                        // requested.
                        if (mediaImproveConfig != null) {
                            requestMediaImproveReward(
                                listFlowMedia, mediaImproveConfig, improveAmount
                            ) { reward ->
                                if (reward != null) {
                                    // On success the amount is shown in a toast, and the button
                                    // goes back to the media's own actionText.
                                    ToastUtil.showRewardToast("恭喜获得", "$improveAmount")
                                    // 回到主线程
                                    runOnMain {
                                        // 更新按钮文案提示
                                        actionView.text = listFlowMedia.actionText
                                    }
                                } else {
                                    ToastUtil.showToast("奖励领取失败\nMessage=${params["improve_result"]}")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the config request in a new CoroutineScope on Dispatchers.IO and calls resultCallback
     * on that IO coroutine with the response data. The callback gets null when the response fails
     * checkRequestSuccess or when any Throwable is thrown.
     */
    fun requestMediaImproveConfig(
        listFlowMedia: MobListFlowMedia,
        resultCallback: (result: MediaImprove?) -> Unit
    ) {
        // 请求广告价值提升配置接口
        val extra = listFlowMedia.toYouthMediaExtra("")
        CoroutineScope(Dispatchers.IO).launch {
            val deferred = async {
                try {
                    val apiService = ApiService.instance.create()
                    val result = apiService.getMediaImproveConfig(extra.toJsonString())
                    // The data is passed on only when the response is non-null and reports
                    // success; the data itself may still be null.
                    if (result != null && result.checkRequestSuccess()) {
                        result.data
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
            }
            val result = deferred.await()
            resultCallback(result)
        }
    }

    /**
     * Posts a reward claim to the endpoint named by the config's rewardAction, with the media
     * extra as JSON and a body of reward_score and score_type. The callback gets the CommonReward
     * on success, or null on a failed check or any Throwable.
     */
    fun requestMediaImproveReward(
        listFlowMedia: MobListFlowMedia,
        mediaImproveConfig: MobMediaImproveConfig,
        rewardAmount: Int,
        resultCallback: (result: CommonReward?) -> Unit
    ) {
        val extra = listFlowMedia.toYouthMediaExtra("")
        // 获取用户领取激励接口
        CoroutineScope(Dispatchers.IO).launch {
            val deferred = async {
                try {
                    // score_type is taken from the stored config's awardType, not from the status
                    // params, so the claim uses the unit type from the earlier config request.
                    val params = hashMapOf(
                        "reward_score" to rewardAmount,
                        "score_type" to mediaImproveConfig.awardType
                    )
                    val apiService = ApiService.instance.create()
                    val result = apiService.receiveMediaImproveReward(
                        mediaImproveConfig.rewardAction, extra.toJsonString(), params.toJsonString()
                    )
                    if (result != null && result.checkRequestSuccess()) {
                        result.data
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
            }
            val result = deferred.await()
            resultCallback(result)
        }
    }

    /**
     * Hides only this view; the bound ad and the listeners stay attached.
     */
    private fun hideView() {
        visibility = View.GONE
    }
}
