package net.ralterio.kit.utils.logger

import com.renrezo.statistics.DyStatService

/** Records the home screen's DyStatService events. */
object HomeLogger {
    fun logHomeCreate() {
        DyStatService.onEvent("MAIN_CREATE")
    }
}
