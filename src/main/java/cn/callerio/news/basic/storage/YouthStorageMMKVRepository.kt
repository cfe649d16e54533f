/*
 * Key-value repository backed by an MMKV instance opened in multi-process mode under the
 * repository id. Constructing it initialises MMKV with the application context. The instance
 * itself opens lazily on first access and is then reused. Reads call MMKV directly, and each write
 * goes through its SharedPreferences-style editor followed by apply().
 */
package cn.callerio.news.basic.storage

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.mitabex.basic.application.BaseReadApplication
import com.tencent.mmkv.MMKV

class YouthStorageMMKVRepository constructor(repository: String) : YouthStorageRepository {

    /**
     * Runs on every construction, before the lazy getter first calls mmkvWithID, which needs MMKV
     * to be initialised.
     */
    init {
        MMKV.initialize(BaseReadApplication.getApplication())
    }

    private val mmkvLazy: Lazy<MMKV> = lazy {
        createMMKV(repository)
    }

    @SuppressLint("WrongConstant")
    private fun createMMKV(repository: String): MMKV {
        return MMKV.mmkvWithID(repository, MMKV.MULTI_PROCESS_MODE)
    }

    override fun contains(key: String): Boolean {
        return mmkv.containsKey(key)
    }

    /**
     * Always reports true, since the result of clearing is not checked.
     */
    override fun clearAll(): Boolean {
        mmkv.clearAll()
        return true
    }

    override fun remove(key: String) {
        mmkv.remove(key)
    }

    override fun removeKeys(keys: Array<String>) {
        mmkv.removeValuesForKeys(keys)
    }

    override fun getBoolean(key: String, default: Boolean): Boolean {
        return mmkv.getBoolean(key, default)
    }

    override fun getFloat(key: String, default: Float): Float {
        return mmkv.getFloat(key, default)
    }

    override fun getInt(key: String, default: Int): Int {
        return mmkv.getInt(key, default)
    }

    override fun getLong(key: String, default: Long): Long {
        return mmkv.getLong(key, default)
    }

    override fun getString(key: String, default: String?): String? {
        return mmkv.getString(key, default)
    }

    /**
     * A missing key with a null default yields an empty set instead of null.
     */
    override fun getStringSet(key: String, default: Set<String>?): Set<String> {
        return mmkv.getStringSet(key, default) ?: emptySet()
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

    /**
     * Returns an empty array when MMKV reports no keys as null.
     */
    override fun getAllKeys(): Array<String> {
        return mmkv.allKeys() ?: arrayOf()
    }

    private val mmkv: MMKV
        get() = mmkvLazy.value

    /**
     * Each put fetches the editor afresh and applies at once, so writes are never batched.
     */
    private val edit: SharedPreferences.Editor
        get() = mmkv.edit()

}
