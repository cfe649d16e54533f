/*
 * Shows one feed ad on the bookshelf inside a FrameLayout, using a list layout or a small-image
 * layout chosen from SPUtils.bookShelfListMode. A one-shot pre-draw listener calls refresh.
 * Refresh clears the children, inflates the layout for the current mode, adds it, and asks the
 * lazily built loader helper for media at the bookshelf position key. When media arrives,
 * onAdLoaded fills the binding that refresh inflated, picking bindListAd or bindSmallAd by its
 * type. Close buttons post EventRemoveBookShelfAd(true) through EventBus instead of removing this
 * view themselves.
 */
package com.renrezo.bookshelf

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.viewbinding.ViewBinding

import com.mitabex.basic.ext.logDebug
import com.mitabex.basic.util.sp.SPUtils
import com.renrezo.base.event.EventRemoveBookShelfAd
import com.renrezo.base.utils.dp
import com.renrezo.bookshelf.databinding.ItemMobBookshelfAdBinding
import com.renrezo.bookshelf.databinding.ItemMobBookshelfAdListBinding
import com.youth.mob.media.type.listFlow.MobListFlowMedia

import kotlin.jvm.JvmOverloads

import net.ralterio.kit.mob.config.ModuleMediaConfigHelper
import net.ralterio.kit.mob.loader.MobListFlowMediaLoaderHelper
import net.ralterio.kit.mob.ui.activity.MobWebViewActivity
import net.ralterio.kit.utils.loadRoundedImage

import org.greenrobot.eventbus.EventBus

/**
 * 书架广告位View
 */
@SuppressLint("ViewConstructor")
class BookShelfADView @JvmOverloads constructor(val activity: Activity) : FrameLayout(activity) {

    /**
     * Mode used by the latest refresh: true means the list layout was built and false the
     * small-image layout. It stays false until the first refresh runs.
     */
    var lastMode: Boolean = false

    /**
     * createLoaderHelper builds the helper on first access, which is the first refresh, and that
     * one instance serves every later load.
     */
    private val loaderHelperLazy = lazy { createLoaderHelper() }
    private val mobListFlowMediaLoaderHelper: MobListFlowMediaLoaderHelper by loaderHelperLazy

