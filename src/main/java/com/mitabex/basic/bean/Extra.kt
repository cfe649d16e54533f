/*
 * Serializable holder for two nullable lists of untyped elements.
 */
package com.mitabex.basic.bean

import java.io.Serializable

data class Extra(
    val smTags: List<Any>?,
    val sourceCats: List<Any>?
):Serializable
