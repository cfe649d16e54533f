/*
 * Serializable task row: ad type, title, integer status and score text.
 */
package com.mitabex.basic.model

import java.io.Serializable

/**
 * 看广告任务项
 */
class SimpleMobRoi10Item : Serializable {
    var adType: String? = null
    var title: String? = null
    var status: Int = 0
    var score: String? = null
}
