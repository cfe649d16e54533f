/*
 * Requests suggestions for a query from SuggestModel and passes each successful result straight to
 * the view; after onDestroy, requests are skipped and late results dropped.
 */
package com.renrezo.searchbook.presenter

import com.renrezo.base.BasePresenter
import com.renrezo.searchbook.interfaces.OnResultListener
import com.renrezo.searchbook.model.SuggestModel
import com.renrezo.searchbook.view.ISuggestView

class SuggestPresenter(suggestView: ISuggestView?) : BasePresenter {


    override fun onCreate() {
        suggestModel = SuggestModel()
    }

    override fun onDestroy() {
        suggestModel = null
        view = null
    }

    private var suggestModel: SuggestModel? = null
    private var view: ISuggestView? = suggestView

    fun loadSuggestions(finalQuery: String) {
        // Only onSuccess is overridden, so the view is called only with successful results.
        suggestModel?.requestSuggestions(finalQuery, object : OnResultListener<ArrayList<Any>> {
            override fun onSuccess(result: ArrayList<Any>) {
                view?.showSuggestions(result)
            }
        })
    }

}
