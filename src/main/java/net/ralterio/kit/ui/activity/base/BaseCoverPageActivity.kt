/*
 * Base activity for a book cover page. It reads book identifiers from the launching intent, passes
 * them to one lazily built BaseCoverPagePresenter, and shows a LoadingPage while the cover detail
 * loads. User actions such as reading, shelf, download, catalog, share, label and recommendation
 * taps are forwarded to that presenter, most of them behind a fast-click guard. Presenter
 * callbacks through CoverPageView dismiss or fail the loading page and drive navigation. The
 * action handlers rely on bookId and the presenter parameters that initIntent sets.
 */
package net.ralterio.kit.ui.activity.base

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.mitabex.basic.bean.Book
import com.mitabex.basic.router.RouterManager
import com.renrezo.base.BaseCacheActivity
import com.renrezo.base.helper.lifecycle.ActivityLifecycleHelper
import com.renrezo.base.widget.dialog.MyDialog

import net.ralterio.kit.R
import net.ralterio.kit.presenter.base.BaseCoverPagePresenter
import net.ralterio.kit.ui.widget.ApplicationShareDialog
import net.ralterio.kit.ui.widget.LoadingPage
import net.ralterio.kit.ui.widget.MyNestedScrollView
import net.ralterio.kit.ui.widget.RecommendItemView
import net.ralterio.kit.utils.IS_FROM_PUSH
import net.ralterio.kit.utils.oneclick.OneClickUtil
import net.ralterio.kit.view.CoverPageView

