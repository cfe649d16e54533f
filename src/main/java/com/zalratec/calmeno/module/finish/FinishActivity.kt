/*
 * Shows the screen reached after finishing a book, built from the Book passed in the launching
 * intent; if no book is loaded, the activity closes at once. onCreate sets the status text and
 * urge button from the book's status, wires the buttons, registers observers on FinishViewModel
 * and then requests a recommendation behind a loading view. The book, chapter and updateResult
 * observers drive the recommendation card, the chapter preview and the urge button state. The
 * exchange button asks for another recommendation, and the read button opens whichever recommended
 * book the view model holds, preferring a locally stored copy.
 */
package com.zalratec.calmeno.module.finish

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.mitabex.basic.RequestRepositoryFactory
import com.mitabex.basic.application.BaseReadApplication
import com.mitabex.basic.bean.Book
import com.mitabex.basic.bean.Chapter
import com.mitabex.basic.ext.setOnSingleClickListener
import com.mitabex.basic.router.RouterManager
import com.renrezo.base.BaseCacheActivity
import com.renrezo.base.utils.ResUtils
import com.renrezo.base.utils.ToastUtil
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ActivityFinishBinding
import com.zalratec.calmeno.viewModel.FinishViewModel
import com.zalratec.calmeno.widget.loading.CustomLoadingView
import net.ralterio.kit.utils.ATManager
import net.ralterio.kit.utils.AppUtils
import net.ralterio.kit.utils.loadImage
import net.ralterio.kit.utils.router.BookRouter

/**
 * 读完当前书籍页面
 */
class FinishActivity : BaseCacheActivity() {

    private val bindingLazy = lazy { ActivityFinishBinding.inflate(layoutInflater) }
    private val binding: ActivityFinishBinding get() = bindingLazy.value
    /**
     * ViewModelProvider(this) returns the same FinishViewModel for this activity across
     * configuration changes, so its LiveData values survive rotation.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this)[FinishViewModel::class.java] }
    private val viewModel: FinishViewModel get() = viewModelLazy.value

    /**
     * Set only by loadBookFromIntent; a null value makes onCreate finish the activity.
     */
    private var book: Book? = null
    private var loadingView: CustomLoadingView? = null

