/*
 * Each getter returns the same container on every call. The container is created lazily on first
 * access as an anonymous YouthStorageContainer, around a repository bound to its own store name.
 */
package com.mitabex.basic.util.sp

import cn.callerio.news.basic.storage.YouthStorageContainer
import cn.callerio.news.basic.storage.YouthStorageMMKVRepository
import cn.callerio.news.basic.storage.YouthStorageSharedPreferencesRepository

private val privateContainer by lazy {
    object : YouthStorageContainer(YouthStorageSharedPreferencesRepository("youth_private_preference")) {}
}

private val defaultContainer by lazy {
    object : YouthStorageContainer(YouthStorageMMKVRepository("youth_default_preference")) {}
}

/** 私有存储（SharedPreferences） */
fun privatePreferenceContainer(): YouthStorageContainer = privateContainer

/** 默认存储（MMKV） */
fun defaultPreferenceContainer(): YouthStorageContainer = defaultContainer
