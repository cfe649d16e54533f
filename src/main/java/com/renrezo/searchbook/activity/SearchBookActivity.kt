/*
 * Search screen that builds on BaseSearchActivity, supplying its layout and wiring up the search
 * helper. It is reachable by the route path below or by startActivity, which passes the word to
 * search and the isShowLastSearch flag as extras.
 */
package com.renrezo.searchbook.activity

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.renrezo.searchbook.R

@Route(path = "/searchbook/SearchBookActivity")
class SearchBookActivity : BaseSearchActivity() {

    companion object {
        /** Opens the search screen; a non-empty [word] is searched at once. */
        @JvmStatic
        fun startActivity(context: Context, word: String, isShowLastSearch: Boolean) {
            context.startActivity(Intent(context, SearchBookActivity::class.java)
                .putExtra("word", word).putExtra("isShowLastSearch", isShowLastSearch))
        }
    }


    override fun setupSearch() {
        // The helper is bound to the activity before initSearch runs on it.
        bindSearchHelper(getSearchHelper())
        getSearchHelper().initSearch()
    }

    override fun getLayoutResId(): Int = R.layout.activity_search_book


}
