package com.mitabex.basic.bean.user

/** Posted (sticky) when the signed-in user's login has run out or been revoked. */
class UserEvent(val msg: String) {
    companion object {
        const val LOGIN_OUT_DATE = "login_out_date"
        const val LOGIN_INVALID = "login_invalid"
    }
}
