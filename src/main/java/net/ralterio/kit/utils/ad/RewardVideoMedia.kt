/*
 * Records when a reward video was last shown and clears that time once it is over thirty minutes
 * old.
 */
package net.ralterio.kit.utils.ad

class RewardVideoMedia {


    var lastShowTime = 0L


    private val isExpired: Boolean
        get() = System.currentTimeMillis() - lastShowTime > 1000 * 60 * 30

    /**
     * 超过有效期，重置显示时间
     */
    fun resetIfExpired() {
        if (isExpired) {
            lastShowTime = 0L
        }
    }
}
