/*
 * Collects the string keys that other code uses to read and write local preferences, almost all as
 * compile-time constants so the text is inlined at each call site. Two functions build a key at
 * run time by routing through ARouter to the IBuildConfigProvider at
 * /common_book/BuildConfigProvider and prefixing its version code, which gives that key a new text
 * for each app version. Stored values are matched by exact text, so changing a constant's string
 * leaves anything saved under the old text unread. hideShelfBannerMediaAlt and
 * hideShelfBannerMedia hold the same text, as do findbookSearchAlt and findbookSearch, so each
 * pair reads and writes one shared entry.
 */
package com.mitabex.basic.util.sp

import com.alibaba.android.arouter.launcher.ARouter
import com.mitabex.basic.util.IBuildConfigProvider

/**
 * 本地缓存key
 */
object PreferencesKey {

    //userCenterNumber
    const val userCenterNumberOld = "user_center_number_old"

    //userCenterNumber
    const val userCenterNumberNew = "user_center_number_new"

    /**
     * 是否显示福利中心
     */
    const val isShowWelfareCenter = "IS_SHOW_WELFARE_CENTER"

    //当前登录用户 id
    const val loginId = "login_id"

    /**
     * 登录方式
     */
    const val loginMethod = "login_method"

    //微鉴权域名
    const val microAuthHost = "micro_auth_host"

    //微鉴权public key
    const val microAuthPublicKey = "micro_auth_public_key_"

    //微鉴权private key
    const val microAuthPrivateKey = "micro_auth_private_key_"

    //公共接口域名
    const val contentAuthHost = "content_auth_host"

    //公共接口pubkey
    const val contentAuthPublicKey = "content_auth_public_key_"

    //公共接口privatekey
    const val contentAuthPrivateKey = "content_auth_private_key_"

    //通用接口域名
    const val apiRequestHost = "api_request_host"

    //Https 环境域名
    const val webViewHttpsHost = "web_view_https_host"

    //用户画像域名
    const val userTagHost = "user_tag_host"

    /**
     * 是否隐藏媒体广告
     */
    const val hideAllMedia = "hide_all_media"

    /**
     * 用户福利媒体广告
     */
    const val hideWelfareMedia = "hide_welfare_media"

    /**
     * 用户浮层媒体广告
     */
    const val hideShelfFloatMedia = "hide_shelf_float_media"

    /**
     * 用户浮层Banner媒体广告
     */
    const val hideShelfBannerMedia = "hide_shelf_banner_media"

    /**
     * 用户浮层Banner媒体广告
     */
    const val hideShelfBannerMediaAlt = "hide_shelf_banner_media"

    /**
     * 定位城市定位
     */
    const val locationCityCode = "location_city_code"

    /**
     *  纬度
     */
    const val locationLatitude = "location_latitude"

    /**
     *  经度
     */
    const val locationLongitude = "location_longitude"

    /**
     * 推送开关设置
     */
    const val settingsPush = "settings_push"

    /**
     * 记录最后一次显示设置推送开关弹框的时间
     */
    val pushLatestShowSettingDialogTime = "push_latest_show_setting_dialog_time"

    /**
     * 自定义动态域名
     */
    const val debugDynamicHostManual = "debug_dynamic_host_manual"

    /**
     * 已用域名
     */
    const val debugRequestHostList = "debug_request_host_list"

    /**
     * 是否显示高级媒体调试选项
     */
    const val debugShowMediaAdvanced = "debug_show_media_advanced"

    //屏蔽书本列表
    const val debugShieldBookList = "debug_shield_book_list"


    //webView状态
    const val debugWebViewState = "debug_web_view_state";

    //当前的搜索内容
    const val searchHotWord = "search_hot_word";

    //当前打开的搜索互联网网站
    const val searchInternetHost = "search_internet_host";

    const val listenBookPauseSpace = "listen_book_pause_space";

    /**
     * 更新书籍最新章节
     */
    const val updateBookLastChapter = "update_book_last_chapter";

    /**
     * 是否已上传
     */
    const val isUpload = "IS_UPLOAD";

    /**
     * 内容模式
     */
    const val contentMode = "content_mode";


    /**
     * 新用户标记
     */
    const val userNewIndex = "user_new_index";


    /**
     * 推荐书籍封面
     */
    const val recommendBookcover = "recommend_bookcover";

    /**
     * 金币中心每天广告次数
     */
    const val adLimitTimeDay = "ad_limit_time_day";

    const val todayFirstOpenApp = "today_first_open_app";

    /**
     * 加载默认数据
     */
    const val addDefaultBooks = "add_default_books"

    /**
     * 阅读器上次亮度设置 READER_SCREEN_BRIGHTNESS
     */
    const val readerScreenBrightness = "reader_screen_brightness"

    /**
     * 是否跟随系统亮度 READER_BRIGHTNESS_FOLLOW_SYSTEM
     */
    const val readerBrightnessFollowSystem = "reader_brightness_follow_system"

    /**
     * 阅读器字体
     */
    const val readerTypeFace = "reader_type_face"

    /**
     * 搜索历史
     */
    const val findbookSearch = "findbook_search";

    /**
     * 是否选择过兴趣标签
     */
    const val hasSelectInterest = "has_select_interest"

    /**
     * 最后读的书籍
     */
    const val currentReadBook = "current_read_book";

