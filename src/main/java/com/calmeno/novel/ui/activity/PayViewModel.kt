package com.calmeno.novel.ui.activity

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.mitabex.basic.model.PayOrder
import com.mitabex.basic.model.VipCenterConfig
import com.mitabex.basic.net.api.service.ApiService
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.ralterio.kit.model.AccountViewModel
import net.ralterio.kit.utils.user.third.WechatApi
import org.json.JSONObject

/**
 * The VIP centre's data and payment: the page config from the server, then an order from the
 * server, the payment SDK, and the server's word on the order. VIP is never set here: after the
 * server confirms the order the account is asked again, and only the server can report VIP.
 */
class PayViewModel : ViewModel() {

    private var vipConfig: VipCenterConfig? = null

    fun getVipConfig(): VipCenterConfig? = vipConfig

    fun loadVipCenterConfig(onLoaded: (VipCenterConfig) -> Unit, onError: (Throwable) -> Unit) {
        viewModelScope.launch {
            runCatching {
                val result = ApiService.getInstance().requestVipCenterConfig()
                if (result == null || !result.checkResultAvailable()) throw IllegalStateException(result?.msg ?: "会员配置加载失败")
                result.data
            }.onSuccess {
                vipConfig = it
                onLoaded(it)
            }.onFailure(onError)
        }
    }

    fun payByAlipay(activity: Activity, goodsId: String, isSign: Int, onPaid: () -> Unit, onError: (Throwable) -> Unit) {
        pay(goodsId, isSign, 1, onPaid, onError) { order ->
            val result = withContext(Dispatchers.IO) { PayTask(activity).payV2(order.pay_info ?: "", true) }
            // 9000 is Alipay's "paid"; anything else (6001 left, 4000 failed, ...) did not pay.
            if (result["resultStatus"] != "9000") throw IllegalStateException(result["memo"].takeUnless { it.isNullOrEmpty() } ?: "支付未完成")
        }
    }

    fun payByWechat(activity: Activity, goodsId: String, isSign: Int, onPaid: () -> Unit, onError: (Throwable) -> Unit) {
        pay(goodsId, isSign, 2, onPaid, onError) { order ->
            val info = JSONObject(order.pay_info ?: "{}")
            val request = PayReq().apply {
                appId = info.optString("appid")
                partnerId = info.optString("partnerid")
                prepayId = info.optString("prepayid")
                nonceStr = info.optString("noncestr")
                timeStamp = info.optString("timestamp")
                packageValue = info.optString("package")
                sign = info.optString("sign")
            }
            if (!WechatApi.getApi().sendReq(request)) throw IllegalStateException("微信支付失败")
        }
    }

    /** Order → SDK step → the server's answer on the order; paid only when the server says so. */
    private fun pay(goodsId: String, isSign: Int, payType: Int, onPaid: () -> Unit, onError: (Throwable) -> Unit, sdkStep: suspend (PayOrder) -> Unit) {
        viewModelScope.launch {
            runCatching {
                val created = ApiService.getInstance().createPayOrder(goodsId, isSign, payType)
                if (created == null || !created.checkResultAvailable()) throw IllegalStateException(created?.msg ?: "下单失败")
                val order = created.data
                sdkStep(order)
                val checked = ApiService.getInstance().queryPayOrder(order.order_id ?: "")
                if (checked == null || !checked.checkResultAvailable() || !checked.data.paid) throw IllegalStateException("支付未完成")
            }.onSuccess {
                AccountViewModel().requestUserInfo { }
                onPaid()
            }.onFailure(onError)
        }
    }
}
