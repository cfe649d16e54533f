/*
 * Holds app-wide keys, defaults and flags as static fields that other code reads and writes
 * directly. Each static final field with a literal value is a compile-time constant, so the
 * compiler copies it into the classes that use it, and changing one means rebuilding those
 * classes. The non-final fields are shared mutable state that any class can reassign at runtime.
 */
package net.ralterio.kit.constants;

import android.os.Environment;

import net.ralterio.kit.utils.AppUtils;

public class Constants {

    @Deprecated
    public static final String fromDisclaimerPageKey = "from_disclaimer_page";

    @Deprecated
    public static final String privacyPolicyKey = "privacy_policy";

    @Deprecated
    public static final String servicePolicyKey = "service_policy";

    @Deprecated
    public static final String fromReadingPageKey = "from_reading_page";

    public static final String readingGuideTagKey = "reading_guide_tag";

    public static final String searchHotWordKey = "search_hot_word_youhua";

    @Deprecated
    public static String novelHost = "novel_host";

    @Deprecated
    public static String novelPreHost = "novel_pre_host";

    @Deprecated
    public static String httpsWebViewHost = "httpsWebView_host";

    @Deprecated
    public static String httpsWebViewPreHost = "httpsWebView_pre_host";

    @Deprecated
    public static String unionHost = "union_host";

    @Deprecated
    public static String unionPreHost = "union_pre_host";

    @Deprecated
    public static String contentHost = "content_host";

    @Deprecated
    public static String contentPreHost = "content_pre_host";

    public static final String platformAndroid = "android";

    public static final String dislikedBookIdKey = "disliked_bookId";

    public static final String recommendUpdateTimeKey = "recommend_update_time";

    @Deprecated
    public static String startParamsKey = "start_params";

    @Deprecated
    public static String preShowAdKey = "pre_show_ad";

    @Deprecated
    public static String resetBookShelfKey = "reset_book_shelf";

    @Deprecated
    public static String updateChapterKey = "update_chapter";

    @Deprecated
    public static String hostListKey = "host_list";

    @Deprecated
    public static String showToastLogKey = "show_toast_log";

    public static boolean debugFlag = false;

    public static final int defaultMode = 0;

    /**
     * Evaluated once, when the class is first initialized, so the path stays fixed for the process
     * unless something reassigns this field.
     */
    public static String externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static boolean enableCache = false;

    public static int retryCount = 0;

    public static int pageSize = 50;

    public static int maxChapters = 51;

    public static int initialState = 0;

    public static int minFontSize = 18;

    public static float brightnessRatio = 0.3f;

    public static int pageLimit = 20;

    public static boolean showAds = true;

    public static boolean autoUpdate = true;

    public static boolean offlineMode = false;

    public static final float contentRatio = 0.55f;

    public static boolean debugLog = false;

    public static boolean nightMode = false;

    public static boolean testServer = false;

    public static int versionCode = 0;

    public static String openHost = "open.reader.example";

    public static String tabOrder = "1,2,0,3";

    public static String localSourceType = "local";

    public static long timeOffset = -50L;

    public static final String isUploadKey = "IS_UPLOAD";

    /**
     * Built by concatenation when Constants is first initialized, so AppUtils.getConfigSuffix()
     * must already work at that point, or the class initialization fails. The value is not a
     * compile-time constant, so callers read it at runtime instead of inlining it.
     */
    @Deprecated
    public static String onlineConfigSettingKey = "onlineconfig_agent_online_setting_" + AppUtils.getConfigSuffix();
}
