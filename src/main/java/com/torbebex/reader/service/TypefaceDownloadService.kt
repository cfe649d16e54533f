/*
 * Downloads one font file per intent from "<host>/fonts/<name>" into a font folder in the external
 * cache and reports through the shared progressListener. startService puts the file name and a
 * caller-chosen position into the intent. onHandleIntent reads them and subscribes to
 * CommonService.downloadFile, and downloadToFile streams the body into a ".tmp" file that is
 * renamed to the final name once copying finishes. Every event carries the fileName and position
 * back, so a listener can match it to the item that asked for it: 96 from postProgress, 97 from
 * postCompleted and 98 with progress -1 from postFailure.
 */
package com.torbebex.reader.service

import android.app.IntentService
import android.content.Context
import android.content.Intent

import com.torbebex.basic.BasicApplication
import com.torbebex.reader.download.DownloadEvent
import com.mitabex.basic.net.api.RequestAPI
import com.mitabex.basic.net.api.service.CommonService
import com.mitabex.basic.util.sp.DebugSpUtils
import com.mitabex.basic.util.sp.PreferencesUtil

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import okhttp3.ResponseBody

class TypefaceDownloadService : IntentService("typeface_download_service") {

    companion object {
        /**
         * A single static slot: while it is null, events are dropped. Events arrive on an io
         * scheduler thread, not the main thread.
         */
        var progressListener: ((DownloadEvent) -> Unit)? = null

        /**
         * 字体文件名定义
         */
        const val DEFAULT_TYPEFACE_NAME = "default"
        const val TYPEFACE_FILE_NAME_1 = "沐瑶软笔手写体(Muyao-Softbrush).ttf"
        const val TYPEFACE_FILE_NAME_2 = "字魂扁桃体.ttf"
        const val TYPEFACE_FILE_NAME_3 = "思源宋体SC-Bold.otf"
        const val TYPEFACE_FILE_NAME_4 = "思源黑体SourceHanSansCN-Medium.ttf"
        const val TYPEFACE_FILE_NAME_5 = "思源柔黑体.ttf"
        const val TYPEFACE_FILE_NAME_6 = "星汉等宽(milky-mono-cn-extralight).ttf"
        const val TYPEFACE_FILE_NAME_7 = "霞鹜新晰黑（LXGWNewClearGothic-Book）.ttf"

        /**
         * Host the font files (`<host>/fonts/<file>`) are fetched from: a setting — the debug url,
         * else the stored "font_resource_host", else the book server's own host.
         */
        val resourceHost: String
            get() = DebugSpUtils.debugUrl.value.ifEmpty { PreferencesUtil.getString2("font_resource_host") }
                .ifEmpty { RequestAPI.getBasicUrl() }.trimEnd('/')

        /**
         * 获取文件路径
         */
        fun getFilePath(name: String): String {
            // The files sit under the external cache directory, which the system may clear, so
            // isDownloaded can become false again later.
            val file: File? = BasicApplication.getInstance().externalCacheDir
            return file?.absolutePath + "/font/" + name
        }

        /**
         * 本地是否下载过
         */
        fun isDownloaded(fileName: String) : Boolean {
            // Only the final name is checked, so the ".tmp" file of an unfinished or failed
            // download never counts as downloaded.
            return File(getFilePath(fileName)).exists()
        }

        fun startService(context: Context, typefaceFileName: String, position: Int) {
            val intent = Intent(context, TypefaceDownloadService::class.java)
            // The position is not used by the service itself; it is only echoed back in each
            // event.
            intent.putExtra("Typeface_Position", position)
            intent.putExtra("Typeface_File_name", typefaceFileName)
            // IntentService queues these intents and handles them one at a time in onHandleIntent.
            context.startService(intent)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onHandleIntent(intent: Intent?) {
        if (intent == null) {
            return
        }
        val position = intent.getIntExtra("Typeface_Position", 0)
        val fileName = intent.getStringExtra("Typeface_File_name")
        // A missing name ends the request silently, with no failure event.
        if (fileName.isNullOrEmpty()) {
            return
        }
        val url = "$resourceHost/fonts/$fileName"
        // A network or HTTP error reaches onError and posts one failure event; a body from onNext
        // is written to disk on an io thread.
        CommonService.getInstance().downloadFile(url)
            .observeOn(Schedulers.io())
            .subscribeBy(onError = {
                postFailure(fileName, position)
            }, onNext = { body ->
                downloadToFile(body, fileName, position)
            })
    }

    /**
     * 下载失败，发送失败消息
     */
    fun postFailure(fileName: String, position: Int) {
        progressListener?.invoke(DownloadEvent(98, hashMapOf(Pair("progress", -1), Pair("fileName", fileName), Pair("position", position))))
    }

    /**
     * 下载完成，发送完成消息
     */
    fun postCompleted(progress: Int, fileName: String, position: Int) {
        progressListener?.invoke(DownloadEvent(97, hashMapOf(Pair("progress", progress), Pair("fileName", fileName), Pair("position", position))))
    }

    /**
     * 下载中，发送进度消息
     */
    fun postProgress(progress: Int, fileName: String, position: Int) {
        progressListener?.invoke(DownloadEvent(96, hashMapOf(Pair("progress", progress), Pair("fileName", fileName), Pair("position", position))))
    }

    /**
     * 写入文件
     */
    fun downloadToFile(body: ResponseBody, fileName: String, position: Int) {
        var ins: InputStream? = null
        var fos: FileOutputStream? = null
        try {
            ins = body.byteStream()
            // The body is copied in 4096-byte chunks, and a progress event is posted after each
            // one.
            val buffer = ByteArray(4096)
            // This is -1 when the server declares no length, which turns off progress events and
            // allows completion without a byte-count check.
            val totalSize = body.contentLength()
            var currentSize = 0L

            val filePath = getFilePath(fileName)
            // Writing to "<name>.tmp" first keeps isDownloaded false until the whole file is in
            // place.
            val tmpFile = File("${filePath}.tmp")
            val parentFile = tmpFile.parentFile
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs()
            }
            if (!tmpFile.exists()) {
                tmpFile.createNewFile()
            } else {
                // Removes a leftover file from an earlier failed attempt; either way, the
                // FileOutputStream below starts from an empty file.
                tmpFile.delete()
            }
            fos = FileOutputStream(tmpFile)

            while (true) {
                val len = ins.read(buffer)
                // read returns -1 at the end of the stream, which ends the loop.
                if (len <= 0) break
                fos.write(buffer, 0, len)
                currentSize += len.toLong()
                // Worked example: 2048 of 8192 bytes gives 25. Without a declared length no
                // progress is sent.
                if (totalSize > 0) {
                    postProgress((1.0f * currentSize / totalSize * 100).toInt(), fileName, position)
                }
            }
            fos.flush()
            // Renaming gives the file its final name, the path that isDownloaded checks.
            tmpFile.renameTo(File(filePath))
            // The completed event fires after the rename, when the byte count equals the content
            // length or no length was declared.
            if (totalSize < 0 || currentSize == totalSize) {
                postCompleted(100, fileName, position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            postFailure(fileName, position)
        } finally {
            try {
                ins?.close()
                fos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
