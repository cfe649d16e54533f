/*
 * Runs the reader's settings overlay: a header bar, a bottom bar that swaps between a chapter row
 * and a brightness row, and a detail panel for font size, typeface, backdrop, line spacing and
 * page animation. The view registers itself as the click and seek-bar listener for most controls
 * and dispatches on view id in onClick and the three seek-bar callbacks. A choice is written
 * straight into ReaderSetting, and the matching update method then repaints the selected state.
 * Work the host must do goes out through settingActionCallback as an action name plus an optional
 * map. Whenever the visibility changes to anything but GONE, onVisibilityChanged runs initView,
 * which rebuilds listeners, theme and panel state from ReaderSetting and ReaderStatus.
 */
package com.zalratec.calmeno.widget.setting

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.mitabex.basic.RequestRepositoryFactory
import com.mitabex.basic.application.BaseReadApplication
import com.mitabex.basic.common.CommonResource
import com.torbebex.basic.extensions.runOnWorker as runOnBackground
import com.torbebex.basic.extensions.runOnMain
import com.mitabex.basic.ext.setSafeClickListener
import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.renrezo.base.utils.ResUtils
import com.renrezo.base.utils.ToastUtil
import com.torbebex.reader.module.reader.ReaderActivity
import com.dy.reader.fragment.NovelReportFragment
import com.torbebex.basic.bean.reader.Position
import com.torbebex.reader.reader.ReaderStatus
import com.torbebex.reader.popup.SettingHeaderMorePopup
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ViewReaderSettingBinding
import com.torbebex.reader.reader.ReaderSetting
import com.torbebex.reader.bean.ReaderAnimationType
import com.zalratec.calmeno.module.typeface.TypefaceActivity
import com.torbebex.reader.utils.ReaderSettingUtils
import com.torbebex.reader.utils.ReaderTypefaceUtils
import net.ralterio.kit.ui.activity.ContainerActivity

/**
 * 阅读设置面板
 * 包含顶部状态栏、底部导航栏、详细设置栏
 */
class ReaderSettingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    
    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's children as soon
     * as the view is constructed.
     */
    private val binding = ViewReaderSettingBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Receives an action name and optional parameters. The names sent here are "OpenCategory",
     * "InsertBook", "RemoveBook", "ResetPosition" (key "Position") and "ResetBrightness" (key
     * "Brightness"). While it is null, actions are dropped, but local state such as inBookshelf
     * still changes.
     */
    var settingActionCallback: ((String, HashMap<String, Any>?) -> Unit)? = null
    /**
     * The cast runs at construction, so any context that is not a ReaderActivity throws
     * ClassCastException before the view exists.
     */
    var readSettingPresenter: ReaderActivity? = context as ReaderActivity
    /**
     * When true, the detail panel replaces the header and bottom bars. It is reset to false by
     * initView and whenever the view turns GONE.
     */
    private var detailPanelShown: Boolean = false
    /**
     * Chooses between the chapter row and the brightness row in the bottom bar, and picks the
     * brightness icon. Any click except the brightness toggle sets it back to false.
     */
    private var brightnessPanelShown: Boolean = false
    /**
     * Chapter slider value that the jump-back branch returns to. It is set when a drag on the
     * chapter slider starts.
     */
    private var touchProgress: Int = 0
    /**
     * Starts false, is filled in by the background lookup in initHeaderView, and is flipped
     * locally on each insert click without waiting for the host.
     */
    private var inBookshelf: Boolean = false
    /**
     * The most recently created popup. It is kept so later clicks can dismiss it and bookmark
     * results can relabel it. Each call to showHeaderMorePopup replaces it.
     */
    private var headerMorePopup: SettingHeaderMorePopup? = null

    /**
     * 设置选中背景
     */
    private fun setTextCheckedBackground(checked: Boolean, view: AppCompatTextView) {
        // Picks one of four backgrounds from two things: the checked flag and night mode as read
        // at call time. Selection states therefore change colour only when the update selection
        // methods run again.
        if (checked) {
            if (ReaderSettingUtils.isNightMode()) {
                view.setBackgroundResource(R.drawable.uc)
            } else {
                view.setBackgroundResource(R.drawable.tc)
            }
        } else {
            if (ReaderSettingUtils.isNightMode()) {
                view.setBackgroundResource(R.drawable.wc)
            } else {
                view.setBackgroundResource(R.drawable.vc)
            }
        }
    }

    /**
     * 设置布局选中背景
     */
    private fun setLayoutCheckedBackground(checked: Boolean, layout: ConstraintLayout) {
        // Same four-way choice as for text options, applied to the ConstraintLayout rows used by
        // the spacing options.
        if (checked) {
            if (ReaderSettingUtils.isNightMode()) {
                layout.setBackgroundResource(R.drawable.uc)
            } else {
                layout.setBackgroundResource(R.drawable.tc)
            }
        } else {
            if (ReaderSettingUtils.isNightMode()) {
                layout.setBackgroundResource(R.drawable.wc)
            } else {
                layout.setBackgroundResource(R.drawable.vc)
            }
        }
    }

    /**
     * 应用主题
     */
    private fun applyTheme() {
        // Repaints every header, bottom and detail element from the current night-mode flag. It
        // does not touch selection backgrounds, which the update selection methods own.
        if (ReaderSettingUtils.isNightMode()) {
            // 夜间模式
            binding.header.content.setBackgroundColor(CommonResource.darkColor())
            binding.header.back.setImageResource(R.drawable.Nc)
            binding.header.more.setImageResource(R.drawable.Rc)
            binding.bottom.content.setBackgroundColor(CommonResource.darkColor())
            binding.bottom.chapterPrevious.setTextColor(CommonResource.lightColor())
            binding.bottom.chapterNext.setTextColor(CommonResource.lightColor())
            binding.bottom.chapterProgress.setThumb(ResourcesCompat.getDrawable(resources, R.drawable.Zc, null))
            binding.bottom.chapterProgress.setProgressDrawable(ResourcesCompat.getDrawable(resources, R.drawable.Xc, null))
            binding.bottom.brightnessProgress.setProgressDrawable(ResourcesCompat.getDrawable(resources, R.drawable.Xc, null))
            binding.bottom.brightnessProgress.setThumb(ResourcesCompat.getDrawable(resources, R.drawable.Zc, null))
            binding.bottom.brightnessHighIcon.setImageResource(R.drawable.kc)
            binding.bottom.brightnessLowIcon.setImageResource(R.drawable.gc)
            binding.bottom.catalogIcon.setImageResource(R.drawable.mc)
            binding.bottom.catalogText.setTextColor(CommonResource.lightColor())
            // The brightness icon depends on both the theme and brightnessPanelShown, so the panel
            // flag must already hold its intended value before applyTheme runs.
            if (brightnessPanelShown) {
                binding.bottom.brightnessIcon.setImageResource(R.drawable.ec)
            } else {
                binding.bottom.brightnessIcon.setImageResource(R.drawable.ic)
            }
            binding.bottom.brightnessText.setTextColor(CommonResource.lightColor())
            binding.bottom.modeIcon.setImageResource(R.drawable.pc)
            binding.bottom.modeText.setTextColor(CommonResource.lightColor())
            binding.bottom.detailIcon.setImageResource(R.drawable.oc)
            binding.bottom.detailText.setTextColor(CommonResource.lightColor())
            binding.details.content.setBackgroundColor(CommonResource.darkColor())
            binding.details.fontLabel.setTextColor(CommonResource.lightColor())
            binding.details.fontReduce.setTextColor(CommonResource.lightColor())
            binding.details.fontReduce.setBackgroundResource(R.drawable.Bc)
            binding.details.fontSize.setTextColor(CommonResource.lightColor())
            binding.details.fontIncrease.setTextColor(CommonResource.lightColor())
            binding.details.fontIncrease.setBackgroundResource(R.drawable.Bc)
            binding.details.typefaceName.setTextColor(CommonResource.lightColor())
            binding.details.typefaceImage.setImageResource(R.drawable.Dc)
            binding.details.backdropLabel.setTextColor(CommonResource.lightColor())
            binding.details.spacingLabel.setTextColor(CommonResource.lightColor())
            binding.details.spacingFirstImage.setImageResource(R.drawable.Fc)
            binding.details.spacingSecondImage.setImageResource(R.drawable.Jc)
            binding.details.spacingThirdImage.setImageResource(R.drawable.Lc)
            binding.details.spacingFourthImage.setImageResource(R.drawable.Hc)
            binding.details.animationLabel.setTextColor(CommonResource.lightColor())
            binding.details.animationOverlap.setTextColor(CommonResource.lightColor())
            binding.details.animationList.setTextColor(CommonResource.lightColor())
            binding.details.animationTranslation.setTextColor(CommonResource.lightColor())
            binding.details.animationNone.setTextColor(CommonResource.lightColor())
        } else {
            // 日间模式
            binding.header.content.setBackgroundColor(CommonResource.backgroundColor())
            binding.header.back.setImageResource(R.drawable.Mc)
            binding.header.more.setImageResource(R.drawable.Pc)
            binding.bottom.content.setBackgroundColor(CommonResource.backgroundColor())
            binding.bottom.chapterPrevious.setTextColor(CommonResource.darkColor())
            binding.bottom.chapterNext.setTextColor(CommonResource.darkColor())
            binding.bottom.chapterProgress.setThumb(ResourcesCompat.getDrawable(resources, R.drawable.Yc, null))
            binding.bottom.chapterProgress.setProgressDrawable(ResourcesCompat.getDrawable(resources, R.drawable.Wc, null))
            binding.bottom.brightnessProgress.setProgressDrawable(ResourcesCompat.getDrawable(resources, R.drawable.Wc, null))
            binding.bottom.brightnessProgress.setThumb(ResourcesCompat.getDrawable(resources, R.drawable.Yc, null))
            binding.bottom.brightnessHighIcon.setImageResource(R.drawable.jc)
            binding.bottom.brightnessLowIcon.setImageResource(R.drawable.fc)
            binding.bottom.catalogIcon.setImageResource(R.drawable.lc)
            binding.bottom.catalogText.setTextColor(CommonResource.darkColor())
            if (brightnessPanelShown) {
                binding.bottom.brightnessIcon.setImageResource(R.drawable.dc)
            } else {
                binding.bottom.brightnessIcon.setImageResource(R.drawable.hc)
            }
            binding.bottom.brightnessText.setTextColor(CommonResource.darkColor())
            binding.bottom.modeIcon.setImageResource(R.drawable.qc)
            binding.bottom.modeText.setTextColor(CommonResource.darkColor())
            binding.bottom.detailIcon.setImageResource(R.drawable.nc)
            binding.bottom.detailText.setTextColor(CommonResource.darkColor())
            binding.details.content.setBackgroundColor(CommonResource.backgroundColor())
            binding.details.fontLabel.setTextColor(CommonResource.darkColor())
            binding.details.fontReduce.setTextColor(CommonResource.darkColor())
            binding.details.fontReduce.setBackgroundResource(R.drawable.Ac)
            binding.details.fontSize.setTextColor(CommonResource.darkColor())
            binding.details.fontIncrease.setTextColor(CommonResource.darkColor())
            binding.details.fontIncrease.setBackgroundResource(R.drawable.Ac)
            binding.details.typefaceName.setTextColor(CommonResource.darkColor())
            binding.details.typefaceImage.setImageResource(R.drawable.Cc)
            binding.details.backdropLabel.setTextColor(CommonResource.darkColor())
            binding.details.spacingLabel.setTextColor(CommonResource.darkColor())
            binding.details.spacingFirstImage.setImageResource(R.drawable.Ec)
            binding.details.spacingSecondImage.setImageResource(R.drawable.Ic)
            binding.details.spacingThirdImage.setImageResource(R.drawable.Kc)
            binding.details.spacingFourthImage.setImageResource(R.drawable.Gc)
            binding.details.animationLabel.setTextColor(CommonResource.darkColor())
            binding.details.animationOverlap.setTextColor(CommonResource.darkColor())
            binding.details.animationList.setTextColor(CommonResource.darkColor())
            binding.details.animationTranslation.setTextColor(CommonResource.darkColor())
            binding.details.animationNone.setTextColor(CommonResource.darkColor())
        }
        // The insert label colour depends on both the theme and inBookshelf, so it is refreshed
        // after every theme change.
        updateInsertButton()
    }

    /**
     * 初始化默认设置
     */
    private fun initDefaultSettings() {
        // A value of -1 is treated as unset and replaced with 80 before anything uses it. This
        // runs only from the day/night branch of onClick.
        if (ReaderSetting.systemBrightness == -1) {
            ReaderSetting.systemBrightness = 80
        }
        // Sends the stored level to the host first, then moves the slider to match.
        applySavedBrightness()
        updateBrightnessSeekBar()
    }

    private fun applySavedBrightness() {
        // Any negative level falls back to 80. After initDefaultSettings has replaced -1, only
        // other negative values reach the fallback.
        val mode = ReaderSetting.systemBrightness
        if (mode >= 0) {
            notifyBrightnessChanged(mode)
        } else {
            notifyBrightnessChanged(80)
        }
    }

    /**
     * 更新动画选项
     */
    private fun updateAnimationOptions(
        cartoon: Boolean = false, vertical: Boolean = false,
        scroll: Boolean = false, none: Boolean = false) {
        // Each flag drives its own option independently and all default to false. Callers pass
        // exactly one true so that a single option looks selected.
        setTextCheckedBackground(cartoon, binding.details.animationOverlap)
        setTextCheckedBackground(vertical, binding.details.animationList)
        setTextCheckedBackground(scroll, binding.details.animationTranslation)
        setTextCheckedBackground(none, binding.details.animationNone)
    }

    /**
     * 更新背景颜色选项
     */
    private fun updateBackdropOptions(white: Boolean = false, gray: Boolean = false,
        yellow: Boolean = false, green: Boolean = false, pink: Boolean = false,
        night: Boolean = false) {
        // Unlike the other options, the backdrop swatches do not depend on night mode. Each of the
        // six images has its own selected/unselected drawable pair.
        if (white) binding.details.backdropFirstImage.setBackgroundResource(R.drawable.T8)
        else binding.details.backdropFirstImage.setBackgroundResource(R.drawable.U8)
        if (gray) binding.details.backdropSecondImage.setBackgroundResource(R.drawable.Z8)
        else binding.details.backdropSecondImage.setBackgroundResource(R.drawable.a9)
        if (yellow) binding.details.backdropThirdImage.setBackgroundResource(R.drawable.f9)
        else binding.details.backdropThirdImage.setBackgroundResource(R.drawable.g9)
        if (green) binding.details.backdropFourthImage.setBackgroundResource(R.drawable.W8)
        else binding.details.backdropFourthImage.setBackgroundResource(R.drawable.X8)
        if (pink) binding.details.backdropFifthImage.setBackgroundResource(R.drawable.Q8)
        else binding.details.backdropFifthImage.setBackgroundResource(R.drawable.R8)
        if (night) binding.details.backdropSixthImage.setBackgroundResource(R.drawable.c9)
        else binding.details.backdropSixthImage.setBackgroundResource(R.drawable.d9)
    }

    /**
     * 更新间距选项
     */
    private fun updateSpacingOptions(large: Boolean = false, medium: Boolean = false,
        small: Boolean = false, compact: Boolean = false) {
        // Applies the checked or unchecked row background to each of the four spacing rows.
        setLayoutCheckedBackground(large, binding.details.spacingFirst)
        setLayoutCheckedBackground(medium, binding.details.spacingSecond)
        setLayoutCheckedBackground(small, binding.details.spacingThird)
        setLayoutCheckedBackground(compact, binding.details.spacingFourth)
    }

    /**
     * 更新底部面板显示
     */
    private fun updateBottomPanel() {
        // 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the chapter row and the
        // brightness row is shown.
        binding.bottom.chapterContainer.setVisibility(if (!brightnessPanelShown) 0 else 8)
        binding.bottom.brightnessContainer.setVisibility(if (!brightnessPanelShown) 8 else 0)
        // Here the icon set follows ReaderParamsUtil.isDarkBackdropMode, while applyTheme picks
        // the same icons from ReaderSettingUtils.isNightMode.
        if (ReaderParamsUtil.isDarkBackdropMode) {
            if (brightnessPanelShown) {
                binding.bottom.brightnessIcon.setImageResource(R.drawable.ec)
            } else {
                binding.bottom.brightnessIcon.setImageResource(R.drawable.ic)
            }
        } else {
            if (brightnessPanelShown) {
                binding.bottom.brightnessIcon.setImageResource(R.drawable.dc)
            } else {
                binding.bottom.brightnessIcon.setImageResource(R.drawable.hc)
            }
        }
    }

    /**
     * 显示更多菜单
     */
    private fun showHeaderMorePopup() {
        // A fresh popup is built on every open, with its own menu listener.
        val popup = SettingHeaderMorePopup(context)
        // "Detail" asks the presenter to jump to group -1 of the current book. "Report" opens
        // NovelReportFragment inside ContainerActivity with the bookId. "Bookmark" toggles the
        // bookmark. An unknown action does nothing except dismiss the popup.
        popup.menuClickListener = { action: String ->
            when (action) {
                "Detail" -> readSettingPresenter?.jumpTo(Position(ReaderStatus.book.bookId, -1))
                "Report" -> {
                    // The report screen receives only the current book id, under the key "bookId".
                    val params = Bundle()
                    params.putString("bookId", ReaderStatus.book.bookId)
                    ContainerActivity.startWithBundle(popup.context,
                        NovelReportFragment::class.java, params)
                }
                "Bookmark" -> {
                    // true means added and false means removed. A null result, including the case
                    // where readSettingPresenter is null, falls to the else toast.
                    when (readSettingPresenter?.toggleBookmark()) {
                        true -> {
                            ToastUtil.showToastMessage("书签添加成功")
                            // The popup label is flipped to the opposite action, so the next tap
                            // undoes this one.
                            headerMorePopup?.setBookmarkText("删除书签")
                        }
                        false -> {
                            ToastUtil.showToastMessage("书签已删除")
                            headerMorePopup?.setBookmarkText("添加书签")
                        }
                        else -> ToastUtil.showToastMessage("书签添加失败")
                    }
                }
            }
            headerMorePopup?.dismissPopup()
        }
        // Assigned before the bookmark lookup and before showing, so that the menu listener,
        // onClick and handleCloseClick all reach this instance.
        headerMorePopup = popup
        
        // 检查当前章节是否有书签
        val requestRepository = RequestRepositoryFactory.getInstance(BaseReadApplication.getApplication())
        // The lookup uses the current book, group and offset, and runs inline on the calling
        // thread, unlike the bookshelf lookup, which goes through runOnBackground.
        val hasBookmark = requestRepository.checkBookmarkExists(
            ReaderStatus.book.bookId,
            ReaderStatus.position.group,
            ReaderStatus.position.offset
        )
        // The label offers removal when a bookmark exists at this exact position, and adding
        // otherwise.
        if (hasBookmark) {
            headerMorePopup?.setBookmarkText("删除书签")
        } else {
            headerMorePopup?.setBookmarkText("添加书签")
        }
        // Anchored below the header's more button.
        headerMorePopup?.showAsDropDown(binding.header.more)
    }

    /**
     * Clears both panel flags first, so the overlay always reopens on the header and bottom bars
     * with the chapter row showing.
     */
    private fun initView() {
        detailPanelShown = false
        brightnessPanelShown = false

        // 顶部面板
        initHeaderView()

        // 底部面板
        initBottomPanel()

        // 详细设置面板
        initDetailPanel()

        // Runs after the three init methods, so the theme colours override anything they set and
        // the brightness icon reads the reset flag.
        applyTheme()
        updatePanelVisibility()
        // A tap on the background first closes an open popup. Only a tap with no popup showing
        // hides the whole overlay.
        binding.container.setOnClickListener { v: View ->
            handleCloseClick(v)
        }
    }
    
    private fun initBottomPanel() {
        // The jump-back row stays hidden until the user drags the chapter slider.
        binding.bottom.chapterJump.setVisibility(8)
        setSafeClickListener(binding.bottom.chapterJumpBack, this)
        setSafeClickListener(binding.bottom.chapterPrevious, this)
        setSafeClickListener(binding.bottom.chapterNext, this)
        // The maximum is the last chapter index, so slider progress maps one to one to chapter
        // indexes at both ends.
        binding.bottom.chapterProgress.setMax(ReaderStatus.chapters.size - 1)

        // 初始化阅读进度
        if (ReaderStatus.chapters.isEmpty() || ReaderStatus.position.group < 1) {
            binding.bottom.chapterProgress.setProgress(0)
        } else {
            binding.bottom.chapterProgress.setProgress(ReaderStatus.position.group)
        }
        binding.bottom.chapterProgress.setOnSeekBarChangeListener(this)
        // The brightness slider covers 0 to 255.
        binding.bottom.brightnessProgress.setMax(255)

        // 初始化屏幕亮度
        updateBrightnessSeekBar()
        updateBottomPanel()

        // 按钮点击事件
        binding.bottom.brightnessProgress.setOnSeekBarChangeListener(this)
        setSafeClickListener(binding.bottom.catalog, this)
        setSafeClickListener(binding.bottom.mode, this)
        setSafeClickListener(binding.bottom.brightness, this)
        setSafeClickListener(binding.bottom.detail, this)

        // 日夜间模式按钮
        if (ReaderParamsUtil.isDarkBackdropMode) {
            binding.bottom.modeText.setText("白天")
            binding.bottom.modeIcon.setImageResource(R.drawable.Wa)
        } else {
            binding.bottom.modeText.setText("夜间")
            binding.bottom.modeIcon.setImageResource(R.drawable.qc)
        }
    }
    
    private fun updateBrightnessSeekBar() {
        // Levels from 0 to 20 show as 0, and higher levels show as-is. For example 15 gives 0 and
        // 120 gives 120. A negative level shows 5. Nothing is sent to the host.
        val mode = ReaderSetting.systemBrightness
        if (mode >= 0) {
            binding.bottom.brightnessProgress.setProgress(if (mode <= 20) 0 else mode)
        } else {
            binding.bottom.brightnessProgress.setProgress(5)
        }
    }

    /**
     * Unlike updateBrightnessSeekBar, low levels are not zeroed and the host is also notified. A
     * negative level gives slider 5 but sends 20.
     */
    private fun applySavedBrightnessProgress() {
        val mode = ReaderSetting.systemBrightness
        if (mode >= 0) {
            binding.bottom.brightnessProgress.setProgress(mode)
            notifyBrightnessChanged(mode)
        } else {
            binding.bottom.brightnessProgress.setProgress(5)
            notifyBrightnessChanged(20)
        }
    }

    private fun initDetailPanel() {
        // 字体大小按钮
        binding.details.fontReduce.setEnabled(ReaderSetting.fontSizeIndex > 10)
        binding.details.fontIncrease.setEnabled(ReaderSetting.fontSizeIndex < 30)
        updateFontSizeText()

        binding.details.typefaceName.setText(ReaderTypefaceUtils.getTypefaceName())
        // Previous and next are enabled from the current chapter group.
        updateChapterNavButtons(ReaderStatus.position.group)

        // 字体选项点击事件
        binding.details.fontReduce.setOnClickListener(this)
        binding.details.fontIncrease.setOnClickListener(this)
        binding.details.typeface.setOnClickListener(this)

        // 主题按钮
        updateThemeSelection()
        setSafeClickListener(binding.details.backdropFirst, this)
        setSafeClickListener(binding.details.backdropSecond, this)
        setSafeClickListener(binding.details.backdropThird, this)
        setSafeClickListener(binding.details.backdropFourth, this)
        setSafeClickListener(binding.details.backdropFifth, this)
        setSafeClickListener(binding.details.backdropSixth, this)

        // 行距选项
        updateSpacingSelection()
        setSafeClickListener(binding.details.spacingFirst, this)
        setSafeClickListener(binding.details.spacingSecond, this)
        setSafeClickListener(binding.details.spacingThird, this)
        setSafeClickListener(binding.details.spacingFourth, this)

        // 动画按钮
        updateAnimationSelection()
        setSafeClickListener(binding.details.animationNone, this)
        setSafeClickListener(binding.details.animationList, this)
        setSafeClickListener(binding.details.animationOverlap, this)
        setSafeClickListener(binding.details.animationTranslation, this)
    }
    
    private fun updateThemeSelection() {
        // Codes 51 to 55 and 61 select the six swatches in order. Any other code leaves the
        // swatches as they were. 61 is also the value toggleDayNight writes for night.
        when (ReaderSetting.backdropMode) {
            51 -> updateBackdropOptions(true, false, false, false, false, false)
            52 -> updateBackdropOptions(false, true, false, false, false, false)
            53 -> updateBackdropOptions(false, false, true, false, false, false)
            54 -> updateBackdropOptions(false, false, false, true, false, false)
            55 -> updateBackdropOptions(false, false, false, false, true, false)
            61 -> updateBackdropOptions(false, false, false, false, false, true)
        }
    }
    
    fun updateSpacingSelection() {
        // Matches by exact float equality against the same four literals that onClick writes. Any
        // other stored scale leaves the rows unchanged.
        when (ReaderSetting.fontScale) {
            1.3f -> updateSpacingOptions(true, false, false, false)
            1.0f -> updateSpacingOptions(false, true, false, false)
            0.7f -> updateSpacingOptions(false, false, true, false)
            0.4f -> updateSpacingOptions(false, false, false, true)
        }
    }
    
    private fun updateAnimationSelection() {
        // Any type other than the three listed, including NONE, marks the last option.
        when (ReaderSetting.animationType) {
            ReaderAnimationType.OVERLAP -> updateAnimationOptions(true, false, false, false)
            ReaderAnimationType.LIST -> updateAnimationOptions(false, true, false, false)
            ReaderAnimationType.TRANSLATION -> updateAnimationOptions(false, false, true, false)
            else -> updateAnimationOptions(false, false, false, true)
        }
    }
    
    fun updateFontSizeText() {
        // Shows the raw size index, which increaseFontSize and decreaseFontSize keep between 10
        // and 30.
        binding.details.fontSize.setText(ReaderSetting.fontSizeIndex.toString())
    }
    
    private fun initHeaderView() {
        // The top padding equals the status bar height, so the header content sits below it.
        binding.header.content.setPadding(0, ResUtils.getStatusBarHeight(), 0, 0)
        setSafeClickListener(binding.header.content, this)
        setSafeClickListener(binding.header.back, this)

        // 检查是否已加入书架
        runOnBackground {
            val requestRepository = RequestRepositoryFactory.getInstance(BaseReadApplication.getApplication())
            val book = requestRepository.loadBook(ReaderStatus.book.bookId)
            inBookshelf = book != null
            updateInsertButton()
        }
        setSafeClickListener(binding.header.insert, this)
        setSafeClickListener(binding.header.more, this)

        // A first-run hint: it is shown while the stored flag is 0, and the flag is set to 1 at
        // once, so later inits hide it. Any click in onClick also hides it.
        if (ReaderParamsUtil.readingSettingHeaderPrompt.get() == 0) {
            binding.header.prompt.setVisibility(0)
            ReaderParamsUtil.readingSettingHeaderPrompt.set(1)
        } else {
            binding.header.prompt.setVisibility(8)
        }
    }
    
    private fun updatePanelVisibility() {
        // The detail panel and the two bars are mutually exclusive.
        if (!detailPanelShown) {
            binding.header.root.setVisibility(0)
            binding.bottom.root.setVisibility(0)
            binding.details.root.setVisibility(8)
        } else {
            binding.header.root.setVisibility(8)
            binding.bottom.root.setVisibility(8)
            binding.details.root.setVisibility(0)
        }
    }

    private fun handleCloseClick(v: View) {
        // Hiding with GONE triggers onVisibilityChanged, which clears detailPanelShown.
        if (headerMorePopup?.isShowing() == true) {
            headerMorePopup?.dismissPopup()
        } else {
            setVisibility(8)
        }
    }

    /**
     * With 10 chapters, index 0 disables previous, index 9 disables next, and index 5 enables
     * both. A disabled button is also made non-clickable and half transparent.
     */
    private fun updateChapterNavButtons(index: Int) {
        if (index <= 0) {
            binding.bottom.chapterPrevious.setClickable(false)
            binding.bottom.chapterPrevious.setEnabled(false)
            binding.bottom.chapterPrevious.setAlpha(0.5f)
        } else {
            binding.bottom.chapterPrevious.setClickable(true)
            binding.bottom.chapterPrevious.setEnabled(true)
            binding.bottom.chapterPrevious.setAlpha(1.0f)
        }
        if (index == ReaderStatus.chapters.size - 1) {
            binding.bottom.chapterNext.setClickable(false)
            binding.bottom.chapterNext.setEnabled(false)
            binding.bottom.chapterNext.setAlpha(0.5f)
        } else {
            binding.bottom.chapterNext.setClickable(true)
            binding.bottom.chapterNext.setEnabled(true)
            binding.bottom.chapterNext.setAlpha(1.0f)
        }
    }

    /**
     * The chapter counter is built from concatenated text, which this annotation silences.
     */
    @SuppressLint("SetTextI18n")
    private fun updateChapterText(index: Int) {
        // With N chapters: index 0 sets only the counter, to "1/N", and leaves the name unchanged.
        // The last index shows the last chapter's name and "N/N". Any other index i shows the name
        // at i-1 and "i/N", for example N=10 and i=4 gives chapters[3] and "4/10".
        if (index == 0) {
            binding.bottom.chapterNumber.setText("1/" + ReaderStatus.chapters.size)
        } else if (index == ReaderStatus.chapters.size - 1) {
            binding.bottom.chapterName.setText(ReaderStatus.chapters.get(ReaderStatus.chapters.size - 1).name)
            binding.bottom.chapterNumber.setText("${ReaderStatus.chapters.size}/${ReaderStatus.chapters.size}")
        } else {
            binding.bottom.chapterName.setText(ReaderStatus.chapters.get(index - 1).name)
            binding.bottom.chapterNumber.setText("$index/${ReaderStatus.chapters.size}")
        }
        updateChapterNavButtons(index)
    }

    /**
     * Theme, spacing and animation repaint only when the flag is set. onClick sets it when the
     * backdrop moves into or out of 61. The backdrop selection and the brightness are applied on
     * every call.
     */
    fun refreshSettings(shouldReloadTheme: Boolean) {
        if (shouldReloadTheme) {
            applyTheme()
            updateSpacingSelection()
            updateAnimationSelection()
        }
        updateThemeSelection()
        applySavedBrightnessProgress()
    }
    
    fun toggleDayNight() {
        // textColor holds the backdrop to return to. Entering night saves the current backdrop and
        // sets 61, and leaving night restores it. For example, 53 stores 53 and sets 61, and the
        // next toggle brings back 53. Only ReaderSetting changes, so the caller must repaint.
        if (ReaderSettingUtils.isNightMode()) {
            ReaderSetting.backdropMode = ReaderSetting.textColor
        } else {
            ReaderSetting.textColor = ReaderSetting.backdropMode
            ReaderSetting.backdropMode = 61
        }
    }

    private fun updateInsertButton() {
        // Posted through runOnMain because it is also called from the background bookshelf lookup.
        runOnMain {
            binding.header.insert.text = if (inBookshelf) "已加书架" else "加入书架"
            if (ReaderSettingUtils.isNightMode()) {
                binding.header.insert.setTextColor(if (inBookshelf) CommonResource.nightHighlightColor() else CommonResource.lightColor())
            } else {
                binding.header.insert.setTextColor(if (inBookshelf) CommonResource.dayHighlightColor() else CommonResource.darkColor())
            }
        }
    }

    override fun onClick(v: View?) {
        // Any click dismisses the first-run hint.
        if (binding.header.prompt.getVisibility() == 0) {
            binding.header.prompt.setVisibility(8)
        }
        // Every click except the brightness toggle clears the flag. The bottom bar changes only
        // when updateBottomPanel or applyTheme next runs.
        if (v?.getId() != R.id.o1) {
            brightnessPanelShown = false
        }

        // An open popup is closed before dispatch, whichever control was tapped.
        if (headerMorePopup?.isShowing() == true) {
            headerMorePopup?.dismissPopup()
        }
        when (v?.getId()) {
            // Toggles the header popup.
            R.id.ic -> {
                if (headerMorePopup?.isShowing() == true) {
                    headerMorePopup?.dismissPopup()
                } else {
                    showHeaderMorePopup()
                }
            }
            // Hides the whole overlay.
            R.id.K -> setVisibility(8)
            R.id.j2 -> settingActionCallback?.invoke("OpenCategory", null)
            // The callback action is chosen from the state before the click. The flag is then
            // flipped immediately, and the label updates without any result from the host.
            R.id.S8 -> {
                val action = if (inBookshelf) "RemoveBook" else "InsertBook"
                settingActionCallback?.invoke(action, null)
                inBookshelf = !inBookshelf
                updateInsertButton()
            }
            // Switches from the two bars to the detail panel.
            R.id.y4 -> {
                detailPanelShown = true
                updatePanelVisibility()
            }
            // Steps back one group with offset 0. For example, group 5 sends 4. The ends are
            // guarded only by updateChapterNavButtons disabling the buttons.
            R.id.W2 -> {
                val position = Position(ReaderStatus.book.bookId, ReaderStatus.position.group - 1, 0)
                settingActionCallback?.invoke("ResetPosition", hashMapOf("Position" to position as Any))
                syncChapterProgress(position.group)
            }
            // Steps forward one group with offset 0, in the same way as the previous branch.
            R.id.U2 -> {
                val position = Position(ReaderStatus.book.bookId, ReaderStatus.position.group + 1, 0)
                settingActionCallback?.invoke("ResetPosition", hashMapOf("Position" to position as Any))
                syncChapterProgress(position.group)
            }
            // Returns to the slider value recorded when the drag started. A value below 1 puts the
            // slider at 0, and the jump row is hidden again.
            R.id.S2 -> {
                binding.bottom.chapterJump.setVisibility(8)
                binding.bottom.chapterJumpBack.setEnabled(false)
                seekToPosition(touchProgress)
                if (touchProgress < 1) {
                    binding.bottom.chapterProgress.setProgress(0)
                } else {
                    binding.bottom.chapterProgress.setProgress(touchProgress)
                }
                updateChapterText(touchProgress)
            }
            // The label is chosen from the mode before the toggle. The theme is then switched,
            // repainted, and the brightness is re-sent to the host.
            R.id.cc -> {
                if (ReaderSettingUtils.isNightMode()) {
                    binding.bottom.modeText.setText("日间")
                    binding.bottom.modeIcon.setImageResource(R.drawable.pc)
                } else {
                    binding.bottom.modeText.setText("夜间")
                    binding.bottom.modeIcon.setImageResource(R.drawable.qc)
                }
                toggleDayNight()
                applyTheme()
                initDefaultSettings()
            }
            // The only click that keeps brightnessPanelShown. It flips the flag and redraws the
            // bottom bar.
            R.id.o1 -> {
                brightnessPanelShown = !brightnessPanelShown
                updateBottomPanel()
            }
            // Each spacing click writes one of the four scales that updateSpacingSelection
            // matches, then repaints the rows.
            R.id.Vg -> {
                ReaderSetting.fontScale = 0.4f
                updateSpacingSelection()
            }
            R.id.ah -> {
                ReaderSetting.fontScale = 0.7f
                updateSpacingSelection()
            }
            R.id.Tg -> {
                ReaderSetting.fontScale = 1.3f
                updateSpacingSelection()
            }
            R.id.Yg -> {
                ReaderSetting.fontScale = 1.0f
                updateSpacingSelection()
            }
            // Each animation click stores its type and repaints the four options.
            R.id.s -> {
                ReaderSetting.animationType = ReaderAnimationType.OVERLAP
                updateAnimationSelection()
            }
            R.id.t -> {
                ReaderSetting.animationType = ReaderAnimationType.TRANSLATION
                updateAnimationSelection()
            }
            R.id.q -> {
                ReaderSetting.animationType = ReaderAnimationType.LIST
                updateAnimationSelection()
            }
            R.id.r -> {
                ReaderSetting.animationType = ReaderAnimationType.NONE
                updateAnimationSelection()
            }
            // With a negative current group, the click returns from onClick without changing the
            // size.
            R.id.o7 -> {
                if (ReaderStatus.position.group < 0) return
                decreaseFontSize()
            }
            R.id.n7 -> {
                if (ReaderStatus.position.group < 0) return
                increaseFontSize()
            }
            // needRefresh is true only when leaving night backdrop 61, so the theme, spacing and
            // animation are repainted in the new colours.
            R.id.P -> {
                val needRefresh = ReaderSetting.backdropMode == 61
                ReaderSetting.backdropMode = 51
                refreshSettings(needRefresh)
            }
            R.id.T -> {
                val needRefresh = ReaderSetting.backdropMode == 61
                ReaderSetting.backdropMode = 52
                refreshSettings(needRefresh)
            }
            R.id.X -> {
                val needRefresh = ReaderSetting.backdropMode == 61
                ReaderSetting.backdropMode = 53
                refreshSettings(needRefresh)
            }
            R.id.R -> {
                val needRefresh = ReaderSetting.backdropMode == 61
                ReaderSetting.backdropMode = 54
                refreshSettings(needRefresh)
            }
            R.id.N -> {
                val needRefresh = ReaderSetting.backdropMode == 61
                ReaderSetting.backdropMode = 55
                refreshSettings(needRefresh)
            }
            // The night swatch refreshes when coming from any other backdrop. Choosing it again
            // while already at 61 skips the repaint.
            R.id.V -> {
                val needRefresh = ReaderSetting.backdropMode != 61
                ReaderSetting.backdropMode = 61
                refreshSettings(needRefresh)
            }
            // The detail content is hidden before the typeface screen opens.
            // onWindowVisibilityChanged shows it again when this window becomes visible.
            R.id.Jk -> {
                binding.details.content.setVisibility(8)
                TypefaceActivity.startActivity(context)
            }
        }
    }
    
    /**
     * On a chapter drag, an empty list or a progress outside 0 to size returns early. Otherwise
     * the jump row appears and the text follows the thumb. On a brightness drag, values below 20
     * are sent as 20 (for example 5 sends 20), and nothing is stored until the drag stops.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser && seekBar.getId() == R.id.X2) {
            if (ReaderStatus.chapters.isEmpty() || progress > ReaderStatus.chapters.size || progress < 0) {
                return
            }
            binding.bottom.chapterJump.setVisibility(0)
            binding.bottom.chapterJumpBack.setEnabled(true)
            updateChapterText(progress)
        } else if (fromUser && seekBar.getId() == R.id.s1) {
            val brightness = seekBar.progress.coerceAtLeast(20)
            notifyBrightnessChanged(brightness)
        }
    }
    
    /**
     * With touchProgress still 0, a drag starting at 4 records 5. Once touchProgress is non-zero,
     * later drags record the raw progress.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        if (seekBar.getId() == R.id.X2) {
            touchProgress = if (touchProgress == 0) seekBar.progress + 1 else seekBar.progress
        }
    }
    
    /**
     * On release, the chapter slider seeks and updates the text. The brightness slider stores the
     * raw progress and sends it as-is, so releasing at 10 stores and sends 10.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        if (seekBar.getId() == R.id.X2) {
            seekToPosition(seekBar.getProgress())
            updateChapterText(seekBar.getProgress())
        } else if (seekBar.getId() == R.id.s1) {
            ReaderSetting.systemBrightness = seekBar.getProgress()
            notifyBrightnessChanged(seekBar.getProgress())
        }
    }
    
    /**
     * With 10 chapters: progress 0 gives group 0, progress 9 gives group 9, and progress 4 gives
     * group 3.
     */
    private fun progressToPosition(progress: Int): Position {
        var pagePosition = if (progress == 0) {
            0
        } else if (progress == ReaderStatus.chapters.size - 1) {
            ReaderStatus.chapters.size - 1
        } else {
            progress - 1
        }
        return Position(ReaderStatus.book.bookId, pagePosition, 0)
    }
    
    /**
     * No callback is sent when the target group equals the current one. Otherwise the host gets
     * "ResetPosition" at offset 0, and the nav buttons follow the target.
     */
    private fun seekToPosition(progress: Int) {
        val position = progressToPosition(progress)
        if (position.group == ReaderStatus.position.group) {
            return
        }
        settingActionCallback?.invoke("ResetPosition", hashMapOf("Position" to position as Any))
        updateChapterNavButtons(position.group)
    }
    
    /**
     * This also fires when an ancestor's visibility changes, so initView runs again each time the
     * overlay or a parent is shown.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.GONE) {
            detailPanelShown = false
        } else {
            initView()
        }
    }
    
    /**
     * Restores the detail content that the typeface branch hid.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == View.VISIBLE) {
            binding.details.content.setVisibility(0)
        }
    }

    /**
     * Only informs the host. Storing the level in ReaderSetting is left to the callers that do it.
     */
    private fun notifyBrightnessChanged(brightness: Int) {
        settingActionCallback?.invoke("ResetBrightness", hashMapOf("Brightness" to brightness as Any))
    }

    /**
     * The size stays between 10 and 30. At 10, reduce is re-enabled before the step. Reaching 30,
     * for example from 29, disables increase.
     */
    private fun increaseFontSize() {
        if (ReaderSetting.fontSizeIndex >= 30) return
        if (ReaderSetting.fontSizeIndex == 10) {
            binding.details.fontReduce.setEnabled(true)
        }
        ReaderSetting.fontSizeIndex = ReaderSetting.fontSizeIndex + 1
        if (ReaderSetting.fontSizeIndex >= 30) {
            binding.details.fontIncrease.setEnabled(false)
        }
        updateFontSizeText()
    }

    /**
     * The mirror of increaseFontSize. At 30, increase is re-enabled. Reaching 10, for example from
     * 11, disables reduce.
     */
    private fun decreaseFontSize() {
        if (ReaderSetting.fontSizeIndex <= 10) return
        if (ReaderSetting.fontSizeIndex == 30) {
            binding.details.fontIncrease.setEnabled(true)
        }
        ReaderSetting.fontSizeIndex = ReaderSetting.fontSizeIndex - 1
        if (ReaderSetting.fontSizeIndex <= 10) {
            binding.details.fontReduce.setEnabled(false)
        }
        updateFontSizeText()
    }

    /**
     * The slider is moved only while it is on screen and no chapter is loading. It reads
     * ReaderStatus.position.group, clamped so that -1 gives 0, while the index argument drives
     * only the nav buttons.
     */
    private fun syncChapterProgress(index: Int) {
        if (binding.bottom.chapterProgress.isShown) {
            if (!ReaderStatus.chapterLoading) {
                val progress = ReaderStatus.position.group.coerceAtLeast(0)
                binding.bottom.chapterProgress.setProgress(progress)
            }
        }
        updateChapterNavButtons(index)
    }
}
