/*
 * Builds a VIP purchase screen: onCreate fills the header from the current account and wires click
 * handlers, then asks the view model for the center configuration. When the configuration arrives,
 * it inflates one tappable tile per purchasable item and one row per explain entry. The selected
 * tile's config, index and view are kept in shared fields, which drive the notes text, the pay
 * button label and which payment rows are visible. payType (1 or 2) picks the payment branch and
 * the row highlight. Paying requires the agreement box to be selected; otherwise a dialog can
 * select it and re-trigger the pay button.
 */
package com.calmeno.novel.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.calmeno.novel.dialog.CommonDialog
import com.calmeno.novel.manager.NavHelper
import com.calmeno.novel.ui.fragment.VipExplainFragment
import com.mitabex.basic.config.AppConfigHelper
import com.mitabex.basic.ext.setRichText
import com.mitabex.basic.ext.singleClick
import com.mitabex.basic.model.VipCenterConfig
import com.mitabex.basic.model.VipCenterItemConfig
import com.mitabex.basic.router.RouterManager
import com.renrezo.base.BaseActivity
import com.renrezo.base.utils.ResUtils
import com.renrezo.base.utils.RichSpanString
import com.renrezo.base.utils.RichSpanned
import com.renrezo.base.utils.appendSpan
import com.renrezo.base.utils.setClick
import com.renrezo.base.utils.ToastUtil
import com.renrezo.base.utils.dp2px
import com.renrezo.base.view.statusbar.ImmersiveBarInfo
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ActivityVipCenterBinding
import com.talrovan.reader.databinding.ItemVipCenterGoodItemBinding
import com.talrovan.reader.databinding.ItemVipExplainType1Binding
import net.ralterio.kit.ext.throttleClick
import net.ralterio.kit.mob.ui.activity.MobWebViewActivity
import net.ralterio.kit.model.AccountViewModel
import net.ralterio.kit.ui.activity.ContainerActivity
import net.ralterio.kit.utils.loadCircleImage
import net.ralterio.kit.utils.loadImage
import net.ralterio.kit.utils.runOnMainThreadDelayed

/**
 * This path must stay identical to the one passed to RouterManager.navigate in launch, or
 * navigation will not reach this screen.
 */
@Route(path = "/common_book/VipCenterActivity")
class VipCenterActivity : BaseActivity() {

    /**
     * Lazy, so the binding is first inflated inside onCreate when setContentView reads
     * binding.root.
     */
    private val binding by lazy { ActivityVipCenterBinding.inflate(layoutInflater) }

    private val viewModel: PayViewModel by viewModels()

