/*
 * Drives the search-result screen: search posts the loading state and new word to the main thread,
 * saves the keyword to history, then sets word and type on SearchResultModel before starting the
 * search. loadSearchResults fetches further pages through the same model.
 */
package com.renrezo.searchbook.presenter

import com.renrezo.base.BasePresenter
import com.renrezo.searchbook.model.HistoryModel
import com.renrezo.searchbook.model.SearchResultModel
import com.renrezo.searchbook.view.ISearchResultView
import net.ralterio.kit.utils.runOnMain

class SearchResultPresenter(private val view: ISearchResultView) : BasePresenter {

    private var searchResultModel: SearchResultModel? = null

    private var historyModel: HistoryModel? = null

    override fun onCreate() {
        searchResultModel = SearchResultModel()
        historyModel = HistoryModel()
    }

    override fun onDestroy() {
        searchResultModel = null
        historyModel = null
    }

    fun loadSearchResults(index:Int = 0) {
        searchResultModel?.loadNextPage(view, index)
    }


    fun search(keyWord: String, searchType: String = "0", index:Int = 0) {
        runOnMain{
            view.showLoading()
            view.onSearchWordChanged(keyWord)
        }
        // This and the model calls below run on the calling thread, outside the runOnMain block.
        historyModel?.addKeyword(keyWord)
        searchResultModel?.apply {
            setWord(keyWord)
            setSearchType(searchType)
            search(view, index)
        }
    }


    fun stopSearch() {
        searchResultModel?.recordWordDuration()
    }

    fun clearSearch() {
        searchResultModel?.trackWord()
    }

}
