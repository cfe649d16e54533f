/*
 * Renders one list-flow media item as a reader banner, either as a native layout filled from the
 * item's fields or as a template container that the media object fills itself. bind first applies
 * dark or light colors according to ReaderParamsUtil.isDarkBackdropMode, then dispatches on
 * mediaReadType. The privacy, permission and function labels open their links in
 * MobWebViewActivity on the current activity. Both paths end by registering the views with the
 * media object.
 */
package com.torbebex.reader.widget.banner

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicResource
import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.torbebex.reader.extensions.loadImage
import com.mitabex.basic.ext.ifNullOrEmpty
import com.renrezo.base.helper.lifecycle.ActivityLifecycleHelper
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ItemReaderBannerBinding
import com.youth.mob.basic.common.bean.MobMediaReadType
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import net.ralterio.kit.mob.ui.activity.MobWebViewActivity

/**
 * One binding is reused across items, so each bind resets the visibility, text and listeners it
 * depends on.
 */
class ReaderBannerHolder(val binding: ItemReaderBannerBinding) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(listFlowMedia: MobListFlowMedia, onCloseListener: (() -> Unit)?) {
        // The mode is read on every bind, so a theme change only shows on rows that are bound
        // again.
        if (ReaderParamsUtil.isDarkBackdropMode) {
            binding.container.setBackgroundColor(BasicResource.argbFF1E1E1E)
            binding.title.setTextColor(BasicResource.argbFFC4C4C4)
            binding.publisher.setTextColor(BasicResource.argbFF7F7F7F)
            binding.version.setTextColor(BasicResource.argbFF7F7F7F)
            binding.functionDesc.setTextColor(BasicResource.argbFF7F7F7F)
            binding.permission.setTextColor(BasicResource.argbFF7F7F7F)
            binding.privacy.setTextColor(BasicResource.argbFF7F7F7F)
            binding.adLabel.setTextColor(BasicResource.argbFF7F7F7F)
            binding.adLabel.setBackgroundResource(R.drawable.reader_banner_label_bg_night)
            binding.description.setTextColor(BasicResource.argbFF7F7F7F)
            binding.action.setTextColor(BasicResource.argbFFFFFFFF)
            binding.action.setBackgroundResource(R.drawable.reader_banner_action_bg_night)
        } else {
            binding.container.setBackgroundColor(BasicResource.argb0A000000)
            binding.title.setTextColor(BasicResource.argbFF000000)
            binding.publisher.setTextColor(BasicResource.argb66000000)
            binding.version.setTextColor(BasicResource.argb66000000)
            binding.functionDesc.setTextColor(BasicResource.argb66000000)
            binding.permission.setTextColor(BasicResource.argb66000000)
            binding.privacy.setTextColor(BasicResource.argb66000000)
            binding.adLabel.setTextColor(BasicResource.argb80000000)
            binding.adLabel.setBackgroundResource(R.drawable.reader_banner_label_bg_day)
            binding.description.setTextColor(BasicResource.argb66000000)
            binding.action.setTextColor(BasicResource.argbFFC29043)
            binding.action.setBackgroundResource(R.drawable.reader_banner_action_bg_day)
        }
        // Any read type other than material or template gets the colors but no content, and the
        // close callback fires immediately during binding.
        when (listFlowMedia.mediaReadType) {
            MobMediaReadType.TYPE_MATERIAL -> bindMaterial(listFlowMedia, onCloseListener)
            MobMediaReadType.TYPE_TEMPLATE -> bindTemplate(listFlowMedia, onCloseListener)
            else -> onCloseListener?.invoke()
        }
    }


    @SuppressLint("SetTextI18n")
    fun bindMaterial(listMedia: MobListFlowMedia, onCloseListener: (() -> Unit)?) {
        // Material and template share the container, so showing one and hiding the other keeps a
        // recycled row from showing the previous item's mode.
        binding.container.visibility = View.VISIBLE
        binding.material.visibility = View.VISIBLE
        binding.template.visibility = View.GONE
        // Icon is preferred over image, and with neither set loadImage is not called for this
        // item.
        if (!listMedia.icon.isNullOrEmpty()) {
            binding.picture.loadImage(listMedia.icon, 4)
        } else if (!listMedia.image.isNullOrEmpty()) {
            binding.picture.loadImage(listMedia.image, 4)
        }
        // Emptied on every bind so nothing added there during an earlier bind remains.
        binding.mediaContainer.removeAllViews()

        // Without complete app info the plain description is shown instead of the info group
        val isBlank =
            listMedia.appName.isNullOrEmpty() || listMedia.publisher.isNullOrEmpty() || listMedia.privacyLink.isNullOrEmpty() || listMedia.permissionLink.isNullOrEmpty()

        // The title prefers appName, then title, then a fixed placeholder. For example, a null
        // appName with title "" gives the placeholder.
        if (!listMedia.appName.isNullOrEmpty()) {
            binding.title.text = listMedia.appName ifNullOrEmpty { "广告推广" }
        } else {
            binding.title.text = listMedia.title.ifEmpty { "广告推广" }
        }
        binding.action.text = listMedia.actionText
        // Only the action button is passed as a click view. The container, mediaContainer and
        // material views are passed to registerMaterialInteraction as separate arguments.
        val clickViews = ArrayList<View>().apply {
            add(binding.action)
        }
        // isBlank is true when any one of appName, publisher, privacyLink or permissionLink is
        // null or empty. For example, a null permissionLink on its own switches the row to the
        // description group.
        if (isBlank) {
            binding.descriptionGroup.visibility = View.VISIBLE
            binding.appInfoGroup.visibility = View.GONE
            binding.description.text = listMedia.description.ifEmpty { "追书阅读为您推荐" }
        } else {
            binding.descriptionGroup.visibility = View.GONE
            binding.appInfoGroup.visibility = View.VISIBLE
            // The version is cleared rather than skipped so a recycled row does not keep the
            // previous item's version.
            if (!listMedia.versionName.isNullOrEmpty()) {
                binding.version.text = "版本号: ${listMedia.versionName}"
            } else {
                binding.version.text = ""
            }
            binding.publisher.text = "开发者: ${listMedia.publisher}"

            if (!listMedia.privacyLink.isNullOrEmpty()) {
                binding.privacy.visibility = View.VISIBLE
                // The listener captures this item, and the next bind replaces it with one for the
                // new item.
                binding.privacy.setOnClickListener {
                    openPrivacyPage(listMedia, it)
                }
            } else {
                binding.privacy.visibility = View.GONE
            }

            if (!listMedia.permissionLink.isNullOrEmpty()) {
                binding.permission.visibility = View.VISIBLE
                binding.permission.setOnClickListener {
                    openPermissionPage(listMedia, it)
                }
            } else {
                binding.permission.visibility = View.GONE
            }

            // functionDescLink is not part of isBlank, so this label can be hidden while the rest
            // of the info group is shown.
            if (!listMedia.functionDescLink.isNullOrEmpty()) {
                binding.functionDesc.visibility = View.VISIBLE
                binding.functionDesc.setOnClickListener {
                    openFunctionDescPage(listMedia, it)
                }
            } else {
                binding.functionDesc.visibility = View.GONE
            }
        }

        // The platform key is the actual_slot_platform media param, falling back to platform
        // through ifNullOrEmpty. Any unmatched or null key shows the default logo.
        when (listMedia.mediaParams?.get("actual_slot_platform") ifNullOrEmpty { listMedia.platform }) {
            "KS" -> {
                binding.platformLogo.setImageResource(com.youth.mob.media.R.drawable.ic_mob_platform_ks)
            }
            "CSJ" -> {
                binding.platformLogo.setImageResource(com.youth.mob.media.R.drawable.ic_mob_platform_csj)
            }
            "YLH" -> {
                binding.platformLogo.setImageResource(com.youth.mob.media.R.drawable.ic_mob_platform_ylh)
            }
            "BQT" -> {
                binding.platformLogo.setImageResource(com.youth.mob.media.R.drawable.ic_mob_platform_bqt)
            }
            else -> {
                binding.platformLogo.setImageResource(com.youth.mob.media.R.drawable.ic_mob_platform_default)
            }
        }
        // The close button is rewired on every bind, so it invokes the callback passed to this
        // bind.
        binding.close.setOnClickListener {
            onCloseListener?.invoke()
        }
        // Registration comes last, after every view has been filled and its visibility set.
        listMedia.registerMaterialInteraction(
            binding.container,
            binding.mediaContainer,
            binding.material,
            clickViews
        )
    }

    /**
     * The template path only sets visibility and hands the emptied template container to the media
     * object. Closing is reported through setMediaCloseListener rather than through binding.close.
     */
    fun bindTemplate(listMedia: MobListFlowMedia, onCloseListener: (() -> Unit)?) {
        binding.container.visibility = View.VISIBLE
        binding.material.visibility = View.GONE
        binding.template.visibility = View.VISIBLE
        binding.template.removeAllViews()
        listMedia.setMediaCloseListener {
            onCloseListener?.invoke()
        }
        listMedia.registerTemplateInteraction(binding.template)
    }

    /**
     * These openers take the activity from ActivityLifecycleHelper.currentActivity, not from the
     * clicked view. When no activity is current, the click does nothing, and a null link is
     * replaced by an empty URL.
     */
    companion object {
        private fun openPermissionPage(
            listMedia: MobListFlowMedia,
            view: View
        ) {
            ActivityLifecycleHelper.currentActivity?.let {
                MobWebViewActivity.start(it, listMedia.permissionLink ?: "")
            }
        }

        private fun openPrivacyPage(
            listMedia: MobListFlowMedia,
            view: View
        ) {
            ActivityLifecycleHelper.currentActivity?.let {
                MobWebViewActivity.start(it, listMedia.privacyLink ?: "")
            }
        }

        private fun openFunctionDescPage(
            listMedia: MobListFlowMedia,
            view: View
        ) {
            ActivityLifecycleHelper.currentActivity?.let {
                MobWebViewActivity.start(it, listMedia.functionDescLink ?: "")
            }
        }
    }
}
