/*
 * A configuration object whose field initializers give defaults when JSON omits a key or the
 * object is built directly. Gson sets fields by reflection, so @SerializedName fields can be
 * replaced even when declared val. The agreement and policy links are getters with no backing
 * field. Gson ignores them, and they are rebuilt from AppCons on every read. The channel and tag
 * lists are mutable and start with fixed labels.
 */
package com.mitabex.basic.model

import com.mitabex.basic.AppCons
import com.google.gson.annotations.SerializedName

class AppConfig {

    //===================== 基础配置

    @SerializedName("server_url")
    val serverUrl = AppCons.serverUrl()

    @SerializedName("sensors_url")
    val sensorsUrl = "http://sensors.example/android"

    /**
     * Stays 0 unless the JSON provides the key.
     */
    @SerializedName("allow_use_device_privacy_params")
    var allowUseDevicePrivacyParams = 0

    //===================== 协议相关
    // Built when read, so the links follow the web host once it is known (Config.webViewHost).
    val zdxffuxy_url get() = AppCons.autoRenewAgreementUrl()         //自动续费用户服务协议
    val vip_hyfw_url get() = AppCons.vipServiceAgreementUrl()         //vip开通会员服务协议
    val yszc_url get() = AppCons.privacyPolicyUrl()         //隐私政策
    val yhxy_url get() = AppCons.userAgreementUrl()         //用户协议
    val gxqd_url get() = AppCons.thirdPartySharingListUrl()         //第三方共享清单
    val xxsjqd_url get() = AppCons.infoCollectionListUrl()         //个人信息收集清单
    val qxsm_url get() = AppCons.permissionStatementUrl()
    val help_report_ul get() = AppCons.helpReportUrl()
    val wechat_kf_ul get() = AppCons.wechatServiceUrl()


    /**
     * A JSON value replaces this whole list; Gson does not merge it with the defaults.
     */
    @SerializedName("bookmall_home_channel")
    val bookMallHomeChannel: MutableList<String> = mutableListOf("推荐", "男生", "女生")

    @SerializedName("rank_channel_name")
    val rankChannelName: MutableList<String> = mutableListOf("男生", "女生")

    val bookCategorySerials: MutableList<String> = mutableListOf("全部", "完结", "连载")

    val categorySearchChannel: MutableList<String> = mutableListOf("推荐", "人气", "留存", "评分", "字数")

    @SerializedName("report_tags")
    val bookReportTypes: MutableList<String> = mutableListOf(
        "低俗色情",
        "政治敏感",
        "血腥暴力",
        "涉黑涉赌",
        "侵权抄袭",
        "章节错乱",
        "未成年人",
        "错字别字",
        "其他问题"
    )

    //===================== 其他
    val new_user_circle_time: Long = 5000
    @SerializedName("delayed_show_splash_close")
    var delayedShowSplashClose = 0

    /**
     * The setter is private, so outside code cannot assign it. It stays null when the JSON lacks
     * login_red_pack.
     */
    @SerializedName("login_red_pack")
    var loginRedPack: LoginRedPack? = null
        private set

    var sign_calendar: String? = null
        private set

    /**
     * Checks only that serverUrl is non-empty and validates no other field.
     */
    fun checkValid() = serverUrl.isNotEmpty()

    /** 用户协议 */
    fun loadPrivacyUrl() = yhxy_url

    /** 隐私政策 */
    fun loadPolicyUrl() = yszc_url
}
