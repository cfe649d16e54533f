/*
 * Shows a paged list of recommended books for new users inside a ScrollableLayout panel that
 * appears only after layout has measured its content. A global-layout listener waits for a real
 * child height, stores it as the maximum scroll, requests the first page and, 300 ms later,
 * reveals the panel three quarters scrolled and plays a slide-in animation. Presenter callbacks
 * fill recommendList, and refreshUI builds or updates the adapter that shares that list. Each exit
 * path (back press, two click targets, scrolling to y 0, a failed request) goes through the
 * private setResult, which finishes with RESULT_OK.
 */
package com.talrovan.reader.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitabex.basic.bean.Book
import com.mitabex.basic.util.sp.PreferencesUtil
import com.renrezo.base.BaseActivity
import com.renrezo.statistics.DyStatService
import com.talrovan.reader.R
import com.talrovan.reader.adapter.NewUserRecommendAdapter
import com.talrovan.reader.presenter.recommend.NewUserRecommendPresenter
import com.talrovan.reader.presenter.recommend.NewUserRecommendView
import com.talrovan.reader.widget.scrollable.ScrollableLayout
import com.orhanobut.logger.Logger
import net.ralterio.kit.ui.adapter.base.BaseAutoLoadMoreAdapter
import net.ralterio.kit.utils.router.BookRouter

@Route(path = "/common_book/NewUserRecommendActivity")
class NewUserRecommendActivity : BaseActivity(), NewUserRecommendView {

    val presenter by lazy { NewUserRecommendPresenter(this) }
    /**
     * Built on first use, inside the delayed reveal after maxScrollY is set, so the start offset
     * comes from the measured height: with maxScrollY 800 the panel starts 600 px lower and eases
     * to 0 over 400 ms.
     */
    val animation by lazy {
        val basic = findViewById<ScrollableLayout>(R.id.Mb)
        TranslateAnimation(0F, 0F, basic.maxScrollY * 3 / 4F, 0F)
                .apply {
                    duration = 400L
                    interpolator = DecelerateInterpolator()
                }
    }

