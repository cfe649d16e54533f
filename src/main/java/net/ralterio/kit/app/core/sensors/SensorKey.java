/*
 * Holds string constants for event and property names, grouped by feature area under short group
 * comments. Most groups mix an identifier-style value (camelCase or snake_case) with a Chinese
 * label value, each in its own field. Every field is public static final and set from a literal,
 * so Java treats it as a compile-time constant and copies the literal into each class that reads
 * it. A changed value therefore reaches those classes only after they are recompiled. There is no
 * method or mutable state here, so the fields can be read in any order.
 */
package net.ralterio.kit.app.core.sensors;

/**
 * Declares no instance members, so callers read each value through the class name, as in
 * SensorKey.appStartKey, and never need an object.
 */
public class SensorKey {

    // 计费View事件
    public static final String billingViewUrlEventKey = "billingViewUrlEvent";
    /**
     * The label is its own literal beside billingViewUrlEventKey rather than being built from it,
     * so editing one value leaves the other unchanged.
     */
    public static final String billingViewLinkStatEventKey = "计费View链接统计事件";
    public static final String billingViewActionEventKey = "billingViewActionEvent";
    public static final String billingViewActionLabelKey = "计费View行为事件";
    //AI事件
    public static final String aiAgentEventKey = "AiAgentEvent";
    /**
     * The field name reads as English while the value is a Chinese label; go by the literal, since
     * that string, not the field name, is what a caller receives.
     */
    public static final String baiduAiAgentEventKey = "百度Ai智能体事件";
    
    // 页面类型回调
    public static final String pageTypeCallBackKey = "pageTypeCallBack";
    public static final String earnPageTypeCallbackKey = "看看赚页面类型回调";

    //合作方任务相关
    public static final String partnerTaskErrorStatisticKey = "partnerTaskErrorStatistic";
    public static final String partnerTaskStatLabelKey = "合作方任务异常统计";
    /**
     * The value is upper camel case, unlike most values near it; String.equals is case sensitive,
     * so "marketTaskRequestCount" would not equal it.
     */
    public static final String marketTaskRequestCountKey = "MarketTaskRequestCount";
    public static final String marketMediaRewardActionKey = "marketMediaRewardAction";
    /**
     * The field name mentions a points wall while the nearby identifier value says
     * MarketTaskRequestCount; nothing in this class ties the two literals together.
     */
    public static final String pointsWallTaskRequestCountKey = "积分墙接口请求任务数量";

    //蒙层点击
    public static final String monLayerClickKey = "MonLayerClick";
    public static final String monLayerClickLabelKey = "蒙层点击";

    /**
     * These three share the task_browse_ prefix and use snake_case, so any comparison against them
     * has to keep the underscores.
     */
    public static final String taskBrowseLaterKey = "task_browse_later";
    public static final String taskBrowseGuideButtonKey = "task_browse_guide_button";
    public static final String taskBrowseGoNowKey = "task_browse_go_now";

    /**
     * Snake_case like the task_browse_ group, and it has no Chinese partner field in this class.
     */
    public static final String taskSignInRedEnvelopeIconKey = "task_sign_in_red_envelope_icon";
    // 检查应用是否安装
    public static final String checkAppInstalledKey = "检查应用是否安装";

    // 投放导流
    public static final String deliveryGuideKey = "投放导流";
    /**
     * The value guideRiverActivate shares no word with deliveryGuideKey above it; search by the
     * literal, not by similar names, to find where it is used.
     */
    public static final String guideRiverActivateKey = "guideRiverActivate";

    //刷新方式
    public static final String refreshModeKey = "刷新方式";
    /**
     * Here the Chinese label comes first and the identifier second, the reverse of the billing and
     * AI groups, so position alone does not say which field is which.
     */
    public static final String refreshTypeKey = "refreshType";

    //蒙层曝光
    public static final String overlayExposureKey = "蒙层曝光";
    public static final String monLayerShowKey = "MonLayerShow";
    
    // 时间监控
    public static final String timeMonitorKey = "时间监控";
    /**
     * The field name appPathMonitorKey follows its value, not the 时间监控 label above it.
     */
    public static final String appPathMonitorKey = "appPathMonitor";

    // App启动   
    public static final String appStartKey = "appStart";
    public static final String appLaunchKey = "App启动";
    //App退出
    public static final String appEndKey = "appEnd";
    public static final String appExitKey = "App退出";
    // App激活
    public static final String appActivateKey = "appActivate";
    public static final String appActivateLabelKey = "App激活";
    // 离开页面
    public static final String exitPageKey = "exitPage";
    public static final String leavePageKey = "离开页面";

