/*
 * Ties a reading page's activity to bookshelf and progress actions. It saves a book's reading
 * position through the request repository. It also shows a centered dialog: cancel finishes the
 * activity, and confirm reports to the registered helper callback. The activity is held weakly, so
 * each use first checks that it is still reachable, and the callback has to be set before confirm
 * is pressed or the press has no effect.
 */
package com.dy.reader.help

import android.app.Activity
import com.mitabex.basic.RequestRepositoryFactory
import com.mitabex.basic.application.BaseReadApplication
import com.mitabex.basic.bean.Source
import com.renrezo.base.widget.dialog.BasicCenterDialog
import com.dy.reader.R
import com.dy.reader.setting.ReaderStatus
import java.lang.ref.WeakReference

class NovelHelper(activity: Activity?) {

    companion object {
        private const val TAG = "NovelHelper"
    }

    /**
     * A weak reference keeps the helper from holding a destroyed activity alive; get() returns
     * null once the activity has been collected.
     */
    private val activityRef: WeakReference<Activity?>?

    init {
        activityRef = WeakReference(activity)
    }

    private fun finishActivity() {
        this.activityRef?.get()?.finish()
    }

    private fun confirmAddShelf() {
        // Confirm asks the callback to add the book and also close the page; with no callback set,
        // nothing happens.
        this.callBack?.onConfirm(addToShelf = true, closePage = true)
    }

    /**
     * 存储Sequence和阅读进度到数据库
     */
    fun saveReadProgress(bookId: String, sequence: Int, offset: Int) {
        // Only a book that already exists in the repository is updated; its fields are changed on
        // the loaded object and then written back with updateBook.
        val book = (RequestRepositoryFactory.loadRequestRepositoryFactory(BaseReadApplication.application)).loadBook(bookId)
        if (book != null) {
            with(book) {
                book_id = bookId
                this.offset = offset
                this.sequence = sequence
                readed = 1
                last_read_time = System.currentTimeMillis()
                // A stored chapter count of zero or less is filled from ReaderStatus.totalChapter,
                // so a positive count already saved is kept.
                if (this.chapter_count <= 0) {
                    this.chapter_count = (ReaderStatus.totalChapter)
                }
                if (this.chapter_count <= 0) {
                    this.chapter_count = (ReaderStatus.totalChapter)
                }
            }

            (RequestRepositoryFactory.loadRequestRepositoryFactory(BaseReadApplication.application)).updateBook(book)
        }
    }

    fun showAddShelfDialog() {
        // Returns quietly when the activity is no longer reachable.
        val activity = this.activityRef!!.get() ?: return

        if (!activity.isFinishing) {
            val dialog = BasicCenterDialog(activity)

            dialog.setTitleText("\u52A0\u5165\u4E66\u67B6")
            dialog.setContentText(R.string.add_book_shelf_prompt)

            dialog.setCancelAction { finishActivity() }
            dialog.setConfirmAction { confirmAddShelf() }

            // Showing on a window that is being torn down can throw, so the call is guarded and
            // any exception is only printed.
            if (!activity.isFinishing) {
                try {
                    dialog.show()
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }

    }


    fun checkFinishing() {
        val activity = activityRef!!.get() ?: return

        if (activity.isFinishing) {
        }
    }

    fun setCallBack(callBack: OnHelperCallBack?) {
        this.callBack = callBack
    }

    fun setSourceCallBack(sourceCallBack: OnSourceCallBack?) {
        this.sourceCallBack = sourceCallBack
    }

    private var callBack: OnHelperCallBack? = null

    private var sourceCallBack: OnSourceCallBack? = null

    interface OnHelperCallBack {
        fun onCancel(finish: Boolean)
        fun onConfirm(addToShelf: Boolean, closePage: Boolean)
    }

    interface OnSourceCallBack {
        fun onSourceLoaded(source: Source?)
    }

}
