package com.torbebex.reader.repository

import com.mitabex.basic.net.api.service.ApiService
import com.torbebex.basic.bean.response.actual.BookChapter

/**
 * Chapter text for the cover preview and the finish screen's recommended book, from the book
 * server by the chapter's link (the zalratec copy asks the com.zsyd.openapi SDK instead).
 */
object ZhuiShuRepository {

    /** Fills and returns [chapter] with its text; throws when the server has none. */
    suspend fun requestChapterContent(chapter: BookChapter): BookChapter {
        val result = ApiService.getApiService().requestChapterContent(chapter.link)
        val content = result?.data?.content
        if (result == null || !result.checkRequestSuccess() || content.isNullOrEmpty()) {
            throw Throwable("章节内容获取失败～")
        }
        // Literal "\n" escapes become real line breaks, as in the zalratec copy.
        chapter.content = content.replace("\\n", "\n").replace("\\", "")
        return chapter
    }
}
