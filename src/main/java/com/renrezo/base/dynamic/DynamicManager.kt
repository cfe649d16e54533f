/*
 * Copies remote dynamic configuration into preferences and then into the in-memory AppCons flags.
 * start() resets the stored parameter version once per app version code and reapplies the last
 * stored settings. It then requests media-control rules and compares the server's parameter
 * version with the stored one. On a mismatch it fetches the parameters, walking a fixed chain of
 * fallback URLs whenever a request fails or returns an unsuccessful result. Preferences are the
 * shared state: applyDynamicParams and applyMediaControls write keys, and the apply* readers load
 * them into AppCons, so each reader sees only what was stored before it ran.
 */
package com.renrezo.base.dynamic

import com.mitabex.basic.AppCons
import com.mitabex.basic.bean.dynamic.DynamicParams
import com.mitabex.basic.bean.dynamic.DynamicResult
import com.mitabex.basic.bean.media.MediaControl
import com.mitabex.basic.bean.media.MediaControlParams
import com.mitabex.basic.bean.user.BasicResultV4
import com.mitabex.basic.config.BaseParamConfig
import com.mitabex.basic.net.Config
import com.mitabex.basic.net.Subscriber
import com.mitabex.basic.net.api.ContentAPI
import com.mitabex.basic.net.api.MicroAPI
import com.mitabex.basic.net.api.RequestAPI
import com.mitabex.basic.net.api.ZhuiShuRecAPI
import com.mitabex.basic.net.repository.InternetRepository
import com.mitabex.basic.util.sp.PreferencesUtil
import com.renrezo.base.service.DynamicService
import com.orhanobut.logger.Logger
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * 应用动态参数同步到相对应的缓存
 */
class DynamicManager {

    /**
     * 本地动态参数版本号
     */
    private var localVersion = -1

    /**
     * 接口返回的动态参数版本号
     */
    private var internetVersion = -1

    /**
     * Tracks the current position in the fallback chain. Only nextParamsUrl advances it, and
     * nothing resets it, so once the chain reaches the empty string this instance makes no further
     * fallback requests.
     */
    private var dynamicParamsUrl = "/v3/dynamic/dynamicParameter"

    /**
     * App启动时需要调用的方法  用来启动动态参数同步
     */
    fun start() {
        // This must run before anything reads "dynamic_params_version", so the first launch of a
        // new version code sees -1 and refetches the parameters.
        clearVersionCheck()
        //先同步曾经使用过的状态
        applyAllSettings()
        requestMediaControl()
        checkDynamicVersion()
        DynamicService.startService()
    }

    /**
     * 动态参数带有版本号
     * 原则上每个渠道版本都需要校验一次，如果发包内容没有变更内容，可以通过修改动态参数版本号来校验
     * 我们这边需要清除本地版本号来达到与sp字段的校验目的
     */
    private fun clearVersionCheck() {
        //当前应用版本号
        val versionName = BaseParamConfig.getVersionCode()
        //如果动态参数校验第一次执行，则应用版本号参数为true
        val needCheck = PreferencesUtil.getBoolean2("check_dynamic_params_$versionName", true)
        // The flag key is missing on the first launch of a version code, so it defaults to true.
        // The stored version is then reset to -1 and the flag is set to false, so later launches
        // with the same code skip this step.
        if (needCheck) { // 如果需要校验 则清空本地存储的动态参数版本号，重新赋值
            //清除本地存储的动态参数版本号
            PreferencesUtil.putInt2("dynamic_params_version", -1)
            //赋值当前应用版本号 下次将不再校验
            PreferencesUtil.putBoolean2("check_dynamic_params_$versionName", false)
        }
    }

