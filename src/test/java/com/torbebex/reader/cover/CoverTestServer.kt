package com.torbebex.reader.cover

import android.os.Looper
import com.mitabex.basic.net.api.ContentAPI
import com.mitabex.basic.net.api.RequestAPI
import com.sun.net.httpserver.HttpServer
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Made-up book-server answers for what the stand-in's small data set cannot show (pages of 20
 * comments), on a local port the app is pointed at through RequestAPI's host. [answers] maps a path
 * to its JSON; other paths answer code 404. [bookServer] starts the stand-in book server instead.
 */
class CoverTestServer(private val answers: Map<String, (Map<String, String>) -> String>) {

    val requests = CopyOnWriteArrayList<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    fun start(): CoverTestServer {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path.trimStart('/')
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
                .associate { java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            requests.add(exchange.requestURI.toString())
            val body = (answers[path]?.invoke(query) ?: """{"code":404,"msg":"not found","data":null}""").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        RequestAPI.setBaseUrl("http://127.0.0.1:${server.address.port}/")
        ContentAPI.baseUrl = "http://127.0.0.1:${server.address.port}/"
        return this
    }

    fun stop() = server.stop(0)

    companion object {
        fun ok(data: String) = """{"code":100000,"msg":"ok","data":$data}"""

        /** Runs the main looper until [done] holds (the requests run on IO threads). */
        fun idleUntil(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }

        fun comments(page: Int, count: Int) = ok("""{"book_score":8.6,"score_number":120,"comment_number":42,
            "rating_mapping":{"5":3,"4":1,"3":1,"2":0,"1":0},
            "comments":[${(1..count).joinToString(",") { """{"comment_id":"c$page-$it","nickname":"读者$it","content":"第${page}页第${it}条书评","rating":4.5,"like_number":$it,"liked":0}""" }}]}""")
    }
}
