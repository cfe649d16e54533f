/*
 * The end-of-book screen. It reads the finished Book from the launching intent, shows a "to be
 * continued" or "finished" state from its serial flag, and asks FinishViewModel for a recommended
 * book. The recommendation's detail and a chapter of it come back through LiveData observers and
 * are rendered into the layout. onCreate registers every observer and the retry listener before
 * sending the first request. The "change one", retry and urge actions all pass the same intent
 * book back to the view model.
 */
package com.torbebex.reader.module.finish

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.response.actual.BookChapter
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.basic.utils.CommonMethodUtil
import com.torbebex.reader.extensions.loadImage
import com.torbebex.reader.manager.report.ReportManager
import com.torbebex.reader.module.comments.CommentsActivity
import com.torbebex.reader.module.home.HomeActivity
import com.torbebex.reader.module.reader.ReaderActivity
import com.torbebex.reader.viewModel.FinishViewModel
import com.torbebex.reader.widget.loading.LoadingStatusView
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.ext.onClick
import com.renrezo.base.BaseActivity
import com.renrezo.base.utils.ResUtils
import com.renrezo.base.utils.ToastUtil
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ActivityFinishBinding

class FinishActivity : BaseActivity() {

    companion object {

        /**
         * The whole Book goes under "book", with its id and name added as separate extras; this
         * class only reads back the "book" extra.
         */
        fun  startActivity(context: Context, book: Book) {
            val intent = Intent(context, FinishActivity::class.java)
            intent.putExtra("book", book)
            intent.putExtra("book_id", book.bookId)
            intent.putExtra("book_name", book.name)
            context.startActivity(intent)
        }

    }

    /**
     * Null until readBookFromIntent runs; onCreate closes the screen if it is still null, so later
     * handlers normally see the intent book.
     */
    var book: Book? = null

    val binding: ActivityFinishBinding by lazy { inflateBinding() }
    val viewModel: FinishViewModel by lazy { createViewModel() }
    /**
     * Built lazily on binding.llRoot, so its first access also inflates the binding.
     */
    private val loadingView: LoadingStatusView by lazy { createLoadingView() }

    private fun inflateBinding(): ActivityFinishBinding {
        return ActivityFinishBinding.inflate(layoutInflater)
    }

    private fun createViewModel(): FinishViewModel {
        return ViewModelProvider(this).get(FinishViewModel::class.java)
    }

    private fun createLoadingView(): LoadingStatusView {
        return LoadingStatusView(this, binding.llRoot)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // 状态栏
        binding.rlTop.run {
            // Pads the top bar by the status bar height so its content sits below the status bar.
            setPadding(0, ResUtils.getStatusBarHeight(), 0, 0)
        }

        // Must run before anything reads book; without a book there is nothing to show, so the
        // screen closes before any request is sent.
        readBookFromIntent()
        if (book == null) {
            finish()
            return
        }

        // The spinner stays up until detailLive first emits; onBookDetailChanged hides it.
        loadingView.showLoading(false)

        // 返回按钮
        binding.back.onClick {
            onBackClick(it)
        }

        // Only serial == true shows the "to be continued" texts and the urge button; any other
        // value shows the finished texts and hides the button.
        if (book?.serial == true) {
            binding.tvTitle.text = "未完待续"
            binding.tvCenter.text = "作者努力更新中"
            binding.urge.visibility = View.VISIBLE
        } else {
            binding.tvTitle.text = "全书完"
            binding.tvCenter.text = "恭喜读完这本书"
            binding.urge.visibility = View.GONE
        }

        // 催更
        binding.urge.onClick {
            onUrgeClick(it)
        }
        // 评论
        binding.comments.onClick {
            onCommentsClick(it)
        }
        // 返回书架
        binding.bookshelf.onClick {
            onBookshelfClick(it)
        }
        // 去书城
        binding.bookstore.onClick {
            onBookstoreClick(it)
        }
        // Uses the finished book's name, not the recommended one.
        binding.tvReader.text = "看过《${book?.name}》的人都在看"
        // 换一换
        binding.exchange.onClick {
            onExchangeClick(it)
        }
        // 立即阅读
        binding.read.onClick {
            onReadClick(it)
        }

        observeBookDetailLive()
        observeChapterLive()
        observeSuccessLive()
        loadingView.setRetryListener(this::onRetryLoad)

        // Sent only after the observers and retry listener above are registered.
        viewModel.requestRecommendBook(book)
    }

    /**
     * 监听书籍详情
     */
    private fun observeBookDetailLive() {
        viewModel.detailLive.observe(this) { detail ->
            onBookDetailChanged(detail)
        }
    }

    /**
     * 监听章节
     */
    private fun observeChapterLive() {
        viewModel.chapterLive.observe(this) { chapter ->
            onChapterChanged(chapter)
        }
    }

    /**
     * 监听催更结果
     */
    private fun observeSuccessLive() {
        viewModel.successLive.observe(this) { result ->
            onUrgeResult(result)
        }
    }

