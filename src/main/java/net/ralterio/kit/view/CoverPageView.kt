package net.ralterio.kit.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import com.mitabex.basic.bean.Book

/**
 * The older cover page as its presenter (BaseCoverPagePresenter) drives it: the book detail, the
 * shelf button, reading and the catalog, the loading state.
 */
interface CoverPageView {

    fun getActivity(): Activity

    fun showCoverDetail(bookDetail: Book?)

    fun showLoadingSuccess()

    fun showLoadingFail()

    /** Whether the book is on the shelf. */
    fun bookSubscribeState(isSubscribe: Boolean)

    fun insertBookShelfResult(isSuccess: Boolean)

    /** The shelf button takes no taps while a shelf change runs. */
    fun changeShelfButtonClickable(enable: Boolean) {}

    fun handleReadingAction(coverDetail: Book?)

    fun handleCatalogAction(intent: Intent, sequence: Int, indexLast: Boolean, coverDetail: Book?)

    fun checkStartSearchActivity(view: View)

    fun showCleanDialog(): Dialog

    /** A download (cache) task of the app changed. */
    fun cacheTaskStatusChange() {}

    /** The download button shows the book's download state. */
    fun changeCacheButtonStatus(status: com.renrezo.base.cache.CacheStatus) {}
}
