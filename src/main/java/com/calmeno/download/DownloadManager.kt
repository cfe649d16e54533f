/*
 * Runs background downloads through the FileDownloader library and mirrors each one in a custom
 * notification. startDownload checks the network and may show a prompt dialog. handleDownload then
 * either reports an existing task, finishes an already completed one, or builds a new library task
 * through one of two start actions, chosen by task.state. Each start action registers a listener
 * whose callbacks update the shared DownloadTask's status, progress and pendingIntent and then
 * redraw the notification. Two URL-keyed maps are shared by every method, and the
 * NotificationManager is cached on first use.
 */
package com.calmeno.download

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.Settings
import android.widget.RemoteViews
import android.widget.Toast
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.NetworkUtils
import com.torbebex.basic.BasicResource
import com.renrezo.base.utils.ToastUtil
import com.renrezo.base.utils.YouthLogger
import com.talrovan.reader.R
import com.talrovan.reader.util.PromptDialogUtil
import com.talrovan.reader.util.YouthPackageUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadLargeFileListener
import com.liulishuo.filedownloader.FileDownloader
import kotlin.jvm.JvmStatic

/**
 * Because this is an object, the maps and the cached notification manager below are process-wide
 * state shared by every caller.
 */
object DownloadManager {

    /**
     * Used only as the log tag.
     */
    private val classTarget = DownloadManager::class.java.simpleName
    /**
     * Library tasks keyed by download URL, written just before start and removed when the
     * completion callback runs. pauseDownload, resumeDownload, cancelDownload and handleDownload
     * look tasks up here. Starting the same URL again replaces the earlier entry.
     */
    private var runningTasks: MutableMap<String?, BaseDownloadTask?> = mutableMapOf()
    /**
     * App-side DownloadTask objects keyed by URL, read only by getTask. An entry is removed at the
     * end of the completion callback, after the notification and auto-open steps.
     */
    private var downloadTasks: MutableMap<String?, DownloadTask?> = mutableMapOf()

    /*** 使用FileDownloader实现后台下载任务，基于notification实现状态共享 ***/
    private var notificationManager: NotificationManager? = null

    /**
     * FileDownloader.getImpl() runs once, on the first getFileDownloader() call.
     */
    private val fileDownloaderLazy by lazy { getFileDownloaderInstance() }

    private fun getFileDownloaderInstance(): FileDownloader {
        return FileDownloader.getImpl()
    }

