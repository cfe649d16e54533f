package com.calmeno.novel.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mitabex.basic.model.BookCityListItem
import com.mitabex.basic.model.BookList
import com.mitabex.basic.net.api.service.ApiService
import kotlinx.coroutines.launch

/**
 * The book city of one channel from the book server: its blocks ([bookCity], null when they
 * cannot be loaded), the next pages of "guess you like", the books of a rank and the featured
 * card's "换一换".
 */
class BookViewModel : ViewModel() {

    var channel: String = ""

    val bookCity = MutableLiveData<List<BookCityListItem>?>()

    fun loadBookCity() {
        viewModelScope.launch {
            val result = runCatching { ApiService.getApiService().requestBookCity(channel) }.getOrNull()
            bookCity.value = if (result != null && result.checkRequestSuccess()) result.data.orEmpty() else null
        }
    }

    /** Page [page] of "guess you like" ([PAGE_SIZE] books); an empty list when there are no more, null on failure. */
    fun loadGuessLike(page: Int, onResult: (List<BookList>?) -> Unit) {
        viewModelScope.launch {
            val result = runCatching { ApiService.getApiService().requestGuessLike(channel, page, PAGE_SIZE) }.getOrNull()
            onResult(if (result != null && result.checkRequestSuccess()) result.data.orEmpty() else null)
        }
    }

    fun loadRankBooks(subCategory: String, onResult: (List<BookList>?) -> Unit) {
        viewModelScope.launch {
            val result = runCatching { ApiService.getApiService().requestRankBooks(channel, subCategory) }.getOrNull()
            onResult(if (result != null && result.checkRequestSuccess()) result.data.orEmpty() else null)
        }
    }

    /** The featured card's "换一换": the channel's books in a new order. */
    fun refreshRankBooks(type: String, onSuccess: (MutableList<BookList>) -> Unit, onError: () -> Unit) {
        viewModelScope.launch {
            val result = runCatching { ApiService.getApiService().requestGuessLike(channel, 1, 20) }.getOrNull()
            if (result != null && result.checkRequestSuccess()) onSuccess(result.data.orEmpty().shuffled().toMutableList()) else onError()
        }
    }

    companion object {
        const val PAGE_SIZE = 2
    }
}
