/*
 * A single integer state, zero by default.
 */
package com.mitabex.basic.bean.user

import java.io.Serializable

/**
 * 昵称修改状态
 */
class UserNameState : Serializable {
    var state: Int = 0
}
