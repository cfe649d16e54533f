/*
 * Sends fixed analytics events for actions on the personal page through DyStatService, with one
 * event name per method. Methods taking isOn attach a "type" parameter of "1" when true and "2"
 * when false. logProfileOrLogin instead chooses between two event names.
 */
package net.ralterio.kit.utils.logger

import com.renrezo.statistics.DyStatService

object PersonalLogger {
    fun logBack() {
        DyStatService.onEvent("PERSONAL_BACK")
    }

    fun logHistory() {
        DyStatService.onEvent("PERSONAL_HISTORY")
    }

    fun logHistoryLogin() {
        DyStatService.onEvent("PERSONAL_HISTORYLOGIN")
    }

    fun logProfileOrLogin(isProfile: Boolean) {
        if (isProfile) {
            DyStatService.onEvent("PERSONAL_PROFILE")
        } else {
            DyStatService.onEvent("PERSONAL_LOGIN")
        }
    }

    fun logAdPage() {
        DyStatService.onEvent("PERSONAL_ADPAGE")
    }

    fun logDownload(isOn: Boolean) {
        DyStatService.onEvent("PERSONAL_DOWNLOAD", mapOf("type" to (if (isOn) "1" else "2")))
    }

    fun logVersion() {
        DyStatService.onEvent("PERSONAL_VERSION")
    }

    fun logCacheClear() {
        DyStatService.onEvent("PERSONAL_CACHECLEAR")
    }

    fun logProtocol() {
        DyStatService.onEvent("PERSONAL_PROCTCOL")
    }

    fun logHelp() {
        DyStatService.onEvent("PERSONAL_HELP")
    }

    fun logComment() {
        DyStatService.onEvent("PERSONAL_COMMENT")
    }

    /**
     * Sends type "1" when night mode is switched on and "2" when it is switched off, the same
     * encoding logDownload uses.
     */
    fun logNightMode(isOn: Boolean) {
        DyStatService.onEvent("PERSONAL_NIGHTMODE", mapOf("type" to (if (isOn) "1" else "2")))
    }

    fun logMoreSet() {
        DyStatService.onEvent("PERSONAL_MORESET")
    }

    fun logWebCollect() {
        DyStatService.onEvent("PERSONAL_WEBCOLLECT")
    }

    fun logShare() {
        DyStatService.onEvent("PERSONAL_SHARE")
    }

    // No event is recorded for this toggle.
    fun logToggle(isOn: Boolean) {}
}
