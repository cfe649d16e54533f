/*
 * Holds snake_case element ids, most followed by a *_TEXT constant with a label; both kinds are
 * compile-time constants copied into each use site.
 */
package net.ralterio.kit.app.core.sensors.bean.constants

object SensorElementNameParam {

    const val CIRCLE_EGG_CLOSE_BUTTON = "circle_egg_close_button"

    /**
     * NEW_USER_RED_CLOSE_TEXT and NEW_USER_WITHDRAWAL_CLOSE_TEXT hold this same text, so only the
     * id next to it tells the three close buttons apart.
     */
    const val CIRCLE_EGG_CLOSE_TEXT = "弹窗关闭"

    /**
     * This id, the three NEW_USER_SIGN ids below and NEW_USER_RED_OPEN_BUTTON have no text
     * constant.
     */
    const val CIRCLE_EGG_TASK_BUTTON = "circle_egg_task_button"

    const val CIRCLE_EGG_GIVE_UP_BUTTON = "circle_egg_give_up_button"

    const val GIVE_UP_RECEIVE_TEXT = "放弃领取"

    const val NEW_USER_SIGN_CONTINUE_PLAY_BUTTON = "new_user_sign_continue_play_button"

    const val NEW_USER_SIGN_VIDEO_RECEIVE_BUTTON = "new_user_sign_video_receive_button"

    const val NEW_USER_SIGN_SUCCESS_CLOSE_ICON = "new_user_sign_success_close_icon"

    const val TELEPHONE_PROHIBIT_BUTTON = "telephone_prohibit_button"

    const val PROHIBIT_TEXT = "禁止"

    const val TELEPHONE_ALWAYS_ALLOW_BUTTON = "telephone_always_allow_button"

    const val ALWAYS_ALLOW_TEXT = "始终允许"

    const val PRIVACY_AGREE_BUTTON = "privacy_agree_button"

    /**
     * LOGIN_AUTHORIZATION_AGREE_TEXT holds the same text, so code that must know which agree
     * button was used has to go by the id.
     */
    const val AGREE_TEXT = "同意"

    const val NEW_USER_RED_LOGIN_BUTTON = "new_user_red_login_button"

    const val LOGIN_TEXT = "登录"

    const val NEW_USER_RED_CLOSE_BUTTON = "new_user_red_close_button"

    const val NEW_USER_RED_CLOSE_TEXT = "弹窗关闭"

    const val NEW_USER_RED_OPEN_BUTTON = "new_user_red_open_button"

    const val NEW_USER_WITHDRAWAL_CLOSE_BUTTON = "new_user_withdrawal_close_button"

    const val NEW_USER_WITHDRAWAL_CLOSE_TEXT = "弹窗关闭"

    const val NEW_USER_WITHDRAWAL_PROMPTLY_BUTTON = "new_user_withdrawal_promptly_button"

    const val NEW_USER_WITHDRAWAL_PROMPTLY_TEXT = "立即提现"

    const val ONE_CLICK_LOGIN_BUTTON = "one_click_login_button"

    const val ONE_CLICK_LOGIN_TEXT = "一键登录"

    const val TASK_SIGN_IN_RED_ENVELOPE_ICON = "task_sign_in_red_envelope_icon"

    const val TASK_SIGN_IN_RED_ENVELOPE_TEXT = "特定签到红包"

    const val LOGIN_AUTHORIZATION_AGREE_BUTTON = "login_authorization_agree_button"

    const val LOGIN_AUTHORIZATION_AGREE_TEXT = "同意"

    const val LOGIN_AUTHORIZATION_DISAGREE_BUTTON = "login_authorization_disagree_button"

    const val LOGIN_AUTHORIZATION_DISAGREE_TEXT = "不同意"

    const val CIRCLE_EGG_ICON = "circle_egg_icon"

    const val CIRCLE_EGG_TEXT = "转圈金蛋"

}