    /**
     * 阅读按钮的点击事件
     */
    private fun onReadClick(view: View) {
        // Reads the recommended book from detailLive, not the intent book; until a detail arrives
        // this is null and only the toast appears.
        val book = viewModel.detailLive.value
        if (book != null) {
            openReader(book)
            ReportManager.reportBookClick(book.bookId, "related_recommend")
        } else {
            ToastUtil.show("参数异常，暂时无法阅读～")
        }
    }

    /**
     * 书籍详情的改变
     */
    private fun onBookDetailChanged(detail: BookDetail?) {
        // Hides the spinner on every emission, including null, so a missing detail hides the info
        // block instead of leaving the spinner up.
        loadingView.hide()
        if (detail != null) {
            showBookDetail(detail)
        } else {
            hideDetail()
        }
    }

    /**
     * 章节的改变
     */
    private fun onChapterChanged(chapter: BookChapter?) {
        if (chapter != null) {
            showChapter(chapter)
        } else {
            hideChapter()
        }
    }

    /**
     * 催更请求的结果
     */
    private fun onUrgeResult(result: Boolean) {
        // On success the button is dimmed to 0.7 and made unclickable; on failure it is restored
        // to full alpha and clickable so the user can retry.
        if (result) {
            binding.urge.text = "已催更"
            binding.urge.alpha = 0.7f
            binding.urge.isClickable = false
            ToastUtil.show("作者已收到催更，正在加速码字")
        } else {
            binding.urge.text = "催更"
            binding.urge.alpha = 1f
            binding.urge.isClickable = true
            ToastUtil.show("催更失败，请稍后重试～")
        }
    }

    /**
     * 点击重新加载
     */
    private fun onRetryLoad() {
        viewModel.requestRecommendBook(book)
    }

    /**
     * 返回按钮的点击事件
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 催更
     */
    private fun onUrgeClick(view: View) {
        // Passes the intent book, not the recommendation.
        viewModel.reportUrgeUpdate(book)
    }

    /**
     * 评论
     */
    private fun onCommentsClick(view: View) {
        // Opens comments only for a non-null book with a non-empty id; otherwise the tap does
        // nothing.
        if (!book?.bookId.isNullOrEmpty() && book != null) {
            CommentsActivity.start(this, book!!.bookId, book!!.name)
        }
    }

    /**
     * 返回书架
     */
    private fun onBookshelfClick(view: View) {
        // HomeActivity gets index 0 for the bookshelf; onBookstoreClick passes 1.
        HomeActivity.startActivity(this, 0)
    }

    /**
     * 去书城
     */
    private fun onBookstoreClick(view: View) {
        HomeActivity.startActivity(this, 1)
    }

    /**
     * 换一换
     */
    private fun onExchangeClick(view: View) {
        // Shows the spinner and scrolls to the top before asking for a new recommendation, so the
        // new result appears from the top.
        loadingView.showLoading(false)
        binding.scrollView.scrollTo(0, 0)
        viewModel.requestRecommendBook(book)
    }

    /**
     * 打开阅读器界面
     */
    fun openReader(book: BookDetail) {
        // Prefers the locally stored Book for this id; if there is none, the detail is converted
        // with transform().
        val localBook = LocalDataRepository.getBook(book.bookId)
        if (localBook != null) {
            ReaderActivity.startActivity(this, localBook)
        } else {
            ReaderActivity.startActivity(this, book.transform())
        }
    }

    /**
     * 解析从本页面启动的Intent数据
     */
    fun readBookFromIntent() {
        if (intent != null) {
            // Only the "book" extra is used; book_id and book_name are not read here.
            val bookDetail = intent.getSerializableExtra("book")
            book = bookDetail as Book
        }
    }

    fun hideDetail() {
        binding.llBookInfo.visibility = View.GONE
    }

    fun hideChapter() {
        binding.tvChapterTitle.visibility = View.GONE
        binding.tvChapterContent.visibility = View.GONE
    }

    /**
     * 展示书籍详情
     */
    @SuppressLint("SetTextI18n")
    fun showBookDetail(detail: BookDetail) {
        // 展示书籍信息
        binding.llBookInfo.visibility = View.VISIBLE
        // An empty cover skips loading, so the view keeps whatever image it already had.
        if (detail.cover.isNotEmpty()) {
            binding.cover.loadImage(detail.cover, 8, R.drawable.book_cover_placeholder, R.drawable.book_cover_placeholder)
        }
        binding.tvBookName.text = detail.name
        binding.tvAuthor.text = detail.author
        binding.tvScore.text = "${detail.score}分"
        // For example, a finished book gives "category · 完结 · N人在追", where N is followerCount
        // formatted by CommonMethodUtil.formatCount.
        binding.tvGenre.text = "${detail.majorCategory} · ${if (detail.serial) "连载中" else "完结"} · ${CommonMethodUtil.formatCount(detail.followerCount)}人在追"
    }

    /**
     * 展示章节内容
     */
    @SuppressLint("SetTextI18n")
    fun showChapter(chapterDetail: BookChapter) {
        // 展示章节内容
        binding.tvChapterTitle.visibility = View.VISIBLE
        // Title and content are shown together, just as hideChapter hides them together.
        binding.tvChapterTitle.text = chapterDetail.title
        binding.tvChapterContent.visibility = View.VISIBLE
        binding.tvChapterContent.text = chapterDetail.content
    }

}
