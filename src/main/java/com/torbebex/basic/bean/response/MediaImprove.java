/*
 * Gson model of one ad-value-boost entry. Snake_case JSON keys map to fields through
 * SerializedName, and fields without the annotation map by their own name. String fields start
 * empty, so when Gson builds the object through its no-arg constructor, a key missing from the
 * JSON leaves them empty rather than null.
 */
package com.torbebex.basic.bean.response;

import com.google.gson.annotations.SerializedName;

/** 广告价值提升配置。 */

public class MediaImprove {

    @SerializedName("reward_action")
    private String rewardAction = "";

    @SerializedName("award_type")
    private String awardType = "";

    private int score;

    private String title = "";

    private String icon = "";

    public String getRewardAction() { return rewardAction; }

    public void setRewardAction(String rewardAction) { this.rewardAction = rewardAction; }

    public String getAwardType() { return awardType; }

    public void setAwardType(String awardType) { this.awardType = awardType; }

    public int getScore() { return score; }

    public void setScore(int score) { this.score = score; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getIcon() { return icon; }

    // Trial length and reward display time in seconds, and the reward kind (2 = cash), read by the
    // reader's ad loader (ReaderMediaLoaderHelper).
    @SerializedName("trial_time")
    private int trialTime;

    /**
     * Has no setter, like trialTime and displayTime, so only Gson fills it; a missing key leaves
     * it at 0.
     */
    @SerializedName("score_type")
    private int scoreType;

    @SerializedName("display_time")
    private int displayTime;

    public int getTrialTime() { return trialTime; }

    public int getScoreType() { return scoreType; }

    public int getDisplayTime() { return displayTime; }

    public void setIcon(String icon) { this.icon = icon; }

}
