/*
 * Builds and shows the ongoing notification for spoken-book playback, using a custom layout with
 * the book name, group name, cover bitmap and previous, play and next buttons. On API 26 and up,
 * onStartCommand promotes the service to the foreground with a notification from
 * buildNotification, and showNotification posts one under the same NOTIFY_ID, which replaces
 * whatever is already shown. Both paths rely on buildNotification, which returns null unless
 * ListenerStatus reports playback with a book; in that case nothing is shown. The last non-null
 * bitmap is kept in the companion, so later rebuilds that pass no bitmap still show it.
 */
package com.torbebex.reader.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews

import androidx.annotation.RequiresApi

import com.torbebex.basic.BasicApplication
import com.torbebex.reader.listener.ListenerStatus
import com.torbebex.reader.manager.NotificationsManager
import com.torbebex.reader.manager.speech.SpeechEngineManager
import com.torbebex.reader.module.home.HomeActivity
import com.torbebex.reader.module.listener.ListenerActivity
import com.talrovan.reader.R

/**
 * 用于显示语音通知栏的前台Service
 */
class SpeechNotifyService : Service() {

    /**
     * The service is only started, never bound, so no binder is returned.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Channels and this Notification.Builder constructor need API 26, so on older versions the
        // service stays started but never goes foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notification = buildNotification(this, cachedBitmap)
            // When nothing is playing, startForeground is skipped and the service keeps running as
            // a plain started service.
            if (notification != null) {
                startForeground(NOTIFY_ID, notification)
            }
        }
        // If the process is killed, the system does not recreate the service; it must be started
        // again.
        return START_NOT_STICKY
    }

    companion object {
        /**
         * startForeground and notify share this id, so a posted notification replaces the
         * foreground one instead of adding a second.
         */
        const val NOTIFY_ID = 0x60
        const val GROUP_ID = "Speech_Group"
        const val CHANNEL_NAME = "语音服务"
        const val CHANNEL_ID = "Notify_Speech_Channel_V2"
        const val SHORTCUT_NAME = "语音快捷入口"
        const val CHANNEL_DESCRIPTION = "通知栏语音快捷入口"

        /**
         * Process-wide and kept until a new bitmap replaces it, so rebuilds that pass null, such
         * as the one in onStartCommand, reuse the last cover.
         */
        private var cachedBitmap : Bitmap? = null

        @RequiresApi(Build.VERSION_CODES.O)
        fun showNotification(context: Context, bitmap : Bitmap? = null) {
            // A null result leaves the notification already on screen unchanged.
            val notification = buildNotification(context, bitmap)
            if (notification != null) {
                val manager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.notify(NOTIFY_ID, notification)
            }
        }

