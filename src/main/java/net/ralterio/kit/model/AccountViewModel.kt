package net.ralterio.kit.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mitabex.basic.model.UserAccount
import com.mitabex.basic.net.api.service.ApiService
import kotlinx.coroutines.launch
import net.ralterio.kit.utils.user.UserManager

/**
 * The signed-in user's account (nickname, avatar, cash balance, coins, VIP), as the book server
 * last reported it. VIP comes only from the server: nothing here sets it.
 */
class AccountViewModel : ViewModel() {

    /**
     * Asks the server for the account. On success the account is kept for getAccount/isVip; on any
     * failure the last one stays and onResult gets null.
     */
    fun requestUserInfo(onResult: (UserAccount?) -> Unit) {
        viewModelScope.launch {
            val result = runCatching { ApiService.getInstance().requestUserInfo() }.getOrNull()
            val data = if (result?.checkResultAvailable() == true) result.data else null
            if (data != null) account = data
            onResult(data)
        }
    }

    private var withdrawConfig: com.mitabex.basic.model.WithdrawConfig? = null

    /** The withdraw page's options and balance from the server (welfare). */
    fun loadWithdrawConfig(onSuccess: (com.mitabex.basic.model.WithdrawConfig) -> Unit, onError: (Throwable) -> Unit) {
        viewModelScope.launch {
            runCatching {
                val result = ApiService.getInstance().requestWithdrawConfig()
                if (result == null || !result.checkResultAvailable()) throw IllegalStateException(result?.msg ?: "提现配置加载失败")
                result.data
            }.onSuccess { withdrawConfig = it; onSuccess(it) }.onFailure(onError)
        }
    }

    /** Withdraws the loaded option of [type]; a refusal (e.g. above the balance) comes back with success false. */
    fun withdraw(type: String?, onSuccess: (com.mitabex.basic.model.WithdrawResponse) -> Unit, onError: (Throwable) -> Unit) {
        viewModelScope.launch {
            runCatching {
                val item = (withdrawConfig?.red_payment.orEmpty() + withdrawConfig?.mini_payment.orEmpty()).firstOrNull { it.type == type }
                val result = ApiService.getInstance().withdraw(type?.toIntOrNull(), item?.money) ?: throw IllegalStateException("提现失败")
                result.data ?: com.mitabex.basic.model.WithdrawResponse()
            }.onSuccess(onSuccess).onFailure(onError)
        }
    }

    companion object {
        private var account: UserAccount? = null

        @JvmStatic
        fun getAccount(): UserAccount? = account

        @JvmStatic
        fun isVip(): Boolean = account?.isVip == true

        /** On sign-in and sign-out: the last user's account goes; a signed-in user's is asked for. */
        @JvmStatic
        fun reload() {
            account = null
            if (UserManager.isUserLogin()) AccountViewModel().requestUserInfo { }
        }
    }
}
