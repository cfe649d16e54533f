package com.torbebex.reader.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitabex.basic.net.api.service.ApiService
import com.orhanobut.logger.Logger
import com.torbebex.basic.BasicViewModel
import com.torbebex.basic.bean.response.actual.BookComment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A book's comments, page by page, sorted by [loadComments]' sortType (0 hot, 1 newest). */
class CommentsViewModel : BasicViewModel() {

    private val TAG = CommentsViewModel::class.java.simpleName

    /**
     * One page of rows. The first page starts with the rating summary as header (itemType 129);
     * a failed request or an empty page posts null.
     */
    val comments = MutableLiveData<List<BookComment>?>()

    fun loadComments(bookId: String, page: Int, pageSize: Int, sortType: Int) {
        viewModelScope.launch {
            val rows = runCatching {
                val result = withContext(Dispatchers.IO) {
                    ApiService.getApiService().requestBookComments(bookId, page, pageSize, sortType)
                }
                val summary = result?.takeIf { it.checkResultAvailable() }?.data ?: return@runCatching null
                val list = ArrayList<BookComment>()
                // An empty page also posts null, which ends the screen's paging.
                val pageComments = summary.comments.orEmpty().ifEmpty { return@runCatching null }
                if (page == 1) {
                    summary.itemType = 129
                    list.add(summary)
                }
                pageComments.forEach { it.itemType = 128 }
                list.addAll(pageComments)
                list
            }.onFailure { Logger.t(TAG).e("评论请求失败: ${it.message}") }.getOrNull()
            comments.value = rows
        }
    }

    /** A comment's like was toggled: sends its new state to the server. */
    fun openComment(comment: BookComment) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { ApiService.getApiService().likeComment(comment.commentId, comment.liked) }
                .onFailure { Logger.t(TAG).e("点赞失败: ${it.message}") }
        }
    }
}
