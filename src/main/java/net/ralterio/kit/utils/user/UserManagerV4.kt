/*
 * Holds the app's one signed-in user session and routes login, logout, profile edits and WeChat/QQ
 * sharing through it. init must run first: it builds the WeChat and QQ helpers and restores any
 * user saved by the request repository. Platform login and SMS login both end in onLogin, which
 * persists the user through storeUser, sets a push alias, tags statistics and posts LoginEvent.
 * Logout removes the alias, runs the sync chain in refreshLoginState, and wipes local user data in
 * that chain's callback. Session state lives in currentUser and the atomic loggedIn flag.
 */
package net.ralterio.kit.utils.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.Base64

import com.mitabex.basic.RequestRepositoryFactory
import com.mitabex.basic.RequestV2RepositoryFactory
import com.mitabex.basic.application.BaseReadApplication
import com.mitabex.basic.bean.user.LoginRespV4
import com.mitabex.basic.bean.user.UserCheckInfo
import com.mitabex.basic.bean.user.UserNameState
import com.mitabex.basic.config.BaseParamConfig
import com.mitabex.basic.net.api.RequestAPI
import com.mitabex.basic.ext.d
import com.mitabex.basic.ext.e
import com.mitabex.basic.ext.printLog
import com.mitabex.basic.util.RxStickyBus
import com.mitabex.basic.util.sp.PreferencesUtil
import com.mitabex.basic.util.sp.SPUtils
import com.renrezo.base.utils.DeviceIdProvider
import com.renrezo.statistics.DyStatService
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.umeng.message.PushAgent
import com.zsyd.openapi.OpenAPICallback
import com.zsyd.openapi.OpenAPIGenerator
import com.zsyd.openapi.model.LoginResult
import com.zsyd.openapi.model.OpenAPIError

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

import net.ralterio.kit.bean.event.LoginEvent
import net.ralterio.kit.bean.user.AvatarReq
import net.ralterio.kit.utils.user.third.QQApi
import net.ralterio.kit.utils.user.third.WechatApi

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

object UserManagerV4 {

    /**
     * Lazy, so RequestRepositoryFactory and BaseReadApplication.getApplication() are first reached
     * on first use, not while the object itself is initialized.
     */
    private val requestRepository by lazy { createRequestRepository() }

    private val requestV2Repository by lazy { createRequestV2Repository() }

    private var initialized = false

    private var wechatApi: WechatApi? = null

    private var qqApi: QQApi? = null

    /**
     * Yields null and logs a warning before init has run, so every caller's ?. call then does
     * nothing and no callback is invoked.
     */
    private val wechatApiNotNull: WechatApi?
        get() = wechatApi ?: run {
            Logger.w("wechatApi is null, should init UserManagerV4 first")
            null
        }

    private val qqApiNotNull: QQApi?
        get() = qqApi ?: run {
            Logger.w("qqApi is null, should init UserManagerV4 first")
            null
        }

    /**
     * Read by isLogin; set true by init's restore and by storeUser, and set false only by the two
     * clear methods; both logout methods return at once while it is false.
     */
    private val loggedIn = AtomicBoolean(false)

    /**
     * Null means no session; uploadAvatar's store step, refreshLoginState and keepBookShelf use ?.
     * on it and skip their work without a user.
     */
    private var currentUser: LoginRespV4? = null

    /**
     * Only stored and returned by its two accessors; no other method in this object reads it.
     */
    private var forceRefresh: Boolean = false

    val user
        get() = currentUser

    /** Callers reach this object as UserManagerV4.instance (class style). */
    val instance: UserManagerV4
        get() = this

    fun isLoggedIn(): Boolean = isLogin()

    fun getCurrentUser(): LoginRespV4? = currentUser

    fun setForceRefresh(isForceRefresh: Boolean) {
        forceRefresh = isForceRefresh
    }

    fun getForceRefresh(): Boolean {
        return forceRefresh
    }

    fun isLogin(): Boolean {
        return loggedIn.get()
    }

    /**
     * platformName and id are constructor parameters without val, so they cannot be read later;
     * only the constant itself selects the branch in the login methods.
     */
    enum class Platform(platformName: String, id: Int) {
        NONE("NONE", -1),
        WECHAT("WeChat", 1),
        QQ("QQ", 0)
    }

    /**
     * Restores the user persisted by storeUser through saveLoginUser; with no saved user, only the
     * statistics user id is cleared.
     */
    fun init(context: Context) {
        wechatApi = WechatApi(context)
        qqApi = QQApi(context)
        currentUser = requestRepository.loadLoginUser()
        if (currentUser != null) {
            e(currentUser.toString())
            loggedIn.set(true)
            // takeIf turns an empty account_id into null and the elvis then gives "", so null and
            // empty ids both store "" before DeviceIdProvider.refresh runs.
            SPUtils.getDeviceUid().value = currentUser?.account_id?.takeIf { it.isNotEmpty() } ?: ""
            DeviceIdProvider.refresh()
            DyStatService.setLoginUserId(currentUser?.account_id ?: "")
        } else {
            DyStatService.setLoginUserId("")
        }
    }

