/*
 * Keeps one process-wide set of floating task windows (reading time, reading withdraw, listening
 * time, listening withdraw, speech status) and one reward view, and places them on activities
 * through YouthWindowManager. On first use the object subscribes to EventBus and registers an
 * activity-attach callback. That callback checks each later activity against ad state, teen mode,
 * scene and per-family close counts before adding views. Callers push task data with the show
 * methods and remove views with the detach methods. The two withdraw flags carry each withdraw
 * window's shown or hidden state from one attach to the next, and showFloatWindows repeats the
 * attach rules for a scene the caller supplies.
 */
package com.calmeno.novel.task.reward

import android.app.Activity
import android.view.View
import com.torbebex.basic.BasicApplication
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.manager.speech.SpeechEngineManager
import com.torbebex.reader.module.home.HomeActivity
import com.torbebex.reader.module.reader.ReaderActivity
import com.torbebex.reader.widget.window.FloatSpeechStatusWindowView
import com.torbebex.reader.widget.window.FloatTaskTimeWindowView
import com.torbebex.reader.widget.window.FloatTaskWithdrawWindowView
import com.calmeno.novel.task.reward.impl.RewardScene
import com.calmeno.novel.task.reward.impl.RewardViewV2
import com.calmeno.novel.window.OnWindowLifecycleCallbacks
import com.calmeno.novel.window.YouthWindowManager
import com.mitabex.basic.model.TaskCenterItem
import net.ralterio.kit.bean.event.LoginEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

object FloatWindowManager {

    /**
     * Set true by the matching show...Withdraw call and cleared only by a detach with pause false.
     * Whenever a withdraw view is re-added it becomes VISIBLE if the flag is true and INVISIBLE
     * otherwise.
     */
    private var listenerWithdrawVisible = false
    private var readerWithdrawVisible = false

    /**
     * 目前主要是阅读、听书对应的红包+听书图标
     */
    private val appContext: BasicApplication = BasicApplication.getInstance()

    /**
     * Built eagerly when the object is first touched, unlike the lazy float views below;
     * getRewardView hands this same instance to every caller.
     */
    private val rewardView: RewardViewV2 = RewardViewV2(appContext)

    /**
     * Each float view is one lazy instance shared by all activities, so every addView reuses the
     * same view object; fromType is "Listener" here and "Reader" for the reader pair, the only
     * difference between paired instances.
     */
    val listenerTimeView: FloatTaskTimeWindowView by lazy {
        FloatTaskTimeWindowView(appContext).apply {
            fromType = "Listener"
        }
    }

    val listenerWithdrawView: FloatTaskWithdrawWindowView by lazy {
        FloatTaskWithdrawWindowView(appContext).apply {
            fromType = "Listener"
        }
    }

    val speechStatusView: FloatSpeechStatusWindowView by lazy {
        FloatSpeechStatusWindowView(appContext)
    }

    val readerTimeView: FloatTaskTimeWindowView by lazy {
        FloatTaskTimeWindowView(appContext).apply {
            fromType = "Reader"
        }
    }

    val readerWithdrawView: FloatTaskWithdrawWindowView by lazy {
        FloatTaskWithdrawWindowView(appContext).apply {
            fromType = "Reader"
        }
    }

    /**
     * Holds simple class names, matched against activity::class.java.simpleName; the speech status
     * view is never added to an activity whose simple name is in this set.
     */
    val excludedActivities: HashSet<String> = hashSetOf(
        "ListenerActivity",
        "ReaderActivity",
        "CoverActivity",
        "SplashActivity",
        "SplashMediaActivity"
    )

