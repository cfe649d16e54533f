/*
 * Static helpers, callable from Java through JvmStatic, that check whether a timestamp is today,
 * derive chapter ids, and turn numbers and durations into display text. The number helpers accept
 * Any? and parse through the private toLong, so numbers, numeric strings, other values and null
 * all yield a result. Several public names are aliases: formatCount and formatWordCount call
 * formatNumber, and formatSeconds calls formatDuration.
 */
package com.torbebex.basic.utils

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 公共方法：日期判断、章节 id、数字与时长的显示文本
 */
object CommonMethodUtil {

    /** 时间戳（毫秒）是否在今天 */
    @JvmStatic
    fun isToday(timestamp: Long): Boolean {
        // Both calendars use the default time zone, so matching year and day of year means the
        // same calendar day there.
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = timestamp }
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) &&
                now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
    }

    /** 由章节地址生成稳定的章节 id（md5） */
    @JvmStatic
    fun generateChapterId(link: String): String =
        MessageDigest.getInstance("MD5").digest(link.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

    /**
     * Numbers are truncated, and strings are parsed as a double and then truncated ("12.7" -> 12);
     * null or unparseable input gives 0.
     */
    private fun toLong(value: Any?): Long = when (value) {
        is Number -> value.toLong()
        is String -> value.toDoubleOrNull()?.toLong() ?: 0L
        else -> 0L
    }

    /** 12345 -> 1.2万 */
    @JvmStatic
    fun formatNumber(value: Any?): String {
        val n = toLong(value)
        // For 12345, 12345 / 10000f = 1.2345, printed as 1.2万; 9999 stays 9999, as do negative
        // values. The decimal mark follows the default locale.
        return if (n >= 10000) String.format(Locale.getDefault(), "%.1f万", n / 10000f) else n.toString()
    }

    @JvmStatic
    fun formatCount(value: Any?): String = formatNumber(value)

    @JvmStatic
    // The cover shows the unit (万 or 人) in its own label beside this number.
    fun formatReadNumber(value: Any?): String {
        val n = toLong(value)
        // Same split as formatNumber but without the unit: 15000 -> 1.5, 800 -> 800.
        return if (n >= 10000) String.format(Locale.getDefault(), "%.1f", n / 10000f) else n.toString()
    }

    @JvmStatic
    fun formatWordCount(value: Any?): String = formatNumber(value)

    /**
     * A number or numeric string is shown with one decimal, so 4.56 -> 4.6; anything else gives
     * 0.0.
     */
    @JvmStatic
    fun formatScore(value: Any?): String = String.format(Locale.getDefault(), "%.1f", (value as? Number)?.toFloat() ?: (value as? String)?.toFloatOrNull() ?: 0f)

    @JvmStatic
    fun toDisplayText(value: Any?): String = value?.toString() ?: ""

    /** 秒 -> mm:ss 或 hh:mm:ss */
    @JvmStatic
    fun formatDuration(seconds: Any?): String {
        val s = toLong(seconds)
        // For 3725, 3725/3600 = 1, 3725%3600/60 = 2 and 3725%60 = 5, giving 01:02:05; below 3600
        // the hour is dropped, so 125 -> 02:05.
        return if (s >= 3600) String.format(Locale.getDefault(), "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
        else String.format(Locale.getDefault(), "%02d:%02d", s / 60, s % 60)
    }

    @JvmStatic
    fun formatSeconds(seconds: Any?): String = formatDuration(seconds)

    /** 秒数为倒计时文本；毫秒时间戳为日期文本 */
    @JvmStatic
    fun formatTime(value: Any?): String {
        val n = toLong(value)
        // Values above 100,000,000,000 are treated as millisecond timestamps and formatted as a
        // date; anything lower is treated as seconds, so 90 -> 01:30.
        return if (n > 100_000_000_000L) SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(n))
        else formatDuration(n)
    }
}
