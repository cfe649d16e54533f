/*
 * Stores the search history as a single JSON array under one key of a private preferences file.
 * Each save overwrites the whole list, and each load parses it back in the saved order.
 */
package net.ralterio.kit.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Small stores of the kit: the search history (newest first) in the app's preferences.
 */
object Tools {

    private const val SEARCH_PREFERENCES = "search_history"
    private const val SEARCH_HISTORY_KEY = "search_history_list"

    /** [time] (ms) in [pattern]. */
    @JvmStatic
    fun formatDate(pattern: String, time: Long): String =
        java.text.SimpleDateFormat(pattern, java.util.Locale.CHINA).format(java.util.Date(time))

    @JvmStatic
    fun saveSearchHistory(context: Context, history: List<String>?) {
        // A null list is saved as [], so a later load gives an empty list, not null.
        context.getSharedPreferences(SEARCH_PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(SEARCH_HISTORY_KEY, Gson().toJson(history ?: emptyList<String>())).apply()
    }

    @JvmStatic
    fun loadSearchHistory(context: Context): ArrayList<String>? {
        // Null only when no list was ever saved.
        val json = context.getSharedPreferences(SEARCH_PREFERENCES, Context.MODE_PRIVATE)
            .getString(SEARCH_HISTORY_KEY, null) ?: return null
        return Gson().fromJson(json, object : TypeToken<ArrayList<String>>() {}.type)
    }
}
