/*
 * Builds the settings screen: a version label, logout and account-closure buttons, switches for
 * personalized recommendations and a sign-in calendar reminder, shared setting items, and a
 * cache-size row with a clear action. onCreate inflates the binding, wires every view in initView,
 * then starts the cache-size calculation. onResume re-applies the login-dependent visibility each
 * time the screen returns. Both account actions check UserManagerV4 first and fall back to
 * UserManager. Cache clearing and size reading both run in a doAsync block and write their result
 * to cacheSizeText from uiThread.
 */
package com.talrovan.reader.activity

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.calmeno.novel.dialog.CommonDialog
import com.calmeno.novel.manager.NavHelper
import com.mitabex.basic.application.BaseReadApplication
import com.mitabex.basic.config.AppConfigHelper
import com.mitabex.basic.ext.isNotNullOrEmpty
import com.mitabex.basic.ext.logDebug
import com.mitabex.basic.util.sp.PreferencesUtil
import com.mitabex.basic.util.sp.SPUtils
import com.renrezo.base.BaseCacheActivity
import com.renrezo.base.cache.CacheManager
import com.renrezo.base.helper.lifecycle.ActivityLifecycleHelper
import com.renrezo.base.utils.ToastUtil
import com.renrezo.statistics.DyStatService
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ActivitySettingBinding
import com.talrovan.reader.util.initSettingItems
import com.talrovan.reader.view.ClearCacheDialog
import net.ralterio.kit.utils.AppUtils
import net.ralterio.kit.utils.PUSH_MESSAGE
import net.ralterio.kit.utils.cache.DataCleanManager
import net.ralterio.kit.utils.cache.UIHelper
import net.ralterio.kit.utils.calendarutil.CommonCalendarManager
import net.ralterio.kit.utils.doAsync
import net.ralterio.kit.utils.uiThread
import net.ralterio.kit.utils.user.UserManager
import net.ralterio.kit.utils.user.UserManagerV4

/**
 * Registered with ARouter under this path so other modules can open the screen by its route
 * string.
 */
@Route(path = "/common_book/SettingActivity")
class SettingActivity: BaseCacheActivity() {

    private var isFromPush = false

    private val binding by lazy {
        ActivitySettingBinding.inflate(layoutInflater)
    }

