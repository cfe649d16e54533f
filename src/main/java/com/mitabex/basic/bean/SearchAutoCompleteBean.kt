/*
 * Only a nullable list of keyword strings.
 */
package com.mitabex.basic.bean

import java.io.Serializable

/**
 * 搜索联想词
 */
class SearchAutoCompleteBean : Serializable {
    var keywords: List<String>? = null
}
