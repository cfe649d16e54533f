/*
 * Runs the reading-task rewards for the reader screen. It loads the current book's task info from
 * the API, caches it, and publishes it through LiveData. The check methods then use that cache to
 * decide whether to claim a reward by its action string. Each claim reloads the task info on
 * completion, so the cache and observers follow the server's status. Until requestReaderTasks
 * succeeds, the task checks return without sending any request.
 */
package com.zalratec.calmeno.viewModel

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calmeno.novel.dialog.CommonRewardDialog
import com.calmeno.novel.task.dialog.NewTaskToast3Dialog
import com.mitabex.basic.bean.user.BasicResultV5
import com.mitabex.basic.model.BookTaskInfo
import com.mitabex.basic.model.CommonReward
import com.mitabex.basic.model.TaskCenterItem
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.net.rx.SchedulerHelper
import com.mitabex.basic.viewModel.BaseViewModel
import com.renrezo.base.utils.ResUtils
import com.renrezo.base.utils.ToastUtil
import com.renrezo.base.utils.YouthAppUtils
import com.dy.reader.setting.ReaderStatus
import com.talrovan.reader.R

import io.reactivex.rxkotlin.subscribeBy

class ReaderViewModel : BaseViewModel() {


    /**
     * Set to true after a successful chose-book claim and never reset, so later calls in this
     * ViewModel return early.
     */
    private var choseBookRewarded = false
    /**
     * Holds the task info from the latest successful requestReaderTasks. A failed request leaves
     * it unchanged, so the checks keep using the previous value.
     */
    private var bookTaskInfo: BookTaskInfo? = null
    private val mutableTaskInfoLiveData: MutableLiveData<BookTaskInfo> = MutableLiveData()
    // Set while a chose-book reward request is in flight, so it is not sent twice
    private var choseBookRequesting = false
    val taskInfoLiveData: LiveData<BookTaskInfo> = mutableTaskInfoLiveData
    /**
     * Holds the ids of chapters whose claim returned an available result. A later call with the
     * same id returns before checking status.
     */
    private val rewardedChapterIds by lazy { HashSet<String>() }


    fun requestReaderTasks() {
        addDisposable(ApiService.get().getReaderTasks(ReaderStatus.getStatus().book_id)
                .subscribe({
                    bookTaskInfo = it.data
                    // No scheduler is composed here, and postValue lets the value be published
                    // from whatever thread the response arrives on.
                    mutableTaskInfoLiveData.postValue(it.data)
                }, {
                    // On failure, observers receive null, while the cached bookTaskInfo keeps its
                    // old value.
                    mutableTaskInfoLiveData.postValue(null)
                }))
    }


    fun requestReadTimeTaskItem(resultCallback: (data: TaskCenterItem) -> Unit) {
        // Fetches the task-center item only when the read-time task status is 1, the same state
        // isReadTimeTaskDone reports. A null cache or any other status returns without a request.
        if (bookTaskInfo?.readTimeTask?.status != 1) {
            return
        }
        addDisposable(ApiService.get()
                .taskCenterItem()
                .compose(SchedulerHelper.schedulerHelper<BasicResultV5<TaskCenterItem>>())
                .subscribe({
                    // The callback runs only for an available result that carries data.
                    // Unavailable results and errors are dropped without notice.
                    if (it.checkResultAvailable() && it.data != null) {
                        resultCallback.invoke(it.data!!)
                    }
                }, {}))
    }

    fun isReadTimeTaskDone(): Boolean {
        return bookTaskInfo?.readTimeTask?.status == 1
    }

