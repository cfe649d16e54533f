/*
 * Hosts the home screen: a bottom bar of five tabs, each showing one fragment, plus routing for
 * splash extras and deep links into the cover or reader screens. onCreate picks the start tab,
 * adds every fragment once and hides all but the current one; later tab switches only hide and
 * show. The resumed flag, set in onResume and cleared in onPause, gates reward requests. The
 * companion keeps the live instance from the end of onCreate until onDestroy, so its static
 * helpers do nothing when no home screen exists.
 */
package com.torbebex.reader.module.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.torbebex.basic.BasicResource
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.bean.Book
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.manager.ReaderMediaManager
import com.torbebex.reader.manager.ReaderPreloadManager
import com.torbebex.reader.module.cover.CoverActivity
import com.torbebex.reader.module.home.child.bookstore.BookstoreFragment
import com.torbebex.reader.module.reader.ReaderActivity
import com.torbebex.reader.module.weChart.WXEntryActivity
import com.calmeno.novel.task.reward.FloatWindowManager
import com.calmeno.novel.task.reward.impl.RewardScene
import com.mitabex.basic.AppCons
import com.mitabex.basic.bean.user.UserEvent
import com.mitabex.basic.ext.d
import com.mitabex.basic.ext.setOnClick
import com.renrezo.base.helper.lifecycle.ActivityLifecycleHelper
import com.talrovan.reader.R
import com.talrovan.reader.activity.BaseHomeActivity
import com.talrovan.reader.databinding.ActivityHomeBinding
import com.orhanobut.logger.Logger
import net.ralterio.kit.model.AccountViewModel
import net.ralterio.kit.utils.user.UserManager
import org.greenrobot.eventbus.Subscribe

class HomeActivity : BaseHomeActivity() {

    val binding: ActivityHomeBinding by lazy { ActivityHomeBinding.inflate(layoutInflater) }
    private val accountViewModel by viewModels<AccountViewModel>()

    private var currentFragment: Fragment? = null
    private var resumed: Boolean = false

    /**
     * Shows or refreshes the floating window for the current reward scene; getRewardScene may pass
     * null, for example on any tab but the bookstore.
     */
    var refreshTask: Runnable = Runnable {
        FloatWindowManager.showFloatWindows(this, getRewardScene())
    }

    /**
     * Requests the reward only while the screen is between onResume and onPause; otherwise it logs
     * and skips.
     */
    private fun requestTaskReward() {
        if (!resumed) {
            Logger.t("TaskCenterFragment").e("当前Activity未处于Resume状态，暂不请求腾讯元宝试玩任务～")
            return
        }
        taskCenter.requestReward()
    }

    /**
     * Returns early for the tab already shown. commitAllowingStateLoss lets the switch run even
     * after state is saved, as from onNewIntent.
     */
    override fun selectTab(position: Int) {
        if (position == currentIndex) return
        supportFragmentManager.beginTransaction().apply {
            currentFragment?.let { hide(it) }
            fragments[position].also { fragment ->
                show(fragment)
                currentFragment = fragment
            }
        }.commitAllowingStateLoss()
        currentIndex = position
        refreshTask.run()
        updateNavState(position)
        pageReporter.report()
    }

    /**
     * A "from" of "Splash" wins over any URI data; if its book or catalog id is missing, nothing
     * opens and the URI is not checked.
     */
    fun handleIntent() {
        val data = intent.data
        val source = intent.getStringExtra("from")
        if (source == "Splash") {
            val author = intent.getStringExtra("author")
            val bookId = intent.getStringExtra("book_id")
            val catalogId = intent.getStringExtra("catalog_id")
            if (bookId.isNullOrEmpty() || catalogId.isNullOrEmpty()) return
            startReaderActivity(author, bookId, catalogId)
        } else if (data != null) {
            handleDeepLink(data)
        }
    }

    /**
     * Example: on the bookstore tab with a close count of 0 a scene is built; a count of 1, or any
     * other tab, gives null.
     */
    fun getRewardScene(): RewardScene? {
        if (currentFragment !is BookstoreFragment) {
            return null
        }
        if (CommonParamsUtil.listenerFloatWindowCloseCount.value > 0) {
            return null
        }
        return buildRewardScene()
    }

