/*
 * Downloads a named font file on a worker intent and reports progress through one shared static
 * listener. startService packs the file name and a caller-supplied position into the intent, and
 * onHandleIntent reads them back, requests the file and hands the response body to downloadToFile
 * on an io-scheduler thread. The bytes go to a ".tmp" sibling of the final path, which is renamed
 * only at the end, so fontFileExists sees a font only after a complete write. Every event carries
 * the position back unchanged, so the listener can match it to its own row.
 */
package com.zalratec.calmeno.service

import android.app.IntentService
import android.content.Context
import android.content.Intent
import com.mitabex.basic.application.BaseReadApplication
import com.mitabex.basic.net.api.RequestAPI
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import okhttp3.ResponseBody

class TypefaceDownloadService : IntentService("typeface_download_service") {

    companion object {
        private const val TYPEFACE_FILENAME = "Typeface_File_name"
        const val muyaoFontFileName = "沐瑶软笔手写体(Muyao-Softbrush).ttf"
        const val wangHanFontFileName = "王汉宗中行书繁.ttf"
        const val zhuziFontFileName = "字魂扁桃体.ttf"
        const val siyuanSongFontFileName = "思源宋体SC-Bold.otf"
        const val siyuanHeiFontFileName = "思源黑体SourceHanSansCN-Medium.ttf"
        const val DEFAULT_TYPEFACE_KEY = "default"
        const val RESULT_FAILED_CODE = 0
        const val RESULT_SUCCESS_CODE = 1
        const val PROGRESS_ERROR_CODE = -1
        private const val TYPEFACE_POSITION = "Typeface_position"

        /**
         * One listener is shared by all downloads. Events are invoked on the io thread that runs
         * downloadToFile, and they are dropped while this is null.
         */
        var progressListener: ((event: DownloadEvent) -> Unit)? = null
        
        /**
         * Checks only the final path, never the ".tmp" file, so a download in progress or an
         * interrupted one reads as absent.
         */
        fun fontFileExists(fileName: String): Boolean {
            return getFontPath(fileName).run {
                File(this).exists()
            }
        }

        fun getFontPath(name: String): String {
            return BaseReadApplication.getBaseApplication().externalCacheDir?.absolutePath +"/font/$name"
        }

        /**
         * Both extras are read back in onHandleIntent. The position is only echoed in events and
         * plays no part in the download itself.
         */
        fun startService(context: Context, typefaceFileName: String, position: Int) {
            val intent = Intent(context, TypefaceDownloadService::class.java)
            intent.putExtra(TYPEFACE_FILENAME, typefaceFileName)
            intent.putExtra(TYPEFACE_POSITION, position)
            context.startService(intent)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onHandleIntent(intent: Intent?) {
        if (intent == null) {
            return
        }
        val fileName = intent.getStringExtra(TYPEFACE_FILENAME)
        val position = intent.getIntExtra(TYPEFACE_POSITION, 0)
        // A missing or empty name ends the intent with no event posted.
        if (fileName.isNullOrEmpty()) {
            return
        }
        // observeOn moves onNext and onError to an io thread, so the file write runs there rather
        // than on the service's worker thread.
        RequestAPI.downloadTypeface("https://cdn.typeface-host.example/fonts/$fileName")
                .observeOn(Schedulers.io())
                .subscribeBy(onError = {
                    postError(fileName, position)
                },onNext = {
                    downloadToFile(it,fileName,position)
                })
    }

    data class DownloadEvent(
        val fileName: String,
        val progress: Int,
        val position: Int,
        val status: Int = 0 // status 0正在下载，1下载结束，-1下载失败
    )

    /**
     * Uses -1 for both progress and status, so a listener can test either field.
     */
    private fun postError(typefaceFileName:String,position: Int) {
        progressListener?.invoke(DownloadEvent(typefaceFileName, PROGRESS_ERROR_CODE, position, PROGRESS_ERROR_CODE))
    }


    private fun postFinished(progress:Int,typefaceFileName: String ,position: Int) {
        progressListener?.invoke(DownloadEvent(typefaceFileName, progress, position,1))
    }

    private fun postProgress(progress: Int, typefaceFileName: String,position: Int) {
        progressListener?.invoke(DownloadEvent(typefaceFileName, progress, position))
    }

    /**
     * Streams the body in 4096-byte chunks and posts a percent after each chunk. Any exception
     * along the way posts an error instead of finished, and the finally block closes both streams.
     */
    private fun downloadToFile(body: ResponseBody,fileName:String,position: Int) {
        var inputStream: InputStream? = null
        var fileOutputStream: FileOutputStream? = null
        try {
            inputStream = body.byteStream()
            val buffer = ByteArray(4096)
            var currentRead = 0L
            var bytesRead: Int
            val targetFilePath = getFontPath(fileName)
            val contentLength = body.contentLength()

            // Writing to the ".tmp" sibling keeps a partial file from ever sitting at the path
            // that fontFileExists and ReaderTypefaceUtils read.
            val tempDownloadFile = File("$targetFilePath.tmp")
            tempDownloadFile.parentFile?.let {
                if (!it.exists()) {
                    it.mkdirs()
                }
            }
            if (!tempDownloadFile.exists()) {
                tempDownloadFile.createNewFile()
            } else {
                tempDownloadFile.delete()
            }
            fileOutputStream = FileOutputStream(tempDownloadFile)

            while (true) {
                bytesRead = inputStream.read(buffer)
                if (bytesRead <= 0) {
                    break
                }
                fileOutputStream.write(buffer, 0, bytesRead)
                currentRead += bytesRead
                // An unknown length of -1 posts no progress events at all. For example, with a
                // length of 10000, after the first 4096 bytes the percent is 4096 / 10000 * 100 =
                // 40.96, truncated to 40.
                if (contentLength > 0) {
                    val percent = (currentRead * 1f / contentLength * 100).toInt()
                    postProgress(percent,fileName,position)
                }
            }
            fileOutputStream.flush()
            tempDownloadFile.renameTo(File(targetFilePath))
            // The finished event fires after the rename, when the running count equals the declared
            // content length or no length was declared.
            if (contentLength < 0 || currentRead == contentLength) {
                postFinished(100,fileName,position)
            }
        }catch (e:java.lang.Exception){
            e.printStackTrace()
            postError(fileName,position)
        }finally {
            try {
                inputStream?.close()
                fileOutputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