    init {
        // Runs once, the first time the object is used, so onLogin only receives LoginEvent posted
        // after that point.
        EventBus.getDefault().register(this)
        YouthWindowManager.instance.registerCallbacks(object : OnWindowLifecycleCallbacks {

            override fun onActivityAttached(manager: YouthWindowManager, activity: Activity) {
                // The scene comes from HomeActivity or ReaderActivity; any other activity, or a
                // null scene, falls back to RewardScene.Empty.
                val currentPage = when (activity) {
                    is HomeActivity -> activity.getRewardScene()
                    is ReaderActivity -> activity.getCurrentPage()
                    else -> null
                } ?: RewardScene.Empty
                // Task windows are added only while no ad is showing and teen mode status is 0;
                // the speech status block further down sits outside this check.
                if (!BasicVariable.isShowAd
                    && CommonParamsUtil.teenModeStatus.get() == 0
                ) {
                    // On the home page the reading time window and a non-closeable withdraw window
                    // are added; on the reader page only the withdraw window is added, and there
                    // it is closeable. Any other page value adds nothing.
                    if (currentPage is RewardScene.NewTaskScene) {
                        // Each branch also needs its close count at 0 or below; any positive count
                        // keeps that family of windows off the page.
                        if (currentPage.page == "home_page"
                            && CommonParamsUtil.readerFloatWindowCloseCount.get() <= 0
                        ) {
                            YouthWindowManager.instance.addView(
                                activity = activity,
                                view = readerTimeView,
                                animated = true
                            )
                            readerWithdrawView.setCloseable(false)
                            // Visibility is set before addView, so a withdraw window not shown
                            // since its last full detach is attached INVISIBLE, keeping its place
                            // but hidden until showReaderWithdraw makes it visible.
                            readerWithdrawView.setVisibility(if (readerWithdrawVisible) View.VISIBLE else View.INVISIBLE)
                            YouthWindowManager.instance.addView(
                                activity = activity,
                                view = readerWithdrawView,
                                animated = true
                            )
                        } else if (currentPage.page == "reader_page"
                            && CommonParamsUtil.readerFloatWindowCloseCount.get() <= 0
                        ) {
                            readerWithdrawView.setCloseable(true)
                            readerWithdrawView.setVisibility(if (readerWithdrawVisible) View.VISIBLE else View.INVISIBLE)
                            YouthWindowManager.instance.addView(
                                activity = activity,
                                view = readerWithdrawView,
                                animated = true
                            )
                        }
                    } else if (activity.localClassName.startsWith("com.torbebex.reader")
                        && (activity::class.java.simpleName == "ListenerActivity" || activity::class.java.simpleName == "CoverActivity")
                        && CommonParamsUtil.listenerFloatWindowCloseCount.get() <= 0
                    ) {
                        // localClassName has the app package prefix removed, so the
                        // com.torbebex.reader prefix check above passes only for activity classes
                        // outside that package.
                        YouthWindowManager.instance.addView(
                            activity = activity,
                            view = listenerTimeView,
                            animated = true
                        )
                        // Same pattern for listening: the withdraw window is not closeable and
                        // takes its visibility from listenerWithdrawVisible.
                        listenerWithdrawView.setCloseable(false)
                        listenerWithdrawView.setVisibility(if (listenerWithdrawVisible) View.VISIBLE else View.INVISIBLE)
                        YouthWindowManager.instance.addView(
                            activity = activity,
                            view = listenerWithdrawView,
                            animated = true
                        )
                    }
                }

                // Added whenever the speech engine is ready, whatever the ad or teen-mode state.
                // The window goes onto any matching activity whose simple name is outside
                // excludedActivities; ListenerActivity or ReaderActivity never get it.
                if (SpeechEngineManager.engineReady
                    && activity.localClassName.startsWith("com.torbebex.reader")
                    && !excludedActivities.contains(activity::class.java.simpleName)
                ) {
                    speechStatusView.setVisibility(View.VISIBLE)
                    YouthWindowManager.instance.addView(
                        activity = activity,
                        view = speechStatusView,
                        animated = true
                    )
                }
            }
        })
    }

    /** A sign-in: the time windows leave their login prompt for the task's state. */
    @Subscribe
    fun onLogin(event: LoginEvent) {
        // Both time views are lazy, so this call may be the one that creates them.
        readerTimeView.refresh()
        listenerTimeView.refresh()
    }

    fun getRewardView(): RewardViewV2 {
        return rewardView
    }

    val context: BasicApplication
        get() = appContext

    /**
     * The attach methods hand an existing view to YouthWindowManager.attachView with no ad or
     * close-count check.
     */
    fun attachListenerTimeView() {
        YouthWindowManager.instance.attachView(listenerTimeView)
    }

