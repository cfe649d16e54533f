/*
 * Gson keeps the defaults of 30 and 50 when page_count or media_interval is missing.
 */
package com.mitabex.basic.model

import com.google.gson.annotations.SerializedName

class ChapterMiddleInsertRule {

    //内容插入规则(章节中部的)
    @SerializedName("page_count")
    val pageCount = 30

    //mediaInterval  插入间隔的页数
    @SerializedName("media_interval")
    val mediaInterval = 50
}
