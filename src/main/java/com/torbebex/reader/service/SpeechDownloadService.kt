/*
 * Downloads offline speech-synthesis zip packages in the background, writes each to a temp file,
 * renames it, unzips it into a folder named after the package, and reports progress and outcome
 * through the two callbacks held in the companion object. An "Integral" request fetches up to two
 * fixed packages, checks each against an expected MD5, and merges their progress into one
 * percentage. It sends a final event only once both per-package result flags have left -1. A
 * "Streaming" request fetches one named package without an MD5 check, and its events carry that
 * name. Both kinds share one timestamp that limits progress reports to about one per second.
 */
package com.torbebex.reader.service

import android.app.IntentService
import android.content.Context
import android.content.Intent
import com.torbebex.reader.download.DownloadEvent
import com.torbebex.reader.manager.speech.SpeechConstants
import com.torbebex.reader.utils.AssetsCommonUtils
import com.mitabex.basic.net.api.service.CommonService
import com.mitabex.basic.util.ReplaceConstants
import com.renrezo.base.utils.isNetworkConnected
import com.orhanobut.logger.Logger
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import net.ralterio.kit.utils.encrypt.MD5Utils
import okhttp3.ResponseBody

/**
 * Each start intent is handled on the IntentService worker thread, but the downloads subscribe on
 * the io scheduler, so onHandleIntent returns before they finish and all callbacks run on io
 * threads.
 */
class SpeechDownloadService : IntentService("typeface_download_service") {
    private val tag = SpeechDownloadService::class.java.simpleName

    companion object {
        /**
         * Receives events for the combined download from io threads; while it is null, events are
         * dropped without error.
         */
        var integralListener: ((DownloadEvent) -> Unit)? = null
        /**
         * Events for single-package downloads; the map's "fileName" entry lets one listener tell
         * packages apart.
         */
        var streamingListener: ((DownloadEvent) -> Unit)? = null

        /**
         * Checks only that "<fileName>.zip" exists in the speech folder, creating the folder first
         * if needed; the zip's contents are not inspected.
         */
        fun hasDownloadedZip(fileName: String): Boolean {
            val typeFacePath = File(ReplaceConstants.getInstance().speechPath.toString())
            if (typeFacePath.exists().not()) {
                try {
                    typeFacePath.mkdirs()
                } catch (e: SecurityException) {
                    e.printStackTrace()
                }
            }

            // The caller passes the name without extension, e.g. "aispeech_tts_zh-cn" gives
            // "<speechPath>/aispeech_tts_zh-cn.zip".
            val filePath = typeFacePath.absolutePath + "/" + fileName + ".zip"
            val file = File(filePath)
            return file.exists()
        }

        /**
         * Each false flag makes downloadIntegralSpeech mark that package as finished at 100%
         * without fetching it.
         */
        fun startService(context: Context, speechLanguage: Boolean, speechStreaming: Boolean) {
            with(Intent(context, SpeechDownloadService::class.java)) {
                putExtra("Speech_Type", "Integral")
                putExtra("Speech_Language", speechLanguage)
                putExtra("Speech_Streaming", speechStreaming)
                context.startService(this)
            }
        }

        /**
         * speechFileName is given without ".zip"; downloadStreamingSpeech uses it both as the URL
         * stem and as the unzip folder name.
         */
        fun startService(context: Context, speechStreaming: String, speechFileName: String) {
            with(Intent(context, SpeechDownloadService::class.java)) {
                putExtra("Speech_Type", "Streaming")
                putExtra("Speech_File_name", speechFileName)

                context.startService(this)
            }
        }
    }

    /**
     * Shared by both report methods, so a report from one download also delays the next report
     * from the other.
     */
    @Volatile
    private var lastProgressTime: Long = 0
    /**
     * Each progress field holds 0..100 for one package and is written from the download's io
     * thread inside saveAndVerifyDownload.
     */
    private var languageProgress: Int = 0
    private var streamingProgress: Int = 0

    // -1: still running, 0: failed, 1: succeeded
    private var languageResult = -1
    /**
     * Set to 0 or 1 by the streaming subscription, or to 1 up front when that package is skipped.
     */
    private var streamingResult = -1

    /**
     * Codes 96, 97 and 98 are shared with the streaming notifications; the listener tells events
     * apart by code and by which callback fired.
     */
    private fun notifyIntegralFailed() {
        integralListener?.invoke(
            DownloadEvent(
                98,
                hashMapOf("progress" to 0)
            )
        )
    }

