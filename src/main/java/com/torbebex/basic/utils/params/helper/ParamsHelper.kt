/*
 * Wraps one MMKV store, opened in multi-process mode under the given name, with typed put and get
 * calls and Gson-based object storage. Its inner property classes each bind one key to an
 * in-memory cache. A property loads its key from the store on first read and serves later reads
 * from its field. A set writes through to the store only when it changes the cached value. The
 * store and the Gson instance are both created lazily, on first use.
 */
package com.torbebex.basic.utils.params.helper

import android.util.Log
import com.torbebex.basic.BasicApplication
import com.torbebex.basic.utils.CommonMethodUtil
import com.mitabex.basic.network.gson.factory.GsonFactory
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

class ParamsHelper(preferenceName: String) {

    /**
     * Caches one int key, with -1 marking the cache as not loaded, so a key whose stored or
     * default value is -1 is read from the store on every access.
     */
    inner class ParamsInt(val key: String, val defaultValue: Int) {

        private var cachedValue: Int = -1

        val value: Int
            get() {
                if (cachedValue == -1) {
                    cachedValue = this@ParamsHelper.getInt(key, defaultValue)
                }
                return cachedValue
            }

        /**
         * Skips the store write when the value equals the cache, so repeated sets of the same
         * number cost nothing; get, getValue, set and getModeValue just forward to value and
         * setValue.
         */
        fun setValue(v: Int) {
            if (cachedValue == v) return
            cachedValue = v
            this@ParamsHelper.putInt(key, v)
        }

        fun get() = value

        @JvmName("readValue")
        fun getValue() = value

        fun set(v: Int) = setValue(v)

        fun getModeValue() = value
    }

    /**
     * Holds a per-day int: the key stores the write time in milliseconds, an underscore and the
     * value, and a value written on an earlier day reads back as defaultValue.
     */
    inner class ParamsTodayInt(val key: String, val defaultValue: Int) {

        private var cachedValue: Int = -1

        /**
         * When cachedValue was loaded or set. The cache only holds on that day.
         */
        private var cachedAt: Long = 0L

        val value: Int
            get() {
                // Reloads when nothing is loaded yet or when the cache was filled on another day,
                // so a cache kept past midnight is checked against the store again.
                if (cachedValue == -1 || !CommonMethodUtil.isToday(cachedAt)) {
                    cachedAt = System.currentTimeMillis()
                    val cachedValueString = this@ParamsHelper.getString(key, "")
                    val spiltValue = cachedValueString.split("_")
                    // An empty or malformed entry, such as the empty default, which splits into
                    // one part, is cleared and yields defaultValue; "<time>_5" splits into two
                    // parts and gives 5 when that time is today.
                    if (spiltValue.size != 2) {
                        this@ParamsHelper.putString(key, "")
                        cachedValue = defaultValue
                    } else {
                        val timestamp = spiltValue[0].toLong()
                        cachedValue = if (CommonMethodUtil.isToday(timestamp)) {
                            spiltValue[1].toInt()
                        } else {
                            defaultValue
                        }
                    }
                }
                return cachedValue
            }

        fun setValue(v: Int) {
            // A same-value set is skipped only while the cache is from today, so the first set on
            // a new day always rewrites the timestamp.
            if (cachedValue == v && CommonMethodUtil.isToday(cachedAt)) return
            cachedValue = v
            cachedAt = System.currentTimeMillis()
            this@ParamsHelper.putString(key, "${System.currentTimeMillis()}_$v")
        }

        fun get() = value

        @JvmName("readValue")
        fun getValue() = value

        fun set(v: Int) = setValue(v)

        fun getCount() = value
    }

    /**
     * Uses the same cache-on-first-read scheme as ParamsInt, with -1L as the not-loaded marker.
     */
    inner class ParamsLong(val key: String, val defaultValue: Long) {

        private var cachedValue = -1L

        val value: Long
            get() {
                if (cachedValue == -1L) {
                    cachedValue = this@ParamsHelper.getLong(key, defaultValue)
                }
                return cachedValue
            }

        fun setValue(v: Long) {
            if (cachedValue == v) return
            cachedValue = v
            this@ParamsHelper.putLong(key, v)
        }

        fun get() = value

        @JvmName("readValue")
        fun getValue() = value

        fun set(v: Long) = setValue(v)
    }

