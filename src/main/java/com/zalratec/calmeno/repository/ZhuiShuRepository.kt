/*
 * Fetches a chapter's text from an SDK that works through callbacks and exposes it as a suspend
 * call. The chapter url is URL-encoded and passed to getChapter. The callback either writes the
 * cleaned text into the same Chapter object and resumes with it, or resumes with an exception on
 * empty content, cancellation or an SDK error.
 */
package com.zalratec.calmeno.repository

import com.mitabex.basic.bean.Chapter
import com.zsyd.openapi.OpenAPICallback
import com.zsyd.openapi.OpenAPIGenerator
import com.zsyd.openapi.model.OpenAPIError
import java.net.URLEncoder
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object ZhuiShuRepository {


    suspend fun requestChapterContent(chapter: Chapter): Chapter = suspendCancellableCoroutine { continuation ->
        // 对URL进行百分号编码
        val encodedUrl = URLEncoder.encode(chapter.url)
        // The SDK uses a callback, so it is wrapped in a suspendCancellableCoroutine
        OpenAPIGenerator.getInstance().getChapter(encodedUrl, object : OpenAPICallback<com.zsyd.openapi.model.Chapter> {
            override fun onResult(result: com.zsyd.openapi.model.Chapter?) {
                if (!continuation.isCancelled) {
                    if (result != null && !result.content.isNullOrEmpty()) {
                        // We rely on the content not being null or empty for success.
                        var content = result.content
                        // Literal backslash-n pairs in the returned text become real newlines, and
                        // any remaining backslashes are then removed. For example, the six
                        // characters a\nb\" become a, a newline, b and a quote.
                        content = content.replace("\\n", "\n")
                        content = content.replace("\\n \\n", "\n")
                        content = content.replace("\\n\\n", "\n")
                        content = content.replace("\\", "")
                        // The caller's Chapter is changed in place, and the same instance is
                        // returned.
                        chapter.content = content
                        continuation.resume(chapter)
                    } else {
                        continuation.resumeWithException(Throwable("章节内容获取失败～"))
                    }

                } else {
                    continuation.resumeWithException(Throwable("章节内容获取失败～"))
                }
            }

            override fun onError(openAPIError: OpenAPIError?) {
                // Convert the OpenAPIError into a Throwable
                val exception = Throwable(openAPIError?.message ?: "章节内容请求失败: Code=${openAPIError?.code}, Message=")
                continuation.resumeWithException(exception)
            }
        })
    }
}