    private fun notifyIntegralSucceeded() {
        integralListener?.invoke(
            DownloadEvent(
                97,
                hashMapOf("progress" to 100)
            )
        )
    }

    private fun notifyIntegralProgress(progress: Int) {
        integralListener?.invoke(
            DownloadEvent(
                96,
                hashMapOf("progress" to progress)
            )
        )
    }

    // Combined progress of both packages, reported at most once per second unless finished
    @Synchronized
    private fun reportIntegralProgress() {
        // Average of the two percentages, e.g. language 100 and streaming 40 give 140 * 100 / 200
        // = 70; a skipped package sits at 100, so the combined value starts at 50.
        val progress =
            ((languageProgress + streamingProgress) * 1.0f * 100 / (100 + 100)).toInt()

        // A value of 100 bypasses the one-second limit so the final percentage is not swallowed.
        if (System.currentTimeMillis() - lastProgressTime >= 1000 || progress == 100) {
            lastProgressTime = System.currentTimeMillis()
            Logger.t(tag)
                .e("DownloadProgress: Progress=$progress, Thread=${Thread.currentThread().name}")
            notifyIntegralProgress(progress)
        }
    }

    @Synchronized
    private fun reportStreamingProgress(fileName: String, progress: Int) {
        // Same limit as the combined report; here fileName is the folder name passed in by
        // saveDownloadFile.
        if (System.currentTimeMillis() - lastProgressTime >= 1000 || progress == 100) {
            lastProgressTime = System.currentTimeMillis()
            Logger.t(tag).e("DownloadProgress: Progress=$progress, Thread=${Thread.currentThread().name}")
            notifyStreamingProgress(fileName, progress)
        }
    }

    private fun notifyStreamingFailed(fileName: String) {
        streamingListener?.invoke(
            DownloadEvent(
                98,
                hashMapOf(
                    "progress" to 0,
                    "fileName" to fileName
                )
            )
        )
    }

    private fun notifyStreamingSucceeded(fileName: String) {
        streamingListener?.invoke(
            DownloadEvent(
                97,
                hashMapOf(
                    "progress" to 100,
                    "fileName" to fileName
                )
            )
        )
    }

    private fun notifyStreamingProgress(fileName: String, progress: Int) {
        streamingListener?.invoke(
            DownloadEvent(
                96,
                hashMapOf(
                    "progress" to progress,
                    "fileName" to fileName
                )
            )
        )
    }

