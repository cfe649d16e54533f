package com.torbebex.reader

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Root$$app`
import com.blankj.utilcode.util.Utils
import com.mitabex.basic.net.Config
import com.renrezo.base.helper.lifecycle.ActivityLifecycleHelper
import com.torbebex.basic.BasicApplication
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import net.ralterio.kit.utils.user.UserManager
import net.ralterio.kit.utils.user.UserManagerV4
import com.torbebex.reader.manager.DurationReportManager

/**
 * The app: the one Application that both bases ([BasicApplication] and, through it,
 * BaseReadApplication) hand out, and the start-up work the code leaves to it.
 */
class ReaderApplication : BasicApplication() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        DurationReportManager.initialize()
        // ARouter's own group (its interceptor service, looked up by ARouter.init) is found by the
        // same dex scan, so it is registered first; without it every navigation fails.
        com.alibaba.android.arouter.core.LogisticsCenter.addRouteGroupDynamic("arouter",
            com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`())
        ARouter.init(this)
        // The routes ARouter's compiler generated (no build plugin registers them, and a dex scan
        // finds none where the app runs from classes).
        val routeGroups = HashMap<String, Class<out IRouteGroup>>()
        `ARouter$$Root$$app`().loadInto(routeGroups)
        routeGroups.values.forEach { ARouter.getInstance().addRouteGroup(it.newInstance()) }
        registerActivityLifecycleCallbacks(ActivityLifecycleHelper)
        Config.initializeLogger()
        // The hosts come from the stored settings (see Config.initServices).
        Config.initServices()
        UserManagerV4.init(this)
        // The app's own sign-in (UserManager) is kept in the local user table: a start reads it back.
        UserManager.initial()
        ModuleMediaConfigHelper.loadConfigFromCache()
        ModuleMediaConfigHelper.initialize()
    }
}
