/*
 * Reads the user's settings as a fresh snapshot on each call, from the system notification switch
 * and the stored shelf order (0 when unsaved), and saves any int setting under its key.
 */
package net.ralterio.kit.utils

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.mitabex.basic.util.sp.PreferencesUtil

/** The user's settings that the kit reads: push (the system's notification switch) and the shelf order. */
class SettingItemsHelper private constructor(private val context: Context) {

    class SettingItems(val isUmengPush: Boolean, val booklist_sort_type: Int)

    fun getSettingItems() = SettingItems(
        NotificationManagerCompat.from(context).areNotificationsEnabled(),
        PreferencesUtil.getIntOrDefault("booklist_sort_type", 0)
    )

    fun getSettings() = getSettingItems()

    val booklistSortTypeKey = "booklist_sort_type"

    fun saveSetting(key: String, value: Int) = PreferencesUtil.saveInt(key, value)

    companion object {
        // Not a singleton: each call builds a new helper on the application context.
        @JvmStatic
        fun getInstance(context: Context) = SettingItemsHelper(context.applicationContext)

        @JvmStatic
        fun getSettingHelper(context: Context) = getInstance(context)
    }
}
