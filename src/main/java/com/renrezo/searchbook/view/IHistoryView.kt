/*
 * History screen contract; onHistoryCleared has an empty default, so overriding is optional.
 */
package com.renrezo.searchbook.view

interface IHistoryView : IBaseView {

    fun showHistory(historyList: ArrayList<String>)

    fun onHistoryCleared() {

    }

}
