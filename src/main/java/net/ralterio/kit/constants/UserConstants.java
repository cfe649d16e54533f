/*
 * Interface fields are implicitly public static final, so every key here is a compile-time
 * constant.
 */
package net.ralterio.kit.constants;

public interface UserConstants {

    // WeChat
    String wechatAppIdKey = "WECHAT_APPID";
    // QQ
    String qqAppIdKey = "QQ_APPID";
    String userInfoFileName = "USER_INFO_FILE";
    String userInfoKey = "KEY_USER_INFO";
}