    fun showListenerTime(
        taskCenterItem: TaskCenterItem,
        animated: Boolean = false
    ) {
        // While an ad is showing the call is dropped entirely, so the view is not bound to this
        // item.
        if (BasicVariable.isShowAd) {
            return
        }
        listenerTimeView.setVisibility(View.VISIBLE)
        listenerTimeView.bindTask(
            item = taskCenterItem,
            animated = animated
        )
    }

    fun attachListenerWithdrawView() {
        YouthWindowManager.instance.attachView(listenerWithdrawView)
    }

    fun showListenerWithdraw(
        taskCenterItem: TaskCenterItem,
        animated: Boolean = false
    ) {
        if (BasicVariable.isShowAd) {
            return
        }
        // The flag is raised before binding, so a later re-add through the attach callback or
        // showFloatWindows restores this window as VISIBLE.
        listenerWithdrawVisible = true
        listenerWithdrawView.setVisibility(View.VISIBLE)
        listenerWithdrawView.bindTask(
            item = taskCenterItem,
            animated = animated
        )
    }

    /**
     * reset() leaves listenerWithdrawVisible untouched, so this call does not change the window's
     * visibility on the next attach.
     */
    fun resetListenerWithdraw() {
        if (BasicVariable.isShowAd) {
            return
        }
        listenerWithdrawView.reset()
    }

    fun attachReaderTimeView() {
        YouthWindowManager.instance.attachView(readerTimeView)
    }

    fun showReaderTime(
        taskCenterItem: TaskCenterItem,
        animated: Boolean = false
    ) {
        if (BasicVariable.isShowAd) {
            return
        }
        readerTimeView.setVisibility(View.VISIBLE)
        readerTimeView.bindTask(
            item = taskCenterItem,
            animated = animated
        )
    }

    fun attachReaderWithdrawView() {
        YouthWindowManager.instance.attachView(readerWithdrawView)
    }

    fun showReaderWithdraw(
        taskCenterItem: TaskCenterItem,
        animated: Boolean = false
    ) {
        if (BasicVariable.isShowAd) {
            return
        }
        readerWithdrawVisible = true
        readerWithdrawView.setVisibility(View.VISIBLE)
        readerWithdrawView.bindTask(
            item = taskCenterItem,
            animated = animated
        )
    }

    fun resetReaderWithdraw() {
        if (BasicVariable.isShowAd) {
            return
        }
        readerWithdrawView.reset()
    }

    fun onSpeechStatusChanged(status: String) {
        // "Destroy" is the only status that removes the window; every other string is passed to
        // updateStatus. Removal does not stop the attach callback from adding the window to a
        // later activity while the engine is ready.
        if (status == "Destroy") {
            YouthWindowManager.instance.removeView(speechStatusView)
        } else {
            speechStatusView.updateStatus(status)
        }
    }

    fun detachListenerTimeView() {
        YouthWindowManager.instance.removeView(listenerTimeView)
    }

    /**
     * With pause true the window is removed but the flag is kept, so the next attach shows it
     * again. With pause false the flag is also cleared, so the next attach adds it INVISIBLE until
     * showListenerWithdraw runs.
     */
    fun detachListenerWithdrawView(pause: Boolean) {
        if (!pause)
            listenerWithdrawVisible = false
        YouthWindowManager.instance.removeView(listenerWithdrawView)
    }

    fun detachReaderTimeView() {
        YouthWindowManager.instance.removeView(readerTimeView)
    }

    fun detachReaderWithdrawView(pause: Boolean) {
        if (!pause)
            readerWithdrawVisible = false
        YouthWindowManager.instance.removeView(readerWithdrawView)
    }

    /**
     * Only the listening time view has animation controls here; this method and resetListenerTime
     * are both skipped while an ad is showing.
     */
    fun resumeListenerTime() {
        if (BasicVariable.isShowAd) {
            return
        }
        listenerTimeView.resumeAnimation()
    }

    fun resetListenerTime() {
        if (BasicVariable.isShowAd) {
            return
        }
        // Stops the time animation through pauseAnimation; resumeListenerTime starts it again.
        listenerTimeView.pauseAnimation()
    }

