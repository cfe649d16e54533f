/*
 * A client binds locally, may set a notify listener, then calls checkBookUpdate. The check runs
 * off the main thread and writes each updated book back during the loop. On the main thread the
 * callback gets the list, then the count with the first entry, and only then is a notification
 * posted if anything changed.
 */
package com.renrezo.base.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.mitabex.basic.bean.update.BookUpdateBean
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.net.api.RequestAPI
import com.renrezo.base.check.CheckUpdateCallback
import com.torbebex.basic.bean.Book

/**
 * Checks the shelf books against the book server: a book whose server chapter count is above the
 * stored one has new chapters. The stored count is updated, the callback gets the updated books,
 * and a notification is posted (the host sets its content intent through
 * [CheckUpdateNotifyListener]).
 */
class CheckBookUpdateService : Service() {

    interface CheckUpdateNotifyListener {
        fun receiveCheckUpdateCallback(notification: Notification)
    }

    /**
     * A client in the same process casts the returned IBinder to this class and calls getService
     * to reach this instance.
     */
    inner class CheckUpdateBinder : Binder() {
        fun getService(): CheckBookUpdateService = this@CheckBookUpdateService
    }

    private val binder = CheckUpdateBinder()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var notifyListener: CheckUpdateNotifyListener? = null

    override fun onBind(intent: Intent?): IBinder = binder

    fun setCheckUpdateNotifyListener(listener: CheckUpdateNotifyListener?) {
        notifyListener = listener
    }

    fun checkBookUpdate(books: List<Book>, callback: CheckUpdateCallback) {
        // A plain thread, because checkBooks blocks on every request in turn.
        Thread {
            try {
                val updates = checkBooks(books)
                mainHandler.post {
                    callback.onCheckUpdateSuccess(updates)
                    callback.onUpdateCount(updates.size, updates.firstOrNull())
                    if (updates.isNotEmpty()) notifyUpdates(updates)
                }
            } catch (e: Exception) {
                mainHandler.post { callback.onCheckUpdateFailed(e) }
            }
        }.start()
    }

    private fun checkBooks(books: List<Book>): MutableList<BookUpdateBean> {
        val updates = ArrayList<BookUpdateBean>()
        for (book in books) {
            // A null request skips the book; blockingFirst waits for the first emission on this
            // worker thread.
            val result = RequestAPI.getBook(book.bookId, book.catalogId, "")?.blockingFirst() ?: continue
            val remote = result.data ?: continue
            val count = remote.chapter_count
            // Only a strictly larger server count counts. For example, stored 120 and server 123
            // add an entry of 3 new chapters; 120 or less leaves the book unwritten.
            if (count <= book.chapterCount) continue
            // A stored count of 0 is unknown rather than old: it is filled in without an update.
            if (book.chapterCount > 0) {
                updates.add(BookUpdateBean(book.bookId, book.name, remote.last_chapter?.name, count - book.chapterCount))
            }
            book.chapterCount = count
            LocalDataRepository.updateBook(book)
        }
        return updates
    }

    private fun notifyUpdates(updates: List<BookUpdateBean>) {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating an existing channel leaves it in place, so this runs on every
            // notification.
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "书籍更新", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val first = updates[0]
        // One update shows its book and last chapter name; three updates show the first book's
        // name and the count 3.
        val text = if (updates.size == 1) "《${first.bookName}》更新至：${first.lastChapterName ?: ""}"
        else "《${first.bookName}》等${updates.size}本书有更新"
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_sync)
            .setContentTitle("书架更新")
            .setContentText(text)
            .setAutoCancel(true)
            .build()
        notifyListener?.receiveCheckUpdateCallback(notification)
        // A fixed id makes each new notification replace the previous one instead of stacking.
        manager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        private const val CHANNEL_ID = "book_update"
        private const val NOTIFICATION_ID = 0x5E1F
    }
}
