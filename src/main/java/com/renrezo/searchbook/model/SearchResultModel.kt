/*
 * Holds the state of one search (keyword, page, type and filters) and runs paged book searches of
 * 10 results through InternetV2RequestRepository, passing them to an OnSearchResult callback.
 * resetSearch or setWord sets the keyword, search starts over at page 1 and loadNextPage fetches
 * the following pages. It also times how long each keyword stays tracked, using WordInfo entries
 * keyed by word.
 */
package com.renrezo.searchbook.model

import com.mitabex.basic.bean.SearchAutoCompleteBeanYouHua
import com.mitabex.basic.net.repository.InternetV2RequestRepository
import com.mitabex.basic.net.rx.SchedulerHelper
import com.renrezo.searchbook.interfaces.OnSearchResult
import io.reactivex.rxkotlin.subscribeBy

class SearchResultModel {
    private var word = ""
    private var page = 1
    private var searchType = "0"
    private var sortMode = "0"
    private var scope = "ALL"
    private var source = "0"
    private var hint = ""
    /**
     * Must be set through setFromClass before getFromClass is called, or reading it throws.
     */
    private lateinit var fromClass : String

    private var cachedWord : String? = null
    /**
     * One WordInfo per keyword; tracking a word again replaces its entry and restarts its clock.
     */
    private val wordInfos = HashMap<String, WordInfo>()


    fun search(callBack : OnSearchResult?, from : Int = 0) {
        page = 1
        // Errors reach the callback as an empty list rather than being dropped.
        InternetV2RequestRepository.instance().requestSearchBooks(word, page, 10)
                .compose(SchedulerHelper.ioMainFlowableTransformerAlt())
                .subscribeBy(onNext = {
                    callBack?.showSearchResults(it.data ?: ArrayList())
                }, onError = {
                    callBack?.showSearchResults(ArrayList())
                })
    }

    fun loadNextPage(callBack : OnSearchResult?, from : Int = 0){
        // The page advances before the request whatever its outcome: after search (page 1) the
        // first call asks for page 2.
        page += 1
        InternetV2RequestRepository.instance().requestSearchBooks(word, page, 10)
                .compose(SchedulerHelper.ioMainFlowableTransformerAlt())
                .subscribeBy(onNext = {
                    callBack?.appendBooks(it.data ?: ArrayList())
                }, onError = {
                    callBack?.appendBooks(ArrayList())
                })
    }

    fun trackWord(){
        wordInfos[word] = WordInfo()
    }

    fun recordWordDuration(){
        // Only the first call fixes the elapsed time; later calls return that same value, and an
        // untracked word is ignored.
        wordInfos[word]?.getElapsed()
    }

    fun releaseWordInfos(){
        val wordSet = wordInfos.keys
        for(key in wordSet){
            val wordInfo = wordInfos[key]
            wordInfo?.getFlag()
        }
        wordInfos.clear()
    }

    interface SearchSuggestCallBack{
        fun onSuggest(list: List<Any>, data : SearchAutoCompleteBeanYouHua)
    }

    interface JsNoneResultSearchCall{
        fun onNoneResult(word : String)
    }

    inner class WordInfo {
        private val startTime = System.currentTimeMillis()
        private var elapsed = 0L
        private var flag = false

        fun getElapsed() : Long{
            if(elapsed == 0L){
                elapsed = System.currentTimeMillis() - startTime
            }
            return elapsed
        }

        fun getFlag() : Boolean{
            return flag
        }

        fun setFlag(flag: Boolean){
            this.flag = flag
        }
    }

    fun setFromClass(fromClass: String){
        this.fromClass = fromClass
    }

    fun getSearchType() : String{
        return searchType
    }

    fun resetSearch(word : String, type : String) {
        // Puts sort mode, scope and source back to their defaults; the page is reset only when
        // search runs.
        this.word = word
        searchType = type
        sortMode = "0"
        scope = "ALL"
        source = "0"
    }

    fun setSearchType(searchType: String) {
        this.searchType = searchType
    }

    fun getWord():String{
        return word
    }

    /**
     * 搜索词
     */
    fun setWord(word: String) {
        this.word = word
    }

    fun getFromClass() : String{
        return fromClass
    }
}
