/*
 * Gson model of a rewarded-video reward entry, holding the reward action, its score and score
 * type, and a display text.
 */
package com.torbebex.basic.bean.response;

import com.google.gson.annotations.SerializedName;

/** 激励视频奖励配置。 */

public class MediaRewardConfig {

    @SerializedName("reward_action")
    private String rewardAction = "";

    private int score;

    @SerializedName("score_type")
    private int scoreType;

    /** The reward text the task centre shows under the ad. */
    private String desc;

    /**
     * desc has no initializer and no setter, so this returns null when the JSON has no desc key.
     */
    public String getDesc() { return desc; }

    public String getRewardAction() { return rewardAction; }

    public void setRewardAction(String rewardAction) { this.rewardAction = rewardAction; }

    public int getScore() { return score; }

    public void setScore(int score) { this.score = score; }

    public int getScoreType() { return scoreType; }

    public void setScoreType(int scoreType) { this.scoreType = scoreType; }

}