    // 推送
    public static final String pushArriveKey = "pushArrive";
    public static final String pushDeliveredLabelKey = "推送送达";
    /**
     * isOpenNotification reads like a yes/no question, but it is only a name string; it holds no
     * flag, and its label partner is notificationPermissionKey.
     */
    public static final String isOpenNotificationKey = "isOpenNotification";
    public static final String notificationPermissionKey = "通知权限";
    public static final String pushClickKey = "pushClick";
    public static final String pushClickLabelKey = "推送点击";

    // 模块停留时长
    public static final String moduleDurationKey = "moduleDuration";
    public static final String moduleStayDurationKey = "模块停留时长";
    /**
     * Both keyModuleDuration and moduleDuration end in "moduleDuration", so an endsWith or
     * contains check on that text matches both; only an equals check tells them apart.
     */
    public static final String keyModuleDurationKey = "keyModuleDuration";
    public static final String keyModuleStayDurationKey = "关键模块停留时长";

    // 阅读领红包
    public static final String readRedPacketKey = "阅读领红包";
    // 广告点击带场景
    public static final String adClickWithSceneKey = "广告点击(带场景)";
    // 广告展示带场景
    public static final String adShowWithSceneKey = "广告展示(带场景)";

    // 内容分享
    public static final String contentShareKey = "内容分享";
    // 内容展示
    public static final String contentDisplayKey = "内容展示";
    /**
     * contentShow pairs with contentDisplayKey above; contentClickKey and enterContentDetailKey
     * below have no partner in the other style.
     */
    public static final String contentShowKey = "contentShow";
    // 内容点击
    public static final String contentClickKey = "contentClick";
    // 进入内容详情页
    public static final String enterContentDetailKey = "进入内容详情页";
    // 退出内容详情页
    public static final String exitContentDetailKey = "exitContentDetail";
    public static final String exitContentDetailLabelKey = "退出内容详情页";
    // 广告点击
    public static final String adClickLabelKey = "广告点击";

    //新人转圈红包
    // 只领取100红包
    public static final String onlyReceive100RedPacketKey = "只领取100红包";
    /**
     * These two use snake_case, while newUserCircleRedPacketKey holds the group's Chinese label.
     */
    public static final String newCircleRedPacketKey = "new_circle_red_packet";
    public static final String newEarnReadRedPacketKey = "new_earn_read_red_packet";
    public static final String newUserCircleRedPacketKey = "新人转圈红包";
    // 开红包
    public static final String newUserOpenRpKey = "new_user_open_rp";
    public static final String openRedPacketLabelKey = "开红包";
    // 弹窗关闭
    public static final String popWindowCloseKey = "弹窗关闭";
    public static final String newUsersTomorrowLaterKey = "new_users_tomorrow_later";

    // 天天签到领红包
    public static final String dailySignInRedPacketKey = "天天签到领红包";
    // 特定签到红包
    public static final String specificSignInRedPacketKey = "特定签到红包";
    /**
     * Starts a Chinese label followed by a run of browseMedia and browseView identifier values
     * that have no label fields of their own.
     */
    public static final String watchVideoRewardKey = "看视频领奖励";
    public static final String browseMediaRewardActionKey = "browseMediaRewardAction";
    public static final String browseViewDeviceInfoKey = "browseViewDeviceInfo";
    public static final String browseMediaExitActionKey = "browseMediaExitAction";
    public static final String browseMediaBiddingResultKey = "browseMediaBiddingResult";
    //看看赚页面
    public static final String earnUserDeviceInfoKey = "看看赚用户设备信息";
    //广告相关
    public static final String adErrorMessageKey = "ad_error_message";
    /**
     * ad_error_message and adConfigRequest each sit right before their Chinese label field, unlike
     * the label-only earn-package values below.
     */
    public static final String adErrorInfoLabelKey = "广告错误信息";
    public static final String adConfigRequestKey = "adConfigRequest";
    public static final String adConfigRequestLabelKey = "广告配置请求";
    //看看赚页面  广告
    public static final String earnPackageAdRewardGrantKey = "看看赚包装广告奖励发放";
    public static final String earnPackageVideoBiddingResultKey = "看看赚包装激励视频广告竞价结果";
    public static final String earnPackageAdExitKey = "看看赚包装广告退出";
    //积分墙  广告
    public static final String pointsWallAdRewardGrantKey = "积分墙包装广告奖励发放";

