package net.ralterio.kit.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mitabex.basic.model.UserAccount
import com.mitabex.basic.net.api.service.ApiService
import kotlinx.coroutines.launch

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

    companion object {
        private var account: UserAccount? = null

        @JvmStatic
        fun getAccount(): UserAccount? = account

        @JvmStatic
        fun isVip(): Boolean = account?.isVip == true
    }
}
