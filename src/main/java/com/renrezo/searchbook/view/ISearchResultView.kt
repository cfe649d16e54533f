/*
 * Combines result and loading callbacks with access to the hosting Activity.
 */
package com.renrezo.searchbook.view

import android.app.Activity
import com.renrezo.searchbook.interfaces.OnSearchResult

interface ISearchResultView : OnSearchResult,IBaseView {
    fun getCurrentActivity(): Activity
}
