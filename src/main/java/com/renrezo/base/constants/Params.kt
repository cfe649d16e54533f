/*
 * Holds app-wide constants: a mutable limit, one host name, and several millisecond durations,
 * some typed as Int and some as Long.
 */
package com.renrezo.base.constants

object Params {

    var limit: Int = 400

    /**
     * 域名信息
     */
    const val openHost = "open.appstatic.example"


    const val dayMillisInt = 3

    const val hourMillisInt = 24 * 1000 * 3600

    const val hourMillisAlt = 1000 * 3600

    const val halfHourMillis = 30 * 60 * 1000

    const val threeMinutesMillis = 3 * 60 * 1000

    const val dayMillis = 24 * 60 * 60 * 1000L

    const val hourMillis = 60 * 60 * 1000L

}
