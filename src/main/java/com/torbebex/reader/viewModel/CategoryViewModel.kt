/*
 * Requests the category list on each call and posts it, or posts null on an exception or an
 * unsuccessful result.
 */
package com.torbebex.reader.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mitabex.basic.net.api.service.ApiService
import com.torbebex.basic.bean.response.actual.CategoryConfig
import kotlinx.coroutines.launch

/** The category tab's channels from the server; null when they cannot be loaded. */
class CategoryViewModel : ViewModel() {

    val categories = MutableLiveData<ArrayList<CategoryConfig>?>()

    fun loadCategories() {
        viewModelScope.launch {
            val result = runCatching { ApiService.getApiService().requestCategories() }.getOrNull()
            // Set with value rather than postValue, because viewModelScope runs on the main
            // thread.
            categories.value = if (result != null && result.checkRequestSuccess()) result.data else null
        }
    }
}
