package com.mitabex.basic.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 用户的媒体配置属性（网络获取）
 */
class ModuleMediaConfig(
    /**
     * -1：不强制横屏，0：强制横屏
     */
    @SerializedName("splash_full_screen") var splashFullScreen: Int = 0,
    /**
 * -1：不启用，0：启用区域点击有效区，1：启用9宫格有效区
 */
    @SerializedName("splash_region_click") var splashRegionClick: Int = 1,
    /**
     * 开屏广告中的配置参数
     */
    @SerializedName("ad_splash_conf") val adSplashConf: SplashConfigBean? = null,
    @SerializedName("splash_position_id") val splashPositionId: String?,
    /**
     * 开屏广告的请求超时时间，单位ms
     */
    @SerializedName("splash_request_timeout") val splashRequestTimeout: Long?,
    /**
     * 书架下方列表流广告位pid
     */
    @SerializedName("book_shelf_insert_list_flow_pid") val bookShelfInsertListFlowPid: String?,
    /**
     * 看章节中插广告规则，30_2 表示看到第30章开始，每间隔2章显示一次
     */
    @SerializedName("novel_chapter_middle_insert_rule") val novelChapterMiddleInsertRule: List<ChapterMiddleInsertRule>?,
    /**
     * 看章节中插列表流广告位 pid，需要做一个贴切章节上所需内容的位置
     */
    @SerializedName("novel_chapter_middle_insert_list_flow_pid") val novelChapterMiddleInsertListFlowPid: String?,
    /**
     * ms
     */
    @SerializedName("novel_chapter_end_reward_video_no_ad_time") val novelChapterEndRewardVideoNoAdTime: Int?,
    /**
     * 章节末激励视频免广告广告位pid
     */
    @SerializedName("novel_chapter_end_reward_video_pid") val novelChapterEndRewardVideoPid: String?,
    /**
     * 章节末列表流展示广告位pid
     */
    @SerializedName("novel_chapter_bottom_list_flow_pid") val novelChapterBottomListFlowPid: String?,
    /**
     * 第n章开始调新接口
     */
    @SerializedName("novel_chapter_bottom_list_flow_start_chapter") val novelChapterBottomListFlowStartChapter: Int?,
    /**
     * 章节末列表流广告刷新间隔
     */
    @SerializedName("novel_chapter_bottom_list_flow_refresh_interval") val novelChapterBottomListFlowRefreshInterval: Int?,
    /**
     * 缓存章节激励视频广告pid
     */
    @SerializedName("cache_chapter_reward_video_pid") val chacheCahpterRwardVideoPid: String?,
    /**
     * 用户缓存小说章节观看视频数
     */
    @SerializedName("cache_chapter_count_watch_ad") val cacheChapterCountWatchAd: Int? = 10
) : Serializable
