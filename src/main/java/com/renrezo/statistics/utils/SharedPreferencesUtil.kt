/*
 * Wraps a SharedPreferences instance with typed getters that fall back to fixed defaults, and
 * putters that commit each value through its own editor with apply, which updates memory at once
 * and writes to disk in the background.
 */
package com.renrezo.statistics.utils

import android.content.SharedPreferences

class SharedPreferencesUtil(private val sp: SharedPreferences) {

    fun putInt(key: String, value: Int) {
        sp.edit().putInt(key, value).apply()
    }

    fun putLong(key: String, value: Long) {
        sp.edit().putLong(key, value).apply()
    }

    fun putString(key: String, value: String) {
        sp.edit().putString(key, value).apply()
    }

    fun getString(key: String): String {
        return sp.getString(key, "") ?: ""
    }

    fun getString(key: String, defaultValue: String): String? {
        return sp.getString(key, defaultValue)
    }

    /**
     * A missing key and a stored 0 read the same.
     */
    fun getInt(key: String): Int {
        return sp.getInt(key, 0)
    }

    fun getLong(key: String): Long {
        return sp.getLong(key, 0)
    }

    fun getBoolean(key: String): Boolean {
        return sp.getBoolean(key, false)
    }

    fun putBoolean(key: String, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }
}
