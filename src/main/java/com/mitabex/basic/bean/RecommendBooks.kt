/*
 * Groups three nullable lists of recommended books into one Serializable container.
 */
package com.mitabex.basic.bean

import java.io.Serializable
import java.util.ArrayList

class RecommendBooks : Serializable {
    var feeList /* 收费 */: ArrayList<RecommendBean>? = null
    var znList /* 站内 */: ArrayList<RecommendBean>? = null
    var qgList: ArrayList<RecommendBean>? = null
}
