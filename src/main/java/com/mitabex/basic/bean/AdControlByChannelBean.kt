/*
 * A serializable holder with one integer status, defaulting to zero.
 */
package com.mitabex.basic.bean

import java.io.Serializable

/**
 * 渠道广告参数（本地返回空）
 */
class AdControlByChannelBean : Serializable {
    var status: Int = 0
}