    /**
     * Runs from onError or onComplete of either download, and reports only when neither flag is
     * -1. For example, language 1 and streaming 0 give the failed event. If both flags were false
     * at start, no subscription runs and this is never called.
     */
    private fun checkDownloadResult() {
        Logger.t(tag).e("Check download result: LanguageComplete=$languageResult, StreamingComplete=$streamingResult")
        if (languageResult != -1 && streamingResult != -1) {
            if (languageResult == 1 && streamingResult == 1) {
                notifyIntegralSucceeded()
            } else {
                notifyIntegralFailed()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onHandleIntent(intent: Intent?) {
        // IntentService may deliver a null intent; nothing is done then.
        if (intent == null) {
            return
        }
        // A missing or unrecognised type is ignored without any event.
        when (intent.getStringExtra("Speech_Type")) {
            "Integral" -> {
                // Both flags default to true, so an intent without them downloads both packages.
                downloadIntegralSpeech(
                    intent.getBooleanExtra("Speech_Language", true),
                    intent.getBooleanExtra("Speech_Streaming", true)
                )
            }
            "Streaming" -> {
                // A missing name becomes an empty string, which still produces a request for
                // "/ant/.zip".
                downloadStreamingSpeech(intent.getStringExtra("Speech_File_name") ?: "")
            }
        }
    }

    /**
     * Streams the body into "<fileName>.tmp" and renames it to fileName. Only the two known
     * package names are checked against an MD5. A file that fails is deleted, and one that passes
     * is unzipped into speechPath/folderName. Any exception is caught by runCatching and turns
     * into false.
     */
    private fun saveAndVerifyDownload(body: ResponseBody, fileName: String, folderName: String): Boolean {
        val result = kotlin.runCatching {
            val speechFolder = File(ReplaceConstants.getInstance().speechPath.toString())
            if (speechFolder.exists().not()) {
                try {
                    speechFolder.mkdirs()
                } catch (e: SecurityException) {
                    e.printStackTrace()
                }
            }

            val buffer = ByteArray(1024 * 8)
            val inputStream: InputStream = body.byteStream()
            // E.g. "aispeech_tts_zh-cn.zip" is written first as "aispeech_tts_zh-cn.zip.tmp" in
            // the speech folder.
            val tempFile = File(speechFolder.absolutePath, "$fileName.tmp")
            if (tempFile.parentFile?.exists()?.not() == true) {
                tempFile.parentFile?.mkdirs()
            }

            // A leftover temp file is deleted; FileOutputStream then creates it empty, so every
            // download starts from zero.
            if (tempFile.exists().not()) {
                tempFile.createNewFile()
            } else {
                tempFile.delete()
            }

            val outputStream = FileOutputStream(tempFile)

            val totalValue = body.contentLength()
            var loadedValue = 0L
            val progressFloat = 1.0f

            var readLength = inputStream.read(buffer)
            while (readLength > 0) {
                outputStream.write(buffer, 0, readLength)
                loadedValue += readLength
                // E.g. 4 MB loaded of 8 MB gives 0.5 * 100 = 50.
                val value = (loadedValue * progressFloat / totalValue) * 100
                // Other file names leave both progress fields unchanged but still trigger a
                // combined report.
                if (fileName == "aispeech_tts_zh-cn.zip") {
                    languageProgress = value.toInt()
                } else if (fileName == "aispeech_tts_BV102_24k_streaming.zip") {
                    streamingProgress = value.toInt()
                }
                reportIntegralProgress()

                readLength = inputStream.read(buffer)
            }

            outputStream.flush()

            val targetFile = File(speechFolder.absolutePath, fileName)
            // The rename result is only logged; the MD5 is computed on the target path either way.
            val renameResult = tempFile.renameTo(targetFile)

            Logger.t(tag).e(
                "离线语音合成文件拷贝完成, " +
                        "开始解压文件: RenameResult=$renameResult, FileName=$fileName"
            )

            // Only the two known packages are checked against their expected MD5
            val filePrint = MD5Utils.getFileMD5(targetFile)
            // Names other than the two known packages skip the check and count as passed.
            val passed = if (fileName == "aispeech_tts_zh-cn.zip") {
                filePrint == "eb2ca59612d2d24e08f02fcf2f18d7c2"
            } else if (fileName == "aispeech_tts_BV102_24k_streaming.zip") {
                filePrint == "ac2bdd44ebc06cbd8bda5feea56779e1"
            } else {
                true
            }

            Logger.t(tag).e("检查离线语音合成文件MD5: Valid=$passed, FileName=$fileName, FilePrint=$filePrint")

            // Deleting the rejected zip means hasDownloadedZip reports false for it afterwards.
            return@runCatching if (passed.not()) {
                Logger.t(tag)
                    .e("检查离线语音合成文件MD5失败, FileName=$fileName, FilePrint=$filePrint")
                targetFile.delete()
                false
            } else {
                AssetsCommonUtils.unzipFile(
                    targetFile,
                    speechFolder.absolutePath + "/" + folderName
                )
                true
            }
        }
        // On failure getOrNull is null, so the method returns false.
        result.exceptionOrNull()?.let { throwable ->
            throwable.printStackTrace()
            Logger.t(tag)
                .e("WriteDownloadFile Error: " + throwable.message)
        }
        if (result.isSuccess) {
            result.getOrNull()
            Logger.t(tag)
                .e("WriteDownloadFile Success: $fileName")
        }
        return result.getOrNull() ?: false
    }

    /**
     * Same write-and-rename flow as saveAndVerifyDownload but without an MD5 check. Progress goes
     * to reportStreamingProgress keyed by folderName. It returns true when the unzip does not
     * throw.
     */
    private fun saveDownloadFile(body: ResponseBody, fileName: String, folderName: String): Boolean {
        val result = kotlin.runCatching {
            val speechFolder = File(ReplaceConstants.getInstance().speechPath.toString())
            if (speechFolder.exists().not()) {
                try {
                    speechFolder.mkdirs()
                } catch (e: SecurityException) {
                    e.printStackTrace()
                }
            }

            val buffer = ByteArray(1024 * 8)
            val inputStream: InputStream = body.byteStream()
            val tempFile = File(speechFolder.absolutePath, "$fileName.tmp")
            if (tempFile.parentFile?.exists()?.not() == true) {
                tempFile.parentFile?.mkdirs()
            }

            if (tempFile.exists().not()) {
                tempFile.createNewFile()
            } else {
                tempFile.delete()
            }

            val outputStream = FileOutputStream(tempFile)

            val totalValue = body.contentLength()
            var loadedValue = 0L
            val progressFloat = 1.0f

            var readLength = inputStream.read(buffer)
            while (readLength > 0) {
                outputStream.write(buffer, 0, readLength)
                loadedValue += readLength
                val value = (loadedValue * progressFloat / totalValue) * 100
                // folderName is the caller's name without ".zip", matching the "fileName" that
                // listeners receive.
                reportStreamingProgress(folderName, value.toInt())

                readLength = inputStream.read(buffer)
            }

            outputStream.flush()

            val targetFile = File(speechFolder.absolutePath, fileName)
            val renameResult = tempFile.renameTo(targetFile)

            Logger.t(tag).e(
                "离线语音合成文件拷贝完成, " +
                        "开始解压文件: RenameResult=$renameResult, FileName=$fileName"
            )

            AssetsCommonUtils.unzipFile(
                targetFile,
                speechFolder.absolutePath + "/" + folderName
            )

            return@runCatching true
        }
        result.exceptionOrNull()?.let { throwable ->
            throwable.printStackTrace()
            Logger.t(tag)
                .e("WriteDownloadFile Error: " + throwable.message)
        }
        if (result.isSuccess) {
            result.getOrNull()
            Logger.t(tag)
                .e("WriteDownloadFile Success: $fileName")
        }
        return result.getOrNull() ?: false
    }

    /**
     * Starts up to two independent asynchronous downloads; each records 1 or 0 in its result flag
     * from onNext and then calls checkDownloadResult when its stream ends.
     */
    fun downloadIntegralSpeech(language: Boolean, streaming: Boolean) {
        // With no network only the failed event is sent; the result flags are left as they were.
        if (isNetworkConnected().not()) {
            Logger.t(tag).e("网络连接异常，暂时无法下载～")
            notifyIntegralFailed()
            return
        }

        if (language) {
            // retry(2) resubscribes up to two more times on error, giving three attempts before
            // onError sets the flag to 0.
            CommonService.obtain()
                .downloadOffLineSpeechLanguage("${SpeechConstants.resourceHost}/ant/aispeech_tts_zh-cn.zip")
                .retry(2)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeBy(onError = {
                    it.printStackTrace()
                    languageResult = 0
                    checkDownloadResult()
                }, onComplete = {
                    checkDownloadResult()
                }, onNext = { body ->
                    languageResult = if (saveAndVerifyDownload(
                            body!!,
                            "aispeech_tts_zh-cn.zip",
                            "aispeech_tts_zh-cn"
                        )
                    ) 1 else 0
                })
        } else {
            // A skipped package counts as complete at 100%, so the combined outcome depends only
            // on the other package.
            languageProgress = 100
            languageResult = 1
        }
        if (streaming) {
            CommonService.obtain()
                .downloadOffLineSpeechStreaming("${SpeechConstants.resourceHost}/ant/aispeech_tts_BV102_24k_streaming.zip")
                .retry(2)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeBy(onError = {
                    it.printStackTrace()
                    streamingResult = 0
                    checkDownloadResult()
                }, onComplete = {
                    checkDownloadResult()
                }, onNext = { body ->
                    streamingResult = if (saveAndVerifyDownload(
                            body!!,
                            "aispeech_tts_BV102_24k_streaming.zip",
                            "aispeech_tts_BV102_24k_streaming"
                        )
                    ) 1 else 0
                })
        } else {
            streamingProgress = 100
            streamingResult = 1
        }
    }

    /**
     * The outcome is decided in onComplete from the saved flag that onNext sets; onError after the
     * retries reports failure directly. For example, an unzip exception makes saveDownloadFile
     * return false, so the failed event follows on completion.
     */
    fun downloadStreamingSpeech(fileName: String) {
        if (isNetworkConnected().not()) {
            Logger.t(tag).e("网络连接异常，暂时无法下载～")
            notifyStreamingFailed(fileName)
            return
        }

        var saved = false
        CommonService.obtain()
            .downloadOffLineSpeechStreaming("${SpeechConstants.resourceHost}/ant/$fileName.zip")
            .retry(2)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .subscribeBy(onError = {
                it.printStackTrace()
                notifyStreamingFailed(fileName)
            }, onComplete = {
                if (saved) notifyStreamingSucceeded(fileName) else notifyStreamingFailed(fileName)
            }, onNext = { body ->
                saved = saveDownloadFile(
                    body!!,
                    "$fileName.zip",
                    fileName
                )
            })
    }
}
