/*
 * Fetches search-page data (hot search result, hot words, recommended and common books) and hands
 * it to OnResultListener callbacks. The hot search result and hot words are saved to preferences
 * as JSON on each good response and read back when a request fails or returns nothing, so the last
 * good copy can still be shown. The two book loaders have no such fallback: on failure or a
 * rejected response their listener is never called. One shared Gson does all JSON work.
 */
package com.renrezo.searchbook.model

import com.mitabex.basic.RequestRepositoryFactory
import com.mitabex.basic.application.BaseReadApplication
import com.mitabex.basic.bean.Result
import com.mitabex.basic.bean.SearchRecommendBook
import com.mitabex.basic.bean.SearchResult
import com.mitabex.basic.bean.common.CommonBook
import com.mitabex.basic.bean.search.SearchHotWord
import com.mitabex.basic.net.RequestSubscriber
import com.mitabex.basic.net.repository.InternetRepository
import com.mitabex.basic.util.sp.PreferencesUtil
import com.renrezo.searchbook.interfaces.OnResultListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import io.reactivex.rxkotlin.subscribeBy

class HotWordModel {
    private val gson = Gson()

    /**
     * Calls the listener only when cached JSON exists and parses to non-null; otherwise the caller
     * hears nothing.
     */
    private fun loadCachedSearchResult(listener: OnResultListener<SearchResult>) {
        var result: SearchResult? = null
        val json = PreferencesUtil.getStringOrDefault("search_hot_word_youhua")
        if (json.isNotEmpty()) {
            result = gson.fromJson<SearchResult>(json, SearchResult::class.java)
        }
        if (result != null) {
            listener.onSuccess(result)
        }
    }

    private fun loadCachedHotWords(listener: OnResultListener<List<SearchHotWord>>) {
        var hotWords: ArrayList<SearchHotWord>? = null
        val json = PreferencesUtil.getStringOrDefault("search_hot_word")
        if (json.isNotEmpty()) {
            // The TypeToken keeps the element type, so the JSON array parses into SearchHotWord
            // objects rather than generic maps.
            hotWords = gson.fromJson<ArrayList<SearchHotWord>>(json, object : TypeToken<ArrayList<SearchHotWord>>() {

            }.type)
        }
        if (hotWords != null) {
            hotWords.let { listener.onSuccess(it) }
        }
    }

    /**
     * Joins the book_id of each book from loadBooks with commas, e.g. ids 3, 7, 9 give "3,7,9"
     * with no trailing comma; a null or empty list gives an empty string.
     */
    private fun buildBookIds(): String {
        val origin = RequestRepositoryFactory.getInstance(BaseReadApplication.getApplication()).loadBooks()
        val builder = StringBuilder()
        if (origin != null && origin.isNotEmpty()) {
            val size = origin.size
            for (i in 0 until size) {
                builder.append(origin[i].book_id)
                builder.append(if (i == origin.size - 1) "" else ",")
            }
            return builder.toString()
        }
        return ""
    }

    fun loadHotSearchResult(listener: OnResultListener<SearchResult>) {
        RequestRepositoryFactory.getInstance(BaseReadApplication.getApplication()).requestHotSearchResult(object : RequestSubscriber<Result<SearchResult>>() {
            override fun requestResult(result: Result<SearchResult>?) {
                if (result != null && result.data != null) {
                    val realResult = result.data
                    // Caches the fresh result so loadCachedSearchResult can serve it after a later
                    // failure.
                    PreferencesUtil.saveString("search_hot_word_youhua", gson.toJson(realResult,
                            SearchResult::class.java))
                    listener.onSuccess(realResult!!)
                } else {
                    loadCachedSearchResult(listener)
                }
            }

            override fun requestError(message: String) {
                loadCachedSearchResult(listener)
            }
        })
    }

    fun loadHotWords(listener: OnResultListener<List<SearchHotWord>>) {
        // With no repository instance the chain is skipped and the listener is not called. An
        // empty list is treated like a failure and falls back to the cache, so the stored copy is
        // never replaced by an empty one.
        InternetRepository.getInstance()?.requestHotWords()?.subscribeBy(onError = {
            Logger.e("请求搜索热词失败!")
            loadCachedHotWords(listener)
        }, onSuccess = {
            Logger.e("请求搜索热词成功: $it")
            if (it.isNotEmpty()) {
                PreferencesUtil.saveString("search_hot_word", gson.toJson(it))
                listener.onSuccess(it)
            } else {
                loadCachedHotWords(listener)
            }
        })
    }

    fun loadRecommendBooks(listener: OnResultListener<ArrayList<SearchRecommendBook.DataBean>>) {
        // Sends the comma-joined ids from buildBookIds; errors and null data are dropped without
        // calling the listener.
        RequestRepositoryFactory.getInstance(BaseReadApplication.getApplication()).requestSearchRecommend(buildBookIds(), object : RequestSubscriber<SearchRecommendBook>() {
            override fun requestResult(book: SearchRecommendBook?) {
                val data = book?.data
                if (data != null) {
                    listener.onSuccess(data as ArrayList<SearchRecommendBook.DataBean>)
                }
            }

            override fun requestError(message: String) {
            }

        })
    }

    fun loadCommonBooks(listener: OnResultListener<ArrayList<CommonBook>>, num: Int, size: Int) {
        InternetRepository.getInstance()?.requestRecommendCommonBooks(num, size)?.subscribeBy(onError = {
            Logger.e("请求搜索推荐失败: $it")
        }, onSuccess = {
            Logger.e("请求搜索推荐成功: $it")
            if (it.isNotEmpty() && it.size == size) {
                // Only a non-empty list of exactly the requested size reaches here: asking for 6
                // and getting 4 gives no callback.
                listener.onSuccess(it as ArrayList<CommonBook>)
            }
        })
    }

    fun getGson(): Gson {
        return gson
    }
}