    companion object {
        /**
         * Puts the whole Book under "book" plus its id and name, but only "book" is read back by
         * this class.
         */
        fun startActivity(context: Context, book: Book) {
            val intent = Intent(context, FinishActivity::class.java)
            intent.apply {
                putExtra("book", book)
                putExtra("book_id", book.book_id)
                putExtra("book_name", book.name)
            }
            context.startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Top padding equal to the status bar height keeps the top bar below the status bar.
        binding.topBar.setPadding(0, ResUtils.getStatusBarHeight(), 0, 0)

        loadBookFromIntent()

        // A local copy of the mutable field lets the rest of onCreate use it as non-null.
        val currentBook = book
        if (currentBook == null) {
            finish()
            return
        }

        // 顶部返回关闭
        binding.back.setOnSingleClickListener { onBackClicked(it) }

        // 文案区动态处理
        if ("SERIALIZE" == currentBook.status) {
            // Only the exact status "SERIALIZE" shows the urge button; any other status, including
            // null, is treated as a finished book.
            binding.statusTitle.text = "未完待续"
            binding.statusDesc.text = "作者努力更新中"
            binding.urge.visibility = View.VISIBLE
        } else {
            binding.statusTitle.text = "全书完"
            binding.statusDesc.text = "恭喜读完这本书"
            binding.urge.visibility = View.GONE
        }

        binding.urge.setOnSingleClickListener { onUrgeClicked(it) }

        // 书架和书城
        binding.bookshelf.setOnSingleClickListener { openBookshelf(it) }
        binding.bookstore.setOnSingleClickListener { openBookstore(it) }

        // 推荐书籍
        binding.recommendTitle.text = "看过《${currentBook.name}》的人都在看"
        binding.exchange.setOnSingleClickListener { onExchangeClicked(it) }
        binding.read.setOnSingleClickListener { onReadClicked(it) }

        // The loading view is hidden for every result, and a null result hides the whole
        // recommendation layout.
        viewModel.book.observe(this) { recommendBook ->
            loadingView?.hideLoadingView()
            if (recommendBook != null) {
                showRecommendBook(recommendBook)
            } else {
                hideRecommendBook()
            }
        }
        viewModel.chapter.observe(this) { chapter ->
            if (chapter != null) {
                showRecommendChapter(chapter)
            } else {
                hideChapterViews()
            }
        }
        // A true result disables the urge button and dims it to 0.7 alpha, while false restores it
        // so the user can try again.
        viewModel.updateResult.observe(this) { result ->
            if (result) {
                binding.urge.text = "已催更"
                binding.urge.alpha = 0.7f
                binding.urge.isClickable = false
                ToastUtil.showToast("作者已收到催更，正在加速码字")
            } else {
                binding.urge.text = "催更"
                binding.urge.alpha = 1.0f
                binding.urge.isClickable = true
                ToastUtil.showToast("催更失败，请稍后重试～")
            }
        }

        // Retry passes the current book field, the same source book as the first request.
        loadingView = CustomLoadingView(this, binding.loadingLayout)
        loadingView?.setRetryRequestAction { viewModel.requestRecommendBook(book) }

        // Shown before the request and hidden by the book observer when a result arrives.
        loadingView?.showLoadingView()
        viewModel.requestRecommendBook(currentBook)
    }

    private fun loadBookFromIntent() {
        intent?.let {
            // The only place the book field is set; the value is read back with
            // getSerializableExtra.
            book = it.getSerializableExtra("book") as Book
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showRecommendBook(recommendBook: Book) {
        binding.recommendLayout.visibility = View.VISIBLE
        // A null or empty cover URL falls back to the placeholder drawable.
        if (recommendBook.img_url.isNullOrEmpty()) {
            Glide.with(this).load(R.drawable.book_cover_placeholder).into(binding.cover)
        } else {
            binding.cover.loadImage(recommendBook.img_url ?: "")
        }
        binding.bookName.text = recommendBook.name
        binding.author.text = recommendBook.author
        // A book without a rating shows a default score, so the label reads "9.0分".
        val score = recommendBook.rating?.score ?: 9.0
        binding.score.text = "${score}分"
        // Joins category, serial state and follower count, for example "category · 连载中 ·
        // count人在追", with the count formatted by AppUtils.
        binding.bookInfo.text = "${recommendBook.majorCate} · " +
                (if (recommendBook.checkSerializeStatus()) "连载中" else "完结") +
                " · ${AppUtils.formatCount(recommendBook.latelyFollower)}人在追"
    }

    @SuppressLint("SetTextI18n")
    private fun showRecommendChapter(recommendChapter: Chapter) {
        binding.chapterName.visibility = View.VISIBLE
        binding.chapterName.text = recommendChapter.name
        binding.chapterContent.visibility = View.VISIBLE
        // A null chapter body is shown as empty text instead of hiding the view.
        binding.chapterContent.text = recommendChapter.content ?: ""
    }

    private fun hideRecommendBook() {
        binding.recommendLayout.visibility = View.GONE
    }

    private fun hideChapterViews() {
        binding.chapterName.visibility = View.GONE
        binding.chapterContent.visibility = View.GONE
    }

    private fun openBook(recommendBook: Book) {
        val bookRepository = RequestRepositoryFactory.getInstance(
            BaseReadApplication.getAppContext()
        )
        // A copy returned by the repository takes priority, and the recommended book object is
        // used only when loadBook returns null.
        val bookCache = bookRepository.loadBook(recommendBook.book_id)
        if (bookCache != null) {
            BookRouter.navigateToReader(this, bookCache)
        } else {
            BookRouter.navigateToReader(this, recommendBook)
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onUrgeClicked(view: View) {
        viewModel.reportUrgeUpdate(book)
    }

    private fun openBookshelf(view: View) {
        val bundle = Bundle()
        bundle.putInt("navPosition", 0)
        // Bookshelf and bookstore both close every activity, then open the home screen with
        // navPosition 0 or 1 to pick the tab.
        ATManager.finishAllActivities()
        RouterManager.navigate(
            this,
            "/common_book/HomeActivity",
            bundle
        )
    }

    private fun openBookstore(view: View) {
        val bundle = Bundle()
        bundle.putInt("navPosition", 1)
        ATManager.finishAllActivities()
        RouterManager.navigate(
            this,
            "/common_book/HomeActivity",
            bundle
        )
    }

    private fun onExchangeClicked(view: View) {
        // Scrolls back to the top and requests again with the same source book; the book observer
        // then replaces the card with the new result.
        binding.scrollView.scrollTo(0, 0)
        loadingView?.showLoadingView()
        viewModel.requestRecommendBook(book)
    }

    private fun onReadClicked(view: View) {
        // Reads the latest recommendation held in the view model, so tapping before any result
        // arrives only shows the error toast.
        viewModel.book.value?.let { book ->
            openBook(book)
        } ?: run {
            ToastUtil.showToast("参数异常，暂时无法阅读～")
        }
    }
}
