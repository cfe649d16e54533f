/*
 * Wraps two lazily created storage repositories behind one object. Every getter and setter goes to
 * the default repository, and the private repository is used only by clear. Several methods do the
 * same work under different names, such as saveString, putString and putString2. Objects are
 * stored as Gson JSON text under a string key and read back by getObject.
 */
package com.mitabex.basic.util.sp

import android.text.TextUtils

import cn.callerio.news.basic.storage.YouthStorageRepository

import com.google.gson.Gson

object PreferencesUtil{

    /**
     * Returns the object itself, so callers that go through an instance accessor reach the same
     * singleton.
     */
    val instance: PreferencesUtil
        get() = this

    /**
     * Container Lazy
     */
    private val privateRepository: YouthStorageRepository by lazy { createPrivateRepository() }
    /**
     * by lazy runs the container function on the first successful access, in the default
     * synchronized mode. Until then, no repository exists.
     */
    private val defaultRepository: YouthStorageRepository by lazy { createDefaultRepository() }

    /**
     * Private Preference Container
     */
    private fun createPrivateRepository(): YouthStorageRepository {
        return privatePreferenceContainer().getRepository()
    }

    /**
     * Default Preference Container
     */
    private fun createDefaultRepository(): YouthStorageRepository {
        return defaultPreferenceContainer().getRepository()
    }

    /**
     * Preference Container Get
     */
    @JvmName("obtainDefaultRepository")
    private fun getDefaultRepository(): YouthStorageRepository {
        // The JvmName gives this function a JVM name distinct from the getter already generated
        // for the delegated property of the same name, which keeps the two from clashing.
        return defaultRepository
    }

    /**
     * Preference Container Get
     */
    @JvmName("obtainPrivateRepository")
    private fun getPrivateRepository(): YouthStorageRepository {
        return privateRepository
    }


    fun getBoolean2(key: String, defaultValues: Boolean = false): Boolean {
        return getDefaultRepository().getBoolean(key, defaultValues)
    }

    fun getInt2(key: String, defaultValues: Int = 0): Int {
        return getDefaultRepository().getInt(key, defaultValues)
    }

    fun getLong2(key: String, defaultValues: Long = 0): Long {
        return getDefaultRepository().getLong(key, defaultValues)
    }

    fun putBoolean2(key: String, obj: Boolean) {
        getDefaultRepository().putBoolean(key, obj)
    }

    fun putInt2(key: String, obj: Int) {
        getDefaultRepository().putInt(key, obj)
    }

    fun putLong2(key: String, obj: Long) {
        getDefaultRepository().putLong(key, obj)
    }


    fun saveString(key: String, value: String?) {
        getDefaultRepository().putString(key, value)
    }

    fun putString(key: String, value: String?) = putString2(key, value)

    /**
     * Unlike getString2, the return type is nullable and the repository's result is passed through
     * with no fallback.
     */
    fun getString(key: String, defaultValue: String = ""): String? = getDefaultRepository().getString(key, defaultValue)

    fun getString2(key: String, defaultValue: String = ""): String = getStringOrDefault(key, defaultValue)

    fun putString2(key: String, value: String?) {
        getDefaultRepository().putString(key, value)
    }


    fun getStringOrDefault(key: String, defaultValue: String = ""): String {
        // The elvis fallback turns a null from the repository into defaultValue, so callers always
        // receive a non-null String.
        return getDefaultRepository().getString(key, defaultValue) ?: defaultValue
    }

    fun getBooleanOrDefault(key: String, defaultValue: Boolean = false): Boolean {
        return getDefaultRepository().getBoolean(key, defaultValue)
    }

    fun getIntOrDefault(key: String, defaultValue: Int = 0): Int {
        return getDefaultRepository().getInt(key, defaultValue)
    }


    fun saveBoolean(key: String, value: Boolean) {
        getDefaultRepository().putBoolean(key, value)
    }

    fun saveInt(key: String, value: Int) {
        getDefaultRepository().putInt(key, value)
    }

    fun putFloat2(key: String, value: Float) {
        getDefaultRepository().putFloat(key, value)
    }

    fun getFloat2(key: String, defaultValues: Float = 0f): Float {
        return getDefaultRepository().getFloat(key, defaultValues)
    }

    fun getStringWithDefault(key: String, defaultValue: String = ""): String {
        return getDefaultRepository().getString(key, defaultValue) ?: defaultValue
    }

    /**
     * 存储对象
     *
     * @param key
     * @param obj
     */
    fun putObject(key: String, obj: Any) {
        // A new Gson instance serializes obj on each call. The JSON text comes back through
        // getObject when given the same key and the target class.
        saveString(key, Gson().toJson(obj))
    }

    fun <T> getObject(key: String, clazz: Class<T>): T? {
        // A missing key reads as the empty string, which the next check turns into null.
        val string = getStringWithDefault(key, "")
        return if (TextUtils.isEmpty(string)) {
            null
        } else {
            // Malformed JSON or a type mismatch is caught and returned as null, which looks the
            // same to callers as a missing key.
            try {
                Gson().fromJson(string, clazz)
            } catch (e: Exception) {
                null
            }
        }
    }

    fun clear() {
        // If no earlier call created the repositories, this forces both to be created. The private
        // repository is emptied before the default one.
        getPrivateRepository().clear()
        getDefaultRepository().clear()
    }

}
