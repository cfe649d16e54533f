package com.torbebex.reader.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.reader.listener.ListenerStatus
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.model.BookCityListItem
import com.mitabex.basic.model.CommonReward
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.util.toJsonString
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.ralterio.kit.mob.common.bean.YouthMediaExtra

/**
 * The listening screen's data: the book's detail, the related books, the shelf and the coin reward.
 */
class ListenerViewModel : ViewModel() {

    val bookDetailData: LiveData<BookDetail?> = MutableLiveData()

    val bookCityData: LiveData<BookCityListItem?> = MutableLiveData()

    /** Loads the detail; it also becomes the detail of the book being listened to. */
    fun loadBookDetail(bookId: String) {
        viewModelScope.launch {
            val detail = withContext(Dispatchers.IO) {
                runCatching { ApiService.getApiService().requestBookDetail(bookId) }.getOrNull()
                    ?.takeIf { it.checkResultAvailable() }?.data
            }
            if (detail != null && ListenerStatus.hasBook() && ListenerStatus.book.bookId == detail.bookId) {
                ListenerStatus.bookDetail = detail
            }
            (bookDetailData as MutableLiveData).value = detail
        }
    }

    /** Loads the books shown under the player as related to this one. */
    fun loadBookCity(bookId: String) {
        viewModelScope.launch {
            val item = withContext(Dispatchers.IO) {
                runCatching { ApiService.getApiService().requestListenerRecommend(bookId) }.getOrNull()
                    ?.takeIf { it.checkResultAvailable() }?.data
            }
            (bookCityData as MutableLiveData).value = item
        }
    }

    /** Puts the book on the shelf; false when the shelf refuses it (full, already there, no book). */
    fun addToShelf(detail: BookDetail?): Boolean {
        detail ?: return false
        return LocalDataRepository.addBook(detail.transform()) > 0
    }

    fun removeFromShelf(detail: BookDetail?): Boolean {
        detail ?: return false
        return LocalDataRepository.deleteBook(detail.bookId)
    }

    /** Claims a reward after its video; the callback gets null when the server refuses it. */
    fun requestReward(rewardAction: String, extra: YouthMediaExtra?, callback: (CommonReward?) -> Unit) {
        ApiService.getApiService().requestReward(rewardAction, extra?.let { toJsonString(it) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                callback(if (result.checkResultAvailable()) result.data else null)
            }, {
                callback(null)
            })
    }
}
