/*
 * Suggestion screen contract; receives the untyped list SuggestPresenter gets from its model.
 */
package com.renrezo.searchbook.view

interface ISuggestView :IBaseView{

    fun showSuggestions(arrayList: List<Any>)

}
