/*
 * Requests Android runtime permissions from the activity currently on top, showing an explanation
 * dialog while the system prompt is open. The calendar, camera and storage entry points all pass
 * through requestPermissions. It reports 0 at once when every permission is already granted.
 * Otherwise it subscribes to RxPermissions.requestEach and merges the per-permission results into
 * one code for PermissionCallback. The camera and storage paths turn any non-zero code into
 * showPermissionDialog, which sends the user to the app settings screen. Storage requests also
 * check and raise a persisted counter, so a later call after an earlier attempt shows a toast
 * instead of prompting again.
 */
package net.ralterio.kit.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ActivityUtils
import com.mitabex.basic.util.sp.SPUtils
import com.renrezo.base.utils.PackageUtils
import com.renrezo.base.utils.ToastUtil
import com.orhanobut.logger.Logger

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import net.ralterio.kit.ui.dialog.PermissionExplainDialog
import net.ralterio.kit.utils.rxpermissions2.Permission
import net.ralterio.kit.utils.rxpermissions2.RxPermissions

object YouthPermissionUtils {

    @JvmStatic
    public final fun requestCalendarPermission(callback: YouthPermissionUtils.PermissionCallback) {
        // If the top activity is missing or is not a FragmentActivity, the method returns quietly
        // and the callback never runs.
        val top = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        // The raw result code goes straight to the caller, so unlike camera and storage no
        // settings dialog is shown here on denial.
        YouthPermissionUtils.requestPermissions(
            activity = top,
            permission = arrayOf("android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"),
            title = "日历权限使用说明",
            message = "请允许追书阅读免费版APP使用日历功能，以提醒您在APP内每日跟练。",
            callback = callback
        )
    }

    @JvmStatic
    public final fun requestCameraPermission(successListener: Runnable) {
        val top = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        YouthPermissionUtils.requestPermissions(
            activity = top,
            permission = arrayOf("android.permission.CAMERA"),
            title = "相机权限使用说明",
            message = "为了能够正常的拍摄图片，拍照之前前请允许追书阅读免费版使用您的相机权限。",
            callback = { result ->
                YouthPermissionUtils.handleCameraResult(successListener, top, result)
            }
        )
    }

    /**
     * 0 means every permission was granted; both -1 and -2 lead to the same settings dialog.
     */
    private fun handleCameraResult(successListener: Runnable, top: FragmentActivity, it: Int) {
        if (it == 0) {
            successListener.run()
        } else {
            YouthPermissionUtils.showPermissionDialog(top, "相机权限")
        }
    }

    /**
     * checkSelfPermission returns 0 for PERMISSION_GRANTED; an empty array yields true.
     */
    private fun hasPermissions(activity: FragmentActivity, permission: Array<String>): Boolean {
        for (s in permission) {
            if (!(activity.checkSelfPermission(s) == 0)) {
                return false
            }
        }
        return true
    }

    private fun isPermanentlyDenied(activity: FragmentActivity, permission: Array<String>): Boolean {
        var result = true
        for (permission2 in permission) {
            result = result and !(activity.checkSelfPermission(permission2) == 0) and !activity.shouldShowRequestPermissionRationale(permission2)
        }
        return result
    }

    @JvmStatic
    fun requestPermissions(
        activity: FragmentActivity,
        permission: Array<String>,
        title: String,
        message: String,
        callback: YouthPermissionUtils.PermissionCallback
    ) {
        // When everything is already granted the callback runs synchronously and no explanation
        // dialog or request is made.
        if (YouthPermissionUtils.hasPermissions(activity, permission)) {
            callback.onResult(0)
            return
        }
        // The explanation stays visible while the system prompt is open and is dismissed on the
        // first emitted result or on error.
        val dialog = PermissionExplainDialog.show(activity, title, message)
        RxPermissions(activity).requestEach(*permission)
            .subscribe(object : Observer<Permission> {
                // received counts the results emitted so far; combined stays 0 until some
                // permission is denied.
                private var received = 0
                private var combined = 0

                override fun onSubscribe(d: Disposable) {
                }

                // requestEach emits one Permission per requested name, so the results are combined
                // and the callback is called once every name has reported.
                override fun onNext(value: Permission) {
                    dialog.dismissExplain()
                    received++
                    if (!value.granted) {
                        // A denial that can still show a rationale sets -1 and overrides -2. A
                        // denial without one sets -2 only while the code is still 0. Example:
                        // first result denied without rationale gives -2, second denied with
                        // rationale gives -1, and the final code is -1.
                        if (value.shouldShowRequestPermissionRationale) {
                            combined = -1
                        } else if (combined == 0) {
                            combined = -2
                        }
                    }
                    // The callback fires once, only when the number of results equals the number
                    // of requested names.
                    if (received == permission.size) {
                        callback.onResult(combined)
                    }
                }

                override fun onError(e: Throwable) {
                    dialog.dismissExplain()
                    // Any stream error is reported as -1, the same code as an ordinary denial with
                    // rationale.
                    callback.onResult(-1)
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Codes used by requestPermissions are 0 for all granted, -1 for denied or error, and -2 for
     * denied without rationale.
     */
    fun interface PermissionCallback {
        fun onResult(i: Int)
    }

    @JvmStatic
    public final fun requestStoragePermission(successListener: Runnable) {
        val top = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        val permissions = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        // When the permissions are missing and at least one earlier request was counted, the user
        // gets a toast and successListener does not run.
        if (!YouthPermissionUtils.hasPermissions(top, permissions) && SPUtils.storagePermissionCount.value >= 1) {
            ToastUtil.showToast("无存储权限，请到设置中开启")
            Logger.d("checkSdCardPermission 当天已经获取过存储权限，不在重复申请")
            return
        }
        // The counter is raised before every request that passes the check, including when the
        // permissions are already granted.
        val permissionCount = SPUtils.storagePermissionCount
        permissionCount.value = permissionCount.value + 1
        YouthPermissionUtils.requestPermissions(
            activity = top,
            permission = permissions,
            title = "存储权限使用说明",
            message = "追书阅读免费版申请向您获取存储权限，以保证文件或图片的上传、保存功能正常使用。",
            callback = { result ->
                YouthPermissionUtils.handleStorageResult(successListener, top, result)
            }
        )
    }

    private fun handleStorageResult(successListener: Runnable, top: FragmentActivity, it: Int) {
        if (it == 0) {
            successListener.run()
        } else {
            YouthPermissionUtils.showPermissionDialog(top, "存储权限")
        }
    }

    /**
     * Showing a dialog on a finishing or destroyed activity would fail, so the dialog is skipped
     * then.
     */
    public final fun showPermissionDialog(activity: Activity, msg: String) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            AlertDialog.Builder(activity).setTitle("提示").setMessage("系统检测到应用缺少 " + msg + " 请点击 '去设置' - '权限'-打开所有权限重新打开应用即可").setNegativeButton("不授权") { dialog, which ->
                YouthPermissionUtils.dismissDialog(dialog, which)
            }.setPositiveButton("去设置") { dialog, which ->
                YouthPermissionUtils.openAppSettings(activity, dialog, which)
            }.create().show()
        }
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun openAppSettings(activity: Activity, dialog: DialogInterface, which: Int) {
        PackageUtils.openAppSettings(activity)
    }
}