    /**
     * Only the expected scheme and host pass. Both ids are required even for "/startCover", which
     * uses only bookId; other paths do nothing.
     */
    fun handleDeepLink(uri: Uri) {
        val path = uri.path ?: return
        if (uri.scheme == "calmeno" && uri.host == "app.deeplink.example" && path.isNotEmpty()) {
            val author = uri.getQueryParameter("author")
            val bookId = uri.getQueryParameter("book_id")
            val catalogId = uri.getQueryParameter("catalog_id")
            if (bookId.isNullOrEmpty() || catalogId.isNullOrEmpty()) return
            if (path.startsWith("/startCover")) {
                startCoverActivity(bookId)
            } else if (path.startsWith("/startReader")) {
                startReaderActivity(author, bookId, catalogId)
            }
        }
    }

    /**
     * Tab order is 0 bookshelf, 1 bookstore, 2 welfare, 3 category, 4 mine. Leaving the bookshelf
     * ends its edit mode.
     */
    fun updateNavState(position: Int) {
        currentIndex = position
        if (currentIndex != 0 && bookshelfFragment.isEditMode) bookshelfFragment.exitEditMode()

        binding.bookshelf.isSelected = position == 0
        binding.bookstore.isSelected = position == 1
        binding.welfare.isSelected = position == 2
        binding.category.isSelected = position == 3
        binding.mine.isSelected = position == 4
    }

    /**
     * Every fragment is added to the container at once and all but currentIndex are hidden, so
     * later switches keep fragment state.
     */
    fun initFragments() {
        supportFragmentManager.beginTransaction().apply {
            fragments.forEachIndexed { i, fragment ->
                add(R.id.fragment_container, fragment)
                if (i != currentIndex) {
                    hide(fragment)
                } else {
                    currentFragment = fragment
                }
            }
        }.commit()
        refreshTask.run()
        updateNavState(currentIndex)
    }

    fun initNavClicks() {
        binding.bookshelf.setOnClick {
            selectTab(0)
            // The new-user guide shows on the first bookshelf tap only, because the flag is
            // cleared right after.
            if (AppCons.isFirstAppLaunch) {
                bookshelfFragment.showNewUserGuide()
                AppCons.isFirstAppLaunch = false
            }
        }
        binding.bookstore.setOnClick { selectTab(1) }
        // While ads are shown the welfare tab is hidden and its clicks are ignored.
        binding.welfare.setOnClick { if (!BasicVariable.isShowAd) selectTab(2) }
        binding.category.setOnClick { selectTab(3) }
        binding.mine.setOnClick { selectTab(4) }
    }

    fun showTips(message: String?) {
        // A null or empty message, or ads being shown, hides the tip instead of showing it.
        if (BasicVariable.isShowAd || message.isNullOrEmpty()) {
            binding.tips.visibility = View.GONE
            return
        }
        binding.tips.text = message
        // Integer division, so a 1080-pixel-wide screen gives a start margin of 108.
        val margin = BasicResource.getScreenWidth() / 5 / 2
        val params = binding.tips.layoutParams as ConstraintLayout.LayoutParams
        params.setMarginStart(margin)
        binding.tips.layoutParams = params
        binding.tips.visibility = View.VISIBLE
    }

    fun startCoverActivity(bookId: String?) {
        CoverActivity.startActivity(this, bookId ?: return)
    }

    fun startReaderActivity(author: String?, bookId: String?, catalogId: String?) {
        val book = Book().apply {
            // A null author becomes an empty string, while the ids are passed through as given.
            this.author = author.orEmpty()
            this.bookId = bookId
            this.catalogId = catalogId
        }
        val readerIntent = Intent(this, ReaderActivity::class.java)
        // With CLEAR_TOP, an existing reader in the task is brought forward and the screens above
        // it are closed.
        readerIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        readerIntent.putExtra("book", book)
        readerIntent.putExtra("from", "Deeplink")
        readerIntent.putExtra("sequence", 0)
        startActivity(readerIntent)
    }