    /**
     * Applies the attach rules to a scene the caller supplies instead of one read from the
     * activity. It also adds a fallback: when the scene is not a NewTaskScene and the activity is
     * neither ListenerActivity nor CoverActivity, both listening and reading windows are added,
     * each pair gated by its own close count. If the activity has no lifecycle, nothing happens.
     */
    fun showFloatWindows(originActivity: Activity, scene: RewardScene?) {
        originActivity.whenActivityCreated { activity ->
            val currentPage = scene ?: RewardScene.Empty
            // Ad and teen-mode state are read when the deferred block runs, not when
            // showFloatWindows is called.
            if (!BasicVariable.isShowAd
                && CommonParamsUtil.teenModeStatus.get() == 0
            ) {
                if (currentPage is RewardScene.NewTaskScene) {
                    if (currentPage.page == "home_page"
                        && CommonParamsUtil.readerFloatWindowCloseCount.get() <= 0
                    ) {
                        YouthWindowManager.instance.addView(
                            activity = activity,
                            view = readerTimeView,
                            animated = true
                        )
                        readerWithdrawView.setCloseable(false)
                        readerWithdrawView.setVisibility(if (readerWithdrawVisible) View.VISIBLE else View.INVISIBLE)
                        YouthWindowManager.instance.addView(
                            activity = activity,
                            view = readerWithdrawView,
                            animated = true
                        )
                    } else if (currentPage.page == "reader_page"
                        && CommonParamsUtil.readerFloatWindowCloseCount.get() <= 0
                    ) {
                        readerWithdrawView.setCloseable(true)
                        readerWithdrawView.setVisibility(if (readerWithdrawVisible) View.VISIBLE else View.INVISIBLE)
                        YouthWindowManager.instance.addView(
                            activity = activity,
                            view = readerWithdrawView,
                            animated = true
                        )
                    }
                } else if (activity.localClassName.startsWith("com.torbebex.reader")
                    && (activity::class.java.simpleName == "ListenerActivity" || activity::class.java.simpleName == "CoverActivity")
                    && CommonParamsUtil.listenerFloatWindowCloseCount.get() <= 0
                ) {
                    YouthWindowManager.instance.addView(
                        activity = activity,
                        view = listenerTimeView,
                        animated = true
                    )
                    listenerWithdrawView.setCloseable(false)
                    listenerWithdrawView.setVisibility(if (listenerWithdrawVisible) View.VISIBLE else View.INVISIBLE)
                    YouthWindowManager.instance.addView(
                        activity = activity,
                        view = listenerWithdrawView,
                        animated = true
                    )
                } else {
                    // animated is false only for RewardScene.Empty, so a null scene, mapped to
                    // Empty above, adds windows without animation while any other scene animates
                    // them.
                    if (CommonParamsUtil.listenerFloatWindowCloseCount.get() <= 0) {
                        YouthWindowManager.instance.addView(
                            activity = activity,
                            view = listenerTimeView,
                            animated = currentPage != RewardScene.Empty
                        )
                        listenerWithdrawView.setCloseable(false)
                        listenerWithdrawView.setVisibility(if (listenerWithdrawVisible) View.VISIBLE else View.INVISIBLE)
                        YouthWindowManager.instance.addView(
                            activity = activity,
                            view = listenerWithdrawView,
                            animated = currentPage != RewardScene.Empty
                        )
                    }
                    // Independent of the listening block above: with a listener count of 1 and a
                    // reader count of 0, only the reading time and withdraw windows are added.
                    if (CommonParamsUtil.readerFloatWindowCloseCount.get() <= 0) {
                        YouthWindowManager.instance.addView(
                            activity = activity,
                            view = readerTimeView,
                            animated = currentPage != RewardScene.Empty
                        )
                        readerWithdrawView.setCloseable(false)
                        readerWithdrawView.setVisibility(if (readerWithdrawVisible) View.VISIBLE else View.INVISIBLE)
                        YouthWindowManager.instance.addView(
                            activity = activity,
                            view = readerWithdrawView,
                            animated = currentPage != RewardScene.Empty
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns true unconditionally; no state of this object is read.
     */
    fun isFloatWindowEnabled(): Boolean {
        return true
    }
}