    fun checkUserName(name: String, callBack: (Boolean?, String?) -> Unit) {
    }

    fun verifyPhone(phone: String, code: String, callBack: (Boolean?, String?) -> Unit) {
        val body = hashMapOf(
            "phoneNumber" to phone,
            "code" to code
        )
        // Posts JSON such as {"phoneNumber":"...","code":"..."} on the io thread and calls back on
        // the main thread; a response failing checkRequestSuccess passes its msg. onLogin is not
        // called, so no session is stored here.
        RequestAPI.loginByPhone(RequestBody.create("application/json; charset=utf-8".toMediaType(), Gson().toJson(body)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { if (it.checkRequestSuccess()) callBack(true, null) else callBack(false, it.msg) },
                onError = { callBack(false, it.message) }
            )
    }

    fun getUserNameState(callBack: (UserNameState?, String?) -> Unit) {
        // No schedulers are set here, so the thread that runs the callback follows the
        // repository's Single.
        requestRepository.requestUserNameState()
            .subscribeBy(
                onSuccess = { callBack.invoke(it, null) },
                onError = { callBack.invoke(null, it.message) }
            )
    }

    /**
     * Updates memory and device id first, then persists with saveLoginUser, which init later reads
     * back through loadLoginUser.
     */
    fun storeUser(user: LoginRespV4) {
        this.e(user.toString())
        loggedIn.set(true)
        currentUser = user
        SPUtils.getDeviceUid().value = user.account_id?.takeIf { it.isNotEmpty() } ?: ""
        DeviceIdProvider.refresh()
        d("save user info :" + user)
        requestRepository.saveLoginUser(user)
    }

    fun handleWechatIntent(intent: Intent?) {
        // A null intent returns before the helper is touched.
        wechatApiNotNull?.handleIntent(intent ?: return)
    }

    /**
     * 上传用户头像
     */
    @Throws(IOException::class)
    fun uploadAvatar(bitmap: Bitmap, callBack: (Boolean?, String?) -> Unit) {
        // On success the caller's callback runs before the new avatar_url is copied into
        // currentUser and re-saved via storeUser, so reading user inside the callback still shows
        // the old URL.
        val avatarReq = AvatarReq("jpg", bitmapToBase64(bitmap))
        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaType(), Gson().toJson(avatarReq))
        requestRepository.uploadUserAvatar(requestBody)
            .subscribeBy(
                onSuccess = {
                    callBack.invoke(true, null)
                    currentUser?.avatar_url = it.avatar_url
                    currentUser?.also(::storeUser)
                },
                onError = {
                    callBack.invoke(false, it.message)
                }
            )
    }

    @Throws(IOException::class)
    private fun bitmapToBase64(bitmap: Bitmap): String {
        val baos = ByteArrayOutputStream()
        // JPEG at quality 50 on the 0 to 100 scale; the whole image is held in memory by the
        // stream.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos)
        baos.flush()
        baos.close()
        val bitmapBytes = baos.toByteArray()
        // Base64.DEFAULT wraps output lines with newlines, which Gson then escapes inside the JSON
        // string.
        return Base64.encodeToString(bitmapBytes, Base64.DEFAULT)
    }


    fun updateGender(gender: String, callBack: (Boolean?, String?) -> Unit) {
        val body = hashMapOf("gender" to gender)
    }

    fun refreshLoginState(onResult: ((Boolean) -> Unit)? = null) {
        // Syncs bookshelf, then bookmarks, then read history; each flatMap starts only after the
        // previous Single succeeds, and any error skips the rest and reports false. With no
        // currentUser, onResult is never invoked.
        currentUser?.also { user ->
            requestRepository.syncUserBookShelf(user.account_id)
                .subscribeOn(Schedulers.io())
                .flatMap { requestRepository.syncUserBookMarks(user.account_id) }
                .flatMap { requestRepository.syncUserReadHistory(user.account_id) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = {
                        onResult?.invoke(true)
                    },
                    onError = {
                        onResult?.invoke(false)
                    }
                )
        }
    }