    //任务页签到红包
    public static final String taskPageNewSignRedIconKey = "task_page_new_sign_red_icon";

    public static final String inviteFriendKey = "邀请好友";
    public static final String shareAndPayoutKey = "分享并发起打款";
    public static final String enableReminderKey = "开启提醒";
    /**
     * sendInvite differs from send_invite in sendInviteAltKey, so equals between them is false;
     * code that writes one and checks for the other would not match.
     */
    public static final String sendInviteKey = "sendInvite";
    /**
     * elementClick and elementShow come first and their labels follow two lines later, so pairs in
     * this block are not adjacent.
     */
    public static final String elementClickKey = "elementClick";
    public static final String elementShowKey = "elementShow";
    public static final String elementClickLabelKey = "元素点击";
    public static final String elementExposureKey = "元素曝光";
    public static final String tomorrowAgainKey = "明天再来";
    public static final String openRemindKey = "openRemind";
    public static final String goNowLabelKey = "立即前往";
    public static final String laterLabelKey = "稍后再去";

    //签到
    public static final String signInCompleteCloseKey = "签到完成关闭";
    /**
     * sign_in_success_close goes with the label above it, while sign_in_success_play_video has no
     * label field.
     */
    public static final String signInSuccessCloseKey = "sign_in_success_close";
    public static final String signInSuccessPlayVideoKey = "sign_in_success_play_video";

    public static final String emptyKey = "";

    public static final String openFullDetailKey = "openFullDetail";
    public static final String expandFullTextClickKey = "展开全文点击";
    public static final String likeVideoKey = "likeVideo";
    public static final String videoReplayKey = "视频重播";
    public static final String endPlayVideoKey = "endPlayVideo";
    public static final String endPlayVideoLabelKey = "结束视频播放";
    public static final String rePlayKey = "rePlay";
    public static final String likeLabelKey = "点赞";
    public static final String awesomeKey = "awesome";

    /**
     * The partner label field is completeTaskLabelKey; the two field names share no word, so the
     * pairing shows only in where they sit.
     */
    public static final String sonTaskCommitKey = "sonTaskCommit";
    public static final String completeTaskLabelKey = "完成任务";

    public static final String notInterestedKey = "notInterested";
    public static final String notInterestedLabelKey = "不感兴趣";
    public static final String videoLikeKey = "视频点赞";
    /**
     * From here to agreeAuthKey the block mixes snake_case, camelCase and Chinese values in no
     * fixed pairing order.
     */
    public static final String videoCompleteDetailShareKey = "video_complete_detail_share";
    public static final String cancelAuthKey = "取消授权";
    public static final String videoDetailSharePanelKey = "video_detail_share_panel";
    public static final String videoDetailBottomMenuKey = "video_detail_bottom_menu";
    public static final String appViewKey = "appView";
    public static final String authorizationAgreeKey = "authorization_agree";
    public static final String littleVideoShareIconKey = "little_video_share_icon";
    public static final String videoDetailBottomKey = "video_detail_bottom";
    public static final String videoListPageKey = "video_list_page";
    public static final String cancelAgreeKey = "cancel_agree";
    public static final String agreeAuthKey = "同意授权";

    public static final String sendInviteAltKey = "send_invite";
    public static final String adPlatformRequestKey = "adPlatformRequest";
    public static final String adPlatformRequestLabelKey = "广告平台请求";
    public static final String postContentCommentKey = "postContentComment";
    public static final String publishContentCommentLabelKey = "发布内容评论";
    public static final String clickChannelKey = "clickChannel";
    public static final String clickChannelLabelKey = "点击频道";
    public static final String secondChannelKey = "secondChannel";
    public static final String subChannelClickKey = "子频道点击";
    /**
     * The identifier value is plural, wapDisplayUrls, while the next label says Url; the two
     * literals are independent.
     */
    public static final String wapDisplayUrlsKey = "wapDisplayUrls";
    public static final String wapAdShowUrlKey = "Wap站广告展示Url";

