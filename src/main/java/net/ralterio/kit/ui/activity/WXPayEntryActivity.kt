/*
 * Starts WeChat payments and shows their result. pay() stores the event key and sends a PayReq
 * through WechatApi. Any intent the activity receives goes to handleIntent, which reports back
 * through onResp to set the price text and icon. Both clickable views just close the screen.
 */
package net.ralterio.kit.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.renrezo.base.BaseActivity
import com.renrezo.base.utils.ToastUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import net.ralterio.kit.R
import net.ralterio.kit.databinding.ActivityWechatPayBinding
import net.ralterio.kit.utils.user.third.WechatApi

class WXPayEntryActivity : BaseActivity(), IWXAPIEventHandler {

    private val binding by lazy {
        ActivityWechatPayBinding.inflate(layoutInflater)
    }

    /**
     * Passes this activity as the event handler, so results arrive in onReq and onResp. It runs
     * from both onCreate and onNewIntent.
     */
    fun initData() {
        val wxapi = WechatApi.getApi()
        wxapi.handleIntent(intent, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.payButton.setOnClickListener {
            finish()
        }
        binding.logo.setOnClickListener {
            finish()
        }
        initData()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The stored intent is replaced first; otherwise initData would pass the old intent to
        // handleIntent again.
        setIntent(intent)
        initData()
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        if (resp != null) {
            // 5: 微信支付结果
            if (resp.type == 5) {
                // errCode 0 means success. Any other code toasts errStr, or an empty string when
                // errStr is null, then shows the failure text and icon.
                if (resp.errCode == 0) {
                    binding.priceText.text = "支付成功"
                    binding.checkIcon.setImageResource(R.drawable.M)
                } else {
                    ToastUtil.showToast(resp.errStr ?: "")
                    binding.priceText.text = "支付失败"
                    binding.checkIcon.setImageResource(R.drawable.L)
                }
            }
        }
    }

    companion object {
        const val rechargeEventKey = "recharge_we_chat_pay"

        // 保存本次支付传入的 liveEventKey
        var pendingEventKey: String = ""

        fun pay(context: Context, payReq: PayReq, liveEventKey: String) {
            pendingEventKey = liveEventKey
            val wxApi = WechatApi.getApi()
            // If the WeChat app is not installed, no request is sent. A false from sendReq only
            // shows a toast.
            if (wxApi.isWXAppInstalled) {
                if (!wxApi.sendReq(payReq)) {
                    ToastUtil.showToast("微信支付失败")
                }
            } else {
                ToastUtil.showToast("未安装微信客户端,请安装微信客户端后再进行支付。")
            }
        }
    }
}