    /**
     * 对比本地和远程动态参数版本号  如果一致  只执行尚未完成的同步方法(因为版本号一致,所以认为动态参数已经同步成功,只需要校验每个参数是否存储和同步完整)
     * 如果不一致 回到方法请求并同步最新动态参数
     */
    fun checkDynamicVersion() {
        // When getInstance returns null, the whole check is skipped and AppCons keeps only what
        // applyAllSettings set in start.
        val internetRepository = InternetRepository.getInstance()
        internetRepository?.checkDynamicParamsVersion(object : Subscriber<BasicResultV4<Int>>() {
            // A failed check does not trigger a fetch. The user state and ad switch are still
            // recomputed from the stored values.
            override fun onError(t: Throwable) {
                Logger.i("动态参数校验请求异常！")
                //赋值当前用户状态
                updateUserState()
                //赋值开启状态
                applyAdSwitch()
            }

            // Worked example: stored 5 and server 7 leads to a fetch. Right after the reset,
            // stored -1 and server 7 also leads to a fetch. Null data gives internetVersion -1, so
            // if the stored value is also -1, nothing is fetched.
            override fun onSuccess(basicResultV4: BasicResultV4<Int>?) {
                //获取本地的动态参数版本号
                localVersion = PreferencesUtil.getInt2("dynamic_params_version", -1)
                //获取接口请求的动态参数版本号
                internetVersion = basicResultV4?.data ?: -1
                Logger.i("CheckDynamicVersion LocalVersion: " + localVersion + " InternetVersion: " + internetVersion)
                //如果动态参数版本号改变，异步请求最新内容，没有配置则返回
                if (localVersion != internetVersion) {
                    // If the fetch and every fallback fail, updateUserState and applyAdSwitch are
                    // not rerun on this path, and AppCons keeps the values from start.
                    fetchDynamicParams()
                } else {
                    //赋值当前用户状态
                    updateUserState()
                    //赋值开启状态
                    applyAdSwitch()
                }
            }
        })
    }

    /**
     * 加载用户的动态参数信息到内存
     */
    fun fetchDynamicParams() {
        val internetRepository = InternetRepository.getInstance()
        // Errors from the primary request go into the same fallback chain that handleResult uses
        // for unsuccessful results.
        internetRepository?.requestDynamicParams(object : Subscriber<DynamicResult>() {
            override fun onError(t: Throwable) {
                fetchParamsFromUrl()
            }

            override fun onSuccess(data: DynamicResult?) {
                handleResult(data)
            }
        })
    }

    /**
     * Runs independently of the version check, and its result is not tied to the parameter
     * version.
     */
    private fun requestMediaControl() {
        val internetRepository = InternetRepository.getInstance()
        internetRepository?.requestMediaControl(object : Subscriber<MediaControl>() {

            override fun onError(th: Throwable) {
                Logger.e("请求广告动态参数异常！")
            }

            override fun onSuccess(data: MediaControl?) {
                // respCode 0 with a non-empty list applies that list. respCode 0 with a null or
                // empty list resets the hide flags to false. Any other code, or null data, leaves
                // the stored flags unchanged.
                if (data?.respCode == 0 && data.data != null && data.data.isNotEmpty()) {
                    applyMediaControls(data.data)
                } else if (data?.respCode == 0) {
                    applyMediaControls(null)
                }
            }
        })
    }

    /**
     * Only a response with success == true and a non-null map is persisted and reapplied. Anything
     * else, including null data, moves on to the next fallback URL.
     */
    private fun handleResult(data: DynamicResult?) {
        if (data?.success == true && null != data.map) {
            applyDynamicParams(data.map!!)
            //应用保存后的动态参数
            applyAllSettings()
        } else {
            fetchParamsFromUrl()
        }
    }

    /**
     * 尝试从备用域名加载动态参数信息
     */
    private fun fetchParamsFromUrl() {
        // Each call advances the chain first. With three fallback URLs there are at most three
        // extra requests, and the empty string ends the recursion.
        val url = nextParamsUrl()
        if (url.isNotEmpty()) {
            // Fills the {packageName} placeholder with this app's package name.
            val formatRequest = url.replace("{packageName}", BaseParamConfig.getPackageName())
            val internetRepository = InternetRepository.getInstance()
            internetRepository?.requestDynamicParamsFromUrl(formatRequest, object : Subscriber<DynamicResult>() {
                override fun onError(t: Throwable) {
                    // Recurses on failure. The next call picks up the following URL because
                    // dynamicParamsUrl has already moved.
                    fetchParamsFromUrl()
                }

                override fun onSuccess(data: DynamicResult?) {
                    handleResult(data)
                }
            })
        }
    }