    /**
     * Back first returns to the bookshelf tab, then ends bookshelf edit mode, and only then exits.
     */
    override fun onBackPressed() {
        when {
            currentIndex != 0 -> selectTab(0)
            bookshelfFragment.isEditMode -> bookshelfFragment.exitEditMode()
            else -> exitApp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A saved state is read before the launch intent; a missing value (-1) falls back to tab
        // 1, while 0 is kept.
        currentIndex = when {
            savedInstanceState != null -> savedInstanceState.getInt("navPosition", -1)
            else -> intent.getIntExtra("navPosition", -1)
        }.let { if (it > -1) it else 1 }

        if (BasicVariable.isShowAd) {
            binding.welfare.visibility = View.GONE
            // Tab 2 cannot start while ads are shown, so it is moved to tab 1 before the fragments
            // are added.
            if (currentIndex == 2) currentIndex = 1
        }

        initNavClicks()
        initFragments()
        if (UserManager.isUserLogin()) {
            accountViewModel.requestUserInfo() {}
        }
        handleIntent()

        // Set last, so companion calls reach the instance only after its fragments exist.
        instance = this
    }

    /**
     * runCatching swallows any exception, and the steps after a throwing one are skipped; let {}
     * makes the result Unit.
     */
    override fun onDestroy() = runCatching {
        super.onDestroy()
        ReaderMediaManager.release()
        ReaderPreloadManager.reset()
        instance = null
    }.let {}

    /**
     * As a sticky EventBus subscriber, it also receives a UserEvent posted before registration. An
     * expired login opens the login screen on the top activity, or on this one when there is none.
     */
    @Subscribe(sticky = true)
    fun onEvent(event: UserEvent) {
        d("onEvent", "event.getMsg " + event.msg)
        if (UserEvent.LOGIN_OUT_DATE == event.msg) {
            UserManager.logout()
            WXEntryActivity.start(ActivityLifecycleHelper.currentActivity ?: this)
        } else if (UserEvent.LOGIN_INVALID == event.msg) {
            UserManager.logout()
            sendBroadcast(Intent("ACTION_USER_LOGIN_INVALID"))
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that handleIntent below reads the new extras.
        setIntent(intent)
        val lastTab = intent?.getIntExtra("navPosition", -1) ?: -1
        val position = if (lastTab > -1) lastTab else 1
        selectTab(position)
        // A channel is chosen only when the bookstore tab is shown and channelIndex is not -1.
        if (position == 1) intent?.getIntExtra("channelIndex", -1)
            ?.let { if (it != -1) bookstoreFragment.selectChannel(it) }
        handleIntent()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        selectTab(currentIndex)

        ReaderPreloadManager.startPreloading(this)

        syncAppState()

        if (BasicVariable.isShowAd) {
            binding.welfare.visibility = View.GONE
            // Repeats the onCreate check, so a change to the ad flag while paused moves off
            // welfare.
            if (currentIndex == 2) selectTab(1)
        }
    }

    companion object {

        /**
         * Holds the live screen, or null before onCreate ends and after onDestroy.
         */
        var instance: HomeActivity? = null

        // 触发获取任务奖励
        fun triggerTaskReward() {
            instance?.requestTaskReward()
        }

        // 返回键统一处理
        fun consumeBackPress(): Boolean = instance?.handleBackPress() ?: false

        /**
         * SINGLE_TOP with CLEAR_TOP lets an existing home screen take the intent in onNewIntent
         * instead of starting a new one.
         */
        fun startActivity(context: Context, lastTab: Int) {
            val intent = Intent(context, HomeActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("navPosition", lastTab)
            context.startActivity(intent)
        }

        fun startActivity(context: Context, lastTab: Int, channelIndex: Int) {
            val intent = Intent(context, HomeActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("navPosition", lastTab)
                .putExtra("channelIndex", channelIndex)
            context.startActivity(intent)
        }

        fun refreshCurrent() {
            instance?.refreshPage()
        }

        // 显示提示
        fun showTips(message: String?) {
            instance?.showTips(message)
        }

        fun onPauseCurrent() {
            instance?.pausePage()
        }

        fun onResumeCurrent() {
            instance?.resumePage()
        }

        // 听书引擎销毁后刷新悬浮窗
        fun onSpeechEngineDestroyed() {
            instance?.refreshTask?.run()
        }
    }
}
