package com.mitabex.basic.bean

import java.io.Serializable

/**
 * 搜索联想条目：联想词 [suggest]，类型 [wordtype]（name 书名 / author 作者 / label 标签），
 * [viewType] 为 1 时是特殊行。
 */
class SearchCommonBeanYouHua : Serializable {
    var suggest: String? = null
    var wordtype: String? = null
    var viewType: Int = 0
}
