/*
 * Holds page and popup identifiers as string constants: numeric page codes, snake_case ids and
 * *_NAME labels. Nothing in the code links an id to its label; the only link is the naming pattern
 * of id plus _NAME, and several ids have no label or the reverse. Values are not all unique, so a
 * string cannot always be mapped back to one constant.
 */
package net.ralterio.kit.app.core.sensors.bean.constants

object SensorPageNameParam {

    /**
     * The codes are the digit strings 0 to 4, and this file ties none of them to a page name.
     */
    const val PAGE_CODE_0 = "0"

    const val PAGE_CODE_1 = "1"

    const val PAGE_CODE_2 = "2"

    const val PAGE_CODE_3 = "3"

    const val PAGE_CODE_4 = "4"

    const val SPLASH_PAGE_NAME = "开屏"

    const val HOME_PAGE_NAME = "首页"

    const val VIDEO_PAGE_NAME = "视频"

    const val TASK_PAGE_NAME = "任务"

    const val MY_PAGE_NAME = "我的"

    const val NEW_USER_POP_NAME = "新手用户弹窗"

    /**
     * Ids from here down to NEW_USER_SIGN_SUCCESS_VIDEO_POP form one block, with their labels in
     * the next block in a different order.
     */
    const val MY_ALIPAY_EXCLUSIVE_SUBSIDY_POP = "my_alipay_exclusive_subsidy_pop"

    const val MY_ALIPAY_NEW_USER_POP = "my_alipay_new_user_pop"

    const val MY_ALIPAY_TIMING_RED_POP = "my_alipay_timing_red_pop"

    const val LITTLE_VIDEO_SURPRISE_RED_POP = "little_video_surprise_red_pop"

    const val MY_ALIPAY_CASH_RED_PAGE = "my_alipay_cash_red_page"

    /**
     * Pairs by name with TASK_PAGE_NAME near the top; the splash, home, video and my names and
     * NEW_USER_POP_NAME have no id constant.
     */
    const val TASK_PAGE = "task_page"

    const val MY_ALIPAY_TIME_LIMIT_POP = "my_alipay_time_limit_pop"

    const val MY_ALIPAY_AWARD_UPGRADE_POP = "my_alipay_award_upgrade_pop"

    const val MY_ALIPAY_FRIEND_RED_POP = "my_alipay_friend_red_pop"

    const val MY_ALIPAY_PUNCH_DETENTION_POP = "my_alipay_punch_detention_pop"

    const val MY_ALIPAY_PUNCH_WITHDRAW_POP = "my_alipay_punch_withdraw_pop"

    const val TASK_NEW_USERS_PAGE = "task_new_users_page"

    const val TASK_RETURN_USERS_PAGE = "task_return_users_page"

    const val TASK_PAGE_ONE_CLICK_LOGIN_PAGE = "task_page_one_click_login_page"

    /**
     * Holds the same string as TASK_NEW_USERS_PAGE, so a comparison against either matches the
     * same value.
     */
    const val TASK_NEW_USERS_PAGE_ALT = "task_new_users_page"

    const val ONE_CLICK_LOGIN_AUTHORIZATION_POP = "one_click_login_authorization_pop"

    const val PRIVACY_AUTHORIZATION_POP = "privacy_authorization_pop"

    const val TELEPHONE_AUTHORIZATION_POP = "telephone_authorization_pop"

    const val CIRCLE_EGG_AWARD_POP = "circle_egg_award_pop"

    const val NEW_USER_RED_POP = "new_user_red_pop"

    /**
     * This id, NEW_USER_FIRST_WITHDRAW_POP and NEW_USER_SIGN_SUCCESS_VIDEO_POP, like
     * MY_ALIPAY_NEW_USER_POP and LITTLE_VIDEO_SURPRISE_RED_POP above, have no _NAME label.
     */
    const val NEW_USER_RED_OPEN_POP = "new_user_red_open_pop"

    const val NEW_USER_FIRST_WITHDRAW_POP = "new_user_first_withdraw_pop"

    const val NEW_USER_WITHDRAWAL_POP = "new_user_withdrawal_pop"

