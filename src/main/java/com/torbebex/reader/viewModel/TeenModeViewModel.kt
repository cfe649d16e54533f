/*
 * Fetches the teen-mode book list in an IO coroutine and exposes it read-only through books, which
 * is backed by a private MutableLiveData.
 */
package com.torbebex.reader.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torbebex.basic.BasicViewModel
import com.torbebex.basic.bean.response.TeenagerBooks
import com.mitabex.basic.net.api.service.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TeenModeViewModel : BasicViewModel() {

    private val mutableBooks: MutableLiveData<TeenagerBooks> = MutableLiveData()
    val books: LiveData<TeenagerBooks> = mutableBooks


    fun requestTeenModeBooks() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // This gives null when the service returns null or the result check fails, and
                // that null is posted through the success path.
                ApiService.getInstance().requestTeenagerBooks()?.takeIf { it.checkResultAvailable() }?.data
            }.onFailure {
                it.printStackTrace()
                mutableBooks.postValue(null)
            }.onSuccess {
                mutableBooks.postValue(it)
            }
        }
    }
}