    /**
     * storeUser runs first so that LoginEvent listeners and the later steps see the new user.
     */
    private fun onLogin(loginData: LoginRespV4) {
        storeUser(loginData)

        // login_id is written by verifySmsCode after onLogin returns, so this compares against the
        // previous login; e.g. stored "A" and new "B" fires LOGIN_UIDDIFFUSER, while an empty
        // stored id never does.
        val loginId = PreferencesUtil.getStringWithDefault("login_id")
        if (loginId.isNotEmpty() && loginId != loginData.account_id) {
            DyStatService.onEvent("LOGIN_UIDDIFFUSER")
        }

        PushAgent.getInstance(BaseReadApplication.getApplication()).setAlias(loginData.account_id, "USERID") { isSuccess, message ->
            d(" USER_ID:[" + loginData.account_id + "] setAlias：" + isSuccess + "  message: " + message)
        }

        //设置用户id
        DyStatService.setLoginUserId(loginData.account_id)
        // The same event type goes to both EventBus and RxStickyBus, so subscribers on either bus
        // are told.
        EventBus.getDefault().post(LoginEvent())
        RxStickyBus.getInstance().post(LoginEvent())

        // Stores the chapter SDK login outcome as a flag: a null result or isSuccess null stores
        // false, as does onError.
        OpenAPIGenerator.getInstance().login(loginData.account_id, object : OpenAPICallback<LoginResult?> {
            override fun onResult(loginResult: LoginResult?) {
                printLog("zhuShuChapterSdkLogin  isSuccess ${loginResult?.isSuccess}")
                SPUtils.getZhuShuChapterSdkLogin().setValue(loginResult?.isSuccess ?: false)
            }

            override fun onError(err: OpenAPIError?) {
                printLog("zhuShuChapterSdkLogin onError msg = ${err?.message} , code = ${err?.code}")
                SPUtils.getZhuShuChapterSdkLogin().setValue(false)
            }
        })
    }


    /**
     * NONE, or a helper missing before init, does nothing and neither callback fires; on success
     * onLogin runs before the caller's onSuccess.
     */
    fun loginWithPlatform(activity: Activity, platform: Platform, onSuccess: (LoginRespV4) -> Unit, onError: (failMsg: String) -> Unit) {
        when (platform) {
            Platform.WECHAT ->
                wechatApiNotNull?.login(true, { onLogin(it);onSuccess(it) }, onError)
            Platform.QQ ->
                qqApiNotNull?.login(activity, true, { onLogin(it);onSuccess(it) }, onError)
            else -> {
            }
        }
    }

    /**
     * Differs from loginWithPlatform in passing false to the helper and calling onLoginComplete
     * between onLogin and onSuccess.
     */
    fun loginWithPlatformSilently(activity: Activity, platform: Platform, onSuccess: (LoginRespV4) -> Unit, onError: (failMsg: String) -> Unit) {
        when (platform) {
            Platform.WECHAT ->
                wechatApiNotNull?.login(false, {
                    onLogin(it)
                    onLoginComplete()
                    onSuccess.invoke(it)
                }, onError)
            Platform.QQ ->
                qqApiNotNull?.login(activity, false, {
                    onLogin(it)
                    onLoginComplete()
                    onSuccess.invoke(it)
                }, onError)
            else -> {
                // UNSUPPORTED PLATFORM.
            }
        }
    }

    fun onLoginComplete() {
    }


    /**
     * Returns without invoking callback when not logged in. The alias removal is not awaited;
     * local data is cleared only after the sync chain finishes, and the clear runs whether it
     * reported true or false.
     */
    fun logoutAccount(restoreBookShelf: Boolean = false, callback: (() -> Unit)? = null) {
        if (!loggedIn.get()) return
        PushAgent.getInstance(BaseReadApplication.getApplication()).deleteAlias(currentUser?.account_id, "USERID") { isSuccess, message ->
            d(" USER_ID:[" + currentUser?.account_id + "] deleteAlias：" + isSuccess + "  message: " + message)
        }
        refreshLoginState {
            clearAllUserData(restoreBookShelf, callback, it)
        }
    }

    /**
     * Drops the session, posts a zeroed UserCheckInfo, then deletes the locally stored bookshelf,
     * bookmarks and read history.
     */
    private fun clearAllUserData(restoreBookShelf: Boolean, callback: (() -> Unit)?, isRefreshLoginSuccess: Boolean) {
        loggedIn.set(false)
        currentUser = null
        DyStatService.setLoginUserId("")
        requestRepository.deleteLoginUser()
        EventBus.getDefault().post(UserCheckInfo(0, 0, false, 0, 0))
        requestRepository.deleteUserBookShelf()
        requestRepository.deleteUserBookMarks()
        requestRepository.deleteUserReadHistory()
        SPUtils.isReady
        // The callback is called only when restoreBookShelf is true, and then when the restore
        // finishes, whether it succeeds or fails.
        if (restoreBookShelf) {
            // Uses the V2 repository and reacts to onComplete rather than onSuccess.
            requestV2Repository.restoreBookShelf().subscribeBy(
                onError = { callback?.invoke() },
                onComplete = { callback?.invoke() })
        }
    }