    /**
     * 下载应用
     */
    fun handleApplicationDownloadStartAction(context: Context, task: DownloadTask) {
        // A null URL skips everything, so no library task is created or tracked.
        task.downloadUrl?.let { url ->
            val baseDownloadTask = getFileDownloader()
                    .create(url)
                    .ax(task.filePath)
                    .an(800)
                    .setListener(object : FileDownloadLargeFileListener() {
                        // Only shows a toast and leaves the task's status and notification
                        // unchanged.
                        override fun k(baseTask: BaseDownloadTask) {
                            ToastUtil.showToast("已存在相同的下载任务，请您耐心等待！")
                        }

                        // Status 0 gets an action intent carrying "pause", because
                        // buildActionPendingIntent maps every status except 3 and 4 to "pause".
                        override fun n(baseTask: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                            YouthLogger.log(classTarget, "下载状态: 等待下载")
                            task.status = 0
                            task.pendingIntent = buildActionPendingIntent(context, task, 0)
                            showNotification(context, task)
                        }

                        // The parent implementation runs first, then the task is marked 1 with a
                        // "pause" action and a short toast is shown.
                        override fun j(baseTask: BaseDownloadTask) {
                            super.j(baseTask)
                            YouthLogger.log(classTarget, "下载状态: 正在下载")
                            Toast.makeText(context, "正在下载", Toast.LENGTH_SHORT).show()
                            task.status = 1
                            task.pendingIntent = buildActionPendingIntent(context, task, 1)
                            showNotification(context, task)
                        }

                        override fun o(baseTask: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                            // The product is taken in Long before converting to Double, and toInt
                            // truncates. For example, 512 of 2048 bytes gives 51200 / 2048 = 25.0,
                            // so 25, and 679 of 2000 gives 33.95, so 33.
                            val progress = ((soFarBytes * 100L).toDouble() / totalBytes).toInt()
                            task.progress = progress
                            YouthLogger.log(classTarget, "下载状态: 正在下载($progress)")
                            showNotification(context, task)
                        }

                        // Status 3 makes the button intent carry "start", so the same notification
                        // button resumes the download.
                        override fun m(baseTask: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                            YouthLogger.log(classTarget, "下载状态: 下载暂停")
                            task.status = 3
                            task.pendingIntent = buildActionPendingIntent(context, task, 3)
                            showNotification(context, task)
                        }

                        // A failure is handled like a pause: status 4 also maps to a "start"
                        // action and the label "继续下载".
                        override fun error(baseTask: BaseDownloadTask, e: Throwable?) {
                            e?.printStackTrace()
                            YouthLogger.log(classTarget, "下载状态: 下载失败")
                            task.status = 4
                            task.pendingIntent = buildActionPendingIntent(context, task, 4)
                            showNotification(context, task)
                        }

                        // The order matters. The notification switches to the install intent
                        // first, the runningTasks entry is removed so a later handleDownload
                        // builds a fresh task, then auto-open runs, and only then is the
                        // downloadTasks entry dropped.
                        override fun b(baseTask: BaseDownloadTask) {
                            YouthLogger.log(classTarget, "下载状态: 下载完成")
                            task.status = 2
                            task.progress = 100
                            task.pendingIntent = buildOpenPendingIntent(context, task)
                            showNotification(context, task)
                            runningTasks.remove(task.downloadUrl) // 移除下载任务
                            if (task.isDownloadCompleteNeedAutoOpen) {
                                // openDownloadedTask is the fallback when no listener is set.
                                task.listener?.invoke() ?: openDownloadedTask(context, task)
                            }
                            downloadTasks.remove(task.downloadUrl)
                        }
                    })
            // 放入执行队列
            runningTasks[url] = baseDownloadTask
            downloadTasks[url] = task
            // 开始执行任务
            if (baseDownloadTask != null && !baseDownloadTask.isRunning) {
                baseDownloadTask.start()
            }
        }
    }

    /**
     * 暂停下载
     */
    fun pauseDownload(downloadTask: DownloadTask) {
        // An empty URL or an untracked task is ignored without feedback.
        if (!downloadTask.downloadUrl.isNullOrEmpty()) {
            if (runningTasks.containsKey(downloadTask.downloadUrl)) {
                runningTasks[downloadTask.downloadUrl]?.apply {
                    // pause() is called only when u() returns true; otherwise nothing changes.
                    if (u()) {
                        pause()
                    }
                }
            }
        }
    }

    /**
     * 恢复下载
     */
    fun resumeDownload(context: Context, downloadTask: DownloadTask) {
        // Both the URL and the file path are required; otherwise the call does nothing.
        if (!downloadTask.downloadUrl.isNullOrEmpty() && !downloadTask.filePath.isNullOrEmpty()) {
            if (runningTasks.containsKey(downloadTask.downloadUrl)) {
                runningTasks[downloadTask.downloadUrl]?.apply {
                    // Statuses 6 and 3 are skipped here, the same statuses handleDownload counts as
                    // an existing task. A task that is no longer tracked goes through startDownload
                    // again, including its dialogs.
                    if (status.toInt() != 6 && status.toInt() != 3) {
                        ag()
                        start()
                    }
                }
            } else {
                // An untracked task is restarted from scratch, so the network checks and dialogs
                // run again.
                startDownload(context, downloadTask)
            }
        }
    }

    /**
     * 关闭下载
     */
    fun cancelDownload(context: Context, downloadUrl: String?, isNeedClearCache: Boolean): String? {
        // Null means a pause was issued. A non-null message covers three cases: an empty URL, a
        // tracked task that is not downloading, or no tracked task for the URL.
        var result: String? = null
        if (downloadUrl.isNullOrEmpty()) {
            result = "下载链接参数异常"
        } else {
            if (runningTasks.containsKey(downloadUrl)) {
                runningTasks[downloadUrl]?.apply {
                    if (u()) {
                        pause()
                        // In this method the flag only affects the notification; the tracked
                        // entries stay in both maps.
                        if (isNeedClearCache) {
                            createNotificationManager(context)
                            notificationManager?.cancel(downloadUrl.hashCode())
                        }
                    } else {
                        result = "下载任务当前未在下载中"
                    }
                }
            } else {
                result = "没有匹配到符合的下载任务"
            }
        }
        return result
    }

