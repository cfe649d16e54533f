/*
 * Feeds a hot-word search screen: it loads hot words and recommended books from HotWordModel,
 * choosing one of two request paths by isCommonBookPackage(), and records incoming keywords into
 * HistoryModel through OnKeyWordListener. Both models exist only between onCreate and onDestroy. A
 * callback that arrives after onDestroy finds a null view and is dropped.
 */
package com.renrezo.searchbook.presenter

import com.mitabex.basic.bean.HotWordBean
import com.mitabex.basic.bean.SearchRecommendBook
import com.mitabex.basic.bean.SearchResult
import com.mitabex.basic.bean.common.CommonBook
import com.mitabex.basic.bean.search.SearchHotWord
import com.renrezo.base.BasePresenter
import com.renrezo.base.config.isCommonBookPackage
import com.renrezo.searchbook.interfaces.OnKeyWordListener
import com.renrezo.searchbook.interfaces.OnResultListener
import com.renrezo.searchbook.model.HistoryModel
import com.renrezo.searchbook.model.HotWordModel
import com.renrezo.searchbook.view.IHotWordView

class HotWordPresenter(hotWordView: IHotWordView?) : BasePresenter, OnKeyWordListener {

    var hotWordModel: HotWordModel? = null
    var historyModel: HistoryModel? = null
    var view: IHotWordView? = hotWordView
    /**
     * Raised before every request, so the first loadPage asks for page 1; only the common-book
     * branch passes it on.
     */
    var page = 0
    var autoLoad: Boolean = true
    var loading = false

    override fun onCreate() {
        hotWordModel = HotWordModel()
        historyModel = HistoryModel()
    }

    override fun onDestroy() {
        view = null
        hotWordModel = null
        historyModel = null
    }


    /**
     * 加载热词
     */
    fun loadHotWords() {
        view?.showLoading()
        // The loading indicator is hidden only inside onSuccess.
        if (isCommonBookPackage())
            hotWordModel?.loadHotWords(object : OnResultListener<List<SearchHotWord>> {
                override fun onSuccess(result: List<SearchHotWord>) {
                    view?.hideLoading()
                    view?.showSearchHotWords(result)
                }
            })
        else
            hotWordModel?.loadHotSearchResult(object : OnResultListener<SearchResult> {
                override fun onSuccess(result: SearchResult) {
                    view?.hideLoading()
                    // A null hotWords list becomes an empty list, so showHotWords is still called.
                    view?.showHotWords(result.hotWords ?: arrayListOf())
                }
            })
    }


    /**
     * 加载推荐图书
     */
    fun loadPage(autoLoading:Boolean = true) {
        // With autoLoading false no indicator is shown, though onSuccess still calls hideLoading.
        if(autoLoading)
            view?.showLoading()
        page += 1
        if (isCommonBookPackage())
            hotWordModel?.loadCommonBooks(object : OnResultListener<ArrayList<CommonBook>> {
                override fun onSuccess(result: ArrayList<CommonBook>) {
                    view?.hideLoading()
                    view?.showCommonBooks(result)
                }
            }, page, 6)
        else
            hotWordModel?.loadRecommendBooks(object : OnResultListener<ArrayList<SearchRecommendBook.DataBean>> {
                override fun onSuccess(result: ArrayList<SearchRecommendBook.DataBean>) {
                    view?.hideLoading()
                    view?.showRecommendBooks(result)
                }
            })
    }


    /**
     * Stores each keyword the listener receives in the search history; a null keyword is passed
     * through unchanged.
     */
    override fun onKeyWord(keyWord: String?) {
        historyModel?.addKeyword(keyWord)
    }
}
