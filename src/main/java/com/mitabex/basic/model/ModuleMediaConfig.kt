/*
 * Holds the media and position settings fetched from the network, mapped from JSON by Gson through
 * each @SerializedName key. The values declared in the constructor are fixed once the object is
 * built, except the two splash flags, which stay mutable. The settings declared in the body are
 * mutable properties that start as null, so a null means the key was not delivered or not yet
 * assigned. The class is Serializable, so Java serialization of an instance also needs every
 * non-null nested object, such as the splash, rule, task and reward configs, to be serializable.
 */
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
) : Serializable {
    // From here on the properties sit outside the constructor, so they are filled after the object
    // exists, either by Gson reflection or by assignment; each nullable Int here keeps null apart
    // from a delivered 0.
    @SerializedName("compliant_status") var compliantStatus: Int? = null
    @SerializedName("compliant_splash_position") var compliantSplashPosition: String? = null
    @SerializedName("compliant_mixed_position") var compliantMixedPosition: String? = null
    @SerializedName("compliant_list_flow_position") var compliantListFlowPosition: String? = null
    @SerializedName("splash_position") var splashPosition: String? = null
    // Same type as adSplashConf but read from a different JSON key, so the two can hold different
    // configs and neither is derived from the other.
    @SerializedName("splash_config") var splashConfig: SplashConfigBean? = null
    @SerializedName("promote_channel") var promoteChannel: String? = null
    @SerializedName("reader_mixed_position_id") var readerMixedPositionId: String? = null
    @SerializedName("reader_list_flow_position_id") var readerListFlowPositionId: String? = null
    @SerializedName("unlock_mixed_position_id") var unlockMixedPositionId: String? = null
    @SerializedName("banner_list_flow_position_id") var bannerListFlowPositionId: String? = null
    @SerializedName("inner_list_flow_position_id") var innerListFlowPositionId: String? = null
    @SerializedName("draw_feed_position_id") var drawFeedPositionId: String? = null
    @SerializedName("chapter_splash_position") var chapterSplashPosition: String? = null
    // The reward count and reward interval arrive as separate keys, and nothing here ties them
    // together, so either one can be null while the other is set.
    @SerializedName("reader_task_reward_count") var readerTaskRewardCount: Int? = null
    @SerializedName("reader_task_reward_interval") var readerTaskRewardInterval: Int? = null
    @SerializedName("reader_without_media_time") var readerWithoutMediaTime: Int? = null
    @SerializedName("reader_without_media_status") var readerWithoutMediaStatus: Int? = null
    @SerializedName("reader_inner_media_vip_ratio") var readerInnerMediaVipRatio: Int? = null
    @SerializedName("reader_unlock_reward_verify") var readerUnlockRewardVerify: Int? = null
    @SerializedName("reader_unlock_sequence_interval") var readerUnlockSequenceInterval: Int? = null
    @SerializedName("reader_unlock_start_sequence") var readerUnlockStartSequence: Int? = null
    // Declared Long while the other intervals in the body are Int, so this is the only interval
    // that accepts a JSON number above the Int range.
    @SerializedName("reader_banner_refresh_interval") var readerBannerRefreshInterval: Long? = null
    @SerializedName("reader_banner_start_sequence") var readerBannerStartSequence: Int? = null
    @SerializedName("reader_inner_media_countdown") var readerInnerMediaCountdown: Int? = null
    // Gson fills this with one ReaderInnerMediaRule per JSON array element; an absent key leaves
    // null while an empty array gives an empty list, so callers must handle both.
    @SerializedName("reader_inner_media_rules") var readerInnerMediaRules: ArrayList<ReaderInnerMediaRule>? = null
    @SerializedName("reader_enter_start_sequence") var readerEnterStartSequence: Int? = null
    @SerializedName("chapter_inner_video_media_interval") var chapterInnerVideoMediaInterval: Int? = null
    @SerializedName("chapter_inner_video_media_count") var chapterInnerVideoMediaCount: Int? = null
    // The splash interval, count and display count are three independent nullable values, and each
    // can be absent on its own.
    @SerializedName("chapter_inner_splash_interval") var chapterInnerSplashInterval: Int? = null
    @SerializedName("chapter_inner_splash_count") var chapterInnerSplashCount: Int? = null
    @SerializedName("chapter_inner_splash_display_count") var chapterInnerSplashDisplayCount: Int? = null
    @SerializedName("report_used_duration_interval") var reportUsedDurationInterval: Int? = null
    // This and the next two properties share the YLHRewardTaskConfig type and differ only by JSON
    // key, so each one reads its own config object.
    @SerializedName("task_center_ylh_reward_task_config") var taskCenterYLHRewardTaskConfig: YLHRewardTaskConfig? = null
    @SerializedName("targeted_ylh_reward_task_config") var targetedYLHRewardTaskConfig: YLHRewardTaskConfig? = null
    @SerializedName("common_ylh_reward_task_config") var commonYLHRewardTaskConfig: YLHRewardTaskConfig? = null
    @SerializedName("reward_video_need_viewing_duration") var rewardVideoNeedViewingDuration: Int? = null
    @SerializedName("reward_video_nonuse_callback_times") var rewardVideoNonuseCallbackTimes: Int? = null
    @SerializedName("task_list_flow_refresh_interval") var taskListFlowRefreshInterval: Int? = null
    @SerializedName("task_list_flow_show_interval") var taskListFlowShowInterval: Int? = null
    // Plain string list taken as-is from the JSON array, keeping the array's order.
    @SerializedName("task_material_packages") var taskMaterialPackages: List<String>? = null
    @SerializedName("listener_backstage_duration") var listenerBackstageDuration: Int? = null
    @SerializedName("listener_free_duration") var listenerFreeDuration: Int? = null
    // Like readerInnerMediaRules this is an ArrayList, which is itself Serializable, so the list
    // does not block Java serialization as long as each AudioUnlockTask element is serializable.
    @SerializedName("listener_free_tasks") var listenerFreeTasks: ArrayList<AudioUnlockTask>? = null
    @SerializedName("common_dialog_max_double_limit") var commonDialogMaxDoubleLimit: Int? = null
}
