package com.mitabex.basic.router

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the screens the older line declares by ARouter path.
 */
object RouterManager {

    @JvmStatic
    fun navigate(activity: Activity, path: String, bundle: Bundle?) {
        ARouter.getInstance().build(path).with(bundle).navigation(activity)
    }

    @JvmStatic
    fun navigateWithFlags(activity: Activity, path: String, bundle: Bundle?, flags: Int) {
        ARouter.getInstance().build(path).with(bundle).withFlags(flags).navigation(activity)
    }
}