    fun checkChoseBookReadTask(resultCallback: (data: CommonReward) -> Unit) {
        val choseBookReadTask = bookTaskInfo?.choseBookReadTask ?: return
        if (choseBookRewarded || choseBookRequesting) {
            return
        }
        // Only status 0 sends a claim; any other status does nothing.
        if (choseBookReadTask.status == 0) {
            choseBookRequesting = true
            // choseBookRequesting is cleared in onComplete, or in onError on failure. onComplete also reloads the task info,
            // so the next call sees the server's updated status.
            ApiService.get().receiveReward(choseBookReadTask.rewardAction)
                    .compose(SchedulerHelper.schedulerHelper<BasicResultV5<CommonReward>>())
                    .subscribeBy(onError = {
                        choseBookRequesting = false
                    }, onComplete = {
                        choseBookRequesting = false
                        requestReaderTasks()
                    }, onNext = {
                        if (it.checkResultAvailable()) {
                            // Marked as rewarded only when the result is available. An unavailable
                            // result leaves the flag false, so a later call can try again.
                            choseBookRewarded = true
                            it.data?.let(resultCallback)
                        }
                    })
        }
    }

    fun checkChapterReadTask(chapterId: String) {
        val bookTaskInfo = bookTaskInfo ?: return
        val chapterReadTask = bookTaskInfo.chapterReadTask ?: return
        // Status comes from the single shared chapter task, while the set tracks chapters. For
        // example, after chapter "a" succeeds, another call with "a" stops here, but "b" still
        // sends a claim if the status is still 0.
        if (rewardedChapterIds.contains(chapterId)) {
            return
        }
        if (chapterReadTask.status == 0) {
            addDisposable(ApiService.get().receiveReward(chapterReadTask.rewardAction)
                    .compose(SchedulerHelper.schedulerHelper<BasicResultV5<CommonReward>>())
                    .subscribeBy(onError = {
                    }, onComplete = {
                        requestReaderTasks()
                    }, onNext = {
                        if (it.checkResultAvailable()) {
                            rewardedChapterIds.add(chapterId)
                            // Shows the toast on the current top activity with the server's dialog
                            // text, falling back to a fixed string when that text is null.
                            NewTaskToast3Dialog.show(YouthAppUtils.getTopActivity(),
                                    it.data?.dialog?.desc ?: "现金收款成功,可提现至微信")
                        }
                    }))
        }
    }


    /**
     * Claims any action without checking task status. When data is null, it shows the server
     * message, or string B2 if the message is also null, instead of invoking the callback.
     */
    fun requestReadTimeTaskAwardNormal(rewardAction: String, rewardCallback: ((CommonReward) -> Unit)? = null) {
        addDisposable(ApiService.get().receiveReward(rewardAction)
                .compose(SchedulerHelper.schedulerHelper<BasicResultV5<CommonReward>>())
                .subscribeBy(onError = {
                    ToastUtil.showToast(it.message ?: ResUtils.getString(R.string.B2))
                }, onComplete = {
                    requestReaderTasks()
                }, onNext = { it ->
                    it.data?.also { rewardCallback?.invoke(it) }
                            ?: ToastUtil.showToast(it.msg ?: ResUtils.getString(R.string.B2))
                }))
    }

    /**
     * Sends the extra media string along with the action to the separate reward endpoint.
     */
    fun requestReadTimeTaskAwardDouble(activity: Activity, rewardAction: String, youthMediaExtra: String, successCallback: (() -> Unit)? = null) {
        addDisposable(ApiService.get().receiveRewardWithYoutubeReward(rewardAction, youthMediaExtra)
                .compose(SchedulerHelper.schedulerHelper<BasicResultV5<CommonReward>>())
                .subscribeBy(onError = {
                    ToastUtil.showToast(it.message ?: ResUtils.getString(R.string.B2))
                }, onComplete = {
                    requestReaderTasks()
                }, onNext = { result ->
                    val data = result.data
                    if (data != null) {
                        // The success callback runs before the reward dialog is created on the
                        // given activity.
                        successCallback?.invoke()
                        CommonRewardDialog.newCommonRewardDialog(activity, data)
                    } else {
                        ToastUtil.showToast(result.msg ?: ResUtils.getString(R.string.B2))
                    }
                }))
    }
}
