/*
 * Holds the description, logo, title and click URL that a share uses.
 */
package com.mitabex.basic.bean

import java.io.Serializable

/**
 * 分享信息
 */
class ShareInformation : Serializable {
    var desc = ""
    var logo = ""
    var title = ""
    var clickUrl = ""
}