    /**
     * 最后一次选择兴趣内容
     */
    const val selectedInterestData = "selected_interest_data"

    /**
     * 书架书籍显示模式
     */
    const val bookshelfListType = "bookshelf_list_type"

    /**
     * 使用时间
     */
    const val bookshelfUseTime = "bookshelf_use_time"

    /**
     * 自动更新缓存
     */
    const val autoUpdateCache = "AUTO_UPDATE_CAHCE"

    /**
     * 不再提示网络警告
     */
    const val networkNotWarn = "network_not_warn"

    /**
     * The deprecation message names getBookshelfGuideTag(), but the body is the same as
     * getBookshelfGuideTagValue, so both return an identical key.
     */
    @Deprecated("getBookshelfGuideTag()")
    fun getBookshelfGuideTag2(): String {
        // The provider is resolved through ARouter on every call, with nothing cached. The cast
        // throws if navigation returns null or an object that is not an IBuildConfigProvider.
        val navigation = ARouter.getInstance().build("/common_book/BuildConfigProvider").navigation() as IBuildConfigProvider
        // The version code is prefixed with no separator: version code 120 gives
        // 120bookshelf_guide_tag. After an upgrade the key text changes, so a flag saved under the
        // previous version's key is no longer read here.
        return navigation.getVersionCode().toString() + "bookshelf_guide_tag"
    }

    /**
     * Builds the same version-prefixed key as the function above, and it also looks up the
     * provider again on each call.
     */
    fun getBookshelfGuideTagValue(): String {
        val navigation = ARouter.getInstance().build(
            "/common_book/BuildConfigProvider")
            .navigation() as IBuildConfigProvider
        return navigation.getVersionCode().toString() + "bookshelf_guide_tag"
    }


    const val booklistSortType = "booklist_sort_type"

    const val bookshelfPresonRed = "bookshelf_preson_red"

    /**
     * webview host
     */
    const val webViewHost = "web_view_host_"

    /**
     * 阅读章节数
     */
    const val readChapterCount = "read_chapter_count"

    /**
     * This text is upper case while most keys are lower case. Because matching is exact, its case
     * must stay as written to keep finding existing values.
     */
    const val notShowNextTime = "NOT_SHOW_NEXT_TIME"


    /**
     * The trailing underscore is part of the stored text, like webViewHost and checkDynamicParams.
     * Any text concatenated onto it follows the underscore, for example appending 3 gives
     * copy_assets_web_resource_3.
     */
    const val copyAssetsWebResource = "copy_assets_web_resource_"

    /**
     * 封面分享提示
     */
    const val coverSharePrompt = "cover_share_prompt";

    /**
     * 第一次使用推荐自己的书
     */
    const val firstUseRecommendSelf = "first_use_recommend_self";


    /**
     * 是否选择过分享
     */
    const val applicationShareAction = "application_share_action"


    /**
     * 检测动态参数
     */
    const val checkDynamicParams = "check_dynamic_params_";

    /**
     * 搜索历史发现书籍
     */
    const val findbookSearchAlt = "findbook_search";


    //主题模式
    const val themeNightMode = "theme_night_mode";

    //主题模式
    const val currentNightMode = "current_night_mode";

    /**
     * 动态参数版本号
     */
    const val dynamicParamsVersion = "dynamic_params_version";


    /**
     *  是否打开隐藏所有媒体广告
     */
    const val dynamicShowMedia = "dynamic_show_media";
    /**
     *  动态是否打开隐藏所有媒体广告版本号
     */
    const val dynamicShowMediaVersion = "dynamic_show_media_version";

    /**
     * The day key and the hours key below are separate entries, so writing one leaves the other
     * unchanged.
     */
    const val dynamicUserHideMediaDay = "dynamic_user_hide_media_day";

    const val dynamicUserHideMediaHours = "dynamic_user_hide_media_hours";

    /**
     *  动态书架广告类型
     */
    const val dynamicShelfMediaType = "dynamic_shelf_media_type";

    /**
     *  动态应用分享状态
     */
    const val dynamicApplicationShareState = "dynamic_application_share_state";

    /**
     *  百度统计 id
     */
    const val dynamicBaiduStatisticsId = "dynamic_baidu_statistics_id";


    /**
     *  网络书源缓存阅读规则
     */
    const val dynamicWebSourceCacheRule = "dynamic_web_source_cache_rule";

    /**
     *  网络小说第一次打开
     */
    const val webFavoriteFirstUse = "web_favorite_first_use";

    /**
     *  网络小说第一次点击
     */
    const val webFavoriteFirstUseClick = "web_favorite_first_use_click";

    /**
     * 是否显示过阅读设置引导
     */
    const val readerSetGuideTag = "reader_set_guide_tag";

    /**
     * 今日首次提交阅读设置
     */
    const val readTodayFirstPostSettings = "read_today_first_post_settings"
    /**
     * 今日首次提交的书籍 id
     */
    const val todayFirstPostBookids = "today_first_post_bookids"

    /**
     * 是否底部提示阅读设置引导展示
     */
    const val readingSettingGuideTag = "reading_setting_guide_tag";

    /**
     * 听书开始前是否展示广告
     */
    const val showListenAdBeforeStart = "show_listen_ad_before_start";

    /**
     * 书架置顶书籍
     */
    const val bookshelfTopBook = "bookshelf_top_book";


}
