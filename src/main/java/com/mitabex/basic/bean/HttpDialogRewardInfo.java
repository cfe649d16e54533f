/*
 * Carries the content of a reward dialog as public fields, mostly mapped by Gson from matching
 * JSON names, with a few renamed through SerializedName. Up to five HttpDialogRewardButtonInfo
 * slots hold the dialog's buttons, and getRewardVideoButton picks the video one from the first
 * two. The null-safe getters and the four-argument constructor give defaults to callers that build
 * or read a dialog without full server data.
 */
package com.mitabex.basic.bean;

import com.mitabex.basic.model.YouthMediaConfig;
import com.google.gson.annotations.SerializedName;

public class HttpDialogRewardInfo {

    @SerializedName("youth_media_config")
    public YouthMediaConfig youthMediaConfig;
    public String title;
    public String desc;
    public String score; //奖励积分数量
    public String score_show; //展示积分
    public String user_score_title;
    public String user_score_str;
    public String user_score_unit;
    public HttpDialogRewardButtonInfo button;
    public HttpDialogRewardButtonInfo button2;

    public HttpDialogRewardButtonInfo insert_button;

    public HttpDialogRewardButtonInfo half_button;

    public HttpDialogRewardButtonInfo replace_button;


    /**
     * Accepts either the key red_packet or the key red in the JSON.
     */
    @SerializedName(value = "red_packet", alternate = "red")
    public String red_packet;

    public String red_packet_label;
    public String score_label;
    public String circle;
    public String red_packet_str;
    public String tips;
    public boolean isShowCoutTime;
    /**
     * Defaults to 5 for objects made by either constructor, unless the JSON supplies another
     * value.
     */
    public long second = 5;
    public String dialog_type;
    public String status;

    public String action;

    public String index;

    public String extra;

    public String draw_money; // 待提现金额，字符串类型
    public String withdraw_score;
    public Integer next_reward_duration;
    public Integer next_reward_max_progress; //（进度最大值）
    public Integer total_score;//（累计获得积分）
    public Integer total_red;//（累计获得红包）
    public int isNeedDoublePlay; // 是否需要双倍看广告
    public Integer hide_golden_egg; // 是否隐藏金蛋

    /**
     * Read from the JSON key close.
     */
    @SerializedName("close")
    public DialogCloseConfig closeConfig;

    public String type;


    /**
     * Checks button before button2, so when both are video buttons the first wins. For example,
     * button with action share_button and button2 with double_video returns button2. Returns null
     * when neither qualifies, so callers must check.
     */
    public HttpDialogRewardButtonInfo getRewardVideoButton() {
        if (button != null && button.isRewardVideoButton()) {
            return button;
        } else if (button2 != null && button2.isRewardVideoButton()) {
            return button2;
        }
        return null;
    }

    public HttpDialogRewardInfo(String title, String desc, String score, YouthMediaConfig youthMediaConfig) {
        this.title = title;
        this.desc = desc;
        this.score = score;
        // extra is set to "0" here, while the no-argument constructor leaves it null.
        this.extra = "0";
        this.youthMediaConfig = youthMediaConfig;
    }

    public HttpDialogRewardInfo() {

    }


    public String getAction() {
        // Null becomes an empty string, so callers can compare with equals without a null check.
        return action == null ? "" : action;
    }

    public String getDialogType() {
        // Same null-to-empty rule as getAction.
        return dialog_type == null ? "" : dialog_type;
    }

    @Override
    public String toString() {
        return "HttpDialogRewardInfo{" +
                "title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", score='" + score + '\'' +
                ", score_show='" + score_show + '\'' +
                ", user_score_title='" + user_score_title + '\'' +
                ", user_score_str='" + user_score_str + '\'' +
                ", user_score_unit='" + user_score_unit + '\'' +
                ", red_packet='" + red_packet + '\'' +
                ", circle='" + circle + '\'' +
                ", tips='" + tips + '\'' +
                ", isShowCoutTime=" + isShowCoutTime +
                ", second=" + second +
                ", dialog_type='" + dialog_type + '\'' +
                ", action='" + action + '\'' +
                ", index='" + index + '\'' +
                ", extra='" + extra + '\'' +
                ", button=" + button +
                ", button2=" + button2 +
                '}';
    }
}
