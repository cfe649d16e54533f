/*
 * Wraps the Tencent SDK for QQ login and for sharing a link to QQ or Qzone. The constructor reads
 * the app id from manifest meta-data and creates the Tencent instance only when that id is not
 * blank. Every later SDK call goes through a null-safe reference, so without an instance login
 * does nothing and sharing shows the install toast. login stores the caller's callbacks in fields
 * that the single LoginListener reads, so a newer login replaces the callbacks of an earlier one.
 * The host activity forwards its results through onActivityResult to the SDK.
 */
package net.ralterio.kit.utils.user.third

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import com.mitabex.basic.RequestRepositoryFactory
import com.mitabex.basic.bean.user.LoginRespV4
import com.mitabex.basic.ext.d
import com.mitabex.basic.ext.e
import com.mitabex.basic.util.sp.PreferencesUtil
import com.renrezo.base.utils.ToastUtil
import com.orhanobut.logger.Logger
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import io.reactivex.rxkotlin.subscribeBy
import net.ralterio.kit.R
import org.json.JSONObject
import java.util.ArrayList

class QQApi(context: Context) {

    /**
     * Set by each login call and read by LoginListener, and kept after completion, so any later
     * SDK response goes to the most recent caller.
     */
    private var onLoginSuccess: ((LoginRespV4) -> Unit)? = null
    private var onLoginError: ((String) -> Unit)? = null
    private var loginMode = false

    private var appId = ""

    private val loginListener: LoginListener = LoginListener()
    private var tencent: Tencent? = null

    init {
        val packageName = context.packageName
        val packageManager = context.packageManager

        val applicationInfo: ApplicationInfo =
            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)

        // The meta-data value is converted with toString, so a number stored under QQ_APPID gives
        // the same id text as a string would.
        appId = applicationInfo.metaData.get("QQ_APPID").toString()
        if (appId.isNotBlank()) {
            // A failure in the SDK's static initialisation is caught and printed, which leaves
            // tencent null for the rest of this object's life.
            try {
                tencent = Tencent.createInstance(appId, context.applicationContext)
            } catch (e: ExceptionInInitializerError) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Property initialisers and init blocks run in declaration order, so this is assigned after
     * the Tencent setup; only LoginListener uses it.
     */
    private var requestRepositoryFactory = RequestRepositoryFactory.getInstance(context)

    fun login(
        activity: Activity,
        loginMode: Boolean,
        onSuccess: (LoginRespV4) -> Unit,
        onError: (String) -> Unit
    ) {
        this.loginMode = loginMode
        onLoginSuccess = onSuccess
        onLoginError = onError
        // Requests the get_simple_userinfo scope, and the outcome arrives through loginListener.
        // When tencent is null nothing is called, so neither callback ever fires.
        tencent?.login(activity, "get_simple_userinfo", loginListener)
    }

    private val shareListener = object : IUiListener {

        override fun onCancel() {
            Logger.e("QQ分享取消！")
        }

        override fun onComplete(response: Any) {
            Logger.e("QQ分享成功！")
            // Only a completed share sets the application_share_action flag in preferences;
            // cancel, error and warning just log.
            PreferencesUtil.saveBoolean("application_share_action", true)
        }

        override fun onError(e: UiError) {
            Logger.e("QQ分享失败: ${e.errorDetail} : ${e.errorMessage}")
        }

        override fun onWarning(code: Int) {
            Logger.e("onWarning code = $code")
        }
    }

    fun shareToQq(
        activity: Activity?,
        title: String,
        description: String,
        url: String,
        image: String
    ) {
        if (activity == null) return
        if (isQqNotInstalled(activity)) {
            ToastUtil.showToastMessage("请安装QQ后重试")
            return
        }
        // Both url and image must be non-empty. Title is always put in as given, and summary is
        // added only when the description is non-empty.
        if (url.isNotEmpty() && image.isNotEmpty()) {
            val params = Bundle()
            params.putInt("req_type", 1)
            params.putString("title", title)
            if (description.isNotEmpty()) {
                params.putString("summary", description)
            }
            params.putString("targetUrl", url)
            params.putString("imageUrl", image)
            // The app name shown with the share comes from the app's own app_name string resource.
            params.putString("appName", activity.getString(R.string.app_name))
            params.putInt("cflag", 2)
            tencent?.shareToQQ(activity, params, shareListener)
        } else {
            ToastUtil.showToastMessage("参数错误，请稍后再试！")
        }
    }

    fun shareToQzone(
        activity: Activity?,
        title: String,
        description: String,
        url: String,
        image: String
    ) {
        if (activity == null) return
        if (isQqNotInstalled(activity)) {
            ToastUtil.showToastMessage("请安装QQ后重试")
            return
        }
        if (url.isNotEmpty() && image.isNotEmpty()) {
            val params = Bundle()
            params.putInt("req_type", 1)

            params.putString("title", title)
            if (description.isNotEmpty()) {
                params.putString("summary", description)
            }
            params.putString("targetUrl", url)
            // Qzone takes imageUrl as a string list, so the single image is wrapped in one. Unlike
            // shareToQq, no appName or cflag is sent.
            val imageUrls = ArrayList<String>()
            imageUrls.add(image)
            params.putStringArrayList("imageUrl", imageUrls)

            tencent?.shareToQzone(activity, params, shareListener)
        } else {
            ToastUtil.showToastMessage("参数错误，请稍后再试！")
        }
    }

    private inner class LoginListener : IUiListener {
        override fun onCancel() {
            d(this, "onCancel")
            onLoginError?.invoke("已取消")
        }

        override fun onComplete(ret: Any?) {
            e(this, "onComplete", ret.toString())
            // The SDK answers with an auth code, which the server turns into the user.
            val code = (ret as? JSONObject)?.optString("code").orEmpty()
            // The server result goes straight to the stored callbacks. An error with a null
            // message is reported with the fixed QQ error text instead.
            requestRepositoryFactory.requestThirdLogin(code, "qq").subscribeBy(
                onSuccess = { onLoginSuccess?.invoke(it) },
                onError = { onLoginError?.invoke(it.message ?: "QQ错误") })
        }

        override fun onError(p0: UiError?) {
            d(this, "onError", "${p0?.errorCode}, ${p0?.errorMessage}")
            // The UiError code and message are only logged; the caller always gets the same fixed
            // text.
            onLoginError?.invoke("QQ错误")
        }

        override fun onWarning(code: Int) {
            Logger.e("onWarning code = $code")
        }
    }

    // A missing Tencent instance counts as QQ not being installed.
    private fun isQqNotInstalled(context: Context): Boolean {
        return !(tencent?.isQQInstalled(context) ?: false)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes a null listener, so this call names no listener of its own for the result. The
        // host activity must call it from its own onActivityResult.
        Tencent.onActivityResultData(requestCode, resultCode, data, null)
    }
}
