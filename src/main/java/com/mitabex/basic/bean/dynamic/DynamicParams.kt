/*
 * Holds a flat set of nullable settings in a Serializable class with no logic of its own. A null
 * value marks a setting as not set, except for three fields that start at true, true and 15.
 */
package com.mitabex.basic.bean.dynamic

import java.io.Serializable

class DynamicParams : Serializable {
    var show_ad_version: Int? = null

    var DY_ad_control: String? = null
    var DY_micro_host: String? = null
    var DY_micro_chapter_host: String? = null
    var DY_ad_switch: Boolean? = null

    var DY_static_resource_rule: String? = null

    var DY_user_hide_media_day: Int? = null
    var share_switch_enable: Boolean? = null

    var user_tag_host: String? = null
    var baidu_stat_id: String? = null
    var novel_host: String? = null
    var httpsWebView_host: String? = null

    /** 在线搜索引擎域名*/
    var DY_search_internet_host: String? = null
    /**
     * Unlike the fields above, this starts as true rather than null, so it stays non-null until
     * something assigns null.
     */
    var is_show_welfare_center: Boolean? = true

    /**开始播放前是否展示听书广告*/
    var show_listen_ad_before_start: Boolean? = true

    /**听书暂停信息流广告时长间隔 default15 */
    var listen_book_pause_space: Int? = 15

    var book_shelf_state:Int? = null
}
