package net.ralterio.kit.utils.oneclick

/** Drops a second tap that comes within [INTERVAL] ms of the last accepted one. */
object OneClickUtil {

    private const val INTERVAL = 500L

    private var lastClickTime = 0L

    @JvmStatic
    fun isFastClick(now: Long): Boolean {
        if (now - lastClickTime in 0 until INTERVAL) return true
        lastClickTime = now
        return false
    }
}
