/*
 * Shows a dismissible prompt panel over the reader that themes itself for day or night mode,
 * offers ad-free and VIP entries, and can embed one list-flow media item. Callers drive everything
 * through update, which restyles the views, sets entry visibility and click handlers, then passes
 * a non-null media to bindMediaByType. That dispatcher picks either the material path, which fills
 * the inflated child views, or the template path, which clears a container for the media to use.
 * Both paths toggle the same material and template containers, so only one of them is visible
 * after a bind. Dismissing the prompt only sets this view to GONE.
 */
package com.zalratec.calmeno.widget.media

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.mitabex.basic.CommonConstants
import com.mitabex.basic.common.CommonResource
import com.mitabex.basic.router.RouterManager
import com.mitabex.basic.util.ReaderParamsUtil
import com.renrezo.base.utils.dpToPx
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ViewReaderPromptBinding
import com.zalratec.calmeno.manager.ReaderMediaManager
import com.zalratec.calmeno.utils.ReaderSettingUtils
import com.youth.mob.basic.common.bean.MobMediaReadType
import com.youth.mob.media.type.listFlow.MobListFlowMedia

import net.ralterio.kit.mob.ui.activity.MobWebViewActivity
import net.ralterio.kit.model.AccountViewModel
import net.ralterio.kit.utils.loadIconImage
import net.ralterio.kit.utils.loadRoundImage

class ReaderPromptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent set to true, so the layout root becomes a child of this
     * FrameLayout during construction; every later method reaches its views only through this
     * binding.
     */
    private val binding: ViewReaderPromptBinding =
        ViewReaderPromptBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Reapplies theme, entry visibility and listeners from the current global state on every call,
     * so a mode or VIP change between calls is picked up. A null media hides the container; a
     * non-null one shows it first, and bindMediaByType may hide it again.
     */
    fun update(mediaV2: MobListFlowMedia?) {
        ReaderSettingUtils.applyBackground(binding.backgroundView)
        // Day and night use separate colour accessors: in day mode title and description share one
        // colour, while at night they use the primary and secondary colours.
        if (ReaderParamsUtil.isNightMode()) {
            binding.close.setImageResource(R.drawable.ic_prompt_close_night)
            binding.container.setBackgroundResource(R.drawable.bg_prompt_container_night)
            binding.promptText.setTextColor(CommonResource.nightSecondaryTextColor())
            binding.promptTitle.setTextColor(CommonResource.nightPrimaryTextColor())
            binding.promptSubtext.setTextColor(CommonResource.nightSecondaryTextColor())
            binding.title.setTextColor(CommonResource.nightPrimaryTextColor())
            binding.description.setTextColor(CommonResource.nightSecondaryTextColor())
            binding.mediaLabel.setTextColor(CommonResource.nightSecondaryTextColor())
        } else {
            binding.close.setImageResource(R.drawable.ic_prompt_close_day)
            binding.container.setBackgroundResource(R.drawable.bg_prompt_container_day)
            binding.promptText.setTextColor(CommonResource.dayPromptTextColor())
            binding.promptTitle.setTextColor(CommonResource.dayPromptTitleColor())
            binding.promptSubtext.setTextColor(CommonResource.dayPromptSubtextColor())
            binding.title.setTextColor(CommonResource.dayMediaTextColor())
            binding.description.setTextColor(CommonResource.dayMediaTextColor())
            binding.mediaLabel.setTextColor(CommonResource.dayMediaLabelColor())
        }
        // Closing only hides this view; it stays attached, so setting it visible and calling
        // update again shows it.
        binding.close.setOnClickListener { visibility = GONE }
        // The ad-free entry is hidden while ad-free is already active.
        if (ReaderMediaManager.isAdFreeActive()) {
            binding.withoutMedia.visibility = View.GONE
        } else {
            binding.withoutMedia.visibility = View.VISIBLE
        }
        binding.withoutMedia.setOnClickListener {
            ReaderMediaManager.handleWithoutMediaAction()
        }
        // Either condition alone hides the VIP entry: VIP disabled globally, or the account
        // already VIP.
        if (CommonConstants.isVipDisabled() || AccountViewModel.isVip()) {
            binding.vipEntry.visibility = View.GONE
        } else {
            binding.vipEntry.visibility = View.VISIBLE
        }
        binding.vipEntry.setOnClickListener {
            RouterManager.navigate(context, "/common_book/VipCenterActivity")
        }
        // Tapping the backdrop dismisses the prompt the same way as the close button.
        binding.backgroundView.setOnClickListener { visibility = GONE }
        mediaV2?.let {
            binding.container.visibility = View.VISIBLE
            bindMediaByType(it)
        }
        if (mediaV2 == null) binding.container.visibility = View.GONE
    }

    private fun bindMediaByType(listFlowMedia: MobListFlowMedia) {
        // Any read type other than material or template hides the container, so even a non-null
        // media can leave no media panel visible.
        when (listFlowMedia.mediaReadType) {
            MobMediaReadType.TYPE_MATERIAL -> {
                bindMaterial(listFlowMedia)
            }

            MobMediaReadType.TYPE_TEMPLATE -> bindTemplate(listFlowMedia)
            else -> binding.container.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindMaterial(mediaV2: MobListFlowMedia) {
        // Material and template containers are toggled together so a view left from an earlier
        // template bind does not show.
        binding.material.visibility = View.VISIBLE
        binding.template.visibility = View.GONE

        val imageUrl = mediaV2.image
        // The picture gets a 10dp corner radius; the icon falls back to the main image when no
        // icon URL is set, and is left untouched when both are empty.
        if (imageUrl.isNullOrEmpty().not()) binding.picture.loadRoundImage(imageUrl, 10.dpToPx())
        val iconUrl = mediaV2.icon
        if (iconUrl.isNullOrEmpty().not()) {
            binding.icon.loadIconImage(iconUrl, 6.dpToPx())
        } else if (imageUrl.isNullOrEmpty().not()) {
            binding.icon.loadIconImage(imageUrl, 6.dpToPx())
        }
        var title = mediaV2.title
        // An empty title or description is replaced by a fixed fallback string, so these text
        // views never show blank.
        if (title.isEmpty()) {
            title = "广告推广"
        }
        binding.title.text = title
        var desc = mediaV2.description
        if (desc.isEmpty()) {
            desc = "追书阅读为您推荐"
        }
        binding.description.text = desc
        binding.action.text = mediaV2.actionText

        // 根据mediaV2的数据做对应的view 显隐
        val isAppDownload = mediaV2.appName.isNullOrEmpty().not() &&
                mediaV2.publisher.isNullOrEmpty().not() &&
                mediaV2.privacyLink.isNullOrEmpty().not() &&
                mediaV2.permissionLink.isNullOrEmpty().not()
        // Only the action button goes into the clickable list; the app-info links get their own
        // listeners below.
        val clickableViewList: MutableList<View> = arrayListOf(binding.action)
        // App info appears only when all four fields are non-empty; for example, an item with app
        // name and publisher but no privacy link shows no developer or version row.
        if (!isAppDownload) {
            binding.appInfo.visibility = View.GONE
        } else {
            binding.appInfo.visibility = View.VISIBLE
            binding.publisher.text = "开发者: ${mediaV2.publisher}"
            binding.version.text = "版本号: ${mediaV2.versionName}"
            if (mediaV2.privacyLink.isNullOrEmpty()) {
                binding.privacy.visibility = View.GONE
            } else {
                binding.privacy.visibility = View.VISIBLE
                binding.privacy.setOnClickListener {
                    MobWebViewActivity.start(context, mediaV2.privacyLink.orEmpty())
                }
            }
            if (mediaV2.permissionLink.isNullOrEmpty()) {
                binding.permission.visibility = View.GONE
            } else {
                binding.permission.visibility = View.VISIBLE
                binding.permission.setOnClickListener {
                    if (mediaV2.permissionLink.isNullOrEmpty().not()) {
                        MobWebViewActivity.start(context, mediaV2.permissionLink.orEmpty())
                    }
                }
            }
            if (mediaV2.functionDescLink.isNullOrEmpty()) {
                binding.functionDesc.visibility = View.GONE
            } else {
                binding.functionDesc.visibility = View.VISIBLE
                binding.functionDesc.setOnClickListener {
                    if (mediaV2.permissionLink.isNullOrEmpty().not()) {
                        MobWebViewActivity.start(context, mediaV2.functionDescLink.orEmpty())
                    }
                }
            }
        }

        // Runs after all views are filled and again on every bind, handing the container, frame,
        // material view and clickable list to the media object.
        mediaV2.registerMaterialInteraction(
            binding.container,
            binding.materialFrame,
            binding.material,
            clickableViewList
        )
    }

    private fun bindTemplate(mediaV2: MobListFlowMedia) {
        binding.material.visibility = View.GONE
        binding.template.visibility = View.VISIBLE
        // Clearing first means the template container starts empty for this media rather than
        // holding views from an earlier bind.
        binding.template.removeAllViews()

        // 广告关闭时隐藏该视图
        mediaV2.setMediaCloseListener {
            visibility = GONE
        }

        // 注册模板广告事件监听器
        mediaV2.registerTemplateInteraction(binding.template)
    }
}
