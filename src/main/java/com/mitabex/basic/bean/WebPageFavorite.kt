/*
 * Stores a favorited web page as a Room row in web_page_favorite, while selected is a screen-only
 * flag kept out of the table.
 */
package com.mitabex.basic.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import java.io.Serializable

/**
 * Room fills id on insert because autoGenerate is set, so an id of 0 means the row is not yet
 * saved.
 */
@Entity(tableName = "web_page_favorite")
class WebPageFavorite : Serializable {
    /**
     * 收藏字段自增长id
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0

    /**
     * 网址名称
     */
    @ColumnInfo(name = "title")
    var webTitle: String = ""

    /**
     * 网址链接
     */
    @ColumnInfo(name = "web_link")
    var webLink: String = ""

    /**
     * 收藏时间
     */
    @ColumnInfo(name = "create_time")
    var createTime: Long = 0

    /**
     * 是否被选中
     */
    @Ignore
    var selected: Boolean = false

    /**
     * Prints the stored columns along with the unstored selected flag, for logging.
     */
    override fun toString(): String {
        return "id:${this.id},webTitle:${this.webTitle},webLink:${this.webLink},createTime:${this.createTime}," +
                "selected${this.selected}"
    }
}