    /**
     * 依次切换到下一个备用地址，没有更多地址时返回空字符串
     */
    @Synchronized
    private fun nextParamsUrl(): String {
        // The method is synchronized, so reading and advancing the position happen as one step on
        // this instance. The primary path maps to the first JSON URL, the third JSON URL maps to
        // "", and "" stays "".
        dynamicParamsUrl = when (dynamicParamsUrl) {
            "/v3/dynamic/dynamicParameter" -> "https://public.bookreader.example/dpzn/{packageName}.json"
            "https://public.bookreader.example/dpzn/{packageName}.json" -> "https://public.adconfig.example/dpzn/{packageName}.json"
            "https://public.adconfig.example/dpzn/{packageName}.json" -> "https://public.appstatic.example/dpzn/{packageName}.json"
            else -> ""
        }
        return dynamicParamsUrl
    }

    /**
     * 保存从动态参数接口中获取到的媒体控制列表
     *
     * 默认将本地媒体控制设置为不隐藏
     */
    private fun applyMediaControls(controls: List<MediaControlParams>?) {
        // A null list turns every hide flag off. A non-null list only overwrites the keys its
        // matching entries touch.
        if (controls == null) {
            PreferencesUtil.putBoolean2("hide_all_media", false)
            PreferencesUtil.putBoolean2("hide_welfare_media", false)
            PreferencesUtil.putBoolean2("hide_shelf_banner_media", false)
            PreferencesUtil.putBoolean2("hide_shelf_float_media", false)
            PreferencesUtil.putBoolean2("hide_shelf_banner_media", false)
        } else {
            for (control in controls) {
                // An entry applies only when its channel matches case-insensitively and its
                // version string equals the version name. Entries are processed in order, so a
                // later match for the same key overwrites an earlier one. Status 0 stores true
                // (hide). For example, type 5 with status 0 hides both the welfare and the shelf
                // float media.
                if (control.channelId?.toLowerCase() == BaseParamConfig.getChannelId()
                            .toLowerCase()
                    && "${control.version}" == BaseParamConfig.getVersionName()
                ) {
                    when (control.adSpaceType) {
                        0 -> PreferencesUtil.putBoolean2("hide_all_media", control.status == 0)
                        1 -> PreferencesUtil.putBoolean2("hide_welfare_media", control.status == 0)
                        2 -> PreferencesUtil.putBoolean2(
                            "hide_shelf_banner_media",
                            control.status == 0
                        )
                        3 -> PreferencesUtil.putBoolean2(
                            "hide_shelf_float_media",
                            control.status == 0
                        )
                        4 -> PreferencesUtil.putBoolean2(
                            "hide_shelf_banner_media",
                            control.status == 0
                        )
                        5 -> {
                            PreferencesUtil.putBoolean2("hide_welfare_media", control.status == 0)
                            PreferencesUtil.putBoolean2("hide_shelf_float_media", control.status == 0)
                        }
                    }
                }
            }
        }
        // Pushes the stored flags into AppCons immediately, without waiting for applyAllSettings.
        applyHideMediaSettings()
    }