    /**
     * Uses "_" as the not-loaded marker, so a key that actually holds "_" is re-read on each
     * access.
     */
    inner class ParamsString(val key: String, val defaultValue: String) {

        private var cachedValue = "_"

        val value: String
            get() {
                if (cachedValue == "_") {
                    cachedValue = this@ParamsHelper.getString(key, defaultValue)
                }
                return cachedValue
            }

        fun setValue(v: String) {
            if (cachedValue == v) return
            cachedValue = v
            this@ParamsHelper.putString(key, v)
        }

        fun get() = value

        @JvmName("readValue")
        fun getValue() = value

        fun set(v: String) = setValue(v)
    }

    /**
     * Float version with -1f as the not-loaded marker; setValue writes only when the new value
     * differs from the cache.
     */
    inner class ParamsFloat(val key: String, val defaultValue: Float) {

        private var cachedValue = -1f

        val value: Float
            get() {
                if (cachedValue == -1f) {
                    cachedValue = this@ParamsHelper.getFloat(key, defaultValue)
                }
                return cachedValue
            }

        fun setValue(v: Float) {

            if(cachedValue != v) {
                cachedValue = v

                this@ParamsHelper.putFloat(key, v)
            }
        }

        fun get() = value

        @JvmName("readValue")
        fun getValue() = value

        fun set(v: Float) = setValue(v)
    }


    /**
     * Used only as the log tag of the Gson type-error callback.
     */
    private val prefKey: String = javaClass.simpleName + "_" + preferenceName

    /**
     * Initializes MMKV with the application before the lazy store below opens its instance; this
     * runs for every ParamsHelper created.
     */
    init {
        MMKV.initialize(BasicApplication.getInstance())
    }

    /**
     * Opened on first access, in multi-process mode, under the preference name as its ID.
     */
    private val storeLazy = lazy { MMKV.mmkvWithID(preferenceName, MMKV.MULTI_PROCESS_MODE) }
    private val store: MMKV
        get() = storeLazy.value

    /**
     * Registers, through GsonFactory, a callback that logs the type, field and received token
     * under prefKey, then builds the Gson; both happen once, on first use of gson.
     */
    private val gsonLazy = lazy {
        GsonFactory.setJsonCallback { typeToken, fieldName, jsonToken ->
            Log.e(
                prefKey,
                "Gson类型解析异常：" + typeToken + "#" + fieldName + "，返回的类型为：" + jsonToken
            )
        }
        GsonFactory.newGsonBuilder().create()
    }
    val gson: Gson
        get() = gsonLazy.value

    fun putInt(key: String, value: Int) {
        store.encode(key, value)
    }

    fun putLong(key: String, value: Long) {
        store.encode(key, value)
    }

    fun putString(key: String, value: String?) {
        store.encode(key, value)
    }

    /**
     * Stores the object as a JSON string under the key; getObject with the same class reads it
     * back.
     */
    fun putObject(key: String, `object`: Any) {
        putString(key, gson.toJson(`object`))
    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        return store.decodeInt(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long = 0L): Long {
        return store.decodeLong(key, defaultValue)
    }

    fun getString(key: String, defaultValue: String = ""): String {
        // decodeString can return null, so the default is applied again to keep the result
        // non-null.
        return store.decodeString(key, defaultValue) ?: defaultValue
    }

    fun <T> getObject(key: String, clazz: Class<T>): T? {
        val objectString = getString(key, "")
        // A missing or empty entry returns null without parsing; a parse failure prints the stack
        // trace and also returns null.
        return if (objectString.isNotEmpty()) {
            try {
                gson.fromJson(objectString, clazz)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else null
    }

    fun removeKeys(keys: Array<String>) {
        store.removeValuesForKeys(keys)
    }

    fun putFloat(key: String, value: Float) {
        store.encode(key, value)
    }

    fun getFloat(key: String, defaultValue: Float = 0f): Float {
        return store.decodeFloat(key, defaultValue)
    }

    /**
     * Removes every key in this store, including keys behind the property classes, whose in-memory
     * caches keep their old values.
     */
    fun clearAll2() {
        store.clearAll()
    }
}
