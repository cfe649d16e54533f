/*
 * Holds one button of a reward dialog as public fields on top of NavInfo; action decides the
 * button's kind, and the two predicates compare it against the three constants.
 */
package com.mitabex.basic.bean;

import com.mitabex.basic.router.NavInfo;

public class HttpDialogRewardButtonInfo extends NavInfo {

    public static final String VIDEO_BUTTON = "videoButton";
    public static final String DOUBLE_VIDEO = "double_video";
    public static final String SHARE_BUTTON = "share_button";


    public String action;
    public String label;
    public String tips;
    public String score;
    public String score_label;
    public String score_unit;
    public String send_reward_action;
    public String share_url;
    public String share_content;

    /**
     * 是否是观看广告奖励
     * {@link #VIDEO_BUTTON}
     * {@link #DOUBLE_VIDEO}
     */
    public boolean isRewardVideoButton() {
        // Both video kinds count. A null action gives false because the constant is the receiver
        // of equals.
        return VIDEO_BUTTON.equals(action) || DOUBLE_VIDEO.equals(action);
    }

    /**
     * 是否分享
     * {@link #SHARE_BUTTON}
     */
    public boolean isShare() {
        return SHARE_BUTTON.equals(action);
    }


}
