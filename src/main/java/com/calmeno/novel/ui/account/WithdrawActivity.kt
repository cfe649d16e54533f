/*
 * Shows a withdrawal screen: it loads the withdraw config through AccountViewModel, fills a list
 * of amounts plus an optional single "mini" payment button, and submits a withdrawal for whichever
 * item is selected. Control runs onCreate → initView → loadConfig → bindConfig, which then calls
 * setupMoneyList and updateMiniViews; every later reload re-enters bindConfig. List taps, the mini
 * button and the adapter's remembered position all write the shared selectedItem, which
 * requestWithdraw and submitWithdraw read. A one-time guide hint is posted after binding and is
 * stopped by a mini-button tap or by onDestroy.
 */
package com.calmeno.novel.ui.account

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.calmeno.novel.manager.NavHelper
import com.calmeno.novel.task.dialog.WithDrawDialog
import com.calmeno.novel.task.dialog.WithDrawSuccessDialog
import com.calmeno.novel.task.fragment.WithdrawHistoryFragment
import com.calmeno.novel.ui.account.adapter.MoneyAdapterNew
import com.mitabex.basic.config.AppConfigHelper
import com.mitabex.basic.ext.isNotEmptyCollection
import com.mitabex.basic.ext.isNotNullOrEmpty
import com.mitabex.basic.model.NewWithDrawItem
import com.mitabex.basic.model.WithdrawConfig
import com.mitabex.basic.model.WithdrawResponse
import com.mitabex.basic.util.sp.SPUtils
import com.mitabex.basic.router.RouterManager
import com.renrezo.base.BaseActivity
import com.renrezo.base.utils.AnimUtils
import com.renrezo.base.utils.ResUtils
import com.renrezo.base.utils.ToastUtil
import com.renrezo.base.utils.dp2px
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.talrovan.reader.databinding.ActivityUserWithdrawBinding
import net.ralterio.kit.app.core.SensorsUtils
import net.ralterio.kit.app.core.sensors.bean.base.SensorWithDrawParam
import net.ralterio.kit.ext.onSingleClick
import net.ralterio.kit.mob.ui.activity.MobWebViewActivity
import net.ralterio.kit.model.AccountViewModel
import net.ralterio.kit.ui.activity.ContainerActivity
import net.ralterio.kit.utils.user.UserManager

@Route(path = "/common_book/WithdrawActivity")
class WithdrawActivity : BaseActivity() {
    /**
     * Created on the first bind and reused on every reload, so only the item list is replaced.
     */
    private var moneyAdapter: MoneyAdapterNew? = null
    private var withdrawConfig: WithdrawConfig? = null
    /**
     * This is the amount sent to withdraw. While it is null, requestWithdraw stops with a toast.
     */
    private var selectedItem: NewWithDrawItem? = null

    /**
     * Set in bindConfig before updateMiniViews reads it. It also decides whether a list tap
     * restyles the mini button.
     */
    private var hasMiniPayment: Boolean = false
    private var hasMiniHint: Boolean = false
    /**
     * Kept so stopHintAnimation can cancel the float animation started by hintRunnable.
     */
    private var hintAnimator: ValueAnimator? = null

    private val binding: ActivityUserWithdrawBinding by lazy {
        ActivityUserWithdrawBinding.inflate(layoutInflater)
    }

    private val accountViewModel by viewModels<AccountViewModel>()

