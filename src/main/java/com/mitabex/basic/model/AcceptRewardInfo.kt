/*
 * A mutable holder where even score and red-packet amounts are kept as Strings.
 */
package com.mitabex.basic.model

data class AcceptRewardInfo(
    var showBanner: Boolean,
    var isManual: Boolean,
    var score: String,
    var redPacket: String,
    var redPacketStr: String,
    var userScoreTitle: String,
    var userScoreStr: String,
    var userScoreUnit: String
)