    /**
     * Set only by onConfigLoaded; the delayed loading check reads it to decide whether to show the
     * indicator.
     */
    private var dataLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initData()
    }

    /**
     * Asks for a non-dark status bar font.
     */
    override fun getImmersiveBarInfo(): ImmersiveBarInfo {
        return ImmersiveBarInfo(isDarkFont = false)
    }

    companion object {
        /**
         * Opens this screen through the router by path rather than by an explicit intent;
         * startActivity is a plain alias for it.
         */
        @JvmStatic
        fun launch(activity: Context) {
            RouterManager.navigate(activity, "/common_book/VipCenterActivity")
        }

        @JvmStatic
        fun startActivity(context: Context) = launch(context)
    }

    /**
     * Starts at 0, so the first tile built by setConfig is preselected without a tap.
     */
    private var selectedIndex: Int = 0
    private var selectedItemConfig: VipCenterItemConfig? = null
    private var selectedItemView: ViewGroup? = null

    /**
     * Appends views to goodsContainer and vipExplainCard without clearing them first.
     */
    private fun setConfig(config: VipCenterConfig) {
        config.vipCenterItemConfigs?.forEachIndexed { index, itemConfig ->
            val itemBinding = ItemVipCenterGoodItemBinding.inflate(layoutInflater)
            itemBinding.discountsInfoText.apply {
                text = "${itemConfig.subscript}"
                // INVISIBLE rather than GONE keeps the badge's space in the layout when there is
                // no subscript.
                visibility = if (itemConfig.subscript.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }
            itemBinding.vipNameText.text = "${itemConfig.vip_name}"
            itemBinding.originalPriceText.text = "¥${itemConfig.original_price}"
            itemBinding.priceText.text = "${itemConfig.price}"
            val itemView = itemBinding.root
            itemView.apply {
                setTag(index)
                // Unselects the previously selected tile and hides its mark before marking this
                // one, so at most one tile shows as selected.
                setOnClickListener {
                    selectedItemConfig = itemConfig
                    selectedItemView?.isSelected = false
                    selectedItemView?.findViewById<View>(R.id.selectedMark)?.visibility = View.GONE
                    isSelected = true
                    findViewById<View>(R.id.selectedMark)?.visibility = View.VISIBLE
                    selectedIndex = index
                    selectedItemView = this
                    updateNotesAndPrice()
                    updatePayTypeVisibility()
                }
                // Applies the initial selection while building: with items [A, B, C] and
                // selectedIndex 0, A is selected and its notes, price and pay types are shown at
                // once.
                if (selectedIndex == index) {
                    selectedItemConfig = itemConfig
                    this.isSelected = true
                    findViewById<View>(R.id.selectedMark)?.visibility = View.VISIBLE
                    selectedItemView = this
                    updateNotesAndPrice()
                    updatePayTypeVisibility()
                }
            }

            // Tiles are 93 by 136 dp with a 10 dp gap before every tile but the first, so three
            // tiles span 3 × 93 + 2 × 10 = 299 dp.
            val layoutParams = LinearLayout.LayoutParams(dp2px(93), dp2px(136)).apply {
                if (index != 0) marginStart = dp2px(10)
            }
            binding.goodsContainer.addView(itemView, layoutParams)
        }

        config.vipExplainItems?.forEach { item ->
            val itemBinding = ItemVipExplainType1Binding.inflate(layoutInflater)
            // A null icon is replaced by an empty string before loading.
            itemBinding.ville.loadImage(item.icon ?: "")
            itemBinding.text.text = "${item.title}"
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Weight 1 on each row makes the explain rows share the card's width equally.
                weight = 1f
            }
            binding.vipExplainCard.addView(itemBinding.root, layoutParams)
        }
    }

    private fun initData() {
        // The loading indicator appears only if no configuration has loaded 300 ms after the
        // request; faster responses show none.
        runOnMainThreadDelayed(300) { showLoadingIfNotLoaded() }
        viewModel.loadVipCenterConfig(
            { config -> this.onConfigLoaded(config) },
            { e -> this.onConfigError(e) }
        )
    }

    private fun showLoadingIfNotLoaded() {
        if (!dataLoaded) showLoading()
    }

    private fun onConfigLoaded(config: VipCenterConfig) {
        dataLoaded = true
        hideLoading()
        // A null account or a non-VIP account replaces the promotional text set in initView with
        // no_vip_word from the server.
        if (AccountViewModel.getAccount()?.isVip != true) {
            binding.vipStatusText.text = "${config.no_vip_word}"
        }
        setConfig(config)
    }

    private fun onConfigError(e: Throwable) {
        // Only hides the indicator; the goods and explain containers stay empty.
        hideLoading()
    }

    private fun updateNotesAndPrice() {
        selectedItemConfig?.let { cfg ->
            binding.notesText.text = "${cfg.notes}"
            binding.notesText.visibility = if (cfg.notes.isNullOrBlank()) View.GONE else View.VISIBLE
            // The label repeats the selected item's price, so it changes with each tile tap.
            binding.payBtn.text = "请确认协议并支付 ¥${cfg.price}"
        }
    }

    private fun updatePayTypeSelection() {
        // Any value other than 1 is treated as the second payment option.
        if (payType == 1) {
            binding.alipayCheck.isSelected = true
            binding.wechatCheck.isSelected = false
        } else {
            binding.alipayCheck.isSelected = false
            binding.wechatCheck.isSelected = true
        }
    }

    private fun updatePayTypeVisibility() {
        // Both rows are hidden first and only the types listed in pay_type are shown again: [1, 2]
        // shows both, [2] only the second, and a null list hides both. payType itself is left
        // unchanged.
        binding.alipayCheckCL.visibility = View.GONE
        binding.wechatCheckCL.visibility = View.GONE
        selectedItemConfig?.pay_type?.forEach { type ->
            if (type == 1) binding.alipayCheckCL.visibility = View.VISIBLE
            if (type == 2) binding.wechatCheckCL.visibility = View.VISIBLE
        }
    }

    private fun closeActivity(view: View) {
        finish()
    }

    private fun toggleAgreementCheck(view: View) {
        binding.agreementCheckBox.isSelected = !binding.agreementCheckBox.isSelected
    }

    /**
     * Defaults to 1, matching the highlight applied by updatePayTypeSelection in initView.
     */
    private var payType = 1

    private fun selectAlipay(view: View) {
        payType = 1
        updatePayTypeSelection()
    }

    private fun selectWechat(view: View) {
        payType = 2
        updatePayTypeSelection()
    }

    private fun openVipExplain(view: View) {
        ContainerActivity.startWithBundle(
            this@VipCenterActivity,
            VipExplainFragment::class.java,
            Bundle().apply {
                // The privilege list is passed under the key "items", and an empty list is passed
                // when no config or privilege list is available.
                putParcelableArrayList(
                    "items",
                    viewModel.getVipConfig()?.privilege ?: arrayListOf()
                )
            }
        )
    }

    private fun openVipDescription(view: View) {
        // Falls back to a fixed page when the config has no desc_url.
        NavHelper.openWebView(
            this@VipCenterActivity,
            viewModel.getVipConfig()?.desc_url
                ?: "https://vip.example/html/fiction/cjwt.html"
        )
    }

    private fun openVipServiceAgreement(view: View) {
        // Agreement page addresses come from the app-wide config, not from the VIP center config.
        MobWebViewActivity.start(
            this@VipCenterActivity, AppConfigHelper.getAppConfig().vip_hyfw_url
        )
    }

    private fun openAutoRenewAgreement(view: View) {
        MobWebViewActivity.start(
            this@VipCenterActivity, AppConfigHelper.getAppConfig().zdxffuxy_url
        )
    }

    private fun openUserAgreement(view: View) {
        MobWebViewActivity.start(
            this@VipCenterActivity, AppConfigHelper.getAppConfig().yhxy_url
        )
    }

    private fun initView() {
        // Without an account, the avatar, nickname and status text keep their layout defaults.
        AccountViewModel.getAccount()?.let {
            binding.avatarIcon.loadCircleImage(it.avatar ?: "")
            binding.nicknameText.text = "${it.nickname}"
            if (it.isVip)
                binding.vipStatusText.text = "有效期剩余${it.over_vip_time_str}"
            else
                binding.vipStatusText.text = "开通畅想阅读无广告、听书特权等"
        }
        binding.backBtn.setOnClickListener { view ->  //返回
            closeActivity(view)
        }
        binding.agreementCheckLayout.setOnClickListener { view -> // 是否同意协议
            toggleAgreementCheck(view)
        }
        // Syncs the two pay rows' highlight with the initial payType before any tap.
        updatePayTypeSelection()
        binding.alipayCheckCL.setOnClickListener { view -> // 支付宝
            selectAlipay(view)
        }
        binding.wechatCheckCL.setOnClickListener { view -> // 微信支付
            selectWechat(view)
        }

        binding.vipExplainCard.singleClick { view -> // VIP 权益说明
            openVipExplain(view)
        }

        binding.vipDescText.setOnClickListener { view -> // 会员说明网页

            openVipDescription(view)
        }

        // 会员服务协议、自动续费服务协议和用户协议
        binding.agreementText.setRichText(
            RichSpanString().apply {
                // Builds one text line in which each bracketed agreement title is a separately
                // clickable span in the agreementLink color.
                append("我已同意")
                appendSpan(RichSpanned("《VIP会员服务协议》").setClick(color = ResUtils.resources.getColor(R.color.agreementLink)) { view ->
                    openVipServiceAgreement(view)
                })
                appendSpan(RichSpanned("《自动续费服务协议》").setClick(color = ResUtils.resources.getColor(R.color.agreementLink)) { view ->
                    openAutoRenewAgreement(view)
                })
                appendSpan(RichSpanned("《用户协议》").setClick(color = ResUtils.resources.getColor(R.color.agreementLink)) { view ->
                    openUserAgreement(view)
                })
            }
        )

        // throttleClick guards the pay action against rapid repeat taps.
        binding.payBtn.throttleClick { view -> // 去支付
            onPayClick(view)
        }
    }

    private fun onPayClick(view: View) {
        // Unconfirmed agreement shows a toast and a dialog; confirming routes back here through
        // checkAgreementAndSelect.
        if (binding.agreementCheckBox.isSelected.not()) {
            ToastUtil.showToast("请先确认《会员服务协议》 《自动续费协议》")
            CommonDialog.showDialog(
                activity = this,
                title = "确认开通会员",
                content = "我已阅读并同意《会员服务协议》《自动续费协议》，确定开通档位",
                onCancel = {},
                onConfirm = { checkAgreementAndSelect() })
        } else {
            // Copied to a local value so the nullable field can be used safely; with no selected
            // item nothing happens and no loading is shown.
            val currentItemConfig = selectedItemConfig
            currentItemConfig?.let { itemConfig ->
                showLoading("支付中，请稍后")
                // A missing goods_id is sent as an empty string and a missing is_sign as 0.
                val goodsId = itemConfig.goods_id ?: ""
                val isSign = itemConfig.is_sign ?: 0
                if (payType == 1) {
                    viewModel.payByAlipay(this,
                        goodsId,
                        isSign,
                        onPaid = { onAlipayPaid() },
                        onError = { onAlipayError(it) })
                } else {
                    viewModel.payByWechat(this,
                        goodsId,
                        isSign,
                        onPaid = { onWechatPaid() },
                        onError = { onWechatError(it) })
                }
            }
        }
    }

    private fun checkAgreementAndSelect() {
        binding.agreementCheckBox.isSelected = true
        // performClick re-enters the pay button's listener, now taking the branch that starts
        // payment.
        binding.payBtn.performClick()
    }

    private fun onAlipayPaid() {
        // Success only hides the loading indicator; the screen stays open.
        hideLoading()
    }

    private fun onAlipayError(it: Throwable) {
        hideLoading()
        // Shows the error's message, or the fallback text when the message is null.
        ToastUtil.showToast(it.message ?: "支付失败")
    }

    private fun onWechatPaid() {
        // Same success handling as the first payment option.
        hideLoading()
    }

    private fun onWechatError(it: Throwable) {
        hideLoading()
        // Same error handling as the first payment option.
        ToastUtil.showToast(it.message ?: "支付失败")
    }
}
