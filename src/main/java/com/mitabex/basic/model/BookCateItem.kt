/*
 * A Serializable category item. Its tag fields are filled from JSON by their Gson names and have
 * private setters.
 */
package com.mitabex.basic.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class BookCateItem(val title: String = "") : Serializable {
    @SerializedName("tag_icon")
    var tagIcon: String? = null
        private set

    @SerializedName("tag_name")
    var tagName: String? = null
        private set
    var isSelect: Boolean = false
    var isAllRight: Boolean = false
}