abstract class BaseCoverPageActivity<T> : BaseCacheActivity(),
    CoverPageView,
    View.OnClickListener, MyNestedScrollView.ScrollChangedListener {

    var isV4 = false

    var author: String? = null
    var bookId: String? = null
    var bookSourceId: String? = null
    var bookChapterId: String = ""
    var loadingPage: LoadingPage? = null
    var isFromPush = false

    /**
     * Built on first access. Because onDestroy calls destroy on it, a presenter is created then
     * even if nothing used it earlier.
     */
    val coverPagePresenter by lazy { createCoverPagePresenter(this) }
    val applicationShareDialog by lazy { createApplicationShareDialog(this) }

    public var coverDetail: Book? = null

    var mRecommendBooks: List<T> = ArrayList()

    /**
     * The presenter handles back first, then the overridden finish below runs and may route to the
     * splash screen.
     */
    fun back() {
        coverPagePresenter.handleBack()
        finish()
    }

    /**
     * The padding arguments are dimension resource ids converted to pixels, and paddingTop
     * supplies both the top and bottom padding. drawable may be a resource id (Int) or a Drawable;
     * any other type leaves the default background.
     */
    fun buildLabel(
        text: String, index: Int, book: Book, color: Int, drawable: Any, padding: Int, paddingRight: Int, paddingTop: Int
    ): TextView {
        val dp_10 = resources.getDimensionPixelOffset(padding)
        val dp_5 = resources.getDimensionPixelOffset(paddingRight)
        val dp_11 = resources.getDimensionPixelOffset(paddingTop)
        val dp_8 = resources.getDimensionPixelOffset(paddingTop)
        val labelView = TextView(this)
        labelView.text = text
        labelView.textSize = 11f
        labelView.gravity = Gravity.CENTER
        labelView.setTextColor(ContextCompat.getColor(this, color))
        if (drawable is Int) {
            labelView.setBackgroundResource(drawable)
        } else if (drawable is Drawable) {
            labelView.background = drawable
        }
        labelView.setPadding(dp_10, dp_8, dp_5, dp_11)
        labelView.setOnClickListener {
            // The reported position is 1-based, so the label at index 0 is sent as 1.
            coverPagePresenter.uploadLabelClick(text, book, index + 1)
            val bundle = Bundle()
            bundle.putString("url", "/v4/search/labelSearch/page?keyword=$text")
            bundle.putString("title", text)
            bundle.putBoolean("fromCover", true)
            // With CLEAR_TOP and SINGLE_TOP, an existing label page in the task is brought forward
            // with the activities above it cleared, instead of a new one being stacked.
            RouterManager.navigateWithFlags(getActivity(), "/common_book/LabelsDetailActivity", bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        return labelView
    }

    override fun cacheTaskStatusChange() {
        super.cacheTaskStatusChange()
        // Re-pushes the presenter's current download state whenever the cache task status changes.
        coverPagePresenter.refreshDownloadState(coverPagePresenter.getDownloadState())
    }

    override fun changeShelfButtonClickable(enable: Boolean) {
        super.changeShelfButtonClickable(enable)
    }

    open fun checkShowCoverPrompt() {

    }

    override fun checkStartSearchActivity(view: View) {
        // Only a RecommendItemView starts a search. Any other view is ignored.
        when (view) {
            is RecommendItemView -> {
                val recommendTitle = view.getTitle()
                val searchBundle = Bundle()
                searchBundle.putString("word", recommendTitle)
                searchBundle.putString("search_type", "0")
                searchBundle.putString("filter_type", "0")
                searchBundle.putString("filter_word", "ALL")
                searchBundle.putString("sort_type", "0")
                RouterManager.navigate(this, "/searchbook/SearchBookActivity", searchBundle)
            }
        }
    }

    private fun createCoverPagePresenter(activity: BaseCoverPageActivity<T>) = BaseCoverPagePresenter(activity)

    private fun createApplicationShareDialog(activity: BaseCoverPageActivity<T>) = ApplicationShareDialog(activity)

    override fun finish() {
        super.finish()
        // After closing, a page opened from a push opens the splash screen when the tracked
        // activity list holds at most one entry, so the app is not left with no screen.
        if (isFromPush && ActivityLifecycleHelper.getActivityList().size <= 1) {
            RouterManager.navigate(this, "/common_book/SplashActivity")
        }
    }

    fun handleBookShelfAction() {
        // Taps that come too soon after the previous one are dropped. The download and reading
        // handlers below use the same guard.
        if (OneClickUtil.isFastClick(System.currentTimeMillis())) {
            return
        }
        coverPagePresenter.handleBookShelf(true)
    }

    override fun handleCatalogAction(intent: Intent, sequence: Int, indexLast: Boolean, coverDetail: Book?) {
        // The catalog opens only when a cover detail is present. A null detail does nothing.
        coverDetail?.let {
            coverPagePresenter.goToCatalog(true)
        }
    }

    fun handleDownloadAction() {
        if (OneClickUtil.isFastClick(System.currentTimeMillis())) {
            return
        }
        // The download is prepared with the current bookId before it is started.
        coverPagePresenter.prepareDownload(bookId)
        coverPagePresenter.handleDownload()
    }

    fun handleDownloadContinueOrStop() {
        if (OneClickUtil.isFastClick(System.currentTimeMillis())) {
            return
        }
        coverPagePresenter.prepareDownload(bookId)
        coverPagePresenter.handleDownloadContinueOrStop()
    }

    fun handleReadingAction() {
        if (OneClickUtil.isFastClick(System.currentTimeMillis())) {
            return
        }
        coverPagePresenter.handleReading()
    }

    override fun handleReadingAction(coverDetail: Book?) {
        // The detail is stored before the isFinishing check, so it is kept even when reading is
        // not started.
        this.coverDetail = coverDetail
        if (isFinishing) {
            return
        }
        coverPagePresenter.setReadingSource("1")
        coverPagePresenter.goToReading()
    }

    fun initIntent(intent: Intent?, viewGroup: ViewGroup) {
        // Only extras that are present overwrite the fields. A null intent leaves the previous
        // values in place.
        intent?.let {
            if (intent.hasExtra("author")) {
                author = intent.getStringExtra("author")
            }
            if (intent.hasExtra("book_id")) {
                bookId = intent.getStringExtra("book_id")
            }
            if (intent.hasExtra("book_source_id")) {
                bookSourceId = intent.getStringExtra("book_source_id")
            }
            if (intent.hasExtra("book_chapter_id")) {
                // A present but null extra becomes the string "null" here, not an empty string.
                bookChapterId = intent.getStringExtra("book_chapter_id").toString()
            }
            isFromPush = intent.getBooleanExtra(IS_FROM_PUSH, false)
        }

        // A null or empty bookId closes the page at once.
        if (TextUtils.isEmpty(this.bookId)) {
            finish()
            return
        }

        // A source id or a chapter id is also required. With bookId "12" and both of them empty,
        // nothing is requested and no loading page appears.
        if (!TextUtils.isEmpty(this.bookId) && (!TextUtils.isEmpty(this.bookSourceId) || !TextUtils.isEmpty(this.bookChapterId))) {
            coverPagePresenter.initParameters(this.bookId, this.bookSourceId, this.bookChapterId, this.author)
            requestBookDetail(viewGroup)
        }
    }

    override fun onDestroy() {
        try {
            // Swaps in an empty layout before the presenter is destroyed. A missing layout
            // resource is only logged.
            setContentView(R.layout.layout_empty)
        } catch (e1: Resources.NotFoundException) {
            e1.printStackTrace()
        }

        coverPagePresenter.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        coverPagePresenter.onResume()
    }

    override fun onScrollChanged(top: Int, oldTop: Int) {

    }

    fun requestBookDetail(layoutId: ViewGroup) {
        // Dismisses any earlier loading page so that repeated requests do not stack overlays.
        loadingPage?.dismiss()
        loadingPage = LoadingPage(this, layoutId, 85)
        coverPagePresenter.requestCoverDetail(false)
        // Retry re-requests the detail but keeps the same loading page.
        loadingPage?.setReloadAction { reloadBookDetail() }
    }

    override fun showCleanDialog(): Dialog {
        // The dialog cannot be dismissed by the user, so the caller must close the returned
        // instance.
        val mDialog = MyDialog(this, R.layout.dialog_clean)
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.setCancelable(false)
        val dialogTitle = mDialog.findViewById<TextView>(R.id.dialog_title)
        dialogTitle?.setText(R.string.clean_dialog_title)
        mDialog.show()
        return mDialog
    }

    override fun showLoadingFail() {
        loadingPage?.showError()
    }

    override fun showLoadingSuccess() {
        loadingPage?.dismiss()
        // Runs the cover prompt hook only after a successful load. The base hook does nothing.
        checkShowCoverPrompt()
    }

    fun showShare() {
        applicationShareDialog.showShareDialog()
        // The share is reported with the current bookId, which may be null.
        coverPagePresenter.uploadShareClick(bookId)
    }

    fun startCatalogActivity() {
        coverPagePresenter.goToCatalog(true)
    }

    override fun getActivity(): Activity = this

    /**
     * Re-requests the detail. Its Nothing? return type allows only null as a result.
     */
    private fun reloadBookDetail(): Nothing? {
        coverPagePresenter.requestCoverDetail(false)
        return null
    }
}
