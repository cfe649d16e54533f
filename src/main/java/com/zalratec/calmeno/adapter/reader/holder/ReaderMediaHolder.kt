/*
 * Shows one list-flow ad inside the reader as a RecyclerView item, with a horizontal and a
 * vertical layout in the same binding. bindData applies the reader theme, wires the buttons and
 * asks ReaderMediaManager for an ad. The manager's callback passes the ad to renderMedia, which
 * picks a layout from the ad's size and fills it as a material or a template ad. startCountdown is
 * called separately and sets countdownActive, the flag the two next buttons read before they pass
 * "Next" on. ReaderMediaManager.instance supplies the activity used for navigation and web pages,
 * the close action and the ad-free state.
 */
package com.zalratec.calmeno.adapter.reader.holder

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mitabex.basic.CommonConstants
import com.mitabex.basic.common.CommonResource
import com.mitabex.basic.router.RouterManager
import com.mitabex.basic.util.ReaderParamsUtil
import com.renrezo.base.utils.dpToPixels
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ItemReaderMediaBinding
import com.zalratec.calmeno.manager.ReaderMediaManager
import com.zalratec.calmeno.utils.ReaderSettingUtils
import com.youth.mob.basic.common.bean.MobMediaReadType
import com.youth.mob.media.type.listFlow.MobListFlowMedia

import kotlin.random.Random

import net.ralterio.kit.mob.config.ModuleMediaConfigHelper
import net.ralterio.kit.mob.ui.activity.MobWebViewActivity
import net.ralterio.kit.model.AccountViewModel
import net.ralterio.kit.utils.loadGlide

/**
 * Holder for one reader ad item; the binding holds both layouts, and renderMedia shows exactly one
 * of them for each ad it renders.
 */
