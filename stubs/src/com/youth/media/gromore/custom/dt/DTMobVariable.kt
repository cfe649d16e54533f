// Stand-in for DTMobVariable of the in-house ad mediation SDK (com.youth.media core, missing): the
// time of the last request per network and slot, for DTMobRewardVideo's minimum interval.
package com.youth.media.gromore.custom.dt

import java.util.concurrent.ConcurrentHashMap

object DTMobVariable {
    private val lastRequestTimes = ConcurrentHashMap<String, Long>()

    @JvmStatic fun getLastRequestTime(channelId: String, slotId: String): Long = lastRequestTimes["$channelId-$slotId"] ?: 0L

    @JvmStatic fun updateLastRequestTime(channelId: String, slotId: String) {
        lastRequestTimes["$channelId-$slotId"] = System.currentTimeMillis()
    }
}