    const val NEW_USER_SIGN_SUCCESS_VIDEO_POP = "new_user_sign_success_video_pop"

    const val NEW_USER_WITHDRAWAL_POP_NAME = "新人专享提现弹窗"

    /**
     * Same text as LoginPositionParam.NEW_USER_RED_POPUP, so this string alone does not show which
     * of the two objects it came from.
     */
    const val NEW_USER_RED_POP_NAME = "新用户红包弹窗"

    const val MY_ALIPAY_TIMING_RED_POP_NAME = "定时红包待领取弹窗"

    const val MY_ALIPAY_EXCLUSIVE_SUBSIDY_POP_NAME = "专属补贴弹窗"

    const val MY_ALIPAY_AWARD_UPGRADE_POP_NAME = "奖励升级弹窗"

    const val MY_ALIPAY_FRIEND_RED_POP_NAME = "好友红包打款弹窗"

    const val MY_ALIPAY_CASH_RED_PAGE_NAME = "现金红包支付宝页面"

    const val TASK_PAGE_ONE_CLICK_LOGIN_PAGE_NAME = "一键登录页"

    const val TASK_NEW_USERS_PAGE_ALT_NAME = "新用户任务页"

    const val TASK_RETURN_USERS_PAGE_NAME = "回归用户任务页"

    const val MY_ALIPAY_TIME_LIMIT_POP_NAME = "限时打款特权弹窗"

    const val ONE_CLICK_LOGIN_AUTHORIZATION_POP_NAME = "一键登录隐私授权弹窗"

    const val PRIVACY_AUTHORIZATION_POP_NAME = "隐私授权弹窗"

    const val TELEPHONE_AUTHORIZATION_POP_NAME = "电话授权弹窗"

    const val CIRCLE_EGG_AWARD_POP_NAME = "转圈金蛋奖励弹窗"

    const val MY_ALIPAY_PUNCH_DETENTION_POP_NAME = "打卡挽留弹窗"

    const val MY_ALIPAY_PUNCH_WITHDRAW_POP_NAME = "累计打卡提现弹窗"

    /**
     * From here ids of two different pops alternate, as NEW_USER_LOGIN_POP then LITTLE_VIDEO_PAGE,
     * and their labels follow in another order, so pair them by name only.
     */
    const val NEW_USER_LOGIN_POP = "new_user_login_pop"

    const val LITTLE_VIDEO_PAGE = "little_video_page"

    const val NEW_USER_ONE_CLICK_LOGIN_POP = "new_user_one_click_login_pop"

    const val KKZ_COMPLETE_POP = "kkz_complete_pop"

    const val NEW_USER_LOGIN_RECEIVE_CASH_POP = "new_user_login_receive_cash_pop"

    const val KKZ_DETENTION_POP = "kkz_detention_pop"

    const val NEW_USER_READ_GUIDE_POP = "new_user_read_guide_pop"

    const val KKZ_AWARD_GRANT_POP = "kkz_award_grant_pop"

    const val NEW_USER_SHARE_GUIDE_POP = "new_user_share_guide_pop"

    const val KKZ_BROWSE_POP = "kkz_browse_pop"

    const val NEW_USER_SHARE_GROUP_GUIDE_POP = "new_user_share_group_guide_pop"

    const val BE_READ_AWARD_GET_POP = "be_read_award_get_pop"

    const val NEW_USER_INVITE_FRIEND_POP = "new_user_invite_friend_pop"

    const val GENERAL_AWARD_GET_POP = "general_award_get_pop"

    const val NEW_USERS_TOMORROW_WITHDRAW_REMIND_POP = "new_users_tomorrow_withdraw_remind_pop"

    const val OPEN_AWARD_INFORM_POP = "open_award_inform_pop"

    const val NEW_USER_LOGIN_POP_NAME = "新人登录红包弹窗"

    const val LITTLE_VIDEO_PAGE_NAME = "小视频"

    const val KKZ_COMPLETE_POP_NAME = "看看赚完成弹窗"

    const val NEW_USER_LOGIN_RECEIVE_CASH_POP_NAME = "登录成功领0.3元弹窗"