class ReaderMediaHolder(val binding: ItemReaderMediaBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * The running timer is kept here so that startCountdown can cancel it before starting another
     * on the same views.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * True from the first tick until onFinish; while it is true, the next buttons in both layouts
     * ignore clicks.
     */
    private var countdownActive: Boolean = false

    /**
     * actionCallback receives the type strings from the media layout's action listener and "Next"
     * from the next buttons; it may be null, and then those events are dropped.
     */
    fun bindData(actionCallback: ((type: String) -> Unit)?) {
        // The background and theme are set before the ad arrives, because the load callback only
        // fills content and never touches colors. Each call starts a new load, and when the
        // manager hands back null nothing is rendered, so the layouts keep whatever they showed
        // before.
        ReaderSettingUtils.applyBackground(binding.mediaLayout)
        // 加载列表流广告
        ReaderMediaManager.instance.loadListFlowMedia { media ->
            media?.let { renderMedia(media) }
        }

        // Both layouts are themed at once because the layout is not chosen until the ad's size is
        // known. The countdown text color and theme icon differ between the two branches, while
        // the vertical title and description colors are the same in both.
        if (ReaderParamsUtil.isReaderFontColorWhite()) {
            binding.vertical.container.setBackgroundResource(R.drawable.bg_reader_media_container_dark)
            binding.vertical.titleText.setTextColor(CommonResource.mediaTitleColor())
            binding.vertical.descriptionText.setTextColor(Color.parseColor("#99FFFFFF"))
            binding.vertical.countdownText.setTextColor(Color.parseColor("#FF575757"))
            binding.vertical.themeIcon.setImageResource(R.drawable.ic_reader_media_dark)

            binding.horizontal.container.setBackgroundResource(R.drawable.bg_reader_media_container_dark)
            binding.horizontal.titleText.setTextColor(CommonResource.darkTitleColor())
            binding.horizontal.descriptionText.setTextColor(CommonResource.darkDescriptionColor())
            binding.horizontal.countdownText.setTextColor(Color.parseColor("#FF575757"))
            binding.horizontal.themeIcon.setImageResource(R.drawable.ic_reader_media_dark)
        } else {
            binding.vertical.container.setBackgroundResource(R.drawable.bg_reader_media_container)
            binding.vertical.titleText.setTextColor(CommonResource.mediaTitleColor())
            binding.vertical.descriptionText.setTextColor(Color.parseColor("#99FFFFFF"))
            binding.vertical.countdownText.setTextColor(CommonResource.hintColor())
            binding.vertical.themeIcon.setImageResource(R.drawable.ic_reader_media)

            binding.horizontal.container.setBackgroundResource(R.drawable.bg_reader_media_container)
            binding.horizontal.titleText.setTextColor(CommonResource.textColor())
            binding.horizontal.descriptionText.setTextColor(CommonResource.textColor())
            binding.horizontal.countdownText.setTextColor(CommonResource.hintColor())
            binding.horizontal.themeIcon.setImageResource(R.drawable.ic_reader_media)
            binding.horizontal.actionButton.setBackgroundResource(R.drawable.bg_reader_media_action)
        }

        // The media layout's own action types are passed on unchanged to the same callback that
        // receives "Next".
        binding.mediaLayout.setOnActionListener { type -> actionCallback?.invoke(type) }

        // 横版 — 关闭按钮
        binding.horizontal.close.setOnClickListener { ReaderMediaManager.instance.handleWithoutMediaAction() }

        // 横版 — VIP 入口
        binding.horizontal.vipEntry.setOnClickListener {
            RouterManager.navigate(ReaderMediaManager.instance.activity, "/common_book/VipCenterActivity")
        }

        // 竖版 — 关闭按钮
        binding.vertical.close.setOnClickListener { ReaderMediaManager.instance.handleWithoutMediaAction() }

        // 竖版 — VIP 入口
        binding.vertical.vipEntry.setOnClickListener {
            RouterManager.navigate(ReaderMediaManager.instance.activity, "/common_book/VipCenterActivity")
        }

        // 竖版 — 下一页按钮
        binding.vertical.next.setOnClickListener {
            // The click is dropped while the countdown runs, so the reader cannot page past the ad
            // before the timer ends.
            if (!countdownActive) {
                actionCallback?.invoke("Next")
            }
        }

        // 横版 — 下一页按钮
        binding.horizontal.next.setOnClickListener {
            if (!countdownActive) {
                actionCallback?.invoke("Next")
            }
        }
    }

    /** 根据广告的宽高比渲染到对应模板 */
    private fun renderMedia(media: MobListFlowMedia) {
        // This check runs before any null handling, so only two explicit zeros take the horizontal
        // path here. If both sizes are null they become 0 and 0 below, and since 0 > 0 is false,
        // that ad goes to the vertical layout.
        if (media.mediaWidth == 0 && media.mediaHeight == 0) {
            // 宽高为 0 时，默认按横版处理
            binding.vertical.root.visibility = View.GONE
            binding.horizontal.root.visibility = View.VISIBLE
            renderHorizontal(media)
            return
        }

        // Null sizes count as 0, so a missing height with any positive width counts as wider than
        // tall.
        val width = media.mediaWidth ?: 0
        val height = media.mediaHeight ?: 0

        // Only a strictly wider ad is horizontal. For example, 1280×720 shows horizontally, while
        // 720×1280 and a square 500×500 both show vertically.
        if (width > height) {
            binding.vertical.root.visibility = View.GONE
            binding.horizontal.root.visibility = View.VISIBLE
            renderHorizontal(media)
        } else {
            binding.vertical.root.visibility = View.VISIBLE
            binding.horizontal.root.visibility = View.GONE
            renderVertical(media)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderHorizontal(media: MobListFlowMedia) {
        // Material ads are laid out by this holder from the ad's fields; template ads bring their
        // own view. Any other read type leaves both containers as they were.
        when (media.mediaReadType) {
            MobMediaReadType.TYPE_MATERIAL -> {
                binding.horizontal.material.visibility = View.VISIBLE
                binding.horizontal.template.visibility = View.GONE

                // 加载广告图片和图标
                if (!media.image.isNullOrEmpty()) {
                    binding.horizontal.picture.loadGlide(media.image, 10.dpToPixels())
                }
                if (!media.icon.isNullOrEmpty()) {
                    binding.horizontal.icon.loadGlide(media.icon, 10.dpToPixels())
                } else if (!media.image.isNullOrEmpty()) {
                    binding.horizontal.icon.loadGlide(media.image, 10.dpToPixels())
                }
                // ifEmpty keeps a fallback title and description in place when the ad sends empty
                // strings.
                binding.horizontal.titleText.text = media.title.ifEmpty { "广告推广" }
                binding.horizontal.descriptionText.text = media.description.ifEmpty { "追书阅读为您推荐" }
                binding.horizontal.actionButton.text = media.actionText

                // app 信息面板
                val hasAppInfo = !media.appName.isNullOrEmpty() && !media.publisher.isNullOrEmpty()
                        && !media.privacyLink.isNullOrEmpty() && !media.permissionLink.isNullOrEmpty()
                // The clickable list holds only the action button; it is passed with the
                // containers to registerMaterialInteraction.
                val clickableViews = arrayListOf<View>().apply { add(binding.horizontal.actionButton) }
                // The panel appears only when app name, publisher, privacy link and permission
                // link are all non-empty. Inside the panel, each link row still checks its own
                // link, and the function row depends on functionDescLink alone.
                if (!hasAppInfo) {
                    binding.horizontal.appInfo.visibility = View.GONE
                } else {
                    binding.horizontal.appInfo.visibility = View.VISIBLE
                    binding.horizontal.publisherText.text = media.publisher
                    binding.horizontal.versionText.text = media.versionName
                    if (media.privacyLink.isNullOrEmpty()) {
                        binding.horizontal.privacyText.visibility = View.GONE
                    } else {
                        binding.horizontal.privacyText.visibility = View.VISIBLE
                        binding.horizontal.privacyText.setOnClickListener { openPrivacyLink(media, it) }
                    }
                    if (media.permissionLink.isNullOrEmpty()) {
                        binding.horizontal.permissionText.visibility = View.GONE
                    } else {
                        binding.horizontal.permissionText.visibility = View.VISIBLE
                        binding.horizontal.permissionText.setOnClickListener { openPermissionLink(media, it) }
                    }
                    if (media.functionDescLink.isNullOrEmpty()) {
                        binding.horizontal.functionDescText.visibility = View.GONE
                    } else {
                        binding.horizontal.functionDescText.visibility = View.VISIBLE
                        binding.horizontal.functionDescText.setOnClickListener { openFunctionDescLink(media, it) }
                    }
                }

                // VIP 入口显隐
                if (AccountViewModel.isVip() || CommonConstants.IS_GUEST) {
                    // VIP members and guests never see the VIP entry in the horizontal layout;
                    // everyone else always does.
                    binding.horizontal.vipEntry.visibility = View.GONE
                } else {
                    binding.horizontal.vipEntry.visibility = View.VISIBLE
                }
                // 关闭按钮显隐
                if (ReaderMediaManager.instance.isAdFreeActive()) {
                    binding.horizontal.close.visibility = View.GONE
                } else {
                    binding.horizontal.close.visibility = View.VISIBLE
                }

                // The interaction is registered after every view is filled and its visibility set.
                media.registerMaterialInteraction(
                    binding.horizontal.container, binding.horizontal.mediaContainer,
                    binding.horizontal.material, clickableViews
                )
            }

            MobMediaReadType.TYPE_TEMPLATE -> {
                binding.horizontal.material.visibility = View.GONE
                binding.horizontal.template.visibility = View.VISIBLE
                // Old child views are cleared so that a reused holder never keeps a previous
                // template next to the new one.
                binding.horizontal.template.removeAllViews()

                // An empty close listener is set on the ad, so a close coming from the template
                // leads to no action in this holder.
                media.mediaCloseListener = { }

                // The ad draws its own template view into the container it is given here.
                media.registerTemplateInteraction(binding.horizontal.template)
            }

            else -> {}
        }
    }

    /**
     * Matches renderHorizontal, but loads no separate icon and decides the VIP entry by chance
     * rather than always.
     */
    private fun renderVertical(media: MobListFlowMedia) {
        when (media.mediaReadType) {
            MobMediaReadType.TYPE_MATERIAL -> {
                binding.vertical.material.visibility = View.VISIBLE
                binding.vertical.template.visibility = View.GONE

                // 加载广告图片（竖版不显示独立 icon）
                if (!media.image.isNullOrEmpty()) {
                    binding.vertical.picture.loadGlide(media.image, 10.dpToPixels())
                }
                binding.vertical.titleText.text = media.title.ifEmpty { "广告推广" }
                binding.vertical.descriptionText.text = media.description.ifEmpty { "追书阅读为您推荐" }
                binding.vertical.actionButton.text = media.actionText

                // app 信息面板
                val hasAppInfo = !media.appName.isNullOrEmpty() && !media.publisher.isNullOrEmpty()
                        && !media.privacyLink.isNullOrEmpty() && !media.permissionLink.isNullOrEmpty()
                val clickableViews = arrayListOf<View>().apply { add(binding.vertical.actionButton) }
                if (!hasAppInfo) {
                    binding.vertical.appInfo.visibility = View.GONE
                } else {
                    binding.vertical.appInfo.visibility = View.VISIBLE
                    binding.vertical.publisherText.text = media.publisher
                    binding.vertical.versionText.text = media.versionName
                    if (media.privacyLink.isNullOrEmpty()) {
                        binding.vertical.privacyText.visibility = View.GONE
                    } else {
                        binding.vertical.privacyText.visibility = View.VISIBLE
                        binding.vertical.privacyText.setOnClickListener { openPrivacyLink(media, it) }
                    }
                    if (media.permissionLink.isNullOrEmpty()) {
                        binding.vertical.permissionText.visibility = View.GONE
                    } else {
                        binding.vertical.permissionText.visibility = View.VISIBLE
                        binding.vertical.permissionText.setOnClickListener { openPermissionLink(media, it) }
                    }
                    if (media.functionDescLink.isNullOrEmpty()) {
                        binding.vertical.functionDescText.visibility = View.GONE
                    } else {
                        binding.vertical.functionDescText.visibility = View.VISIBLE
                        binding.vertical.functionDescText.setOnClickListener { openFunctionDescLink(media, it) }
                    }
                }

                // VIP 入口按配置的概率展示
                val showRemoveVip = if (CommonConstants.IS_GUEST || AccountViewModel.isVip()) {
                    false
                } else {
                    // nextInt(0, 100) returns 0 to 99, so the entry shows for that share of
                    // renders. A rate of 30 shows it for the values 0 to 29, 30 in 100; a rate of
                    // 0 never shows it; any rate of 100 or more always does.
                    val random = Random.nextInt(0, 100)
                    random < ModuleMediaConfigHelper.getShowAdFreeRate()
                }
                // Here the VIP entry and the close button trade places. The ad-free check just
                // below runs afterwards, so it alone decides whether close is visible; this step
                // only decides the VIP entry.
                if (showRemoveVip) {
                    binding.vertical.vipEntry.visibility = View.VISIBLE
                    binding.vertical.close.visibility = View.GONE
                } else {
                    binding.vertical.vipEntry.visibility = View.GONE
                    binding.vertical.close.visibility = View.VISIBLE
                }
                // 关闭按钮显隐
                if (ReaderMediaManager.instance.isAdFreeActive()) {
                    binding.vertical.close.visibility = View.GONE
                } else {
                    binding.vertical.close.visibility = View.VISIBLE
                }

                // Registered with the vertical containers and only the vertical action button.
                media.registerMaterialInteraction(
                    binding.vertical.container, binding.vertical.mediaContainer,
                    binding.vertical.material, clickableViews
                )
            }

            MobMediaReadType.TYPE_TEMPLATE -> {
                binding.vertical.material.visibility = View.GONE
                binding.vertical.template.visibility = View.VISIBLE
                binding.vertical.template.removeAllViews()

                media.mediaCloseListener = { }

                media.registerTemplateInteraction(binding.vertical.template)
            }

            else -> {}
        }
    }

    /**
     * A null privacy link is passed as an empty string; the row only gets this listener when the
     * link is non-empty. The view argument is not read.
     */
    private fun openPrivacyLink(media: MobListFlowMedia, view: View) {
        MobWebViewActivity.launch(
            ReaderMediaManager.instance.activity, media.privacyLink ?: ""
        )
    }

    /**
     * Opens the permission page only when its link is non-empty at click time.
     */
    private fun openPermissionLink(media: MobListFlowMedia, view: View) {
        if (!media.permissionLink.isNullOrEmpty()) {
            MobWebViewActivity.launch(
                ReaderMediaManager.instance.activity, media.permissionLink ?: ""
            )
        }
    }

    /**
     * The guard reads permissionLink, and the page it opens comes from functionDescLink.
     */
    private fun openFunctionDescLink(media: MobListFlowMedia, view: View) {
        if (!media.permissionLink.isNullOrEmpty()) {
            MobWebViewActivity.launch(
                ReaderMediaManager.instance.activity, media.functionDescLink ?: ""
            )
        }
    }

    /**
     * Each call replaces any earlier timer, so only one countdown ever updates the text. The
     * callback gets the remaining whole seconds on each tick and 0 when the countdown ends.
     */
    fun startCountdown(callback: ((Int) -> Unit)?) {
        countDownTimer?.cancel()
        countDownTimer = null
        // The configured duration is in seconds and is turned into milliseconds here. For example,
        // a duration of 5 gives 5000 ms with one tick per 1000 ms.
        val countdownSecond = ModuleMediaConfigHelper.getShowAdDuration() * 1000
        countDownTimer = object : CountDownTimer(countdownSecond.toLong(), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // The flag is raised on the first tick rather than at start. A duration of 0 or
                // less should go straight to onFinish, leaving the flag false.
                countdownActive = true
                // Integer division rounds down, so 1 is added for display. With about 4998 ms
                // left, 4998 / 1000 is 4, and the text and callback both show 5.
                val second = (millisUntilFinished / 1000).toInt()
                binding.vertical.countdownText.text = "${second + 1}秒后，继续阅读下一页"
                binding.horizontal.countdownText.text = "${second + 1}秒后，继续阅读下一页"
                callback?.invoke(second + 1)
            }

            // Clears the flag so that the next buttons work again, sets the final text in both
            // layouts and reports 0.
            override fun onFinish() {
                countdownActive = false
                binding.vertical.countdownText.text = "继续阅读下一页"
                binding.horizontal.countdownText.text = "继续阅读下一页"
                callback?.invoke(0)
            }
        }.apply { start() }
    }
}
