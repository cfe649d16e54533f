/*
 * Holds Android package utilities. It checks whether a package is installed, opens a package's
 * store page through a market URI, and launches an installed app through its launch intent.
 * Failures are reported through toasts or a false result.
 */
package com.torbebex.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.torbebex.basic.BasicApplication
import com.renrezo.base.utils.ToastUtil

/**
 * 应用包名管理类
 */
object BasePackageHelper {

    /**
     * 通过包名判断是否安装该应用
     */
    fun isPackageInstalled(packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        try {
            // Any exception from this lookup, such as a package that is not found, makes the
            // result false.
            BasicApplication.getInstance().packageManager.getPackageInfo(
                packageName,
                16384
            )
        } catch (e: Exception) {
            return false
        }
        return true
    }

    /**
     * 应用市场打开应用包名
     */
    fun openInMarket(activity: Activity, packageName: String) {
        if (packageName.isEmpty()) {
            ToastUtil.showToast("包名异常，暂时无法跳转应用市场~")
            return
        }
        try {
            val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(marketIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.showToast("跳转应用市场异常，请您稍后再试~")
        }
    }

    /**
     * 启动第三方APP包名
     */
    fun launchApp(context: Context, packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        // A finishing Activity is not used to start another one, so the call returns false.
        if (context is Activity && context.isFinishing) return false

        val localIntent = context.packageManager.getLaunchIntentForPackage(packageName)

        try {
            // Returns true only when startActivity runs without an exception. A missing launch
            // intent shows a toast and returns false.
            if (localIntent != null) {
                localIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                localIntent.flags =
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(localIntent)
                return true
            } else {
                ToastUtil.showToast("您的手机还未安装该应用，请您安装后重试！")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

}