    /**
     * 开启下载任务
     */
    @JvmStatic
    fun startDownload(context: Context?, downloadTask: DownloadTask) {
        // A null context or a missing URL or path returns silently, without any dialog or toast.
        if (context == null) {
            return
        }
        // 判断下载url地址是否合法
        if (downloadTask.downloadUrl.isNullOrEmpty() || downloadTask.filePath.isNullOrEmpty()) {
            return
        }

        // 判断网络环境
        if (NetworkUtils.aa()) {
            if (NetworkUtils.au()) {
                handleDownload(context, downloadTask)
            } else {
                PromptDialogUtil.showDialog(context, R.string.p) { _, _ ->
                    handleDownload(context, downloadTask)
                }
            }
        } else {
            // In this branch no download is started. The dialog's confirm button opens the
            // airplane-mode settings, and the caller has to call startDownload again.
            PromptDialogUtil.showDialog(context, R.string.q) { _, _ ->
                try {
                    // Any failure to open the settings screen is caught and only printed.
                    context.startActivity(Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 处理下载任务
     */
    private fun handleDownload(context: Context, task: DownloadTask) {
        // Decides from the tracked library task's status. 6 and 3 count as an existing task. -3 is
        // treated as finished, so status is set to 2 and the file is opened without downloading
        // again. Any other status, or no entry, builds a new task.
        var isExist = false
        if (runningTasks.containsKey(task.downloadUrl)) {
            runningTasks[task.downloadUrl]?.apply {
                when (status.toInt()) {
                    6, 3 -> {
                        isExist = true
                    }
                    -3 -> {
                        if (task.status != 2) {
                            task.status = 2
                        }
                        if (task.isDownloadCompleteNeedAutoOpen) {
                            task.listener?.invoke() ?: openDownloadedTask(context, task)
                        }
                        // Returns without touching the notification or the maps, so the
                        // notification keeps whatever it last showed.
                        return
                    }
                }
            }
        }

        if (!isExist) {
            getFileDownloader().ad(3)

            // This is an exact, case-sensitive match. Any other value, including null, takes the
            // generic file path.
            if (task.state == "APK") {
                // 下载APK
                handleApplicationDownloadStartAction(context, task)
            } else {
                // 下载其他类型
                handleOtherDownloadStartAction(context, task)
            }
        } else {
            ToastUtil.showToast("已存在相同的下载任务，请您耐心等待")
        }
    }

    /**
     * 下载其他类型文件
     */
    private fun handleOtherDownloadStartAction(context: Context, task: DownloadTask) {
        // Works like the APK start action except on completion. There the pending intent opens the
        // file instead of installing it, and the file is opened every time, whatever
        // isDownloadCompleteNeedAutoOpen is set to and even if a listener is set.
        task.downloadUrl?.let { url ->
            val baseDownloadTask = getFileDownloader()
                    .create(url)
                    .ax(task.filePath)
                    .an(800)
                    .setListener(object : FileDownloadLargeFileListener() {
                        override fun k(baseTask: BaseDownloadTask) {
                            ToastUtil.showToast("已存在相同的下载任务，请您耐心等待！")
                        }

                        override fun n(baseTask: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                            YouthLogger.log(classTarget, "下载状态: 等待下载")
                            task.status = 0
                            task.pendingIntent = buildActionPendingIntent(context, task, 0)
                            showNotification(context, task)
                        }

                        override fun j(baseTask: BaseDownloadTask) {
                            super.j(baseTask)
                            YouthLogger.log(classTarget, "下载状态: 正在下载")
                            Toast.makeText(context, "正在下载", Toast.LENGTH_SHORT).show()
                            task.status = 1
                            task.pendingIntent = buildActionPendingIntent(context, task, 1)
                            showNotification(context, task)
                        }

                        override fun o(baseTask: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                            val progress = ((soFarBytes * 100L).toDouble() / totalBytes).toInt()
                            task.progress = progress
                            YouthLogger.log(classTarget, "下载状态: 正在下载($progress)")
                            showNotification(context, task)
                        }

                        override fun m(baseTask: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                            YouthLogger.log(classTarget, "下载状态: 下载暂停")
                            task.status = 3
                            task.pendingIntent = buildActionPendingIntent(context, task, 3)
                            showNotification(context, task)
                        }

                        override fun error(baseTask: BaseDownloadTask, e: Throwable?) {
                            e?.printStackTrace()
                            YouthLogger.log(classTarget, "下载状态: 下载失败")
                            task.status = 4
                            task.pendingIntent = buildActionPendingIntent(context, task, 4)
                            showNotification(context, task)
                        }

                        override fun b(baseTask: BaseDownloadTask) {
                            YouthLogger.log(classTarget, "下载状态: 下载完成")
                            task.status = 2
                            task.progress = 100
                            task.pendingIntent = buildLaunchPendingIntent(context, task)
                            showNotification(context, task)
                            runningTasks.remove(task.downloadUrl) // 移除下载任务
                            // Unlike the APK path, this ignores the listener and the auto-open
                            // flag.
                            openDownloadedTask(context, task)
                            downloadTasks.remove(task.downloadUrl)
                        }
                    })
            // 放入执行队列
            runningTasks[url] = baseDownloadTask
            downloadTasks[url] = task
            // 开始执行任务
            if (baseDownloadTask != null && !baseDownloadTask.isRunning) {
                baseDownloadTask.start()
            }
        }
    }

    /**
     * 打开下载完成的任务，APK类型拉起安装
     */
    fun openDownloadedTask(context: Context?, task: DownloadTask) {
        // A non-Activity context, such as the application context, always passes this check; an
        // Activity passes only while it is not finishing.
        if (context != null && (context !is Activity || !context.isFinishing)) {
            when (task.state) {
                "APK" -> {
                    try {
                        context.startActivity(YouthPackageUtils.getInstallIntent(context, task.downloadUrl, task.filePath))
                    } catch (e: java.lang.Exception) {
                        // Any exception from building or launching the install intent ends here
                        // and is reported only through this toast.
                        ToastUtil.showToast("应用安装失败，请检查应用安装权限是否开启")
                    }
                }
                else -> {
                    // A missing viewer is caught here, so it does not reach the caller, such as
                    // the completion callback.
                    try {
                        context.startActivity(YouthPackageUtils.getOpenFileIntent(context, task.filePath))
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * 获取下载任务
     */
    fun getTask(downloadUrl: String?): DownloadTask? {
        // Returns null for an empty URL and for a URL whose task is untracked, which includes
        // tasks whose completion callback has already run.
        var downloadTask: DownloadTask? = null
        if (!downloadUrl.isNullOrEmpty()) {
            if (downloadTasks.containsKey(downloadUrl)) {
                downloadTask = downloadTasks[downloadUrl]
            }
        }
        return downloadTask
    }

    /**
     * 安装应用
     */
    private fun buildOpenPendingIntent(context: Context?, task: DownloadTask): PendingIntent? {
        // task.id is the request code, and FLAG_UPDATE_CURRENT replaces the extras of a matching
        // earlier PendingIntent. FLAG_IMMUTABLE keeps the intent unchanged once it is handed to
        // the notification.
        return if (context != null && (context !is Activity || !context.isFinishing)) {
            PendingIntent.getActivity(context, task.id, YouthPackageUtils.getInstallIntent(context, task.downloadUrl, task.filePath), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            null
        }
    }

    /**
     * 打开任务
     */
    private fun buildLaunchPendingIntent(context: Context?, task: DownloadTask): PendingIntent? {
        return if (context != null && (context !is Activity || !context.isFinishing)) {
            PendingIntent.getActivity(context, task.id, YouthPackageUtils.getOpenFileIntent(context, task.filePath), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            null
        }
    }

    /**
     * 获取任务操作的PendingIntent
     */
    private fun buildActionPendingIntent(context: Context?, task: DownloadTask, downloadStatus: Int): PendingIntent? {
        // Worked mapping: statuses 3 and 4 give "start"; 0, 1 and any other value give "pause". A
        // finishing Activity or a null context yields null, so the button gets no click action.
        return if (context != null && (context !is Activity || !context.isFinishing)) {
            Intent(context, DownloadNotifyReceiver::class.java).apply {
                when (downloadStatus) {
                    3, 4 -> {
                        // 恢复下载
                        putExtra("ACTION", "start")
                    }
                    else -> {
                        putExtra("ACTION", "pause")
                    }
                }
                // Passing the whole task as an extra compiles only if DownloadTask is Parcelable
                // or Serializable.
                putExtra("TASK", task)
            }.let {
                // A broadcast to DownloadNotifyReceiver, unlike the two activity intents above, so
                // the button action is delivered to that receiver.
                PendingIntent.getBroadcast(context, task.id, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }
        } else {
            null
        }
    }

    private fun getFileDownloader(): FileDownloader {
        return fileDownloaderLazy
    }

    /**
     * 后台下载，展示通知栏，使用RemoteViews自定义下载样式
     */
    fun showNotification(context: Context?, task: DownloadTask, title: String? = task.title, content: String? = task.content) {
        // title and content default to the task's fields at call time; every listener callback
        // relies on these defaults.
        if (context != null && (context !is Activity || !context.isFinishing)) {
            // When notifications are off for the task, even the channel is not created.
            if (!task.isShowNotification) {
                return
            }

            // 创建渠道
            createNotificationChannel(context)

            // 实例化通知builder
            val builder = NotificationCompat.Builder(context, "youtkd").apply {
                // This builder's channel id must match the one createNotificationChannel
                // registers.
                setSmallIcon(android.R.drawable.stat_sys_download)
                setLargeIcon(BitmapFactory.decodeResource(BasicResource.getResources(), R.drawable.iw))
            }

            // 设置RemoteViews
            RemoteViews(context.packageName, R.layout.an).let { remoteViews ->
                if (task.icon != null) {
                    // Without a task icon, the same drawable used as the large icon is shown.
                    remoteViews.setImageViewBitmap(R.id.rz, task.icon)
                } else {
                    remoteViews.setImageViewResource(R.id.rz, R.drawable.iw)
                }
                remoteViews.setTextViewText(R.id.g1, title)
                remoteViews.setTextViewText(R.id.e1, content)
                // The bar's max is fixed at 100 to match the percent computed in the progress
                // callbacks.
                remoteViews.setProgressBar(R.id.xx, 100, task.progress, false)
                remoteViews.setTextViewText(R.id.f1, task.progress.toString() + "%")
                YouthLogger.log(classTarget, "NotifyProgress: ${task.progress}")
                // The button label follows task.status: 0 waiting, 3 or 4 resume, 2 install or
                // open depending on state, and anything else pause.
                when (task.status) {
                    0 -> {
                        remoteViews.setTextViewText(R.id.ed, "等待下载")
                    }
                    3, 4 -> {
                        remoteViews.setTextViewText(R.id.ed, "继续下载")
                    }
                    2 -> {
                        remoteViews.setTextViewText(R.id.ed, if (task.state == "APK") "立即安装" else "立即打开")
                    }
                    else -> {
                        remoteViews.setTextViewText(R.id.ed, "暂停下载")
                    }
                }
                // If no pending intent was built, the button is still drawn but does nothing when
                // tapped.
                if (task.pendingIntent != null) {
                    remoteViews.setOnClickPendingIntent(R.id.ed, task.pendingIntent)
                }

                builder.setCustomContentView(remoteViews)
            }

            // setAutoCancel lets a tap on the notification body dismiss it.
            builder.setAutoCancel(true)
                    .setDefaults(8)
                    .setVibrate(longArrayOf(0))
                    .setSound(null)
                    .setWhen(System.currentTimeMillis())
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentTitle(title)

            createNotificationManager(context)

            // Keyed by task.id, so each update replaces the previous notification for the same
            // task instead of stacking new ones.
            notificationManager?.notify(task.id, builder.build())
        }
    }

    private fun createNotificationManager(context: Context) {
        // The manager from the first context passed is reused for all later calls.
        if (notificationManager == null) {
            notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
    }

    /**
     * 创建消息渠道
     */
    private fun createNotificationChannel(context: Context) {
        createNotificationManager(context)
        // Notification channels exist only from API 26; older versions post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            if (notificationManager?.getNotificationChannels()?.map { channel ->
                        channel.id
                    }?.contains("youtkd") == false) {
                // Created only when "youtkd" is absent, so the lookup runs on every notification
                // but the channel is created once.
                val channel = NotificationChannel("youtkd", "会话消息", NotificationManager.IMPORTANCE_HIGH)
                channel.enableLights(false)
                channel.enableVibration(false)
                channel.vibrationPattern = null
                channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
                notificationManager?.createNotificationChannel(channel)
            }
        }
    }
}
