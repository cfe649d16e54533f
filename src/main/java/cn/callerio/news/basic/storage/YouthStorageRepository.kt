package cn.callerio.news.basic.storage

/**
 * 键值存储仓库（MMKV / SharedPreferences 两种实现）
 */
interface YouthStorageRepository {

    fun contains(key: String): Boolean

    fun clearAll(): Boolean

    fun remove(key: String)

    fun removeKeys(keys: Array<String>)

    fun getBoolean(key: String, default: Boolean): Boolean

    fun getFloat(key: String, default: Float): Float

    fun getInt(key: String, default: Int): Int

    fun getLong(key: String, default: Long): Long

    fun getString(key: String, default: String?): String?

    fun getStringSet(key: String, default: Set<String>?): Set<String>

    fun putBoolean(key: String, value: Boolean)

    fun putFloat(key: String, value: Float)

    fun putInt(key: String, value: Int)

    fun putLong(key: String, value: Long)

    fun putString(key: String, value: String?)

    fun putStringSet(key: String, value: Set<String>?)

    fun getAllKeys(): Array<String>

    /** Both stores open lazily on first use, so they are always ready. */
    fun isReady(): Boolean = true

    fun clear(): Boolean = clearAll()
}
