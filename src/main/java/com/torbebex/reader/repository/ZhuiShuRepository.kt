/*
 * Fetches chapter text from the content SDK and writes it onto the chapter object passed in, for
 * both chapter types. The callback-based SDK call is wrapped in a suspending coroutine. It resumes
 * with the cleaned text or fails with a Throwable, so callers must catch.
 */
package com.torbebex.reader.repository

import com.torbebex.basic.bean.Chapter
import com.torbebex.basic.bean.response.actual.BookChapter
import com.mitabex.basic.net.api.ContentAPI
import com.zsyd.openapi.OpenAPICallback
import com.zsyd.openapi.OpenAPIGenerator
import com.zsyd.openapi.model.OpenAPIError
import java.net.URLEncoder
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 通过内容 SDK 按章节链接取正文。空正文算失败。
 */
object ZhuiShuRepository {

    /**
     * The same object is updated and returned. On failure the content is left unchanged and the
     * call throws.
     */
    suspend fun requestChapterContent(chapter: Chapter): Chapter {
        chapter.content = requestContent(chapter.url)
        return chapter
    }

    suspend fun requestChapterContent(chapter: BookChapter): BookChapter {
        chapter.content = requestContent(chapter.link)
        return chapter
    }

    /**
     * Sets the SDK's base URL on every call, before the request is made.
     */
    private suspend fun requestContent(url: String): String = suspendCancellableCoroutine { continuation ->
        OpenAPIGenerator.getInstance().setBaseUrl(ContentAPI.baseUrl)
        // 对URL进行百分号编码
        val encodedUrl = URLEncoder.encode(url, "UTF-8")
        // URLEncoder applies form encoding, so a space in the link becomes "+" rather than "%20".
        OpenAPIGenerator.getInstance().getChapter(encodedUrl, object : OpenAPICallback<com.zsyd.openapi.model.Chapter> {
            override fun onResult(result: com.zsyd.openapi.model.Chapter?) {
                // A cancelled coroutine is never resumed; the late result is simply dropped.
                if (continuation.isCancelled) {
                    return
                }
                // A null result or empty text also fails, so callers never receive an empty
                // chapter.
                if (result != null && !result.content.isNullOrEmpty()) {
                    // Literal two-character "\n" escapes become real line breaks; other backslashes are dropped.
                    var content = result.content
                    content = content.replace("\\n", "\n")
                    content = content.replace("\\", "")
                    continuation.resume(content)
                } else {
                    continuation.resumeWithException(Throwable("章节内容获取失败～"))
                }
            }

            // Same cancel check as in onResult. Without a message the text falls back to the error
            // code, which reads "null" when the error itself is null.
            override fun onError(error: OpenAPIError?) {
                if (!continuation.isCancelled) {
                    continuation.resumeWithException(Throwable(error?.message ?: "章节内容请求失败: Code=${error?.code}"))
                }
            }
        })
    }
}
