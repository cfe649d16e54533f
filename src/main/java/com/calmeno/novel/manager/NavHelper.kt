package com.calmeno.novel.manager

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.calmeno.novel.dialog.NovelPreferencesSettingDialog
import com.mitabex.basic.model.TaskCenterItem
import com.renrezo.base.utils.ToastUtil
import com.torbebex.reader.module.home.HomeActivity
import com.torbebex.reader.module.weChart.WXEntryActivity
import net.ralterio.kit.mob.ui.activity.MobWebViewActivity

/**
 * The kit's navigation helper: web pages (agreements, privacy, rules, VIP description), the home
 * screen and its welfare (task centre) tab, the login screen for the login reward, and the
 * reading-preference dialog.
 */
object NavHelper {

    /** The home screen's tab of the task centre (welfare). */
    private const val TAB_TASK_CENTER = 2

    /** Opens [url]: a web page in the app's browser, another link in an app; an empty url or no app shows a toast instead. */
    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrBlank()) {
            ToastUtil.showToast("链接无效")
            return
        }
        if (url.startsWith("http:") || url.startsWith("https:")) return MobWebViewActivity.start(context, url)
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        } catch (e: ActivityNotFoundException) {
            ToastUtil.showToast("未找到可打开链接的应用")
        }
    }

    fun openWebView(context: Context, url: String?) = openUrl(context, url)

    /** Back to the home screen on its default tab, closing what lies above it. */
    fun toHomePage(context: Context) = HomeActivity.startActivity(context, -1)

    fun goToTaskCenter(context: Context) = HomeActivity.startActivity(context, TAB_TASK_CENTER)

    fun navigateToTaskPage(context: Context) = goToTaskCenter(context)

    /** A task centre item's action: "novel_preferences_setting" opens the reading-preference dialog ([onSet] on its 确定). */
    fun navigate(activity: Activity, item: TaskCenterItem, onSet: () -> Unit = {}) {
        if (item.action == "novel_preferences_setting") NovelPreferencesSettingDialog(activity as FragmentActivity, onSet).show()
    }

    /** The login reward is paid on sign-in: opens the login screen. */
    fun openLoginReward(context: Context) = WXEntryActivity.start(context, true)
}
