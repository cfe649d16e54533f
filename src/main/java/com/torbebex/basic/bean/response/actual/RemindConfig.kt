/*
 * All three fields are nullable and stay null when the JSON leaves them out.
 */
package com.torbebex.basic.bean.response.actual

import java.io.Serializable

/**
 * 签到提醒配置（日历提醒的标题与时间）
 */
class RemindConfig : Serializable {
    var title: String? = null
    var desc: String? = null
    var time: String? = null
}
