/*
 * Keeps reader ad settings in one global object: the marker strings that ReaderMediaBean compares
 * against, plus mutable counters and flags.
 */
package com.dy.reader.mob.media

object ReaderMediaConstants {
    const val chapterEndMarker = "Chapter_End"
    const val chapterInnerMarker = "Chapter_Inner"
    const val chapterBetweenMarker = "Chapter_Between"

    var sequence = 0
    var counter = 0
    const val MODULO_INTERVAL = 4
    const val EVERY_FOURTH_INTERVAL = MODULO_INTERVAL
    val enabled = true
    val isDisabled: Boolean
        get() = false
    var limit:Int = 2
    val defaultCount: Int
        get() = 3
    var leadingEnabled: Boolean = true
    var trailingEnabled: Boolean = true
    var middleEnabled: Boolean = true

    val isEveryFourth: Boolean
        get() = counter % MODULO_INTERVAL == 0
}
