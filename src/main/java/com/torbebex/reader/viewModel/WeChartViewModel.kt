package com.torbebex.reader.viewModel

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitabex.basic.bean.user.LoginRespV4
import com.torbebex.basic.bean.User
import net.ralterio.kit.utils.user.third.WechatApi

/**
 * WeChat sign-in for WXEntryActivity. sendAuthRequest asks WeChat for a code; WeChat answers
 * through the entry activity's new intent (handleIntent), and the book server turns the code
 * into a user. loginResult gets the user, or null on any failure, with errorMessage saying why.
 */
class WeChartViewModel(application: Application) : AndroidViewModel(application) {

    private val wechatApi by lazy { WechatApi(application) }
    private val loginResult = MutableLiveData<User?>()
    private var errorMessage = ""

    // wechatApi is read first: creating it registers the SDK api.
    fun isWeChatInstalled(): Boolean = wechatApi.let { WechatApi.getApi().isWXAppInstalled }

    fun sendAuthRequest() {
        errorMessage = ""
        wechatApi.login(true, { loginResult.value = it.toUser() }) {
            errorMessage = it
            loginResult.value = null
        }
    }

    fun handleIntent(activity: Activity, intent: Intent) {
        wechatApi.handleIntent(intent)
    }

    fun loginResult(): LiveData<User?> = loginResult

    fun errorMessage(): String = errorMessage

    private fun LoginRespV4.toUser() = User(uid).also {
        it.nickname = nickname
        it.avatar = avatar
        it.token = token
        it.loginTime = System.currentTimeMillis()
    }
}
