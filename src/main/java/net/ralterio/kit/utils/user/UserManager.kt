/*
 * Holds the one signed-in user and a login flag for the app, restored from local storage by
 * initial and set on sign-in through handleLoginUser and updateUser. Sign-in passes the uid to the
 * stored user preference, the device id, the push alias and the stats service, and starts an
 * OpenAPI login whose outcome is saved as a flag. Two sign-out paths share a reset. logout also
 * asks the repository to log out on the server, while logOff wipes local history, bookmarks, books
 * and preferences.
 */
package net.ralterio.kit.utils.user

import com.torbebex.basic.bean.User
import com.mitabex.basic.RequestV2RepositoryFactory
import com.mitabex.basic.application.BaseReadApplication
import com.mitabex.basic.bean.user.UserCheckInfo
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.ext.log
import com.mitabex.basic.util.sp.SPUtils
import com.renrezo.base.utils.DeviceIdProvider
import com.renrezo.statistics.DyStatService
import com.umeng.message.PushAgent
import com.zsyd.openapi.OpenAPICallback
import com.zsyd.openapi.OpenAPIGenerator
import com.zsyd.openapi.model.LoginResult
import com.zsyd.openapi.model.OpenAPIError
import io.reactivex.rxkotlin.subscribeBy
import net.ralterio.kit.bean.event.LoginEvent
import net.ralterio.kit.model.AccountViewModel
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.atomic.AtomicBoolean

object UserManager {

    private var user: User? = null
    /**
     * The login flag is kept apart from user. It is set true only by initial and updateUser, and
     * false only by the two sign-out paths.
     */
    private val userState = AtomicBoolean(false)

    private val repositoryV2Factory: RequestV2RepositoryFactory by lazy {
        RequestV2RepositoryFactory.create()
    }

    /**
     * Unlike logout, this also clears history, bookmarks, books and all SPUtils preferences. It
     * does nothing when no one is signed in, so a second call is a no-op.
     */
    fun logOff(isSelf: Boolean = false, onLogout: (() -> Unit)? = null) {
        if (userState.get()) {
            onLogoff(isSelf, onLogout)
        }
    }

    fun logout(isSelf: Boolean = false, onLogout: (() -> Unit)? = null) {
        if (userState.get()) {
            onLogout(isSelf, onLogout)
        }
    }

    private fun onLogoff(isSelf: Boolean, onLogout: (() -> Unit)? = null) {
        userState.set(false)
        // Must run before user is nulled, because the alias removal reads user?.uid.
        forgetUserElsewhere()
        user = null
        repositoryV2Factory.clearUserData()
        // EventBus subscribers receive a UserCheckInfo built from zero and false values.
        EventBus.getDefault().post(UserCheckInfo(0L, 0, false, 0))
        repositoryV2Factory.clearHistory()
        repositoryV2Factory.clearBookmarks()
        repositoryV2Factory.clearBooks()
        SPUtils.clear()
        if (isSelf) {
            // onLogout runs only for a self-initiated logoff, once the book query completes.
            repositoryV2Factory.getAllBooks().subscribeBy(
                onComplete = {
                    onLogout?.invoke()
                })
        }
    }

    /** Signed out: the push alias, the stats events and the account that screens read lose the user. */
    private fun forgetUserElsewhere() {
        PushAgent.getInstance(BaseReadApplication.getApplication()).deleteAlias(user?.uid, "USERID") { isSuccess, message -> log("USER_ID deleteAlias：$isSuccess  message: $message") }
        DyStatService.setLoginUserId("")
        AccountViewModel.reload()
    }

    private fun onLogout(isSelf: Boolean, onLogout: (() -> Unit)? = null) {
        userState.set(false)
        forgetUserElsewhere()
        user = null
        repositoryV2Factory.clearUserData()
        EventBus.getDefault().post(UserCheckInfo(0L, 0, false, 0))
        if (isSelf) {
            // onLogout runs whether the server logout completes or fails, so the caller is always
            // called back.
            repositoryV2Factory.logout().subscribeBy(
                    onError = {
                        onLogout?.invoke()
                    }, onComplete = {
                onLogout?.invoke()
            })
        }
    }

    fun getUser(): User? {
        return user
    }

    fun handleLoginUser(user: User) {
        // The user is stored first, so getUser and isUserLogin already report the new user when
        // LoginEvent is posted below.
        updateUser(user)
        AccountViewModel.reload()
        PushAgent.getInstance(BaseReadApplication.getApplication()).setAlias(user.uid, "USERID") { isSuccess, message -> log("USER_ID:[${user.uid}] setAlias：$isSuccess  message: $message") }
        DyStatService.setLoginUserId(user.uid)
        EventBus.getDefault().post(LoginEvent())
        OpenAPIGenerator.getInstance().login(user.uid, object : OpenAPICallback<LoginResult> {
            override fun onError(openAPIError: OpenAPIError?) {
                log("zhuShuChapterSdkLogin onError msg = ${openAPIError?.message} , code = ${openAPIError?.code}")
                SPUtils.getOpenApiLoginSp().setValue(false)
            }

            override fun onResult(loginResult: LoginResult?) {
                log("zhuShuChapterSdkLogin  isSuccess ${loginResult?.isSuccess}")
                // The saved flag is true only when the result reports success. A null result or an
                // onError stores false.
                SPUtils.getOpenApiLoginSp().setValue(loginResult?.isSuccess == true)
            }
        })
    }

    fun initial() {
        // When no current user is stored, the flag keeps its value and nothing else changes.
        user = LocalDataRepository.instance.getCurrentUser()
        if (user != null) {
            userState.set(true)
            // A null or empty uid stores "", so the device user id below reads "" rather than an
            // old value.
            if (user?.uid?.isNullOrEmpty() == true) {
                SPUtils.getUserSp().setValue("")
            } else {
                SPUtils.getUserSp().setValue(user?.uid)
            }
            DeviceIdProvider.setDeviceUserId(SPUtils.getUserSp().getValue())
            DyStatService.setLoginUserId(user?.uid ?: "")
        }
    }

    fun isUserLogin(): Boolean = userState.get()

    fun updateUser(user: User) {
        this.userState.set(true)
        this.user = user
        // With an empty uid, the stored user preference keeps its previous value, unlike initial,
        // which writes "".
        if (user.uid.isNotEmpty()) {
            SPUtils.getUserSp().setValue(user.uid)
        }
        DeviceIdProvider.refreshDeviceId()
    }


    fun uploadUserReadInfo(onComplete: ((result: Boolean) -> Unit)? = null) {

    }
}