    /**
     * onCreate has already loaded the config with the loading state. The first onResume skips
     * loading, and later resumes, such as returning from history or a dialog, reload quietly.
     */
    private var isFirstResume = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        loadConfig(true)
    }

    override fun onResume() {
        super.onResume()
        if (!isFirstResume) {
            loadConfig(false)
        }
        isFirstResume = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending delayed hint and cancels its animator, so neither runs after the
        // screen is gone.
        stopHintAnimation()
    }

    private fun initView() {
        binding.backButton.setOnClickListener { finish() }
        binding.connectService.setOnClickListener {
            MobWebViewActivity.open(
                this,
                AppConfigHelper.appConfig().wechat_kf_ul,
                1
            )
        }
        binding.miniCashDetailButton.setOnClickListener {
            ContainerActivity.start(this, MiniCashDetailFragment::class.java)
        }
        binding.historyButton.setOnClickListener {
            ContainerActivity.start(this, WithdrawHistoryFragment::class.java)
        }
        binding.connectService.onSingleClick {
            MobWebViewActivity.open(this, AppConfigHelper.appConfig().wechat_kf_ul, 2)
        }
    }

    /**
     * Both callbacks call finishRefresh, so a pull-to-refresh spinner stops whether the request
     * succeeds or fails.
     */
    private fun loadConfig(showLoading: Boolean) {
        if (showLoading) {
            binding.stateLayout.showLoading()
        }
        accountViewModel.loadWithdrawConfig(
            onSuccess = { config ->
                binding.refreshLayout.finishRefresh()
                binding.stateLayout.showContent()
                bindConfig(config)
            },
            onError = {
                binding.refreshLayout.finishRefresh()
                binding.stateLayout.showError()
            }
        )
    }

    /**
     * Listeners are set again on each bind. The rule button therefore captures the latest config.
     */
    private fun bindConfig(config: WithdrawConfig) {
        withdrawConfig = config
        binding.withdrawButton.setOnClickListener { requestWithdraw() }
        binding.ruleButton.setOnClickListener {
            // If rule_url is null, the comparison with true fails, so nothing opens.
            if (config.rule_url?.isNotNullOrEmpty() == true) {
                NavHelper.openUrl(this, config.rule_url ?: "")
            }
        }
        binding.redAmountText.text = config.red
        binding.textMoneyRed.text = config.mini
        setupMoneyList(config)
        hasMiniPayment = config.mini_payment.isNotEmptyCollection()
        updateMiniViews()
    }

    private fun setupMoneyList(config: WithdrawConfig) {
        if (moneyAdapter == null) {
            moneyAdapter = MoneyAdapterNew().apply {
                // The position is stored and the list redrawn before selectMoneyItem runs, so the
                // highlight and selectedItem stay in step.
                setOnItemClickListener { _, _, position ->
                    selectedPosition = position
                    notifyDataSetChanged()
                    selectMoneyItem(this, position)
                }
            }
            binding.fgMoney.adapter = moneyAdapter
            // Added together with the adapter so reloads don't stack extra dividers
            DividerDecoration.builder(binding.fgMoney.context)
                .size(dp2px(10))
                .color(
                    ResUtils.resources.getColor(
                        com.talrovan.reader.R.color.za
                    )
                )
                .build()
                .addTo(binding.fgMoney)
        }

        // setList replaces the items but keeps selectedPosition. If selectedPosition is 2,
        // selectedItem becomes the new list's third item; if it is -1, selectedItem is left as it
        // was.
        moneyAdapter?.setList(config.red_payment?.toMutableList())
        val defaultIndex = moneyAdapter?.selectedPosition ?: -1
        if (defaultIndex >= 0) {
            selectedItem = moneyAdapter?.getItem(defaultIndex)
        }
        // Pull-to-refresh reloads without the full loading state.
        binding.refreshLayout.setOnRefreshListener { loadConfig(false) }
    }

    private fun updateMiniViews() {
        if (hasMiniPayment) {
            binding.withdrawMethod.isVisible = true
            binding.textMoneyYuanPlus.isVisible = true
            binding.textMoneyRed.isVisible = true
            binding.textMoneyYuanS.isVisible = true
            binding.textMoneyRedHint.isVisible = true
            // Only the first mini_payment entry is shown and used. Index 0 exists here because
            // hasMiniPayment requires a non-empty collection.
            binding.miniAmountText.text = withdrawConfig?.mini_payment?.get(0)?.money
            binding.miniButton.setOnClickListener {
                // Selecting the mini item clears the list highlight and gives the mini button the
                // bordered style, with withDrawNewWechatLab showing.
                selectedItem = withdrawConfig?.mini_payment?.get(0)
                resetSelection()
                stopHintAnimation()
            }
            applyEnabledStyle()
            // The guide shows once. Only a stored false starts the 300 ms delayed hint, and the
            // flag is then set to true, so later binds skip it.
            if (SPUtils.showWithdrawGuide.value == false) {
                binding.hintView.postDelayed(hintRunnable, 300)
                SPUtils.showWithdrawGuide.value = true
            }
        } else {
            binding.withdrawMethod.isVisible = false
            binding.textMoneyYuanPlus.isVisible = false
            binding.textMoneyRed.isVisible = false
            binding.textMoneyYuanS.isVisible = false
            binding.textMoneyRedHint.isVisible = false
        }
    }

    /**
     * A list tap restores the mini button's filled style, but only when a mini payment exists.
     */
    private fun selectMoneyItem(adapter: MoneyAdapterNew, position: Int) {
        selectedItem = adapter.getItem(position)
        if (hasMiniPayment) {
            applyEnabledStyle()
        }
    }

    private fun requestWithdraw() {
        // Checks run in order: not logged in returns silently, then a missing selection shows a
        // toast. The click is tracked only after those two checks, and an empty money value is
        // rejected last.
        if (!UserManager.isUserLogin()) return
        if (selectedItem == null) {
            ToastUtil.showToast("请选择提现金额")
            return
        }
        SensorsUtils.trackClick(
            "my_withdraw_page",
            "my_withdraw_promptly_button",
            "立即提现"
        )
        // Copies the selection into a local val so the later checks and the submit read one value.
        val item = selectedItem ?: return
        if (TextUtils.isEmpty(item.money)) {
            ToastUtil.showToast("参数错误~")
            return
        }
        submitWithdraw()
    }

    private fun submitWithdraw() {
        // The amount is captured before the async call, so tracking still reports it after
        // selectedItem is cleared.
        val amount = selectedItem?.money.orEmpty()
        showLoading("提交中...")
        accountViewModel.withdraw(
            type = selectedItem?.type,
            onSuccess = { response ->
                hideLoading()
                if (response.success) {
                    // Shows exchange_money from the response, falling back to the submitted amount
                    // when it is null.
                    WithDrawSuccessDialog.show(
                        this,
                        response.exchange_money ?: amount,
                        response.youthMediaConfig
                    )
                    trackWithdrawResult(true, amount, "")
                    // The selection is cleared before the reload. setupMoneyList may still pick
                    // the adapter's remembered position again.
                    selectedItem = null
                    loadConfig(false)
                } else {
                    trackWithdrawResult(false, amount, "提现失败")
                    // A response with success false is still handed to the dialog, which receives
                    // the whole response.
                    showWithDrawDialog(response)
                }
            },
            onError = {
                hideLoading()
                ToastUtil.showToast("提现失败")
                trackWithdrawResult(false, amount, "提现失败")
            }
        )
    }

    private fun showWithDrawDialog(response: WithdrawResponse?) {
        WithDrawDialog.show(this, response)
    }

    /**
     * On success the error code is always empty. The payment channel label is fixed.
     */
    private fun trackWithdrawResult(success: Boolean, amount: String, errorCode: String) {
        SensorsUtils.trackWithDraw(
            SensorWithDrawParam(
                "微信",
                amount,
                if (success) "成功" else "失败",
                errorCode
            )
        )
    }

    private fun resetSelection() {
        // Setting -1 removes the list highlight, and it also stops setupMoneyList from choosing a
        // default item on the next reload.
        moneyAdapter?.selectedPosition = -1
        moneyAdapter?.notifyDataSetChanged()
        val black = ResUtils.resources.getColor(com.talrovan.reader.R.color.B7)
        binding.miniButton.helper.setBackgroundColorNormal(black)
        binding.miniButton.helper.setBorderWidthNormal(2)
        binding.miniButton.helper.setBorderColorNormal(ResUtils.resources.getColor(com.talrovan.reader.R.color.C7))
        binding.withDrawNewWechatLab.isVisible = true
        binding.miniAmountText.setTextColor(ResUtils.resources.getColor(com.talrovan.reader.R.color.E7))
        binding.miniAmountUnit.setTextColor(ResUtils.resources.getColor(com.talrovan.reader.R.color.E7))
    }

    private fun applyEnabledStyle() {
        val primary = ResUtils.resources.getColor(com.talrovan.reader.R.color.D7)
        binding.miniButton.helper.setBackgroundColorNormal(primary)
        binding.miniButton.helper.setBorderWidthNormal(0)
        binding.miniButton.helper.setBorderColorNormal(primary)
        binding.withDrawNewWechatLab.isVisible = false
        binding.miniAmountText.setTextColor(ResUtils.resources.getColor(com.talrovan.reader.R.color.h6))
        binding.miniAmountUnit.setTextColor(ResUtils.resources.getColor(com.talrovan.reader.R.color.h6))
    }

    /**
     * Can run before the hint was ever posted: the animator call is null-guarded and removing an
     * unposted runnable does nothing.
     */
    private fun stopHintAnimation() {
        binding.hintImage?.isVisible = false
        hintAnimator?.cancel()
        binding.hintView?.removeCallbacks(hintRunnable)
    }

    private val hintRunnable = Runnable {
        // The runnable is posted with a delay, so it checks isFinishing before touching views. It
        // stores the animator so it can be cancelled later.
        if (isFinishing) return@Runnable
        binding.hintImage?.isVisible = true
        hintAnimator = AnimUtils.startFloatAnim(binding.hintImage, -8, true)
    }

    companion object {

        @JvmStatic
        fun launch(activity: Context) {
            RouterManager.navigate(activity, "/common_book/WithdrawActivity")
        }

        @JvmStatic
        fun startActivity(context: Context) = launch(context)
    }
}
