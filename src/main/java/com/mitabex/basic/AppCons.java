/*
 * Holds process-wide settings as static fields: switches that dynamic configuration writes through
 * the setters and screens read back, plus the addresses of agreement pages on the web host.
 * Nothing is persisted here, so each value starts from its default on every process start until
 * configuration sets it again. Ad visibility, VIP status and review mode are worked out on each
 * call from these fields and other shared state rather than stored.
 */
package com.mitabex.basic;

import com.mitabex.basic.net.Config;
import com.torbebex.basic.BasicVariable;
import com.torbebex.basic.utils.params.CommonParamsUtil;

/**
 * 应用开关与协议地址：动态配置写入的广告 / 分享 / 听书开关，以及 web 主机上的协议页面。
 */
public final class AppCons {

    /**
     * Public and mutable, so any caller can change these directly without a setter.
     */
    public static boolean isFirstAppLaunch = true;
    public static boolean recordReadEnabled = true;
    public static int booklistSortType = 0;

    private static boolean showMedia = false;
    private static int showMediaVersion = 0;
    private static int userNewIndex = 0;
    private static int hideMediaDay = 0;
    /**
     * Starts at -1, while the day count starts at 0.
     */
    private static float hideMediaHours = -1f;
    private static int listenBookPauseSpace = 15;
    private static boolean showListenAdBeforeStart = true;
    private static boolean hideAllMedia, hideBannerMedia, hideShelfBannerMedia, hideShelfFloatMedia, hideWelfareMedia;
    private static boolean shareEnabled = false;
    private static int shelfMediaType = 0;
    private static String searchInternetHost = "";

    /**
     * Never instantiated; every member is static.
     */
    private AppCons() {
    }

    // ---- 协议页面（web 主机上） ----
    public static String serverUrl() { return Config.getWebViewHost(); }

    /**
     * Builds each agreement address from the web host, which is read on every call. For example,
     * page("privacy") appends /agreement/privacy.html to the host.
     */
    private static String page(String name) { return serverUrl() + "/agreement/" + name + ".html"; }

    public static String autoRenewAgreementUrl() { return page("auto_renew"); }

    public static String vipServiceAgreementUrl() { return page("vip_service"); }

    public static String privacyPolicyUrl() { return page("privacy"); }

    public static String userAgreementUrl() { return page("user"); }

    public static String thirdPartySharingListUrl() { return page("third_party_sharing"); }

    public static String infoCollectionListUrl() { return page("info_collection"); }

    public static String permissionStatementUrl() { return page("permission"); }

    public static String helpReportUrl() { return page("help_report"); }

    public static String wechatServiceUrl() { return page("wechat_service"); }

    // ---- 会员与审核 ----
    /** VIP only as the server reported it (subscription state). */
    public static boolean isVipUser() { return BasicVariable.INSTANCE.getSubscribed(); }

    /**
     * Review mode is on only when the shared feature value equals 1; any other value counts as
     * off.
     */
    public static boolean isReviewing() { return CommonParamsUtil.INSTANCE.getFeatureReviewMode().getValue() == 1; }

    /**
     * All three must hold: ads not disabled in Config, showMedia set, and hideAllMedia clear.
     * Since showMedia starts false, ads stay off until configuration turns them on, and a true
     * hideAllMedia switches them off even then.
     */
    public static boolean isAdOpen() { return !Config.INSTANCE.isAdDisabled() && showMedia && !hideAllMedia; }

    // ---- 动态配置开关 ----
    public static boolean isShowMedia() { return showMedia; }

    public static void setShowMedia(boolean show) { showMedia = show; }

    public static int getShowMediaVersion() { return showMediaVersion; }

    public static void setShowMediaVersion(int version) { showMediaVersion = version; }

    public static int getUserNewIndex() { return userNewIndex; }

    public static void setUserNewIndex(int index) { userNewIndex = index; }

    public static int getHideMediaDay() { return hideMediaDay; }

    public static void setHideMediaDay(int day) { hideMediaDay = day; }

    public static float getHideMediaHours() { return hideMediaHours; }

    public static void setHideMediaHours(float hours) { hideMediaHours = hours; }

    public static int getListenBookPauseSpace() { return listenBookPauseSpace; }

    public static void setListenBookPauseSpace(int space) { listenBookPauseSpace = space; }

    public static boolean isShowListenAdBeforeStart() { return showListenAdBeforeStart; }

    public static void setShowListenAdBeforeStart(boolean show) { showListenAdBeforeStart = show; }

    public static void setHideAllMedia(boolean hide) { hideAllMedia = hide; }

    public static void setHideBannerMedia(boolean hide) { hideBannerMedia = hide; }

    public static void setHideShelfBannerMedia(boolean hide) { hideShelfBannerMedia = hide; }

    public static void setHideShelfFloatMedia(boolean hide) { hideShelfFloatMedia = hide; }

    public static void setHideWelfareMedia(boolean hide) { hideWelfareMedia = hide; }

    public static void setShareEnabled(boolean enabled) { shareEnabled = enabled; }

    public static void setShelfMediaType(int type) { shelfMediaType = type; }

    /**
     * Null is stored as an empty string, so readers of the host never see null.
     */
    public static void setSearchInternetHost(String host) { searchInternetHost = host == null ? "" : host; }

    public static int getBookSortType() { return booklistSortType; }

    /**
     * Writes the same public field that getBookSortType reads.
     */
    public static void setBookListSortType(int type) { booklistSortType = type; }
}