    /**
     * Handed to the adapter by setData, so changes here reach the list once notifyDataSetChanged
     * runs.
     */
    private var recommendList = ArrayList<Book>()
    private var adapter: NewUserRecommendAdapter? = null
    private var hasNextPageData = false
    private var pageNum = 1
    /**
     * Stops the load-more callback from sending a second request while one page is still pending.
     */
    private var isLoadingMore = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.j)
        initView()
    }

    private fun initView() {
        //加载结束后再显示
        val basic = findViewById<RelativeLayout>(R.id.ub)
        basic.visibility = View.GONE
        findViewById<ImageView>(R.id.c9).visibility = View.GONE
        findViewById<ScrollableLayout>(R.id.Mb).also {
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    //第一次的时候，height为0，第二次才会真正的高度赋值
                    //还没有准备好
                    val height = findViewById<ScrollableLayout>(R.id.Mb).getChildAt(0).height
                    // Early passes report height 0, so the listener stays registered until a pass
                    // gives a real height.
                    if (height == 0) {
                        return
                    }
                    // Removed before anything else so later layout passes do not request the first
                    // page again.
                    findViewById<ScrollableLayout>(R.id.Mb).viewTreeObserver.removeOnGlobalLayoutListener(this)
                    findViewById<ScrollableLayout>(R.id.Mb).maxScrollY = height
                    initData()
                    findViewById<ScrollableLayout>(R.id.Mb).scrollTo(0, 0)

                    it.postDelayed({
                        basic.visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.c9).visibility = View.VISIBLE
                        // Integer math here gives the same three-quarter point the animation
                        // starts from, e.g. 800 * 3 / 4 = 600.
                        findViewById<ScrollableLayout>(R.id.Mb).scrollTo(0, findViewById<ScrollableLayout>(R.id.Mb).maxScrollY * 3 / 4)
                        basic.startAnimation(animation)
                    }, 300)
                }
            })
        }


        findViewById<View>(R.id.H).setOnClickListener { v -> setResult() }

        findViewById<ImageView>(R.id.Z5).setOnClickListener { v -> setResult() }
        findViewById<ScrollableLayout>(R.id.Mb).let {
            it.setDraggableView(findViewById<ImageView>(R.id.Z5))
        }
        findViewById<RecyclerView>(R.id.xa).layoutManager = LinearLayoutManager(this)

        // Lets the outer layout defer to the RecyclerView while the list can still scroll in the
        // asked direction.
        findViewById<ScrollableLayout>(R.id.Mb).setCanScrollVerticallyDelegate {
            input -> findViewById<RecyclerView>(R.id.xa).canScrollVertically(input)
        }
        // The first value from the layout is passed on as the list's vertical scroll distance.
        findViewById<ScrollableLayout>(R.id.Mb).setOnFlingOverListener {
            input1, input2 -> findViewById<RecyclerView>(R.id.xa).let {
                it.smoothScrollBy(0, input1)
            }
        }
       findViewById<ScrollableLayout>(R.id.Mb).addOnScrollChangedListener { y,oldY, maxY ->
            Logger.e("addOnScrollChangedListener  y:$y, oldY:$oldY, maxY:$maxY")
            if (y == maxY) {
                //在最顶部
                findViewById<ImageView>(R.id.c9).visibility = View.GONE
            }
            if (y == 0) {
                //在最底部
                setResult()
            }

        }

    }

    private fun initData() {
        presenter.requestRecommend()
    }

    override fun requestRecommendSuccess(result: List<Book>) {
        // The preference flag is saved for any first-page response, even an empty one.
        if (1 == pageNum) {
            PreferencesUtil.saveBoolean("add_default_books", true)
        }
        when {
            // An empty first page matches no branch, so the list and UI stay unchanged and only
            // isLoadingMore is reset.
            result.isEmpty() && pageNum != 1 -> {
                hasNextPageData = false
                refreshUI()
            }
            result.isNotEmpty() && pageNum == 1 -> {
                recommendList.clear()
                recommendList.addAll(result)
                // A full page of 10 means another page may exist; 7 items means this was the last.
                hasNextPageData = result.size == 10
                refreshUI()
            }
            result.isNotEmpty() && pageNum != 1 -> {
                recommendList.addAll(result)
                hasNextPageData = result.size == 10
                refreshUI()
            }
        }
        isLoadingMore = false
    }

    private fun refreshUI() {
        isLoadingMore = false
        if (adapter == null) {
            adapter = NewUserRecommendAdapter(this).also {
                it.setData(recommendList)
                // The size check guards stale positions; the event records a 1-based rank and
                // every listed id before opening the book page.
                it.setOnItemClick { itemView, position ->
                    if (recommendList.size > position) {
                        val map = mutableMapOf<String,String>()
                        map["bookid"] = recommendList[position].book_id
                        map["rank"] = "${position + 1}"
                        map["type"] = "1"
                        map["bookUpdateBeans"] = loadAllBookId(recommendList)
                        DyStatService.onEvent("NEWCOMER_BOOKCLICK",map)
                        BookRouter.gotoBookDetailOnlyH5(this, recommendList[position])
                    }
                }
                // Advances pageNum only when no request is pending, so each page number is asked
                // for once.
                it.setOnLoadMore {
                    if (!isLoadingMore) {
                        pageNum += 1
                        isLoadingMore = true
                        presenter.requestRecommend(pageNum)
                    }
                }
                // Without a next page, more than 5 items gives NO_DATA and 5 or fewer gives
                // COMPLETE, e.g. 8 items gives NO_DATA and 3 gives COMPLETE.
                it.setState(if (hasNextPageData) {
                    BaseAutoLoadMoreAdapter.LoadMoreState.LOADING
                } else {
                    if(recommendList.size > 5) {
                        BaseAutoLoadMoreAdapter.LoadMoreState.NO_DATA
                    }else{
                        BaseAutoLoadMoreAdapter.LoadMoreState.COMPLETE
                    }
                })
            }
            findViewById<RecyclerView>(R.id.xa).adapter = adapter
        } else {
            // Later refreshes choose only between LOADING and NO_DATA, whatever the list size.
            adapter?.also {
                it.setData(recommendList)
                it.setState(if (hasNextPageData) {
                    BaseAutoLoadMoreAdapter.LoadMoreState.LOADING
                } else {
                    BaseAutoLoadMoreAdapter.LoadMoreState.NO_DATA
                })
                it.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On the first resume this runs before any data arrives, so the adapter is created around
        // an empty list.
        refreshUI()
    }


    override fun requestRecommendError() {
        // A failed page request, first or later, closes the whole screen.
        setResult()
        isLoadingMore = false
    }

    override fun onBackPressed() {
       setResult()
    }

    override fun checkSupportSlideBack() = false

    /**
     * Logs the close event, returns RESULT_OK, and finishes with no enter animation and R.anim.d
     * as the exit animation.
     */
    private fun setResult(){
        DyStatService.onEvent("NEWCOMER_CLOSECLICK")
        setResult(Activity.RESULT_OK)
        finish()
        overridePendingTransition(0, R.anim.d)
    }


    /**
     * 加载全部的book_id
     */
    private fun loadAllBookId(bookList: List<Book>): String {
        // Joins ids with underscores and no trailing one, e.g. ids a, b and c give "a_b_c", and an
        // empty list gives "".
        if (bookList.isNotEmpty()) {
            val stringBuilder = StringBuilder()
            for (i in bookList.indices) {
                stringBuilder.append("${bookList[i].book_id}${if (i == bookList.size - 1) "" else "_"}")
            }
            return stringBuilder.toString()
        }
        return ""
    }

}