        @RequiresApi(Build.VERSION_CODES.O)
        fun buildNotification(context: Context, bitmap : Bitmap? = null): Notification? {
            // Playback and a loaded book are both required; otherwise callers get null and post
            // nothing.
            if (!ListenerStatus.playing || !ListenerStatus.hasBook()) {
                return null
            }
            // Runs before the builder refers to CHANNEL_ID, so the channel exists, at high
            // importance, when the notification is posted.
            NotificationsManager.ensureChannel(
                GROUP_ID,
                CHANNEL_NAME,
                CHANNEL_ID,
                SHORTCUT_NAME,
                CHANNEL_DESCRIPTION,
                NotificationManager.IMPORTANCE_HIGH,
                false
            )

            val app = BasicApplication.getInstance()
            val builder = Notification.Builder(app, CHANNEL_ID)

            val remoteViews = RemoteViews(app.packageName, R.layout.iw)

            // A new bitmap replaces the cache. With null, the cached bitmap is used, and with
            // neither, the image view keeps the layout's default.
            if (bitmap != null) {
                cachedBitmap = bitmap
                remoteViews.setImageViewBitmap(R.id.ix, bitmap)
            } else {
                if (cachedBitmap != null) {
                    remoteViews.setImageViewBitmap(R.id.ix, cachedBitmap)
                }
            }

            // 配置信息
            remoteViews.setTextViewText(R.id.o0, ListenerStatus.book.name)
            remoteViews.setTextViewText(R.id.fr, ListenerStatus.groupName)
            // One drawable is used when the current position is in group 0 and the other for every
            // later group.
            remoteViews.setImageViewResource(
                R.id.yh,
                if (ListenerStatus.position.group == 0) R.drawable.rl else R.drawable.rk
            )
            // This follows SpeechEngineManager.playing, which is separate from the
            // ListenerStatus.playing flag checked above.
            remoteViews.setImageViewResource(
                R.id.ye,
                if (SpeechEngineManager.playing) R.drawable.rn else R.drawable.rm
            )

            // 点击事件
            // Home       PendingIntent requestCode : 128
            // 上一章     PendingIntent requestCode : 129
            // 语音 播放/暂停 PendingIntent requestCode : 130
            // 语音 下一章    PendingIntent requestCode : 131
            // 听书       PendingIntent requestCode : book.bookId.hashCode()
            val immutable =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT

            // Each button sends its own broadcast to SpeechNotifyReceiver, which tells them apart
            // by action. The separate request codes and FLAG_UPDATE_CURRENT mean a rebuild updates
            // the existing PendingIntent instead of creating a new one.
            val broad_previous = Intent(context, SpeechNotifyReceiver::class.java)
            broad_previous.action = "speech_notify_click_previous"
            val broad_previous_PendingIntent = PendingIntent.getBroadcast(context, 129, broad_previous, immutable)
            remoteViews.setOnClickPendingIntent(R.id.yh, broad_previous_PendingIntent)

            val broad_play = Intent(context, SpeechNotifyReceiver::class.java)
            broad_play.action = "speech_notify_click_play"
            val broad_play_pendingIntent = PendingIntent.getBroadcast(context, 130, broad_play, immutable)
            remoteViews.setOnClickPendingIntent(R.id.ye, broad_play_pendingIntent)

            val broad_next = Intent(context, SpeechNotifyReceiver::class.java)
            broad_next.action = "speech_notify_click_next"
            val broad_next_pendingIntent = PendingIntent.getBroadcast(context, 131, broad_next, immutable)
            remoteViews.setOnClickPendingIntent(R.id.wp, broad_next_pendingIntent)

            val home = Intent(app, HomeActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses a running HomeActivity, closing the activities
            // above it. The navPosition extra of 2 is delivered to that instance.
            home.putExtra("navPosition", 2)
            home.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            val home_pendingIntent = PendingIntent.getActivity(app, 128, home, immutable)
            remoteViews.setOnClickPendingIntent(R.id.h, home_pendingIntent)

            // 听书页
            val intent = Intent(app, ListenerActivity::class.java)
            // This is always true at this point, because buildNotification already returned when
            // there was no book. The extras let ListenerActivity reopen at the current group and
            // offset with resumePayer set.
            if (ListenerStatus.hasBook()) {
                intent.putExtra("book", ListenerStatus.book)
                intent.putExtra("offset", ListenerStatus.position.offset)
                intent.putExtra("sequence", ListenerStatus.position.group)
                intent.putExtra("resumePayer", true)
            }
            // The request code comes from the book id's hash, so each book gets its own
            // PendingIntent, and rebuilding for the same book updates the offset extras through
            // FLAG_UPDATE_CURRENT.
            val pendingIntent = PendingIntent.getActivity(app, ListenerStatus.book.bookId.hashCode(), intent, immutable)

            remoteViews.setOnClickPendingIntent(R.id.ik, pendingIntent)
            // setWhen takes the build time, so every rebuild refreshes the shown timestamp.
            builder.setSmallIcon(R.drawable.iw).setCustomContentView(remoteViews).setWhen(System.currentTimeMillis())

            return builder.build()
        }
    }
}
