package com.mitabex.basic.bean.user

import java.io.Serializable

/**
 * The user's check-in state, posted on EventBus; all zero and false after a logout. The older
 * callers pass the first four values only.
 */
class UserCheckInfo(
    var check_time: Long = 0,
    var check_days: Int = 0,
    var is_checked: Boolean = false,
    var score: Int = 0,
    var continue_days: Int = 0
) : Serializable