    const val KKZ_DETENTION_POP_NAME = "看看赚挽留弹窗"

    const val NEW_USER_ONE_CLICK_LOGIN_POP_NAME = "一键登录弹窗"

    const val KKZ_AWARD_GRANT_POP_NAME = "看看赚奖励发放弹窗"

    const val NEW_USER_READ_GUIDE_POP_NAME = "新人阅读引导弹窗"

    const val KKZ_BROWSE_POP_NAME = "看看赚浏览红包弹窗"

    const val NEW_USER_SHARE_GUIDE_POP_NAME = "新人分享引导弹窗"

    const val BE_READ_AWARD_GET_POP_NAME = "被阅读奖励到账弹窗"

    const val NEW_USER_SHARE_GROUP_GUIDE_POP_NAME = "新人分享群组引导弹窗"

    const val GENERAL_AWARD_GET_POP_NAME = "通用奖励到账弹窗"

    const val NEW_USER_INVITE_FRIEND_POP_NAME = "新人邀请好友弹窗"

    const val OPEN_AWARD_INFORM_POP_NAME = "开启奖励通知弹窗"

    const val NEW_USERS_TOMORROW_WITHDRAW_REMIND_POP_NAME = "新人明日提现提醒弹窗"

    const val WITHDRAW_TASK_GUIDE_POP = "withdraw_task_guide_pop"

    const val WITHDRAW_TASK_GUIDE_POP_NAME = "提现任务引导弹窗"

    /**
     * This id has no _NAME constant, and the label below it has no matching id.
     */
    const val TASK_BROWSE_GUIDE_POP = "task_browse_guide_pop"

    const val NEW_USER_TASK_COMPLETE_POP_NAME = "新手任务完成弹窗"

    const val NEW_USER_FIRE_SHARE_GUIDE_POP = "new_user_fire_share_guide_pop"

    const val NEW_USER_FIRE_SHARE_GUIDE_POP_NAME = "新人火爆转发引导弹窗"

    const val SIGN_IN_SUCCESS_POP = "sign_in_success_pop"

    const val SIGN_IN_SUCCESS_POP_NAME = "签到完成弹窗"

    /**
     * This id and NEW_USER_RED_TIMING_POP have no label; NEW_USER_LOGIN_DRAWER_POP, between them,
     * gets its label further down.
     */
    const val WITHDRAW_INTERCEPT_POP = "withdraw_intercept_pop"

    const val NEW_USER_LOGIN_DRAWER_POP = "new_user_login_drawer_pop"

    const val NEW_USER_RED_TIMING_POP = "new_user_red_timing_pop"

    const val RETURN_USER_EXCLUSIVE_POP = "return_user_exclusive_pop"

    /**
     * Same text as TASK_NEW_USERS_PAGE_ALT_NAME, so the labels of both ids read alike.
     */
    const val TASK_NEW_USERS_PAGE_NAME = "新用户任务页"

    const val RETURN_USER_EXCLUSIVE_POP_NAME = "回归用户专属弹窗"

    /**
     * NEW_CIRCLE_RED_POP and MOB_PROMOTE_CVR_POP take their labels below, with the login drawer
     * label placed between them.
     */
    const val NEW_CIRCLE_RED_POP = "new_circle_red_pop"

    const val MOB_PROMOTE_CVR_POP = "mob_promote_cvr_pop"

    const val NEW_CIRCLE_RED_POP_NAME = "转圈红包奖励弹窗"

    const val NEW_USER_LOGIN_DRAWER_POP_NAME = "登录抽屉弹窗"

    const val MOB_PROMOTE_CVR_POP_NAME = "CVR转换插屏弹框"

    /**
     * None of the three article ids has a label; this one is spelled detial while the next two use
     * detail, so matches on these strings must follow each spelling exactly.
     */
    const val ARTICLE_DETIAL_PAGE = "article_detial_page"

    const val ARTICLE_DETAIL_SHARE_PANNEL = "article_detail_share_pannel"

    const val ARTICLE_DETAIL_SHARE_SUCCESS_POP = "article_detail_share_success_pop"
}
