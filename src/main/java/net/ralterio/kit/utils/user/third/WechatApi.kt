/*
 * Holds one SDK api in the companion, shared by every instance and re-created whenever a new
 * instance is built, so getApi throws until the first WechatApi exists. A login stores its mode
 * and callbacks, then sends an auth request. WeChat's answer comes back later through handleIntent
 * to eventHandler, and a successful code goes to loginWithCode, which posts it as JSON on the io
 * scheduler and reports on the main thread.
 */
package net.ralterio.kit.utils.user.third

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.mitabex.basic.bean.user.LoginRespV4
import com.mitabex.basic.net.api.RequestAPI
import com.renrezo.base.utils.ToastUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import net.ralterio.kit.constants.UserConstants
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Wraps the WeChat SDK: sign-in (the code WeChat returns is turned into a user by the book
 * server's loginByThird) and sharing. WeChat answers through the app's entry activity, which
 * passes the intent to handleIntent. Only the latest login's callbacks are kept.
 */
class WechatApi(context: Context) {

    /**
     * Set by login and read only when an answer arrives; nothing clears them after a result.
     */
    private var onLoginSuccess: ((LoginRespV4) -> Unit)? = null
    private var onLoginError: ((String) -> Unit)? = null
    private var loginMode = false

    init {
        // Each construction re-creates the shared api with this context, so earlier instances use
        // the new one too.
        init(context)
    }

    fun login(loginMode: Boolean, onSuccess: (LoginRespV4) -> Unit, onError: (String) -> Unit) {
        this.loginMode = loginMode
        onLoginSuccess = onSuccess
        onLoginError = onError
        // Without WeChat the error is reported at once and no request is sent.
        if (!getApi().isWXAppInstalled) {
            onError("请安装微信后重试")
            return
        }
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "login"
        }
        // A false result means the request could not be handed to WeChat; on true the outcome
        // arrives only later, through handleIntent.
        if (!getApi().sendReq(req)) onError("微信登录失败")
    }

    fun handleIntent(intent: Intent) {
        // Call it on the instance that started the login, because eventHandler reports to that
        // instance's callbacks.
        getApi().handleIntent(intent, eventHandler)
    }

    fun share(activity: Activity?, title: String, content: String, url: String, image: String, type: Int) {
        if (activity == null) return
        if (!getApi().isWXAppInstalled) {
            ToastUtil.showToast("请安装微信后重试")
            return
        }
        val message = WXMediaMessage(WXWebpageObject(url)).apply {
            this.title = title
            description = content
        }
        // The send's result is ignored; a share reply passed to handleIntent reaches onResp but is
        // dropped there, being no SendAuth.Resp.
        getApi().sendReq(SendMessageToWX.Req().apply {
            this.message = message
            // 0: a chat, 1: Moments
            scene = if (type == 1) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        })
    }

    private val eventHandler = object : IWXAPIEventHandler {
        override fun onReq(req: BaseReq) {}

        override fun onResp(resp: BaseResp) {
            if (resp !is SendAuth.Resp) return
            when (resp.errCode) {
                // A null code becomes an empty string and is still sent to the server.
                BaseResp.ErrCode.ERR_OK -> loginWithCode(resp.code.orEmpty())
                BaseResp.ErrCode.ERR_USER_CANCEL -> onLoginError?.invoke("已取消")
                BaseResp.ErrCode.ERR_AUTH_DENIED -> onLoginError?.invoke("微信授权被拒绝")
                else -> onLoginError?.invoke("微信登录失败")
            }
        }
    }

    private fun loginWithCode(code: String) {
        val body = JSONObject().put("code", code).put("type", "wechat").toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())
        // Success needs a successful response check and a non-null user; otherwise the server's
        // msg or a default text goes to onLoginError. An empty result (onComplete) also counts as
        // a failure.
        RequestAPI.loginByThird(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    val user = it.data
                    if (it.checkRequestSuccess() && user != null) onLoginSuccess?.invoke(user)
                    else onLoginError?.invoke(it.msg ?: "微信登录失败")
                },
                onError = { onLoginError?.invoke(it.message ?: "微信登录失败") },
                onComplete = { onLoginError?.invoke("微信登录失败") }
            )
    }

    companion object {
        private var api: IWXAPI? = null

        /** Each WechatApi (re)creates the SDK api on its context's application. */
        private fun init(context: Context) {
            // The app id comes from the manifest meta-data under UserConstants.wechatAppIdKey;
            // without meta-data it is empty.
            val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val appId = appInfo.metaData?.get(UserConstants.wechatAppIdKey)?.toString().orEmpty()
            // registerApp makes the app known to WeChat under this id before any request is sent.
            api = WXAPIFactory.createWXAPI(context.applicationContext, appId, true).also { it.registerApp(appId) }
        }

        @JvmStatic
        fun getApi(): IWXAPI = api ?: throw IllegalStateException("WechatApi is not created yet")
    }
}
