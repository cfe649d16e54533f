/*
 * Hot-word screen contract; each show method has an empty default, so a view overrides only those
 * its package branch in HotWordPresenter calls.
 */
package com.renrezo.searchbook.view

import com.mitabex.basic.bean.HotWordBean
import com.mitabex.basic.bean.SearchRecommendBook
import com.mitabex.basic.bean.common.CommonBook
import com.mitabex.basic.bean.search.SearchHotWord

interface IHotWordView :IBaseView {

    fun showHotWords(hotWordList: ArrayList<HotWordBean>){}

    fun showSearchHotWords(hotWordList: List<SearchHotWord>){}

    fun showRecommendBooks(recommendList: ArrayList<SearchRecommendBook.DataBean>){}

    fun showCommonBooks(recommendList: ArrayList<CommonBook>){}

}
