/*
 * Serializable shelf subscription prompt holding icon, title and price text.
 */
package com.mitabex.basic.model

import java.io.Serializable

/**
 * 书架订阅提示
 */
class BookShelfSubInfo : Serializable {
    var icon: String? = null
    var title: String? = null
    var price: String? = null
}