    /**
     * Created lazily on the first cache-row tap. The confirm handler clears CacheManager and the
     * app cache, waits a second, then writes the zero-size label instead of measuring the cache
     * again.
     */
    private val clearCacheDialog by lazy {
        ClearCacheDialog(this).apply {
            setOnConfirmListener {
                showLoading()
                this@SettingActivity.doAsync {
                    CacheManager.clearAll()
                    UIHelper.clearAppCache()
                    // keep the loading state visible for a moment
                    Thread.sleep(1000)
                    uiThread {
                        this@SettingActivity.binding.cacheSizeText.setText(this@SettingActivity.resources.getString(R.string.zero_cache_size))
                        // Inside apply, this call closes the clear-cache dialog itself, not the
                        // activity.
                        dismiss()
                        ToastUtil.showToast("缓存清理完成")
                    }
                }
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        showCacheMessage()
    }

    override fun onResume() {
        super.onResume()
        binding.run {
            // Rechecked on every resume because the user may sign in or out on another screen. The
            // calendar row needs both a session and a non-empty sign_calendar config value.
            signCalendarRL.visibility = if(signedIn && isNotNullOrEmpty(AppConfigHelper.getConfig().sign_calendar)) View.VISIBLE else View.GONE
            logoutText.visibility = if(signedIn) View.VISIBLE else View.GONE
            closeAccountText.visibility = if(signedIn) View.VISIBLE else View.GONE
        }
    }

    /** Signed in through the mine tab (UserManager) or through UserManagerV4. */
    private val signedIn get() = UserManagerV4.isLoggedIn() || UserManager.isUserLogin()

    private fun initView() {
        isFromPush = intent.getBooleanExtra(PUSH_MESSAGE, false)
        binding.versionText.text = "V" + AppUtils.getVersionName()
        binding.logoutText.setOnClickListener {
            // Shared by both logout branches, so either account system ends by clearing the
            // activity stack and opening the home page.
            val toHome = {
                ActivityUtils.finishAllActivities()
                NavHelper.toHomePage(this)
            }
            // The mine tab's WeChat sign-in is the current line's UserManager; UserManagerV4 keeps its own.
            if (UserManagerV4.isLoggedIn()) UserManagerV4.logoutKeepData(true) { toHome() } else UserManager.logout(true) { toHome() }
        }

        binding.closeAccountText.setOnClickListener {
            CommonDialog.showDialog(this, "您真的要确定注销账号吗？", "1.注销后会退出登录，15天内将无法登录 <br>2.余额及所有记录均会清空，无法恢复 <br>3.您当前账号和其他用户的绑定关系将解除，奖励清零", {

            }) {
                // Runs only after the account call has finished. It clears the activity stack,
                // preferences and stored user data, then restarts the app.
                val relaunch = {
                    ActivityUtils.finishAllActivities()
                    SPUtils.isReady
                    PreferencesUtil.clear()
                    AppUtils.clearUserData(BaseReadApplication.getApplication())
                    com.blankj.utilcode.util.AppUtils.relaunchApp(true)
                }
                // The V4 branch relaunches from the logout callback, while the UserManager branch
                // calls logOff and relaunches right away.
                if (UserManagerV4.isLoggedIn()) UserManagerV4.logoutAccount(true) { relaunch() } else { UserManager.logOff(); relaunch() }
            }
        }

        // The saved state is applied before the listener is attached, so restoring it does not
        // write the preference again.
        binding.recommendSwitch.isChecked = SPUtils.personalizedRecommendationStatus.value

        binding.recommendSwitch.setOnCheckedChangeListener { view, isChecked ->
            SPUtils.personalizedRecommendationStatus.value = isChecked
        }

        binding.signCalendarRL.isVisible = isNotNullOrEmpty(AppConfigHelper.getConfig().sign_calendar)

        // Uses the same order as the recommendation switch: setting isChecked before the listener
        // exists keeps the restore from sending or clearing a calendar reminder.
        binding.signCalendarSwitch.isChecked = SPUtils.signCalendarRemind.value

        binding.signCalendarSwitch.setOnCheckedChangeListener { view, isChecked ->
            SPUtils.signCalendarRemind.value = isChecked
            // Reads back the value that was just stored, so the branch follows isChecked. Checked
            // adds the reminder from sign_calendar and unchecked removes it; the results are only
            // logged.
            if (SPUtils.signCalendarRemind.value) {
                CommonCalendarManager.sendCalendarRemind(
                    this,
                    AppConfigHelper.getConfig().sign_calendar
                ) { isSuccess, isPermission ->
                    this@SettingActivity.logDebug(
                        "sendCalendarRemind isSuccess = $isSuccess , isPermission = $isPermission"
                    )
                }
            } else {
                CommonCalendarManager.clearCalendarRemind(
                    this,
                    AppConfigHelper.getConfig().sign_calendar
                ) { isSuccess, isPermission ->
                    this@SettingActivity.logDebug(
                        "clearCalendarRemind isSuccess = $isSuccess , isPermission = $isPermission"
                    )
                }
            }
        }

        binding.run {
            initSettingItems(
                this@SettingActivity,
                switchIcon,
                settingSwitch,
                settingTitle,
                settingRL,
                descView = settingDesc,
                lineView = settingDivider
            )
        }
        binding.clearCacheRL.setOnClickListener {

            // The statistics event is sent on every tap, before the dialog's confirm step.
            DyStatService.onEvent("PERSONAL_CACHECLEAR")

            clearCacheDialog.show()
        }
    }

    private fun showCacheMessage() {
        doAsync {
            // This value is shown if getTotalCacheSize throws.
            var result = "0B"
            try {
                result = DataCleanManager.getTotalCacheSize(this@SettingActivity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                this@SettingActivity.binding.cacheSizeText.text = result
            }
        }
    }

    /**
     * Slide-back is allowed only when another tracked activity lies beneath this one. When this
     * screen is the only activity, the count is 1 and the method returns false.
     */
    override fun checkSupportSlideBack(): Boolean = ActivityLifecycleHelper.getActivities().size > 1
}
