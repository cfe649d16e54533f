/*
 * Creates notification channel groups and channels through the system NotificationManager, which
 * is fetched lazily from BasicApplication. ensureChannel adds the group only when no group with
 * that id exists, then gets a channel from createChannel and registers it. createChannel returns
 * an already registered channel as it is, so new names, importance or vibration settings are not
 * applied to an existing id. Only a newly built channel gets the lights, badge, Do Not Disturb
 * bypass, private lock-screen visibility and vibration pattern set here.
 */
package com.torbebex.reader.manager

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import com.torbebex.basic.BasicApplication

object NotificationsManager {
    private val tag = NotificationsManager::class.java.simpleName
    /**
     * The system service is looked up on first use rather than when the object is loaded.
     */
    private val notificationManagerLazy = lazy { obtainSystemNotificationManager() }
    private fun obtainSystemNotificationManager(): NotificationManager {
        return BasicApplication.getInstance()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    val notificationManager: NotificationManager get() = notificationManagerLazy.value

    /**
     * 创建一个渠道
     * @param importance 通知的重要性： IMPORTANCE_NONE 0 关闭通知
     * IMPORTANCE_MIN 1 开启通知，不会弹出，但没有提示音，状态栏中无显示
     * IMPORTANCE_LOW 2 开启通知，不会弹出，不发出提示音，状态栏中显示
     * IMPORTANCE_DEFAULT 3 开启通知，不会弹出，发出提示音，状态栏中显示
     * IMPORTANCE_HIGH 4 开启通知，会弹出，发出提示音，状态栏中显示
     */
    private fun createChannel(
        groupId: String,
        channelId: String,
        channelName: String,
        channelDescription: String,
        importance: Int,
        enableVibration: Boolean
    ): NotificationChannel {
        // An existing channel wins: none of the other arguments are applied to it.
        val existChannel = notificationManager.getNotificationChannel(channelId)
        if (null != existChannel) {
            return existChannel
        } else {
            var notificationChannel: NotificationChannel? = null
            notificationChannel = NotificationChannel(channelId, channelName, importance)
            notificationChannel.enableLights(true) //开启指示灯,如果设备有的话
            notificationChannel.enableVibration(enableVibration) // 开启震动
            notificationChannel.setLightColor(Color.RED) //设置指示灯颜色
            notificationChannel.lockscreenVisibility =
                Notification.VISIBILITY_PRIVATE //设置是否应在锁定屏幕上显示此频道的通知
            notificationChannel.setShowBadge(true) //设置是否显示角标
            notificationChannel.setBypassDnd(true) //设置绕过免打扰模式
            // Android reads this pattern as alternating wait and vibrate times in milliseconds:
            // wait 100, vibrate 200, wait 300, vibrate 400.
            if (enableVibration) notificationChannel.vibrationPattern =
                longArrayOf(100, 200, 300, 400) //设置震动模式
            notificationChannel.description = channelDescription // 设置描述
            // Ties the channel to the group that ensureChannel creates first.
            notificationChannel.group = groupId
            return notificationChannel
        }
    }

    fun ensureChannel(
        groupId: String,
        groupName: String,
        channelId: String,
        channelName: String,
        channelDesc: String,
        importance: Int = NotificationManager.IMPORTANCE_DEFAULT,
        enableVibration: Boolean = true
    ) {
        val notificationManager = notificationManager
        // Groups are matched by id only, so a differing groupName does not rename an existing
        // group.
        val groupExists: Boolean =
            notificationManager.getNotificationChannelGroups().any { it.id == groupId }
        if (!groupExists) {
            val group = NotificationChannelGroup(
                groupId,
                groupName
            )
            notificationManager.createNotificationChannelGroup(group)
        }
        val ch = createChannel(
            groupId,
            channelId,
            channelName,
            channelDesc,
            importance,
            enableVibration
        )
        // This runs for new and existing channels alike; for an existing id it registers the
        // unchanged object that createChannel returned.
        notificationManager.createNotificationChannel(ch)
    }
}
