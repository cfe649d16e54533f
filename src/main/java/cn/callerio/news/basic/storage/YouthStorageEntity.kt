/*
 * Contract for one stored value under a fixed key. The value is read and written through value,
 * and changes are watched through androidx Observer callbacks, either tied to a Lifecycle or
 * registered forever until removed.
 */
package cn.callerio.news.basic.storage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer

/**
 * 存储实体类
 */
interface YouthStorageEntity<T> {

    /**
     * 监听
     */
    fun observe(lifecycle: Lifecycle, observer: Observer<T>)

    fun observeForever(observer: Observer<T>)

    fun removeObserver(observer: Observer<T>)

    fun clear()

    /**
     * 是否有值
     */
    fun hasValue(): Boolean

    /**
     * 获取存储key
     */
    val key: String

    /**
     * 获取存储值
     */
    var value: T

}
