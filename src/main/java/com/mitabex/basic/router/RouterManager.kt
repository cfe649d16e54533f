/*
 * Both methods build an ARouter postcard for the path, attach the optional bundle and navigate
 * from the given context. navigate accepts any Context; navigateWithFlags needs an Activity and
 * also sets intent flags.
 */
package com.mitabex.basic.router

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the screens the older line declares by ARouter path.
 */
object RouterManager {

    @JvmStatic
    fun navigate(activity: Context, path: String, bundle: Bundle? = null) {
        ARouter.getInstance().build(path).with(bundle).navigation(activity)
    }

    @JvmStatic
    fun navigateWithFlags(activity: Activity, path: String, bundle: Bundle?, flags: Int) {
        ARouter.getInstance().build(path).with(bundle).withFlags(flags).navigation(activity)
    }
}
