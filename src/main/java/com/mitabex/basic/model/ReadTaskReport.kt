/*
 * Score figures reported after a reading task, kept as strings, plus an optional double reward.
 */
package com.mitabex.basic.model

import com.google.gson.annotations.SerializedName

/**
 * A no-arg constructor exists, so keys missing from the JSON leave empty strings or null; score
 * also accepts the add_score key.
 */
class ReadTaskReport {
    //当前新增分值
    @SerializedName(value = "score", alternate = ["add_score"])
    var score = ""

    // "total_score":"0.00",  //当前累计到账总额
    @SerializedName("total_score")
    var totalScore = ""

    //"pending_score":"0.00" 当前累计金额,待清算金额
    @SerializedName("pending_score")
    var pendingScore = ""

    // 听书双倍奖励（可为空）
    @SerializedName("double_reward")
    var doubleRewardBean: DoubleRewardBean? = null
}
