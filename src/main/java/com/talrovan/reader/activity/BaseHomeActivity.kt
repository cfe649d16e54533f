/*
 * Base home screen that holds five tab fragments and records the shown tab in currentIndex, which
 * the refresh, pause, resume, back and report methods all use as an index into fragments. onCreate
 * sets up the presenter, picks a starting tab from the intent, registers a broadcast receiver and
 * an EventBus subscriber, and starts update checks. onDestroy unregisters both of those. Shelf
 * broadcasts all go to homePresenter.handleHomeAction, and a finished APK download is checked by
 * MD5 before install. Back presses go through a counter that a delayed Handler message clears, so
 * only two presses close together exit.
 */
package com.talrovan.reader.activity

import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import com.bumptech.glide.Glide
import com.mitabex.basic.config.BaseParamConfig
import com.mitabex.basic.ext.logDebug
import com.mitabex.basic.net.Config
import com.mitabex.basic.net.api.RequestAPI
import com.renrezo.base.BaseCacheActivity
import com.renrezo.base.config.ActionParams
import com.renrezo.base.config.isPushEnabled
import com.renrezo.base.service.CheckBookUpdateService
import com.renrezo.base.utils.ToastUtil
import com.renrezo.base.view.statusbar.ImmersiveBarInfo
import com.renrezo.bookshelf.BookShelfInterface
import com.renrezo.statistics.DyStatService
import com.talrovan.reader.R
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.calmeno.novel.task.reward.impl.RewardScene
import com.calmeno.novel.ui.home.taskCenter.TaskCenterFragment
import com.torbebex.reader.manager.report.ReportManager
import com.torbebex.reader.module.home.HomeActivity
import com.torbebex.reader.module.home.child.bookstore.BookstoreFragment
import com.torbebex.reader.module.home.child.category.CategoryFragment
import com.torbebex.reader.module.home.child.main.BookshelfFragment
import com.torbebex.reader.module.home.child.main.MainFragment
import com.torbebex.reader.module.home.child.mine.MineFragment
import com.talrovan.reader.presenter.home.BaseHomePresenter
import com.talrovan.reader.presenter.home.BaseHomeView
import com.umeng.message.PushAgent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.File
import net.ralterio.kit.constants.ActionConstants
import net.ralterio.kit.ui.activity.DownloadErrorActivity
import net.ralterio.kit.ui.widget.BannerDialog
import net.ralterio.kit.utils.ATManager
import net.ralterio.kit.utils.ApkUpdateUtils
import net.ralterio.kit.utils.AppUtils
import net.ralterio.kit.utils.requestBannerInfo
import net.ralterio.kit.utils.PUSH_BANNER_EVENT
import net.ralterio.kit.utils.initPush
import net.ralterio.kit.utils.encrypt.MD5Utils
import net.ralterio.kit.utils.logger.HomeLogger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseHomeActivity : BaseCacheActivity(), BaseHomeView,
    CheckBookUpdateService.CheckUpdateNotifyListener, BookShelfInterface {

    /**
     * Created on first use, with this activity as its view.
     */
    val homePresenter: BaseHomePresenter by lazy { BaseHomePresenter(this) }
    // The five tabs: bookshelf (shelf + history), bookstore, welfare, category, mine.
    val mainFragment: MainFragment by lazy { MainFragment { if (it == "start_bookstore") selectTab(1) } }
    /**
     * Read through mainFragment on each access, so it always refers to the shelf that fragment
     * currently holds.
     */
    val bookshelfFragment: BookshelfFragment get() = mainFragment.bookshelfFragment
    val bookstoreFragment: BookstoreFragment by lazy { BookstoreFragment() }
    val taskCenter: TaskCenterFragment by lazy { TaskCenterFragment() }
    /**
     * List order is the tab index used everywhere: 0 main, 1 bookstore, 2 task center, 3 category,
     * 4 mine. Because of lazy, Category and Mine fragments are built once and reused.
     */
    val fragments: List<Fragment> by lazy { listOf(mainFragment, bookstoreFragment, taskCenter, CategoryFragment(), MineFragment()) }

    val pageReporter = PageReporter()

    /** Reports which home tab is shown. */
    inner class PageReporter {
        // Reads currentIndex at call time, so on tab 2 the payload is {"tab":2}.
        fun report() = ReportManager.report("home_tab_show", "{\"tab\":$currentIndex}")
    }
    private val bannerDialog by lazy { BannerDialog(this) }

    /**
     * Counts back presses inside the current two-second window; handler messages set it back to 0.
     */
    private var backCount = 0
    private val msgCodeBack = 128
    /**
     * Set on the first exit so a third fast press does not run the exit steps again.
     */
    private var backClosed = false

    /**
     * Must stay within 0..4, since refreshPage, pausePage and resumePage index fragments with it.
     */
    var currentIndex = 0

    /** The subclass switches the shown tab; intents and the shelf reach it through changeHomePagerIndex. */
    open fun selectTab(position: Int) {
        // Overrides need to call super, or currentIndex and everything keyed on it fall out of
        // step with the shown tab.
        currentIndex = position
    }

    override fun changeHomePagerIndex(index: Int) = selectTab(index)

    fun exitApp() = doubleClickFinish()

    /** Back on the shelf tab first ends the shelf's or history's edit mode. */
    fun handleBackPress(): Boolean = currentIndex == 0 && mainFragment.handleBack()

    /** Brings the shelf in step with the database again (books read or added elsewhere). */
    fun syncAppState() = homePresenter.handleHomeAction()

    fun refreshPage() {
        if (currentIndex == 0) {
            // The shelf tab refreshes its own state; other tabs rebuild their views by a
            // detach/attach pair, which also works after state is saved because of
            // commitAllowingStateLoss.
            bookshelfFragment.updateShelfState()
        } else {
            val fragment = fragments[currentIndex]
            supportFragmentManager.beginTransaction().detach(fragment).attach(fragment).commitAllowingStateLoss()
        }
    }

    fun pausePage() {
        // Caps the shown tab at STARTED so it receives onPause without being stopped; resumePage
        // lifts the cap back to RESUMED.
        supportFragmentManager.beginTransaction().setMaxLifecycle(fragments[currentIndex], Lifecycle.State.STARTED).commitAllowingStateLoss()
    }

    fun resumePage() {
        supportFragmentManager.beginTransaction().setMaxLifecycle(fragments[currentIndex], Lifecycle.State.RESUMED).commitAllowingStateLoss()
    }

    /** The home page's scene for the reward float windows. */
    fun buildRewardScene(): RewardScene? = RewardScene.NewTaskScene("home_page")

    private var homeBroadcastReceiver: HomeBroadcastReceiver? = null

    private fun checkAppUpdate() {
        val apkUpdateUtils = ApkUpdateUtils(this)
        try {
            // Failures are printed and swallowed so onCreate goes on with its remaining setup.
            apkUpdateUtils.checkApkUpdate(this, handler, "HomeActivity")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun checkUrlDevelop() {
        // A toast warns when either the request base URL or the config default contains "test".
        if (RequestAPI.getBasicUrl().contains("test") ||
            Config.getDefaultValue().contains("test")
        ) {
            ToastUtil.showToastMessage("请注意！！请求的是测试地址！！！", 0L)
        }
    }

    private fun initViewPagerPosition() {
        intent?.run {
            if (hasExtra("type_event")) {
                // An explicit "type_event" extra picks the starting tab, falling back to 0 if it
                // is not an int.
                changeHomePagerIndex(getIntExtra("type_event", 0))
            } else {
                val type = getIntExtra("type_event", 2)
                if (type != 2 && !isFinishing) {
                    changeHomePagerIndex(type)
                }
            }
        }
    }

    private fun registerHomeReceiver() {
        homeBroadcastReceiver = HomeBroadcastReceiver()
        val filter = IntentFilter()
        filter.addAction(ActionConstants.ACTION_SHELF_REFRESH)
        filter.addAction(ActionConstants.ACTION_SHELF_UPDATE)
        filter.addAction(ActionConstants.ACTION_DOWNLOAD_APK)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 the flag keeps other apps from sending to this receiver; older
            // versions only have the two-argument call.
            registerReceiver(homeBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(homeBroadcastReceiver, filter)
        }
    }

    private fun setupApplication(filePath: String) {
        val intent = Intent().apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Points the intent at the local file with the APK MIME type, and the new-task flag
            // lets it start as its own task.
            setDataAndType(Uri.fromFile(File(filePath)), "application/vnd.android.package-archive")
        }
        startActivity(intent)
    }

    fun doubleClickFinish() {
        // Example: press at 0s gives 1 and a toast; press at 1.5s gives 2 and exits. Press again
        // at 2.5s instead, and the reset posted at 0s has set the count back to 0, so this press
        // counts as 1 and shows the toast again.
        backCount += 1
        if (backCount == 1) {
            ToastUtil.showToast(R.string.back_again_exit)
        } else if (backCount > 1 && !backClosed) {
            backClosed = true
            // Runs the brightness check, closes every activity tracked by ATManager, then does the
            // normal back action on this one.
            checkReaderFollowSystemBrightness()
            ATManager.finishAllActivities()
            super.onBackPressed()
        }
        // Every press posts its own reset two seconds later, so the window is counted from the
        // earliest press still pending.
        val msgReset = handler.obtainMessage(0)
        msgReset.what = msgCodeBack
        handler.sendMessageDelayed(msgReset, 2000)
    }

    // Resets the back press counter once the delayed message arrives
    internal var handler = Handler(Handler.Callback {
        // Returning true marks every message as handled, including ones with other codes.
        if (it.what == msgCodeBack) backCount = 0
        true
    })


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homePresenter.onCreate()
        initViewPagerPosition()
        // Paired with unregisterReceiver in onDestroy.
        registerHomeReceiver()
        checkAppUpdate()
        checkUrlDevelop()
        HomeLogger.logHomeCreate()
        DyStatService.clearInvalidData()
        homePresenter.initData()
        homePresenter.initConfig()
        // Paired with unregister in onDestroy. The subscriber is sticky, so a banner event posted
        // before this point is still delivered here.
        EventBus.getDefault().register(this)
        if (isPushEnabled()) initPush(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        homePresenter.onDestroy()
        DyStatService.clearInvalidData()

        // Uses the receiver registered in onCreate.
        unregisterReceiver(homeBroadcastReceiver)

        try {
            Glide.get(this).clearMemory()
            // After Glide's memory cache is cleared, an empty layout replaces the content; only a
            // missing-resource error is caught.
            setContentView(R.layout.layout_empty)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
        AppUtils.releaseContext(applicationContext)
        EventBus.getDefault().unregister(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A "position" extra goes to the presenter. Without it, "type_event" switches tabs unless
        // it is 2, the value used when the extra is absent.
        if (intent != null && intent.hasExtra("position")) {
            val index = intent.getIntExtra("position", 0)
            homePresenter.selectPosition(index)
        } else {
            intent?.run {
                val type = getIntExtra("type_event", 2)
                if (type != 2 && !isFinishing) {
                    changeHomePagerIndex(type)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getImmersiveBarInfo(): ImmersiveBarInfo? {
        return ImmersiveBarInfo()
    }

    override fun requestWebViewConfig() {
        homePresenter.requestWebViewConfig(this)
    }

    override fun bookShelfUpdateUI() {
        bookshelfFragment.updateShelfState()
    }

    override fun receiveCheckUpdateCallback(notification: Notification) {
        val intent = Intent(this, HomeActivity::class.java)
        // Tapping the update notification opens HomeActivity. FLAG_IMMUTABLE is required for
        // PendingIntents from Android 12, and FLAG_UPDATE_CURRENT replaces the extras of an
        // existing request-code-0 intent.
        val pendingIntent =
            PendingIntent.getActivity(
                applicationContext,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        notification.contentIntent = pendingIntent
    }

    override fun checkSupportSlideBack(): Boolean {
        return false
    }

    @Subscribe(sticky = true)
    fun onReceiveEvent(type: String) {
        if (type == PUSH_BANNER_EVENT) {
            val pushAgent = PushAgent.getInstance(this)
            // Fetches banner info on the io scheduler and shows each result on the main thread;
            // errors are only printed.
            requestBannerInfo(pushAgent, this, BaseParamConfig.getChannelId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    it.printStackTrace()
                }, onNext = {
                    logDebug("活动弹窗图片地址: $it")
                    bannerDialog.showBanner(it)
                })
        }
    }

    inner class HomeBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                // Refresh, update and shelf-changed actions all bring the shelf back in line
                // through the presenter.
                ActionParams.getRefreshAction() -> homePresenter.handleHomeAction()

                ActionParams.getUpdateAction() -> homePresenter.handleHomeAction()

                ActionConstants.ACTION_SHELF_CHANGED -> {
                    homePresenter.handleHomeAction()
                }

                ActionConstants.ACTION_DOWNLOAD_APK -> {
                    val extras =
                        intent.extras ?: return
                    val md5 = extras.getString("md5")
                    val count = extras.getInt("count")
                    val filePath = extras.getString("filePath")!!
                    val downloadUrl = extras.getString("downloadLink")
                    // Keeps the text after the last slash, e.g. "/dl/app.apk" becomes "app.apk",
                    // which is passed on as the file name.
                    val name = filePath.substring(filePath.lastIndexOf("/") + 1)
                    // Nothing happens unless count is exactly 100.
                    if (count == 100) {
                        val fileMD5 = MD5Utils.getFileMD5(File(filePath))
                        // Case-insensitive match: a hash that equals the sent md5 starts the
                        // install and returns early. Any other hash opens DownloadErrorActivity
                        // with the link, md5 and file name so the download can be handled there.
                        if (fileMD5!!.equals(md5!!, ignoreCase = true)) {
                            setupApplication(filePath)
                            return
                        }
                        val errorIntent = Intent()
                        errorIntent.setClass(context, DownloadErrorActivity::class.java)
                        errorIntent.putExtra("downloadLink", downloadUrl)
                        errorIntent.putExtra("md5", md5)
                        errorIntent.putExtra("fileName", name)
                        errorIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(errorIntent)
                    }
                }
            }
        }
    }
}