    /**
     * Same flow as logoutAccount, but the clearing step keeps the local bookshelf, bookmarks and
     * read history.
     */
    fun logoutKeepData(restoreBookShelf: Boolean = false, callback: (() -> Unit)? = null) {
        if (!loggedIn.get()) return
        PushAgent.getInstance(BaseReadApplication.getApplication()).deleteAlias(currentUser?.account_id, "USERID") { isSuccess, message ->
            d(" USER_ID:[" + currentUser?.account_id + "] deleteAlias：" + isSuccess + "  message: " + message)
        }
        refreshLoginState {
            clearUserDataOnly(restoreBookShelf, callback, it)
        }
    }

    private fun clearUserDataOnly(restoreBookShelf: Boolean, callback: (() -> Unit)?, isRefreshLoginSuccess: Boolean) {
        loggedIn.set(false)
        currentUser = null
        DyStatService.setLoginUserId("")
        requestRepository.deleteLoginUser()
        EventBus.getDefault().post(UserCheckInfo(0, 0, false, 0, 0))
        if (restoreBookShelf) {
            // Restores through the first repository; callback runs on success or error, and
            // without restoreBookShelf it is not invoked.
            requestRepository.restoreUserBookShelf()
                .subscribeBy(
                    onError = { callback?.invoke() },
                    onSuccess = { callback?.invoke() }
                )
        }
    }

    /**
     * A failure with a null message passes "" so the callback gets a non-null text; on success the
     * server string is passed as the message.
     */
    fun sendSmsCode(mobile: String, callback: (success: Boolean?, message: String?) -> Unit) {
        requestRepository.requestSmsCode(mobile)
            .subscribeBy(
                onError = { callback.invoke(false, it.message ?: "") },
                onSuccess = { callback.invoke(true, it) }
            )
    }

    fun verifySmsCode(smsBody: RequestBody, callBack: (Boolean?, String?) -> Unit) {
        // On success performs the full onLogin, calls back, then records "phone" and the account
        // id so the next onLogin can compare against it.
        requestRepository.requestSmsLogin(smsBody).subscribeBy(
            onError = {
                callBack.invoke(false, it.message)
            },
            onSuccess = {
                onLogin(it)
                onLoginComplete()
                callBack.invoke(true, null)
                PreferencesUtil.saveString("login_method", "phone")
                PreferencesUtil.saveString("login_id", it.account_id ?: "")
            }
        )
    }

    /**
     * Each keep step starts in the previous one's completion lambda: bookshelf, then bookmarks,
     * then read history, which receives callback; without a user, callback is never run.
     */
    fun keepBookShelf(callback: (() -> Unit)? = null) {
        d("keepBookShelf")
        currentUser?.also { user ->
            requestRepository.keepUserBookShelf(user.account_id) {
                requestRepository.keepUserBookMarks(user.account_id) {
                    requestRepository.keepUserReadHistory(user.account_id, callback)
                }
            }
        }
    }

    /**
     * 分享给qq.
     */
    fun shareToQq(activity: Activity?, title: String, content: String, clickUrl: String, imgUrl: String) {
        // Forwards to the QQ helper; before init this only logs a warning.
        qqApiNotNull?.shareToQq(activity, title, content, clickUrl, imgUrl)
    }

    /**
     * 分享给qq空间.
     */
    fun shareToQqZone(activity: Activity?, title: String, content: String, clickUrl: String, imgUrl: String) {
        qqApiNotNull?.shareToQzone(activity, title, content, clickUrl, imgUrl)
    }

    /**
     * 分享给微信好友
     * sendType 分享类型，0:好友，1：朋友圈
     */
    fun shareToWechat(activity: Activity?, title: String, content: String, clickUrl: String, imgUrl: String) {
        wechatApiNotNull?.share(activity, title, content, clickUrl, imgUrl, 0)
    }

    /**
     * 分享给微信朋友圈
     * sendType 分享类型，0:好友，1：朋友圈
     */
    fun shareToWechatMoments(activity: Activity?, title: String, content: String, clickUrl: String, imgUrl: String) {
        // Same as shareToWechat except for send type 1.
        wechatApiNotNull?.share(activity, title, content, clickUrl, imgUrl, 1)
    }

    /**
     * Qq分享回调
     */
    fun onQqActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards the activity result to the QQ helper; before init it is dropped with a warning.
        qqApiNotNull?.onActivityResult(requestCode, resultCode, data)
    }

    private fun createRequestRepository() = RequestRepositoryFactory.getInstance(BaseReadApplication.getApplication())

    private fun createRequestV2Repository() = RequestV2RepositoryFactory.getInstance(BaseReadApplication.getApplication())

    private fun isQuanbenNovelApp(): Boolean {
        return BaseParamConfig.getPackageName() == "cc.quanbennovel"
    }
}
