/*
 * Connects a history view to a HistoryModel created in onCreate; onDestroy nulls both, so any call
 * made outside that window does nothing.
 */
package com.renrezo.searchbook.presenter

import com.renrezo.base.BasePresenter
import com.renrezo.searchbook.model.HistoryModel
import com.renrezo.searchbook.view.IHistoryView

class HistoryPresenter(private var historyView: IHistoryView?) : BasePresenter {

    private var historyModel: HistoryModel? = null

    override fun onCreate() {
        historyModel = HistoryModel()
    }

    override fun onDestroy() {
        historyModel = null
        historyView = null
    }


    fun removeHistory(index: Int) {
        historyModel?.removeHistoryItem(index)
    }


    fun loadHistory() {
        historyView?.showLoading()
        historyView?.apply {
            // A null model yields an empty list, so the view still gets a showHistory call.
            showHistory(historyModel?.loadHistory() ?: arrayListOf())
        }
        historyView?.hideLoading()

    }


    fun clearHistory() {
        historyModel?.clearHistory()
    }
}