    public static final String shareKey = "share";
    public static final String subscribeKey = "subscribe";
    public static final String subscribeToggleKey = "订阅/取订";
    public static final String favoriteKey = "favorite";
    public static final String favoriteLabelKey = "收藏";
    public static final String commentReportKey = "commentReport";
    public static final String commentReportLabelKey = "评论举报";
    public static final String withdrawKey = "withdraw";
    public static final String withdrawLabelKey = "提现";
    public static final String abandonWithdrawKey = "放弃提现";
    public static final String shareClaimPrivilegeKey = "分享领取特权";
    /**
     * The three share_ snake_case values differ only after that prefix, so a startsWith("share_")
     * test matches all of them.
     */
    public static final String shareReceiveCoinsKey = "share_receive_coins";
    public static final String shareGroupReceiveCoinsKey = "share_group_receive_coins";
    public static final String shareWaiverWithdrawKey = "share_waiver_withdraw";
    public static final String shareGroupChatKey = "分享群聊";

    public static final String mediaCheckPackageKey ="media_check_package";
    /**
     * The value mixes camelCase with an underscore and an upper-case suffix; because String.equals
     * is case sensitive, it has to be reproduced character for character.
     */
    public static final String promoteMediaValueCvrKey = "promoteMediaValue_CVR";
    public static final String promoteMediaValueCvrLabelKey = "广告CVR优化事件";
    public static final String appPageBrowseKey = "APP页面浏览";

    public static final String articleDetailSharePanelKey = "article_detail_share_panel";
    public static final String articleDetailBottomKey = "article_detail_bottom";
    public static final String articleDetailBottomMenuKey = "article_detail_bottom_menu";
    /**
     * pop_window is a different string from the 弹窗关闭 label held in popWindowCloseKey, and both
     * differ from the 弹窗 label below.
     */
    public static final String popWindowKey = "pop_window";
    public static final String popWindowLabelKey = "弹窗";

    public static final String recommendKey = "recommend";
    public static final String searchKey = "search";
    public static final String searchLabelKey = "搜索";
    public static final String attentionKey = "attention";
    public static final String attentionLabelKey = "关注";
    public static final String loginKey = "login";
    public static final String loginLabelKey = "登录";
    public static final String detailBottomRecommendKey = "详情页底部推荐";
    /**
     * adScenePreShow, adSceneShow, adScenePreClick, adSceneClick and adSceneException all start
     * with "adScene", so a prefix test cannot separate them; adShow and adClick lack that prefix.
     */
    public static final String adScenePreShowKey = "adScenePreShow";
    public static final String adScenePreExposureLabelKey = "广告前置场景曝光";
    public static final String adSceneShowKey = "adSceneShow";
    public static final String adShowKey = "adShow";
    public static final String adShowLabelKey = "广告展示";
    /**
     * Upper camel case like MarketTaskRequestCount, so the capital A is part of the value.
     */
    public static final String adLandingPageExitKey = "AdLandingPageExit";
    public static final String adLandingPageExitLabelKey = "广告落地页退出";
    public static final String adScenePreClickKey = "adScenePreClick";
    public static final String adScenePreClickLabelKey = "广告前置场景点击";
    public static final String adClickKey = "adClick";
    public static final String adSceneClickKey = "adSceneClick";
    public static final String adSceneExceptionKey = "adSceneException";
    public static final String adSceneConfigExceptionKey = "广告场景配置异常";
    public static final String businessFeedCardActionKey = "businessFeedCardAction";
    public static final String businessFeedCardActionLabelKey = "商业化Feed流卡片事件";
    /**
     * These three lehuo values are Chinese labels with no identifier-style partner fields.
     */
    public static final String lehuoAdLogAccumulateEventKey = "乐活广告日志堆积事件";
    public static final String lehuoAdShowEventKey = "乐活广告展示事件";
    public static final String lehuoAdClickEventKey = "乐活广告点击事件";

    public static final String voiceMediaActionKey = "voiceMediaAction";
    public static final String voiceRedPacketActionEventKey = "语音红包行为事件";

    /**
     * The ad_mob_media values end in _event and use snake_case; their field names are camelCase,
     * so search by value to find uses.
     */
    public static final String adMobMediaShowEventKey = "ad_mob_media_show_event";
    public static final String adMobMediaClickEventKey = "ad_mob_media_click_event";
    public static final String adMobMediaLogCumulateEventKey = "ad_mob_media_log_cumulate_event";

    // 绑定
    public static final String bindingKey = "binding";
    // 绑定第三方账号
    public static final String bindThirdPartyAccountKey = "绑定第三方账号";

    /**
     * contentAudioPlay pairs with the label on the next line, the identifier-then-label shape used
     * by most groups here.
     */
    public static final String contentAudioPlayKey = "contentAudioPlay";
    public static final String articleAudioPlayKey = "文章音频播放";
}
