/*
 * Shows one book's cover page and keeps its header reacting to scrolling. After `showCoverDetail`
 * receives the book, it fills the title, cover, description, tags and statistics. It then starts
 * two independent requests: one for the first chapter (its name, then its text) and one for the
 * cover extras, which become spacer, review and book-list rows in `bookCoverAdapter`. Scrolling
 * fades in a white header background, swaps the back icon once past halfway, and blends the title
 * colour from `startColor` to black. The base class's shelf and cache callbacks update the shelf
 * button's text and the `mTextColor` resource field.
 */
package com.talrovan.reader.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.mitabex.basic.RequestV2RepositoryFactory
import com.mitabex.basic.bean.Book
import com.mitabex.basic.bean.Chapter
import com.mitabex.basic.bean.RecommendBean
import com.mitabex.basic.model.BookCoverInfo
import com.mitabex.basic.ext.logException
import com.mitabex.basic.ext.logMessage
import com.mitabex.basic.ext.safeParseLong
import com.mitabex.basic.net.RequestSubscriber
import com.mitabex.basic.net.repository.InternetV2RequestRepository
import com.mitabex.basic.net.rx.SchedulerHelper
import com.mitabex.basic.util.ReplaceConstants
import com.renrezo.base.cache.CacheStatus
import com.renrezo.base.helper.lifecycle.ActivityLifecycleHelper
import com.renrezo.base.utils.dp2px
import com.renrezo.base.utils.ToastUtil
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.gyf.immersionbar.ImmersionBar
import com.talrovan.reader.R
import com.talrovan.reader.adapter.BookCoverAdapter
import com.talrovan.reader.adapter.CoverRecommendAdapter
import com.talrovan.reader.databinding.ActBookCoverBinding
import com.orhanobut.logger.Logger
import com.youth.mob.basic.helper.runOnMainThread
import io.reactivex.rxkotlin.subscribeBy
import net.ralterio.kit.ui.activity.base.BaseCoverPageActivity
import net.ralterio.kit.utils.AppUtils
import net.ralterio.kit.utils.loadRoundImage
import net.ralterio.kit.utils.setClickListener
import net.ralterio.kit.utils.NetWorkUtils
import net.ralterio.kit.utils.Tools

/**
 * 书籍封面界面
 */
