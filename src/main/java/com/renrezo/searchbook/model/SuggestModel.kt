/*
 * Fetches auto-complete words for a query and flattens them into one list of
 * SearchCommonBeanYouHua items, each tagged name, author or label. Each call disposes the previous
 * subscription before starting its own, so only the latest query can reach a listener.
 */
package com.renrezo.searchbook.model

import com.mitabex.basic.bean.SearchCommonBeanYouHua
import com.mitabex.basic.net.api.RequestAPI
import com.mitabex.basic.net.rx.SchedulerHelper
import com.renrezo.searchbook.interfaces.OnResultListener
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

/**
 * Suggestions while typing: the server's auto-complete answer as SuggestAdapter rows (book names,
 * then authors matching the word, then the other keywords). A newer query drops the older answer.
 */
class SuggestModel {

    /**
     * The subscription of the latest request; it is null before the first call or when the API
     * call returns null.
     */
    private var request: Disposable? = null

    fun requestSuggestions(query: String, listener: OnResultListener<ArrayList<Any>>) {
        request?.dispose()
        // If getSearchAutoCompleteYouHua returns null, the ?. chain leaves request null and the
        // listener is never called; a failed request still answers, with an empty list.
        request = RequestAPI.getSearchAutoCompleteYouHua(query)
            ?.compose(SchedulerHelper.ioMainFlowableTransformerAlt())
            ?.subscribeBy(onNext = { data ->
                val items = ArrayList<Any>()
                val words = HashSet<String>()
                fun add(word: String, type: String) {
                    // One set is shared by all three kinds, so a word already added as a name is
                    // not added again as an author or label, and empty words are skipped. Example:
                    // query "Li" with book name "Li Bai" and author "Li Bai" gives one item, typed
                    // name.
                    if (word.isNotEmpty() && words.add(word)) {
                        items.add(SearchCommonBeanYouHua().apply { suggest = word; wordtype = type })
                    }
                }
                data.books?.forEach { add(it.name, "name") }
                data.books?.forEach { if (it.author.contains(query)) add(it.author, "author") }
                data.keywords?.forEach { add(it, "label") }
                listener.onSuccess(items)
            }, onError = {
                listener.onSuccess(ArrayList())
            })
    }
}