    //预绘制监听器
    private val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
        // Because the listener removes itself before calling refresh, it acts on the first frame
        // only; later mode changes need an explicit refresh call.
        override fun onPreDraw(): Boolean {
            // 移除监听器，避免多次触发
            viewTreeObserver.removeOnPreDrawListener(this)
            // 在这里切换模式
            refresh()
            return true
        }
    }

    init {
        minimumHeight = 1
        //添加预绘制监听器
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    private fun openPrivacyLink(activity: Activity, media: MobListFlowMedia, it: View?) {
        MobWebViewActivity.start(activity, media.getPrivacyLink() ?: "")
    }

    private fun openPermissionLink(media: MobListFlowMedia, activity: Activity, it: View?) {
        // Nothing opens when the media has no permission link.
        if (!media.permissionLink.isNullOrEmpty()) {
            MobWebViewActivity.start(activity, media.getPermissionLink() ?: "")
        }
    }

    private fun openFunctionDescLink(
        media: MobListFlowMedia, activity: Activity, it: View?
    ) {
        if (!media.permissionLink.isNullOrEmpty()) {
            MobWebViewActivity.start(activity, media.getFunctionDescLink() ?: "")
        }
    }

    private fun createLoaderHelper(): MobListFlowMediaLoaderHelper {
        return MobListFlowMediaLoaderHelper()
    }

    /**
     * 加载失败回调
     */
    private fun onAdLoadFailed(position: Int, msg: String) {

    }

    /**
     * 信息流物料广告回调
     */
    private fun onAdLoaded(
        viewBinding: ViewBinding,
        listFlowMedia: MobListFlowMedia
    ) {
        // The binding type matches the mode refresh chose, so list-layout media goes to bindListAd
        // and small-image media to bindSmallAd; any other binding type is ignored.
        if (viewBinding is ItemMobBookshelfAdListBinding) {
            // 加载列表模式广告
            this.bindListAd(activity, listFlowMedia, viewBinding)
        } else if (viewBinding is ItemMobBookshelfAdBinding) {
            // 加载小图模式广告
            this.bindSmallAd(activity, listFlowMedia, viewBinding)
        }
    }

    /**
     * 绑定信息流小图广告数据
     */
    private fun bindSmallAd(
        activity: Activity,
        media: MobListFlowMedia,
        binding: ItemMobBookshelfAdBinding
    ) {
        binding.materialLayout.visibility = View.VISIBLE
        binding.materialContainer.visibility = View.VISIBLE

        // The picture is loaded with 5dp rounded corners only when the image URL has text;
        // otherwise the view keeps whatever the layout shows.
        if (!media.image.isNullOrEmpty()) {
            binding.materialPicture.loadRoundedImage(media.image, 5.dp)
        }

        media.setMediaShowListener { onSmallMediaShown() }
        media.setMediaClickListener { logSmallAdClick(media) }
        if (!media.appName.isNullOrEmpty() && !media.publisher.isNullOrEmpty() && !media.privacyLink.isNullOrEmpty() && !media.permissionLink.isNullOrEmpty()) {
        }
        // Falls back to a fixed label when the title is empty, so a title of "" shows "广告推广".
        binding.materialTitle.text = media.title.ifEmpty { "广告推广" }

        val closeVOList = ArrayList<View>()
        closeVOList.add(binding.root)
        // Replaces the close listener set in refresh; both post the same removal event.
        binding.materialClose.setOnClickListener {
            onSmallAdCloseClick(it)
        }

        media.registerMaterialInteraction(
            binding.materialContainer,
            null, binding.materialContainer, ArrayList()
        )
    }


    /**
     * 小图广告点击
     */
    private fun logSmallAdClick(media: MobListFlowMedia) {
        logDebug(
            this, "信息流物料广告点击: PositionKey=${media.positionKey}"
        )
    }

    /**
     * 绑定信息流列表广告数据
     */
    private fun bindListAd(
        activity: Activity,
        media: MobListFlowMedia,
        binding: ItemMobBookshelfAdListBinding
    ) {
        binding.materialLayout.visibility = View.VISIBLE
        binding.materialContainer.visibility = View.VISIBLE
        // Hides materialEmptyLayout once media has arrived, leaving the filled material layout in
        // view.
        binding.materialEmptyLayout.visibility = View.GONE

        if (!media.image.isNullOrEmpty()) {
            binding.materialPicture.loadRoundedImage(media.image, 8.dp)
        }

        media.setMediaShowListener { onListMediaShown() }
        media.setMediaClickListener { logListAdClick(media) }
        // 如果有必须展示的信息，则按照下面的方式进行处理。
        val isTxtAD =
            media.appName.isNullOrEmpty() || media.publisher.isNullOrEmpty() || media.privacyLink.isNullOrEmpty() || media.permissionLink.isNullOrEmpty()
        binding.materialTitle.text = media.title.ifEmpty { "广告推广" }
        // The description falls back to a fixed line when empty, as the title does above.
        binding.materialDescContainer.text = media.description.ifEmpty { "乐活为您推荐" }
        binding.materialNormalAction.text = media.actionText
        val clickViewList = ArrayList<View>()
        clickViewList.add(binding.materialNormalAction)
        clickViewList.add(binding.materialDownloadAction)
        // isTxtAD is true when any of appName, publisher, privacyLink or permissionLink is null or
        // empty. For example, appName, publisher and privacyLink set with permissionLink "" gives
        // true, so the description and the normal action button show. Only when all four are set
        // does the else branch show the app info rows and the download button.
        if (isTxtAD) {
            binding.materialAppInfoContainer.visibility = View.GONE
            binding.materialDescContainer.visibility = View.VISIBLE
            binding.materialNormalAction.visibility = View.VISIBLE
            binding.materialNormalAction.text = media.actionText
        } else {
            binding.materialAppInfoContainer.visibility = View.VISIBLE
            // The title container is hidden here, so the title reaches the screen through
            // materialDownloadTitle, which takes media.title without the empty fallback.
            binding.materialTitleContainer.visibility = View.GONE
            binding.materialDescContainer.visibility = View.GONE
            binding.materialDownloadAction.visibility = View.VISIBLE

            binding.materialDownloadTitle.text = media.title
            clickViewList.add(binding.materialTitle)
            clickViewList.add(binding.materialPicture)
            clickViewList.add(binding.materialAppInfoContainer)
            binding.materialAppName.text = media.appName
            // Builds the version label as a prefix plus the version: versionName "3.2" becomes
            // "版本3.2", and null or empty leaves it blank.
            if (media.versionName.isNullOrEmpty()) {
                binding.materialAppVersion.text = ""
            } else {
                binding.materialAppVersion.text = "版本${media.versionName}"
            }
            binding.materialAppPublisher.text = media.publisher
            // Each link row shows only when its link has text, and a click opens that link in
            // MobWebViewActivity.
            if (media.privacyLink.isNullOrEmpty()) {
                binding.materialAppPrivacy.visibility = View.GONE
            } else {
                binding.materialAppPrivacy.visibility = View.VISIBLE
                binding.materialAppPrivacy.setOnClickListener {
                    openPrivacyLink(activity, media, it)
                }
            }
            if (media.permissionLink.isNullOrEmpty()) {
                binding.materialAppPermission.visibility = View.GONE
            } else {
                binding.materialAppPermission.visibility = View.VISIBLE
                binding.materialAppPermission.setOnClickListener {
                    openPermissionLink(media, activity, it)
                }
            }
            // functionDescLink is not part of the isTxtAD test, so this row can be hidden even in
            // the app info layout.
            if (media.functionDescLink.isNullOrEmpty()) {
                binding.materialAppFunction.visibility = View.GONE
            } else {
                binding.materialAppFunction.visibility = View.VISIBLE
                binding.materialAppFunction.setOnClickListener {
                    openFunctionDescLink(media, activity, it)
                }
            }
            binding.materialDownloadAction.text = "立即下载"
        }
        // Replaces the close listener that refresh attached to this button; the event posted is
        // the same.
        binding.materialClose.setOnClickListener {
            onListAdCloseClick(it)
        }

        media.registerMaterialInteraction(
            binding.materialContainer,
            null,
            binding.materialContainer, ArrayList()
        )
    }

    /**
     * 信息流列表广告点击
     */
    private fun logListAdClick(media: MobListFlowMedia) {
        logDebug(
            this, "信息流物料广告点击: PositionKey=${media.positionKey}"
        )
    }

    /**
     * Rebuilds the ad from scratch on each call. It reads the stored mode, records it in lastMode,
     * inflates a fresh binding and starts a new load, so the earlier layout is removed along with
     * its content.
     */
    fun refresh() {
        // 获取列表样式显示状态
        val isListMode = SPUtils.bookShelfListMode.value
        lastMode = isListMode

        // Clearing first means only one ad layout is a child of this view after each refresh.
        removeAllViews()

        // viewBinding变量声明
        var viewBinding: ViewBinding

        if (isListMode) {
            // 加载列表模式广告
            ItemMobBookshelfAdListBinding.inflate(activity.layoutInflater).apply {
                // Assigning the binding inside apply lets the close lambda and the load callback
                // below refer to it.
                viewBinding = this
                materialClose.setOnClickListener {
                    onListCloseClick(viewBinding)
                }
            }
        } else {
            // 加载小图模式广告
            viewBinding = ItemMobBookshelfAdBinding.inflate(activity.layoutInflater).apply {
                materialClose.setOnClickListener {
                    onSmallCloseClick(it)
                }
            }
        }

        // 添加到视图并加载广告
        addView(viewBinding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The feed callback captures the binding from this call, so the media is bound into the
        // layout this refresh added; failures go to onAdLoadFailed.
        mobListFlowMediaLoaderHelper.loadListFlowMedia(
            activity,
            "",
            ModuleMediaConfigHelper.getBookShelfPositionKey(),
            false,
            failBack = { position, msg -> onAdLoadFailed(position, msg) },
            feedAdBack = { media -> onAdLoaded(viewBinding, media) }
        )
    }

    /**
     * 列表模式关闭按钮回调
     */
    private fun onListCloseClick(viewBinding: ViewBinding) {
        // Removal is left to whatever handles EventRemoveBookShelfAd; each of the four close
        // handlers posts the same EventRemoveBookShelfAd(true).
        EventBus.f().q(EventRemoveBookShelfAd(true))
    }

    /**
     * 小图模式关闭按钮回调
     */
    private fun onSmallCloseClick(viewBinding: View?) {
        EventBus.f().q(EventRemoveBookShelfAd(true))
    }

    /**
     * 小图模式关闭按钮回调
     */
    private fun onSmallAdCloseClick(viewBinding: View?) {
        EventBus.f().q(EventRemoveBookShelfAd(true))
    }

    /**
     * 列表模式关闭按钮回调
     */
    private fun onListAdCloseClick(viewBinding: View?) {
        EventBus.f().q(EventRemoveBookShelfAd(true))
    }

    /**
     * 小图广告物料展示
     */
    private fun onSmallMediaShown() {

    }

    /**
     * 列表广告物料展示
     */
    private fun onListMediaShown() {

    }


}
