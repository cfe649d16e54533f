/*
 * Event parameter holding a reward's coin count, kept as a string.
 */
package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

@Keep
class SensorMediaMarketAwardParam(
    var coin_counts: String
) : SensorBaseParam("marketMediaRewardAction", "积分墙包装广告奖励发放")