@Route(path = "/common_book/CoverPageActivity")
class CoverPageActivity : BaseCoverPageActivity<RecommendBean>(),
    CoverRecommendAdapter.RecommendItemClickListener {

    /**
     * Stays null until `showCoverDetail` receives a non-null detail; until then both requests send
     * an empty string for every id they take from it.
     */
    private var book: Book? = null
    /**
     * Holds a colour resource id such as `R.color.O5`, not a resolved colour int; only the shelf
     * and cache callbacks below write it.
     */
    private var mTextColor = 0

    /**
     * Created on first access, so the whole layout is inflated once and then reused for the life
     * of the activity.
     */
    private val binding: com.talrovan.reader.databinding.ActBookCoverBinding by lazy {
        com.talrovan.reader.databinding.ActBookCoverBinding.inflate(layoutInflater)
    }

    /**
     * Starts with an empty list; `requestBookCoverInfo` replaces its whole list on each successful
     * response instead of appending.
     */
    private val bookCoverAdapter: BookCoverAdapter by lazy {
        BookCoverAdapter(mutableListOf())
    }

    // 定义标题颜色的起始值和结束值
     val startColor = Color.parseColor("#C77A3C")
     /**
      * Colour of the title at scroll progress 1; `startColor` is its colour at progress 0, and
      * `blendColor` mixes the two in between.
      */
     val endColor = Color.parseColor("#000000")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化沉浸式
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
        // The root must be attached before `initView` and `initIntent` run, because both work on
        // views from the binding.
        setContentView(binding.root)

        // Runs before `initIntent` so that `tagRecycler` already has its flex layout manager when
        // `showCoverDetail` attaches a tag adapter.
        initView()
        initIntent(intent, binding.bookCoverMain)
        initListener()
    }

    // 点击监听
    private fun initListener() {
        // Every one of these views reports to `onClick`, which picks the action from the view id.
        binding.bookCoverBack.setClickListener(this)
        binding.imgAppShare.setClickListener(this)
        binding.bookCoverAuthor.setClickListener(this)
        binding.bookCoverLastChapter.setClickListener(this)
        binding.coverLatestSection.setClickListener(this)
        binding.bookCoverBookshelf.setClickListener(this)
        binding.bookCoverReading.setClickListener(this)

        // Each scroll of the cover reaches `onScrollChanged`, which recomputes the header
        // background, back icon and title colour.
        binding.coverScrollView.setScrollChangedListener(this)
    }

    /**
     * 初始化View
     */
    private fun initView() {
        // Row direction with wrapping makes tags flow left to right and start a new line when a
        // row is full, instead of scrolling sideways.
        binding.tagRecycler.layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.FLEX_START
        }
    }

    /**
     * 获取书籍封面信息
     */
    private fun requestBookCoverInfo() {
        // The layout manager and adapter are set again on every call, which happens once per book
        // shown, including after `onNewIntent`.
        with(binding.recommendRecycler) {
            layoutManager = LinearLayoutManager(context)
            adapter = bookCoverAdapter
        }
        showLoading()
        // On error only the loading state is hidden, so the rows from the previous book, if any,
        // stay on screen.
        InternetV2RequestRepository.getInstance().requestBookCoverInfo(book?.book_id ?: "")
            .compose(SchedulerHelper.ioMainFlowableTransformerAlt())
            .subscribeBy(
                onError = { hideLoading() },
                onNext = { it ->
                    hideLoading()
                    val bookCoverInfos = mutableListOf<BookCoverInfo>()
                    // itemType：3 间隔，1 热评，2 书籍列表
                    if (it.data?.bookReview.isNullOrEmpty().not()) {
                        // Each section gets a spacer row (type 3) first. For example, a response
                        // with reviews and author books but no `otherLike` gives rows of types 3,
                        // 1, 3, 2.
                        bookCoverInfos.add(
                            BookCoverInfo().apply { itemType = 3 })
                        bookCoverInfos.add(BookCoverInfo().apply {
                            itemType = 1
                            bookReview = it.data?.bookReview
                            // `reviewCount` is put into the title as it stands, so the header
                            // reads like "热评 (12条)".
                            title = "热评 (${it.data?.reviewCount}条)"
                        })
                    }
                    if (it.data?.otherLike.isNullOrEmpty().not()) {
                        bookCoverInfos.add(
                            BookCoverInfo().apply { itemType = 3 })

                        bookCoverInfos.add(BookCoverInfo().apply {
                            itemType = 2
                            // The list is capped at 20 books: 35 entries show the first 20, while
                            // 12 entries show all 12.
                            val size = it.data?.otherLike?.size ?: 0
                            books =
                                (if (size > 20) it.data?.otherLike?.take(20) else it.data?.otherLike)?.toMutableList()
                                    ?: mutableListOf()
                            title = "喜欢这本书的人也喜欢"
                        })
                    }
                    if (it.data?.authorOtherBooks.isNullOrEmpty().not()) {
                        bookCoverInfos.add(
                            BookCoverInfo().apply { itemType = 3 })

                        bookCoverInfos.add(BookCoverInfo().apply {
                            itemType = 2
                            // Same 20-book cap as the `otherLike` section, applied to the author's
                            // other books.
                            val size = it.data?.authorOtherBooks?.size ?: 0
                            books =
                                (if (size > 20) it.data?.authorOtherBooks?.take(20) else it.data?.authorOtherBooks)?.toMutableList()
                                    ?: mutableListOf()
                            title = "该作者的其他优质书籍"
                        })
                    }
                    bookCoverAdapter.bookCoverInfos = bookCoverInfos
                    bookCoverAdapter.notifyDataSetChanged()
                }
            )
    }

    /**
     * 获取第一章
     */
    private fun requestFirstChapter() {
        // Only the first chapter of the returned list is used; the remaining arguments are passed
        // through to the repository as given.
        RequestV2RepositoryFactory.getInstance(this).requestChapterList(
            book?.book_id ?: "",
            book?.book_source_id ?: "",
            book?.book_chapter_id ?: "",
            1,
            object : RequestSubscriber<List<Chapter>>() {
                override fun requestError(message: String) {
                    Logger.e("请求目录异常： $message")
                }
                override fun requestResult(result: List<Chapter>?) {
                    // A null or empty list leaves the chapter name and text exactly as they were.
                    if (result.isNullOrEmpty()) return
                    updateChapterUI(result.getOrNull(0))
                }

            },
            128
        )
    }

    /**
     * Inside `run`, `this` is the chapter, so the activity must be named with
     * `this@CoverPageActivity` when fetching the chapter's content.
     */
    private fun updateChapterUI(it: Chapter?) {
        it?.run {
            // The name is posted to the main thread because the thread this subscriber callback
            // runs on is not set here.
            runOnMainThread {
                binding.latestChapterName.text = name
            }
            RequestV2RepositoryFactory.getInstance(this@CoverPageActivity)
                .requestSingleChapter(this)
                .compose(SchedulerHelper.ioMainFlowableTransformerAlt())
                .subscribeBy(
                    onError = {
                        it.logException()
                    },
                    onComplete = {
                        logMessage("requestSingleChapter complete")
                    },
                    onNext = { chapter ->
                        if (chapter.content == "null" || TextUtils.isEmpty(chapter.content)) {
                            // Content that is empty, null or the literal string "null" is replaced
                            // by a placeholder message instead of showing a blank or "null".
                            chapter.content = "文章内容较短，可能非正文，正在抓紧修复中..."
                        }
                        binding.firstChapterText.text = chapter.content ?: ""
                    }
                )
        }
    }

    /**
     * Slide-back is allowed only when at least one other activity is tracked besides this one.
     */
    override fun checkSupportSlideBack(): Boolean = ActivityLifecycleHelper.getActivities().size > 1

    override fun checkShowCoverPrompt() {

    }

    /**
     *@param  startColor 开始颜色
     *@param  endColor 结束颜色
     *@param  progress 进度 0~1f
     * RGB 差值计算器
     */
    fun blendColor(startColor: Int, endColor: Int, progress: Float): Int {
        // Linear interpolation per channel, truncated to an int. For example, a red of 200 at the
        // start, 0 at the end and progress 0.25 gives 200 × 0.75 + 0 × 0.25 = 150.
        val inverseProgress = 1 - progress

        val alpha = (Color.alpha(startColor) * inverseProgress + Color.alpha(endColor) * progress).toInt()
        val red   = (Color.red(startColor)   * inverseProgress + Color.red(endColor)   * progress).toInt()
        val green = (Color.green(startColor) * inverseProgress + Color.green(endColor) * progress).toInt()
        val blue  = (Color.blue(startColor)  * inverseProgress + Color.blue(endColor)  * progress).toInt()

        return Color.argb(alpha, red, green, blue)
    }

    // 监听滚动事件
    override fun onScrollChanged(scrollY: Int, oldY: Int) {
        // 计算滚动进度
        val maxScrollDistance =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 166f, resources.displayMetrics)
        // The distance is read from the view's own `scrollY`, over 166dp. Scrolling 83dp gives
        // 0.5, and anything past 166dp is clamped to 1.
        val scrollProgress = (binding.coverScrollView.scrollY / maxScrollDistance).coerceIn(0f, 1f)

        // 根据滚动进度改变背景色透明度
        val alpha = (255 * scrollProgress).toInt()

        // The white header goes from fully transparent at the top to opaque at 166dp; at progress
        // 0.5 the alpha is 127.
        val backgroundColor = Color.argb(alpha, 255, 255, 255)
        binding.coverBackground.setBackgroundColor(backgroundColor)

        // 根据滚动进度改变图标
        if (scrollProgress > 0.5) {
            // The icon switches only when progress is strictly above 0.5; exactly halfway keeps
            // the second icon.
            binding.bookCoverBack.setImageResource(R.drawable.W3)
        } else {
            binding.bookCoverBack.setImageResource(R.drawable.j2)
        }

        // 颜色差值
        val newColor = blendColor(startColor, endColor, scrollProgress)
        binding.bookCoverTitle.setTextColor(newColor)


    }


    @SuppressLint("SetTextI18n")
    override fun showCoverDetail(bookDetail: Book?) {
        // Scrolls back to the top so a newly shown book starts with the header in its unscrolled
        // state.
        binding.coverScrollView.smoothScrollTo(0, 0)
        if (bookDetail != null) {
            book = bookDetail
            // An empty name keeps whatever title was already shown, which matters when the
            // activity is reused for another book.
            if (TextUtils.isEmpty(bookDetail.name).not()) {
                binding.bookCoverTitle.text = bookDetail.name
            }
            // 判断加载什么默认图片
            if (!TextUtils.isEmpty(bookDetail.img_url) && bookDetail.img_url != ReplaceConstants.getInstance().defaultImageUrl) {
                // A real URL is loaded with 10dp rounded corners; an empty URL, or one equal to
                // the configured default, gets the bundled placeholder through Glide instead.
                binding.bookCoverImage.loadRoundImage(
                    bookDetail.img_url,
                    dp2px(10),
                    R.drawable.o4
                )
            } else {
                Glide.with(this)
                    .load(R.drawable.o4)
                    .into(binding.bookCoverImage)
            }
            if (TextUtils.isEmpty(bookDetail.name).not())
                binding.bookCoverName.text = bookDetail.name
            binding.bookCoverAuthor.text = bookDetail.author
            //文本加载
            if (bookDetail.desc == null || TextUtils.isEmpty(bookDetail.desc)) {
                binding.bookCoverDesc.text = resources.getString(R.string.x)
            } else {
                binding.bookCoverDesc.text = bookDetail.desc
            }
            //更新时间
            bookDetail.last_chapter?.run {
                // The last chapter's `update_time` is formatted with `AppUtils.dateFormat` and
                // suffixed with "更新"; without a last chapter, the old text stays.
                binding.coverUpdateTime.text = Tools.formatDate(AppUtils.dateFormat, update_time) + "更新"
                if (!TextUtils.isEmpty(name)) {
                    binding.bookCoverLastChapter.text = name
                }
            }
            // 字数
            val allWordS = if (bookDetail.word_count != null) {
                // A word count is shown only when it is present and passes the `isNumberInvalid`
                // check; otherwise the text is "暂无".
                if (!AppUtils.isNumberInvalid((bookDetail.word_count ?: ""))) {
                    AppUtils.formatWordCount(safeParseLong(bookDetail.word_count))
                } else {
                    "暂无"
                }
            } else {
                "暂无"
            }
            // Joins genre, serial status and word count. For example, genre "玄幻" with a status
            // that does not contain "完结" gives "玄幻 · 连载中 · " followed by the word count.
            binding.bookCoverInfo.text = "${bookDetail.majorCate} · ${if (bookDetail.checkSerializeStatus()) "连载中" else "完结"} · $allWordS"
            // 加载标签
            val tags = bookDetail.tags?.toMutableList() ?: mutableListOf()
            // A new adapter is built for each book from the tags split out of `label`; the click
            // callback does nothing.
            val adapter = TagAdapter(tags) {
                // 标签点击暂不处理
            }
            binding.tagRecycler.adapter = adapter
            // 加载分数
            "${bookDetail.score}".run {
                binding.bookCoverScore.text = this
            }
            // 加载人气
            AppUtils.formatFollowerCount(bookDetail.latelyFollower).run { binding.bookCoverFollower.text = this }


            // 加载字数
            binding.bookCoverWordCount.text = "字数：${AppUtils.formatWordCount(safeParseLong(bookDetail.word_count))}"

            //请求目录内容
            requestFirstChapter()
            // 获取书籍封面信息
            requestBookCoverInfo()
        } else {
            // A null detail shows a toast and closes the page, unless `NetWorkUtils.networkType`
            // is 80, in which case the page stays open.
            ToastUtil.showToast(R.string.y)
            if (NetWorkUtils.networkType != 80) {
                finish()
            }
        }

    }

    private fun initializeInsertShelfButton() {
        // Only stores a colour resource id; the button's text is left as it was.
        mTextColor = R.color.N5
    }

    override fun changeShelfButtonClickable(isClickable: Boolean) {
        binding.bookCoverBookshelf.isClickable = isClickable
    }

    private fun initializeRemoveShelfButton() {
        mTextColor = R.color.O5
    }

    /**
     * Only the subscribed case sets the button text. The unsubscribed case changes just the colour
     * field, and `insertBookShelfResult(false)` is the call that resets the text.
     */
    override fun bookSubscribeState(isSubscribe: Boolean) {
        if (isSubscribe) {
            binding.bookCoverBookshelf.setText(R.string.P4)
            initializeRemoveShelfButton()
        } else {
            initializeInsertShelfButton()
        }
    }

    /**
     * FINISH, WAITING and CACHING all give `O5`; every other status gives `N5`.
     */
    override fun changeCacheButtonStatus(status: CacheStatus) {
        if (status == CacheStatus.FINISH) {
            mTextColor = R.color.O5
        } else {
            if (status == CacheStatus.WAITING || status == CacheStatus.CACHING) {
                mTextColor = R.color.O5
            } else {
                mTextColor = R.color.N5
            }
        }

    }

    override fun insertBookShelfResult(isSuccess: Boolean) {
        if (isSuccess) {

            binding.bookCoverBookshelf.setText(R.string.P4)
            initializeRemoveShelfButton()
        } else {
            binding.bookCoverBookshelf.setText(R.string.d)
            initializeInsertShelfButton()
        }
    }

    /**
     * Ids not listed here are ignored; two different views share the catalog action.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.X -> back()
            R.id.c6 -> showShare()
            R.id.Y -> handleBookShelfAction()
            R.id.c0 -> handleReadingAction()
            R.id.H2, R.id.b0 -> startCatalogActivity()
        }
    }

    override fun onItemClick(view: View?, position: Int) {
        // Checks the index against the base class's `mRecommendBooks`, so a stale position or a
        // null view does nothing.
        if (view == null || position < 0 || position >= mRecommendBooks.size) {
            return
        }
        val book = mRecommendBooks[position]
        coverPagePresenter.onRecommendItemClick(book, this)
    }

    /**
     * A reused activity first re-enables the shelf button and resets it to the off-shelf text and
     * colour, so the next book does not inherit the previous book's shelf state.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        binding.bookCoverBookshelf.isClickable = true
        insertBookShelfResult(false)
        initIntent(intent, binding.bookCoverMain)
    }

    /**
     * Keeps the list it is given and never changes it; `getItemCount` and binding both read from
     * that list.
     */
    inner class TagAdapter(
        private val tags: List<String>,
        private val onClickListener: (String) -> Unit
    ) : RecyclerView.Adapter<TagAdapter.TagViewHolder>() {

        /**
         * Each bind sets a fresh listener, so a recycled holder always reports the tag now at its
         * position.
         */
        override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
            val tag = tags[position]
            holder.tagText.text = tag
            holder.tagText.setOnClickListener {
                onClickListener(tag)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(com.renrezo.searchbook.R.layout.o, parent, false)
            return TagViewHolder(view)
        }

        override fun getItemCount(): Int = tags.size

        inner class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The `!!` throws when the inflated item layout has no view with this id.
             */
            val tagText: TextView = itemView.findViewById<TextView>(com.renrezo.searchbook.R.id.b0)!!
        }
    }


}

// The older detail's names for fields of the book as the server sends it (mitabex Book).
private val Book.majorCate: String get() = genre
/**
 * Maps the book's `uv` field to the follower count shown on the page.
 */
private val Book.latelyFollower: Long get() = uv
/**
 * Splits on an ASCII comma, a full-width comma or a space and drops blank parts, so "a，b, c" gives
 * ["a", "b", "c"].
 */
private val Book.tags: List<String> get() = label.split(',', '，', ' ').filter { it.isNotBlank() }
/**
 * True unless the status text contains "完结", so an empty status counts as still being serialized.
 */
private fun Book.checkSerializeStatus(): Boolean = !status.contains("完结")
