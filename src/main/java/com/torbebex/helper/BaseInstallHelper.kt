/*
 * Watches registered package names by polling until each is installed. registerCallback stores one
 * callback per package, records the registration time and replaces any pending check with one due
 * in 5 seconds. Each runCheckTask asks BasePackageHelper about every package, fires and drops the
 * callbacks of installed ones, and reschedules while callbacks remain. Polling stops once 10
 * minutes have passed since the latest registration, and callbacks still waiting stay in the map.
 */
package com.torbebex.helper

import com.torbebex.basic.extensions.cancelMainCallback
import com.torbebex.basic.extensions.postDelayedRunnable
import com.orhanobut.logger.Logger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * @Describe: 应用安装管理
 *
 */
object BaseInstallHelper {

    private val TAG = BaseInstallHelper::class.java.simpleName

    /**
     * Keyed by package name, so registering the same package again replaces its earlier callback.
     */
    val installCallbacks: ConcurrentHashMap<String, PackageInstallCallback> by lazy { createCallbackMap() }
    /**
     * Scratch set that checkInstalledPackages clears and refills on every run.
     */
    val completedPackages: CopyOnWriteArraySet<String> by lazy { createCompletedSet() }

    private var lastInsertTime: Long = 0L

    /**
     * A single runnable instance, so cancelMainCallback can find and drop the pending check.
     */
    private val checkRunnable = Runnable { runCheckTask() }

    /**
     * 管理数据类
     */
    fun createCallbackMap(): ConcurrentHashMap<String, PackageInstallCallback> = ConcurrentHashMap()
    fun createCompletedSet(): CopyOnWriteArraySet<String> = CopyOnWriteArraySet()

    /**
     * 轮询处理执行任务
     */
    fun runCheckTask() {
        Logger.t(TAG).e("通过应用包名监测应用安装: TaskCount=${installCallbacks.size}")
        checkInstalledPackages()
        if (installCallbacks.isNotEmpty()) {
            scheduleCheck()
        }
    }

    /**
     * 检测包名是否安装了
     */
    fun checkInstalledPackages() {
        completedPackages.clear()
        if (installCallbacks.isNotEmpty()) {
            installCallbacks.entries.forEach {
                if (it.key.isNotEmpty() && BasePackageHelper.isPackageInstalled(it.key)) {
                    completedPackages.add(it.key)
                    it.value.onPackageInstalled(it.key)
                }
            }
        }
        if (completedPackages.isNotEmpty()) {
            // Removal happens after the loop, once every entry has been checked.
            completedPackages.forEach { installCallbacks.remove(it) }
        }
    }

    /**
     * 再次任务轮询操作
     */
    fun scheduleCheck() {
        // Example: with the last registration at time T, a check running at T+10 min sees 600000
        // ms elapsed and stops polling instead of posting again.
        if (System.currentTimeMillis() - lastInsertTime >= 10 * 60 * 1000L) {
            Logger.t(TAG).e("距离最后一次插入应用包名已过去10分钟: TaskCount=${installCallbacks.size}")
            return
        }
        postDelayedRunnable(5 * 1000L, checkRunnable)
    }

    /**
     * 注册监听
     *
     * @param packageName 应用包名
     * @param callback 安装完成事件回调
     */
    fun registerCallback(packageName: String?, callback: PackageInstallCallback) {
        if (!packageName.isNullOrEmpty()) {
            installCallbacks[packageName] = callback
            lastInsertTime = System.currentTimeMillis()
            // Dropping any pending check first means that repeated registrations restart the
            // 5-second wait instead of queuing extra checks.
            postCheckTask()
            scheduleCheck()
        }
    }

    /**
     * 移除已在等待的检测任务
     */
    fun postCheckTask() {
        cancelMainCallback(checkRunnable)
    }

    /**
     * 移除注册的包名
     *
     * @param packageName 应用包名
     */
    fun unregisterCallback(packageName: String?) {
        if (!packageName.isNullOrEmpty()) {
            installCallbacks.remove(packageName)
        }
    }

}
