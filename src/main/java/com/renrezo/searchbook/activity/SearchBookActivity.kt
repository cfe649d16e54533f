package com.renrezo.searchbook.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.renrezo.searchbook.R

/**
 * ARouter route; navigation must use exactly this path to open the activity.
 */
@Route(path = "/searchbook/SearchBookActivity")
class SearchBookActivity : BaseSearchActivity() {


    override fun setupSearch() {
        bindSearchHelper(getSearchHelper())
        getSearchHelper().initSearch()
    }

    override fun getLayoutResId(): Int = R.layout.activity_search_book


}