    /**
     * 保存从动态参数中获取到的信息
     */
    private fun applyDynamicParams(params: DynamicParams) {
        // 媒体信息展示开关
        val showMedia = params.DY_ad_switch ?: true
        // Missing fields fall back to defaults: the ad switch to true and the hide interval to 2
        // days.
        PreferencesUtil.putBoolean2("dynamic_show_media", showMedia)
        val hideMediaDay = params.DY_user_hide_media_day ?: 2
        // 隐藏广告时间间隔
        PreferencesUtil.putInt2("dynamic_user_hide_media_day", hideMediaDay)
        // applyAdControl can throw, for example when "b-" parses "" as a float. Catching the
        // exception lets the remaining parameters still be saved.
        try {
            applyAdControl(params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val showVersion = params.show_ad_version ?: 0
        // 媒体信息展示版本
        PreferencesUtil.putInt2("dynamic_show_media_version", showVersion)
        //书架顶部广告展示方式
        PreferencesUtil.putInt2("dynamic_shelf_media_type", params.book_shelf_state ?: 0)
        // 分享开关
        val shareSwitch = params.share_switch_enable ?: false
        PreferencesUtil.putBoolean2("dynamic_application_share_state", shareSwitch)
        // 统计的id
        PreferencesUtil.putString2("dynamic_baidu_statistics_id", params.baidu_stat_id)
        //保存资源缓存的规则字符串
        PreferencesUtil.putString2("dynamic_web_source_cache_rule", params.DY_static_resource_rule)
        //福利中心是否显示开关
        PreferencesUtil.putBoolean2(
            "IS_SHOW_WELFARE_CENTER",
            params.is_show_welfare_center ?: true
        )
        // A null or empty value leaves the current search host unchanged.
        params.DY_search_internet_host?.run {
            if (this.isNotEmpty()) AppCons.setSearchInternetHost(this)
        }
        //听书状态广告暂停位时间间隔
        PreferencesUtil.putInt2("listen_book_pause_space", params.listen_book_pause_space ?: 15)
        //非首次进入听书的时候是否展示广告
        PreferencesUtil.putBoolean2("show_listen_ad_before_start", params.show_listen_ad_before_start ?: true)
        // When the manual debug flag is set, server-supplied hosts never overwrite the stored
        // ones.
        if (!PreferencesUtil.getBooleanOrDefault("debug_dynamic_host_manual", false)) {
            /**
             * 容错处理，防止后台错误配置
             */
            saveHostIfPresent("micro_auth_host", validateHost(params.DY_micro_host))
            // An invalid or missing host is not written, so the previously stored host for that
            // key stays in effect.
            saveHostIfPresent("content_auth_host", validateHost(params.DY_micro_chapter_host))
            saveHostIfPresent("api_request_host", validateHost(params.novel_host))
            saveHostIfPresent("web_view_https_host", validateHost(params.httpsWebView_host))
            saveHostIfPresent("user_tag_host", validateHost(params.user_tag_host))
        }
        // The stored version only ever rises. If the server reports a lower version, the values
        // stay unequal and every launch fetches again.
        if (localVersion < internetVersion) {
            PreferencesUtil.putInt2("dynamic_params_version", internetVersion)
        }
        //通知MicroAPI更新Host
        MicroAPI.setBaseUrl(PreferencesUtil.getString2("micro_auth_host"))
        // Base URLs are read back from preferences, so each one is either the newly validated host
        // or the one stored earlier.
        ContentAPI.setBaseUrl(PreferencesUtil.getString2("content_auth_host"))
        RequestAPI.setBaseUrl(PreferencesUtil.getString2("api_request_host"))
        //MicroAPI配置重新生效
        MicroAPI.refreshService()
        ContentAPI.refreshService()
        RequestAPI.initService()
        ZhuiShuRecAPI.refreshService()
    }

    private fun validateHost(host: String?): String? {
        return (host ?: "").toHttpUrlOrNull()?.let { host }
    }

    private fun saveHostIfPresent(key: String, host: String?) {
        // A null host returns early, leaving the stored value untouched.
        host ?: return
        PreferencesUtil.putString2(key, host)
    }

    /**
     * 切换用户标识Host
     */
    private fun applyUserTagHost() {
        Config.setUserTagHost(PreferencesUtil.getString2("user_tag_host"))
    }

    /**
     * 应用获取到的动态参数包括广告等等信息
     * 在获取完结果统一调用
     */
    private fun applyAllSettings() {
        // Order matters here. applyAdSettings loads the hide day and hour values that
        // updateUserState needs. updateUserState sets the user index that applyAdSwitch reads.
        // applyAdSwitch then overrides the showMedia value that applyAdSettings set.
        applyUserTagHost()
        applyAdSettings()
        applyHideMediaSettings()
        updateUserState()
        applyAdSwitch()
        applyShareState()
    }

    /**
     * 更新链接分享控制开关
     */
    private fun applyShareState() {
        // Sharing stays disabled until a parameter fetch has stored true.
        AppCons.setShareEnabled(PreferencesUtil.getBoolean2("dynamic_application_share_state", false))
    }

    /**
     * 重新判断用户标识，刷新内存
     */
    private fun updateUserState() {
        //读取本地存储的用户标识
        AppCons.setUserNewIndex(PreferencesUtil.getIntOrDefault("user_new_index", 0))
        Logger.e("本地用户标识: " + AppCons.getUserNewIndex())
        // Index 0 means no stored index: the user is marked 1 and the current time is saved as the
        // registration time. Index 1 is checked for expiry. Any other value becomes 2 in memory
        // only.
        if (AppCons.getUserNewIndex() == 0) {//用户首次注册
            AppCons.setUserNewIndex(1)
            PreferencesUtil.saveInt("user_new_index", 1)
            //保存新用户注册时间
            PreferencesUtil.putLong2("ad_limit_time_day", System.currentTimeMillis())
        } else if (AppCons.getUserNewIndex() == 1) { //开启期限广告时间
            //获取新用户注册时间 默认为当前时间
            val registerTime = PreferencesUtil.getLong2("ad_limit_time_day", System.currentTimeMillis())
            //获取当前时间与注册时间的差值
            val spaceTime = Math.abs(registerTime - System.currentTimeMillis())
            //配置了小时参数(不是-1)即按小时规则判定
            if (AppCons.getHideMediaHours() != -1f && spaceTime.toFloat() >= (AppCons.getHideMediaHours() * 1000 * 3600)) {
                Logger.e("超过隐藏广告期限: ${AppCons.getHideMediaHours()} 小时")
                //如果时间间隔超过多少天 则置为非新用户
                AppCons.setUserNewIndex(2)
                PreferencesUtil.saveInt("user_new_index", 2)
            } else if (spaceTime.toFloat() >= AppCons.getHideMediaDay() * (24 * 1000 * 3600L)) {
                Logger.e("超过隐藏广告期限: ${AppCons.getHideMediaDay()}")
                //如果时间间隔超过多少天 则置为非新用户
                AppCons.setUserNewIndex(2)
                PreferencesUtil.saveInt("user_new_index", 2)
            }
        } else {
            // This branch does not write to preferences. The stored value stays whatever it was.
            AppCons.setUserNewIndex(2)
        }
    }

    private fun applyHideMediaSettings() {
        // Both the shelf banner flag and the banner flag read the same "hide_shelf_banner_media"
        // key.
        AppCons.setHideAllMedia(PreferencesUtil.getBoolean2("hide_all_media", false))
        AppCons.setHideWelfareMedia(PreferencesUtil.getBoolean2("hide_welfare_media", false))
        AppCons.setHideShelfBannerMedia(PreferencesUtil.getBoolean2("hide_shelf_banner_media", false))
        AppCons.setHideShelfFloatMedia(PreferencesUtil.getBoolean2("hide_shelf_float_media", false))
        AppCons.setHideBannerMedia(PreferencesUtil.getBoolean2("hide_shelf_banner_media", false))
    }

    /**
     * 保存所有广告广告媒体控制的信息到内存
     */
    private fun applyAdSettings() {
        //显示媒体信息开关
        AppCons.setShowMedia(PreferencesUtil.getBoolean2("dynamic_show_media", true))
        Logger.e("动态参数广告开关: " + AppCons.isShowMedia())
        //隐藏广告天数时间间隔
        AppCons.setHideMediaDay(PreferencesUtil.getInt2("dynamic_user_hide_media_day", 2))
        //隐藏广告时间段，以小时为单位
        AppCons.setHideMediaHours(PreferencesUtil.getFloat2("dynamic_user_hide_media_hours", -1f))
        Logger.e("动态参数隐藏广告时间: ${AppCons.getHideMediaDay()}  ${AppCons.getHideMediaHours()}小时")
        //设置媒体信息展示版本
        AppCons.setShowMediaVersion(PreferencesUtil.getInt2("dynamic_show_media_version", 1))
        Logger.e("动态参数展示广告版本: " + AppCons.getShowMediaVersion())
        //设置书架广告类型
        AppCons.setShelfMediaType(PreferencesUtil.getInt2("dynamic_shelf_media_type", 0))
        //听书状态广告暂停位时间间隔
        AppCons.setListenBookPauseSpace(PreferencesUtil.getInt2("listen_book_pause_space", 15))
        Logger.e("听书暂停显示激励视频时间间隔: " + AppCons.getListenBookPauseSpace())
        //非首次进入听书的时候是否展示广告
        AppCons.setShowListenAdBeforeStart(PreferencesUtil.getBoolean2("show_listen_ad_before_start", true))
        Logger.e("非首次听书前展示广告: " + AppCons.isShowListenAdBeforeStart())
    }

    /**
     * 是否不同隐藏时间段广告
     */
    private fun applyAdControl(params: DynamicParams) {
        // Expects comma-separated "channel-hours" entries. Example: "a-2,b-1.5" on channel b keeps
        // "b-1.5" and stores 1.5. "b-1,ab-3" keeps both entries (a substring match), takes the
        // last one, and stores nothing, because "ab" is not equal to "b".
        val adControl = params.DY_ad_control ?: return
        Logger.e("动态参数配置了不同渠道广告延时展示时间控制")
        val channels = if (adControl.contains(",")) {
            adControl.split(",").filter {
                it.contains(BaseParamConfig.getChannelId())
            }
        } else {
            // Without a comma, the single entry is kept whatever its channel. The exact prefix
            // check below still decides whether it is stored.
            arrayListOf(adControl)
        }
        if (channels.isNotEmpty()) {
            Logger.e("命中渠道:" + BaseParamConfig.getChannelId())
            val last = channels.last()
            // When nothing is stored, any earlier stored hours value remains in place.
            if (last.isNotBlank() && last.contains("-")) {
                val split = last.split("-")
                if (split.isNotEmpty() && split[0] == BaseParamConfig.getChannelId()) {
                    PreferencesUtil.putFloat2("dynamic_user_hide_media_hours", split[1].toFloat())
                }
            }
        }
    }

    /**
     * 判断本次开屏广告是否展示
     */
    fun applyAdSwitch() {
        // Ads show only when the app is not reviewing, the version code is at least the configured
        // show version, the stored server switch is on, and the user index is 2. A non-numeric
        // version code makes toInt throw.
        if (AppCons.isReviewing()) {
            Logger.e("过审广告控制开关关闭了所有广告！")
            AppCons.setShowMedia(false)
        } else if (BaseParamConfig.getVersionCode().toInt() < AppCons.getShowMediaVersion()) {
            Logger.e("应用当前版本小于动态参数广告展示版本！")
            AppCons.setShowMedia(false)
        } else {
            Logger.e("本地存储用户状态是否为新用户: " + (AppCons.getUserNewIndex() == 2))
            // The final switch: a user still at index 1, inside the hide window, gets no ads even
            // when the stored switch is on.
            AppCons.setShowMedia(PreferencesUtil.getBoolean2("dynamic_show_media", true) && AppCons.getUserNewIndex() == 2)
        }
        Logger.e("判断完所有条件后，广告开关状态为: " + AppCons.isShowMedia())
    }

}
