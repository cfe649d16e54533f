/*
 * Declares one upload call per log category, each taking a LogGroup and returning nothing.
 */
package com.renrezo.statistics.remote

import com.renrezo.statistics.log.LogGroup

interface IUploadLogRO {

    fun postTimeLog(userLog: LogGroup)

    fun postUserLog(userLog: LogGroup)

    fun postFeedback(feedback: LogGroup)

    fun postAppEvent(log: LogGroup)

    fun postInstallAppList(log: LogGroup)

    fun postReadContent(readContent: LogGroup)

    fun postAppCrash(crash: LogGroup)
}
