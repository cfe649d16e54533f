/*
 * Each call checks permission first. A send then clears older events of the same title, inserts
 * the daily series into the first calendar the provider lists and attaches an alert to it.
 * Failures after the permission check report isPermission true.
 */
package net.ralterio.kit.utils.calendarutil

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.Calendar
import java.util.TimeZone

/**
 * Daily reminders in the system calendar (sign-in, withdraw): [sendCalendarRemind] adds a daily
 * event titled [title] with a reminder, [clearCalendarRemind] removes the events with that title.
 * Without the calendar permission it asks for it (from an activity) and reports
 * isPermission = false; the callback is (isSuccess, isPermission).
 */
object CommonCalendarManager {

    private const val REQUEST_CODE = 0x0CA1

    fun sendCalendarRemind(context: Context, title: String?, callback: (Boolean, Boolean) -> Unit) {
        if (!hasPermission(context)) return callback(false, false)
        // A device with no calendar fails the send, with permission reported as held.
        val calendarId = calendarId(context) ?: return callback(false, true)
        if (title.isNullOrEmpty()) return callback(false, true)
        // Because older events of this title are deleted first, a repeated send replaces the daily
        // series instead of duplicating it.
        deleteEvents(context, title)
        // The series starts tomorrow at 9:00 local time, even when called before 9:00; called at
        // 14:30, for example, the first alert comes at 9:00 the next day.
        val start = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 1); set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
        }.timeInMillis
        val event = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DTSTART, start)
            // The provider needs DURATION instead of DTEND for a repeating event; each occurrence
            // lasts ten minutes.
            put(CalendarContract.Events.DURATION, "PT10M")
            put(CalendarContract.Events.RRULE, "FREQ=DAILY")
            put(CalendarContract.Events.HAS_ALARM, 1)
            // An event time zone is required on insert; the default zone keeps 9:00 at local time.
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }
        val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event)
        // The new event's id is the last segment of the returned uri; without it no reminder can
        // be attached.
        val eventId = uri?.lastPathSegment?.toLongOrNull() ?: return callback(false, true)
        context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, ContentValues().apply {
            put(CalendarContract.Reminders.EVENT_ID, eventId)
            // With 0 minutes before, the alert comes at the event's start.
            put(CalendarContract.Reminders.MINUTES, 0)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        })
        callback(true, true)
    }

    fun clearCalendarRemind(context: Context, title: String?, callback: (Boolean, Boolean) -> Unit) {
        if (!hasPermission(context)) return callback(false, false)
        if (title.isNullOrEmpty()) return callback(false, true)
        // Reports true only when at least one event was deleted, so a title with no events reports
        // false.
        callback(deleteEvents(context, title) > 0, true)
    }

    private fun deleteEvents(context: Context, title: String): Int =
        context.contentResolver.delete(CalendarContract.Events.CONTENT_URI, "${CalendarContract.Events.TITLE} = ?", arrayOf(title))

    private fun calendarId(context: Context): Long? =
        context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null)
            ?.use { if (it.moveToFirst()) it.getLong(0) else null }

    private fun hasPermission(context: Context): Boolean {
        val permissions = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) return true
        if (context is Activity) ActivityCompat.requestPermissions(context, permissions, REQUEST_CODE)
        return false
    }
}
