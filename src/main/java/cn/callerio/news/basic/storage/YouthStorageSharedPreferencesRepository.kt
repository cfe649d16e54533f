/*
 * Key-value repository on a private-mode SharedPreferences file named after the repository. The
 * file is fetched lazily from the application context on first use. Every write, removal or clear
 * goes through its own editor and apply(), so changes show in memory at once and reach disk
 * asynchronously.
 */
package cn.callerio.news.basic.storage

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import com.mitabex.basic.application.BaseReadApplication

class YouthStorageSharedPreferencesRepository constructor(repository: String) : YouthStorageRepository {

    private val prefsLazy: Lazy<SharedPreferences> = lazy {
        createPrefs(repository)
    }

    private fun createPrefs(repository: String): SharedPreferences {
        return BaseReadApplication.getApplication().getSharedPreferences(repository, MODE_PRIVATE)
    }

    /**
     * Always reports true, because apply() gives no result to check.
     */
    override fun clearAll(): Boolean {
        edit.clear().apply()
        return true
    }

    override fun contains(key: String): Boolean {
        return prefs.contains(key)
    }

    override fun remove(key: String) {
        edit.remove(key).apply()
    }

    override fun removeKeys(keys: Array<String>) {
        // The scope-function block queues every removal on one editor, so all of them land in the
        // single trailing apply(). An empty array applies nothing.
        edit.apply {
            keys.forEach { remove(it) }
        }.apply()
    }

    override fun getBoolean(key: String, default: Boolean): Boolean {
        return prefs.getBoolean(key, default)
    }

    override fun getFloat(key: String, default: Float): Float {
        return prefs.getFloat(key, default)
    }

    override fun getInt(key: String, default: Int): Int {
        return prefs.getInt(key, default)
    }

    override fun getLong(key: String, default: Long): Long {
        return prefs.getLong(key, default)
    }

    override fun getString(key: String, default: String?): String? {
        return prefs.getString(key, default)
    }

    /**
     * A missing key with a null default yields an empty set instead of null.
     */
    override  fun getStringSet(key: String, default: Set<String>?): Set<String> {
        return prefs.getStringSet(key, default) ?: emptySet()
    }

    override fun putBoolean(key: String, value: Boolean) {
        edit.putBoolean(key, value).apply()
    }

    override fun putFloat(key: String, value: Float) {
        edit.putFloat(key, value).apply()
    }

    override fun putInt(key: String, value: Int) {
        edit.putInt(key, value).apply()
    }

    override fun putLong(key: String, value: Long) {
        edit.putLong(key, value).apply()
    }

    override fun putString(key: String, value: String?) {
        edit.putString(key, value).apply()
    }

    override fun putStringSet(key: String, value: Set<String>?) {
        edit.putStringSet(key, value).apply()
    }

    override fun getAllKeys(): Array<String> {
        // The key list comes from a snapshot of all entries taken by prefs.all.
        val map = prefs.all
        return map.keys.toTypedArray()
    }

    private val prefs: SharedPreferences
        get() = prefsLazy.value

    /**
     * Each access calls prefs.edit(), so single puts and removals are each applied on their own.
     */
    private val edit: SharedPreferences.Editor
        get() = prefs.edit()

}
