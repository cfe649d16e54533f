/*
 * Drives an offline text-to-speech engine for listening to books: it checks and downloads voice
 * archives, creates and configures a SpeechEngine, feeds it passages from periods one at a time,
 * and moves through passages and chapters as the engine reports that playback has ended. All state
 * lives in this singleton. engineStatus starts at DOWNLOAD_COMPLETE, becomes DOWNLOAD_PROGRESS on
 * the init-success callback and ENGINE_ERROR on an error callback, and startSynthesis and playNext
 * act only in those last two states. The usual order is prepareResources, then initEngineIfNeeded,
 * then loadPeriods or playSequence, after which engine callbacks arriving through onEngineEvent
 * drive playNext and the retry path. The UI hears about changes through one eventCallback carrying
 * the public status codes, and about downloads through progressCallback.
 */
package com.torbebex.reader.manager.speech

import android.content.Context
import android.media.AudioManager
import android.os.Build
import com.bytedance.speech.speechengine.SpeechEngine
import com.bytedance.speech.speechengine.SpeechEngineGenerator
import com.torbebex.basic.BasicApplication
import com.torbebex.basic.bean.History
import com.torbebex.basic.extensions.cancelMainCallback
import com.torbebex.basic.extensions.runOnWorker as executeInBackground
import com.torbebex.basic.extensions.postDelayedRunnable
import com.torbebex.basic.extensions.runOnMain
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.reader.bean.reader.ListenerPeriod
import com.torbebex.reader.download.DownloadEvent
import com.torbebex.reader.listener.ListenerStatus
import com.torbebex.reader.module.home.HomeActivity
import com.torbebex.reader.reader.ReaderStatus
import com.torbebex.reader.service.SpeechDownloadService
import com.torbebex.reader.service.SpeechNotifyService
import com.torbebex.reader.utils.AssetsCommonUtils
import com.calmeno.novel.task.reward.FloatWindowManager
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.model.DoubleRewardBean
import com.mitabex.basic.util.ReplaceConstants
import com.mitabex.basic.util.toJsonString
import com.renrezo.base.utils.DeviceIdProvider
import com.renrezo.base.utils.ToastUtil
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import java.io.File
import org.json.JSONException
import org.json.JSONObject

/**
 * 离线语音合成管理类
 */
object SpeechEngineManager {

    /**
     * Tag passed to Logger.t for every log message in this object.
     */
    private val TAG = SpeechEngineManager::class.java.simpleName

    // 引擎启动成功回调
    private const val ENGINE_INIT_SUCCESS = 1001
    // 引擎关闭回调
    private const val ENGINE_CLOSED = 1002
    // 引擎错误回调
    private const val CALLBACK_ENGINE_ERROR = 1003

    // 引擎合成开始回调
    private const val ENGINE_SYNTH_START = 1403
    // 引擎合成结束回调
    private const val ENGINE_SYNTH_COMPLETE = 1404

    // 引擎播放开始回调
    private const val ENGINE_PLAY_START = 1401
    // 引擎播放进度回调
    private const val ENGINE_PLAY_PROGRESS = 1407
    // 引擎播放结束回调
    private const val ENGINE_PLAY_END = 1402

    /**
     * 离线语音合成引擎已启动
     */
    const val DOWNLOAD_PROGRESS = 96
    /**
     * 离线语音合成引擎已关闭
     */
    const val DOWNLOAD_COMPLETE = 97
    /**
     * 离线语音合成引擎错误
     */
    const val ENGINE_ERROR = 100
    /**
     * 离线语音合成引擎合成开始
     */
    const val SYNTHESIS_START = 112
    /**
     * 离线语音合成引擎合成结束
     */
    const val SYNTHESIS_DONE = 113
    /**
     * 离线语音合成引擎播放开始
     */
    const val PLAY_STARTED = 128
    /**
     * 离线语音合成引擎播放进度更新
     */
    const val PLAY_PROGRESS = 129
    /**
     * 离线语音合成引擎播放空闲
     */
    const val IDLE = 130
    /**
     * 离线语音合成引擎播放暂停
     */
    const val PAUSED = 131
    /**
     * 离线语音合成引擎播放继续
     */
    const val RESUMED = 132
    /**
     * 离线语音合成引擎播放结束
     */
    const val PLAY_FINISHED = 133

    /** 章节内容加载完成回调 */
    const val PERIODS_LOADED = 144
    /** 调整播放速度完成回调 */
    const val SPEED_CHANGED = 145
    /**
     * Event code sent through eventCallback by notifyScheduleStopped; no other code here emits it.
     */
    const val SCHEDULE_STOPPED = 146
    /** 双倍奖励回调 */
    const val REWARD_SHOWN = 147

    /** 引擎异常时的最大重试次数 */
    private const val MAX_RETRY_COUNT = 3
    /**
     * Directive result that, like LIMIT_LICENSE_DENIED, makes triggerSynthesis schedule a delayed
     * retry instead of only logging the failure.
     */
    private const val LIMIT_OFFLINE_SYNTH_FAIL = -901
    /**
     * Second directive result that triggerSynthesis treats as retryable; any other non-zero result
     * is only logged.
     */
    private const val LIMIT_LICENSE_DENIED = -902
    /**
     * Wait in milliseconds before scheduleRetrySynthesis runs. tryRecover then waits another 1000
     * ms, so the retry fires about 2200 ms after the failed directive.
     */
    private const val DELAY_SYNTH_RETRY = 1200L
    /**
     * Delay in milliseconds before loadPeriods shows the playback notification after starting the
     * engine on Android O and later.
     */
    private const val DELAY_FLOATING = 1000L

    /** 引擎对象 */
    private var engine: SpeechEngine? = null
    /** 引擎已通过同步指令停止 */
    private var engineStopped = false

    /** A pause pressed while playSequence fetches a chapter of this book: its first passage waits for play. */
    private var sequenceLoadingBook: String? = null
    /**
     * Set by pauseSynthesis whenever sequenceLoadingBook is non-null, and cleared by playSequence,
     * resumeSynthesis and loadPeriods. loadPeriods re-pauses after starting synthesis only if this
     * flag is set and the loading book is still the current book.
     */
    private var pausedWhileLoading = false
    /** 离线语音合成引擎初始化中 */
    private var initializing = false
    /** 离线语音合成引擎初始化完毕 */
    private var initialized = false
    /** 引擎是否就绪 */
    var engineReady = false
    /** 是否待播放 */
    private var playPending = false
    /** 引擎状态 */
    private var engineStatus = DOWNLOAD_COMPLETE
    /** 引擎是否已启动 */
    val synthesizing: Boolean
        get() = engineStatus == DOWNLOAD_PROGRESS
    /** 播放状态 */
    var playStatus = IDLE
    /** 是否正在播放 */
    var playing = false
    /** 引擎已启动 */
    private var engineStarted = false
    /** 播放开始时是否通知悬浮窗 */
    private var pendingStart = false
    /** 音频焦点 */
    private var audioFocusGranted = false
    /** 重新获得音频焦点时是否恢复播放 */
    private var resumeOnFocus = true
    /** 引擎错误 */
    private var engineError = false
    /** 引擎播放定时时长（分钟），-1 为播放到本章结束，-2 为不定时 */
    var timerMinutes = -2
        /**
         * Only scheduleTimer, resetTimerStop and playNext change it. A value of -1 makes playNext
         * and switchParagraph stop at the chapter boundary instead of loading the next chapter.
         */
        private set
    /** 引擎异常重试次数 */
    private var retryCount = MAX_RETRY_COUNT
    /** 当前播放的章节-数据位置 */
    var currentIndex = -1
        /**
         * Index into periods of the passage being spoken. clearPeriods sets it to -1,
         * setupSynthesisOptions raises -1 to 0, and playNext, switchParagraph and loadPeriods move
         * it.
         */
        private set
    /** 播放的章节集合 */
    val periods = ArrayList<ListenerPeriod>()
    /** 定时暂停Runnable */
    private var timerRunnable: Runnable? = null
    /** 后台自动暂停Runnable */
    private var autoPauseRunnable: Runnable? = null
    /** 资源下载进度回调 */
    private var progressCallback: ((Int) -> Unit)? = null
    /** 是否加载播放引擎 */
    var loadRequested = false
    /** 是否正在下载引擎资源 */
    var downloading = false
    /** 播放引擎下载失败 */
    var downloadFailed = false

    /** 是否由后台自动暂停 */
    private var autoPaused = false
    /** 单独合成的文本 */
    var customText = ""
        set(value) {
            // Setting any new text, including clearing it, drops the stored start payload and the
            // in-progress flag, so a payload left from earlier text cannot end the new text.
            field = value
            synthesizingText = ""
            textSynthesizing = false
        }
    /** 合成开始回调返回的数据 */
    private var synthesizingText = ""
    /** 是否正在合成文本 */
    private var textSynthesizing = false
    /** 引擎状态回调 */
    private var eventCallback: ((Int, HashMap<String, Any>?) -> Unit)? = null
    /** 音频管理工具 */
    private var audioManager: AudioManager? = null
    /** 音频焦点变化监听 */
    private var audioFocusListener: AudioManager.OnAudioFocusChangeListener? = null

    /** 当前合成的章节名称 */
    var chapterName: String = ""

    /** 当前章节名称 */
    val currentPeriodChapterName: String
        get() {
            // The bounds check and try make this return an empty string instead of throwing when
            // periods is empty or the index is -1.
            return try {
                if (periods.isNotEmpty() && currentIndex >= 0 && currentIndex < periods.size) periods[currentIndex].chapterName
                    ?: "" else ""
            } catch (e: Throwable) {
                ""
            }
        }

    /** 朗读中的声音*/
    val voiceName: String
        get() = when (SpeechConstants.voiceName) {
            "BV115_24k_streaming" -> "温柔淑女音"
            "BV102_24k_streaming" -> "古风少御音"
            "BV107_24k_streaming" -> "清亮青叔音"
            "BV113_24k_streaming" -> "甜宠少御音"
            "BV100_24k_streaming" -> "儒雅青年音"
            "BV119_24k_streaming" -> "通用赘婿音"
            else -> "甜美少女音"
        }

    /** 当前播放速度 */
    val speedRatio: Double
        get() = SpeechConstants.speedRatio

    /**
     * 切换音色数据
     */
    fun switchVoice(streamingName: String) {
        // This runs before the name changes, so its fallback to the default voice checks the
        // previous voice, and the new name is stored exactly as given.
        updateVoiceConfig()
        SpeechConstants.voiceName = streamingName
        // Releasing clears initialized so initEngineIfNeeded passes its guard. playPending makes
        // onEngineInitSuccess start synthesis as soon as the new engine is up.
        releaseEngine()
        playPending = true
        initEngineIfNeeded()
    }

    /**
     * 释放引擎资源
     */
    fun releaseEngine() {
        // The flags are cleared before the directive and the destroy call, so the object is marked
        // not ready even if the engine throws. Any Throwable is swallowed. Unlike destroyEngine,
        // this does not notify the float window, the time manager or the home screen.
        try {
            engineReady = false
            initialized = false

            engine?.sendDirective(1001, "")
            engine?.destroyEngine()
            engine = null
        } catch (ignored: Throwable) {
        }
    }

    /** 插入自动暂停 Runnable */
    fun scheduleAutoPause() {
        // A duration of zero or less turns background auto-pause off.
        if (ModuleMediaConfigHelper.mediaLimitListenerBackstageDuration <= 0) return

        // Nothing is scheduled while nothing is playing.
        if (playStatus == IDLE || playStatus == PAUSED || playStatus == PLAY_FINISHED) return

        // 后台运行指定时长后自动暂停
        autoPauseRunnable?.let { cancelMainCallback(it) }
        // Any pending runnable was cancelled just above, so only one auto-pause waits at a time.
        // The duration is in seconds: 300 gives a delay of 300000 ms.
        autoPauseRunnable = Runnable { autoPauseOnBackground() }
        postDelayedRunnable(ModuleMediaConfigHelper.mediaLimitListenerBackstageDuration * 1000L, autoPauseRunnable!!)
        Logger.t(TAG).d("插入离线语音合成引擎自动暂停Runnable: BackstageDuration=${ModuleMediaConfigHelper.mediaLimitListenerBackstageDuration}")
    }

    /** 准备离线语音合成 */
    @Synchronized
    fun prepareResources(context: Context, callback: ((String) -> Unit)? = null) {
        // A second call while a download is running returns without invoking callback.
        if (downloading) return

        // Marks that the engine may now be built. Until this is set, initEngineIfNeeded only
        // refreshes the voice config.
        loadRequested = true

        val directory = File(ReplaceConstants.getInstance().speechDirectory.toString())
        if (!directory.exists()) {
            try {
                directory.mkdirs()
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
        // Resources count as ready only when both the base language archive and the default voice
        // archive exist in the speech directory.
        val languageExist = File(directory.absolutePath, "aispeech_tts_zh-cn.zip").exists()
        val streamingExist = File(directory.absolutePath, "aispeech_tts_BV102_24k_streaming.zip").exists()

        // On the ready path the voice config is rebuilt and callback gets "Completed". Otherwise
        // the download listener is registered, the service is asked only for the missing archives,
        // and callback gets "Downloading". downloading stays true until onDownloadEvent reports
        // completion or failure.
        if (languageExist && streamingExist) {
            downloading = false
            updateVoiceConfig()
            callback?.invoke("Completed")
        } else {
            downloading = true
            startDownload()
            Logger.t(TAG).w("离线语音合成引擎资源不存在，需要下载: LanguageExist=$languageExist, StreamingExist=$streamingExist")
            SpeechDownloadService.startService(context, !languageExist, !streamingExist)
            callback?.invoke("Downloading")
        }
    }

    /** 初始化离线语音合成 */
    fun initEngineIfNeeded() {
        // Without loadRequested the engine is never built, but the voice config is still refreshed
        // so voiceName falls back to a downloaded voice.
        if (!loadRequested) {
            updateVoiceConfig()
            return
        }

        if (downloading) {
            Logger.t(TAG).w("离线语音合成引擎正在下载资源，请等待资源下载完成～")
            // Registers the download listener again so that completion still reaches
            // onDownloadEvent.
            startDownload()
            return
        }

        // Prevents building twice. createAndInitEngine resets initializing when init fails and
        // only onEngineInitSuccess sets initialized, so a failed init can be tried again.
        if (initializing || initialized) {
            Logger.t(TAG).w("离线语音合成引擎正在初始化或已成功初始化，无需再次初始化: InitialingStatus=$initializing, InitializedSuccess=$initialized")
            return
        }
        initializing = true
        // Both the listener and the manager are set up here so that startEngine's
        // requestAudioFocus can use them.
        audioFocusListener = AudioManager.OnAudioFocusChangeListener { focusChange -> onAudioFocusChange(focusChange) }
        audioManager = BasicApplication.getInstance().getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        createAndInitEngine()
    }

    /** 监听音频焦点变化 */
    private fun onAudioFocusChange(focusChange: Int) {
        // Only permanent loss, transient loss and gain are handled; any other focus change, such
        // as ducking, leaves playback as it is.
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS -> {
                Logger.t(TAG).e("永久失去音频焦点，停止播放")
                // Permanent loss clears resumeOnFocus so a later gain does not restart the audio,
                // and it clears the focus flag so startEngine asks for focus again.
                resumeOnFocus = false
                pauseSynthesis()
                audioFocusGranted = false
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                Logger.t(TAG).e("暂时失去音频焦点，暂停播放")
                // Remembers whether audio was playing, so a later gain resumes only in that case.
                resumeOnFocus = playing
                pauseSynthesis()
            }
            AudioManager.AUDIOFOCUS_GAIN -> {
                Logger.t(TAG).e("恢复音频焦点，重新播放或恢复音量: $resumeOnFocus")
                // The flag is cleared before resuming, so a repeated gain does not resume twice.
                if (resumeOnFocus) {
                    resumeOnFocus = false
                    resumeSynthesis()
                }
            }
        }
    }

    /** 加载章节内容 */
    fun loadPeriods(items: ArrayList<ListenerPeriod>?, index: Int = 0) {
        // Null or empty input leaves the current periods and playback untouched.
        if (items == null || items.isEmpty()) return
        // Read before the fields are reset, so a pause pressed while this book's chapter was
        // loading still applies to the chapter's first passage.
        val holdPause = pausedWhileLoading && sequenceLoadingBook == ListenerStatus.book.bookId
        sequenceLoadingBook = null
        pausedWhileLoading = false

        clearPeriods()

        periods.addAll(items)
        // Index 0 leaves currentIndex at the -1 set by clearPeriods, and setupSynthesisOptions
        // then raises it to 0, so both cases start at the first passage. Index 5 starts at the
        // sixth passage.
        if (index != 0) currentIndex = index

        eventCallback?.invoke(PERIODS_LOADED, null)

        // DOWNLOAD_COMPLETE means the engine has not started, so startEngine runs and playPending
        // lets onEngineInitSuccess begin synthesis later. Otherwise the engine is already up and
        // synthesis starts at once, after a restart directive if an earlier stop left
        // engineStopped set.
        if (engineStatus == DOWNLOAD_COMPLETE) {
            startEngine()
            playPending = true

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 启动前台播放服务
                postDelayedRunnable(DELAY_FLOATING) { startNotification() }
            }
        } else {
            if (engineStopped) {
                Logger.t(TAG).e("启动引擎离线语音合成引擎")
                val result = engine?.sendDirective(1000, "")
                if (result == 0) {
                    engineStopped = false
                } else {
                    Logger.t(TAG).e("启动引擎离线语音合成引擎失败: Result=$result")
                }
            }

            startSynthesis()
            // Keeps the new chapter paused when the user paused during loading.
            if (holdPause) pauseSynthesis()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                SpeechNotifyService.showNotification(BasicApplication.getInstance())
            }
        }
    }

    /** 调整章节播放进度 */
    fun playSequence(sequence: Int, mark: Boolean = false) {
        // A new request cancels any pause held over from an earlier load.
        pausedWhileLoading = false
        Logger.t(TAG).d("请求离线语音合成引擎章节内容: Sequence=$sequence, Available=${sequence in (0..ListenerStatus.chapterCount - 1)}")
        when {
            // Out-of-range sequences load nothing; they show a toast and re-synthesize the current
            // passage, sending a restart directive first if needed. With chapterCount 10, for
            // example, sequence -1 and sequence 10 both take these branches.
            sequence < 0 -> {
                ToastUtil.showToast("当前已是第一章～")

                if (engineStopped) {
                    Logger.t(TAG).e("启动引擎离线语音合成引擎")
                    val result = engine?.sendDirective(1000, "")
                    if (result == 0) {
                        engineStopped = false
                    } else {
                        Logger.t(TAG).e("启动引擎离线语音合成引擎失败: Result=$result")
                    }
                }

                startSynthesis()
            }
            sequence > ListenerStatus.chapterCount - 1 -> {
                ToastUtil.showToast("当前已是最后一章～")

                if (engineStopped) {
                    Logger.t(TAG).e("启动引擎离线语音合成引擎")
                    val result = engine?.sendDirective(1000, "")
                    if (result == 0) {
                        engineStopped = false
                    } else {
                        Logger.t(TAG).e("启动引擎离线语音合成引擎失败: Result=$result")
                    }
                }

                startSynthesis()
            }
            else -> {
                // Records the book whose chapter is loading so pauseSynthesis can mark a held
                // pause. Only a failed load is handled, in onSequenceLoaded.
                sequenceLoadingBook = ListenerStatus.book.bookId
                SpeechDataManager.loadSequence(sequence, mark) { onSequenceLoaded(it) }
            }
        }
    }

    /** 章节内容请求完成回调 */
    private fun onSequenceLoaded(result: Boolean) {
        // Only failure is handled here: the loading marker is cleared so later pauses are not held
        // over, and a toast is shown.
        if (!result) {
            sequenceLoadingBook = null
            ToastUtil.showToast("章节内容请求失败～")
        }
    }

    /** 改变播放速度 */
    fun setSpeedRatio(ratio: Double) {
        // The ratio is stored first so every later setupSynthesisOptions call reuses it, and then
        // it is applied to the running engine.
        SpeechConstants.speedRatio = ratio
        Logger.t(TAG).d("重置离线语音合成引擎播放速度: SpeedRatio=$SpeechConstants.engineSpeedRatio")
        engine?.setOptionDouble("tts_speed_ratio", SpeechConstants.speedRatio)

        // Listeners get the ratio as an integer percent: 1.25 becomes 125.
        eventCallback?.invoke(SPEED_CHANGED, hashMapOf("speedRatio" to (SpeechConstants.speedRatio * 100).toInt()))
    }

    /** 恢复播放 */
    fun resumeOrStart() {
        // When paused, playback resumes. When already playing, synthesis restarts only to speak
        // pending customText on a started engine.
        if (!playing) {
            resumeSynthesis()
        } else {
            if (customText.isNotEmpty() && engineStatus == DOWNLOAD_PROGRESS) {
                startSynthesis()
            }
        }
    }

    /** 获取播放进度 */
    fun getProgress(): Float = if (periods.isEmpty()) 0f else currentIndex * 1.0f / periods.size

    /** 定时播放 */
    fun scheduleTimer(minutes: Int) {
        // -2 means no timer and -1 means stop at the end of the chapter; neither schedules a
        // runnable. Any other value is minutes: 30 posts resetTimerStop after 1800000 ms and
        // replaces any pending timer runnable.
        timerMinutes = minutes

        if (timerMinutes != -2 &&  timerMinutes != -1) {
            timerRunnable?.let { cancelMainCallback(it) }

            timerRunnable = Runnable { resetTimerStop() }
            postDelayedRunnable(timerMinutes * 60 * 1000L, timerRunnable!!)
        }

        Logger.t(TAG).d("重置离线语音合成引擎定时播放时间间隔: Interval=$timerMinutes")
    }

    /** 停止当前播放并清空章节内容 */
    fun stopAndClear() {
        // stopSynthesis checks playStatus before the periods are cleared, and pendingStart makes
        // the next onPlayStart notify the float window.
        stopSynthesis()
        pendingStart = true
        clearPeriods()
        SpeechTimeManager.onPlayStateChanged(false)
    }

    /** 恢复离线合成引擎 */
    private fun resumeSynthesisLater() {
        // Runs from the 200 ms delayed post in switchParagraph and does the same as
        // startSynthesis.
        startSynthesis()
    }

    /** 切换内容时停止当前合成 */
    fun stopSynthesis() {
        // Skips the directive when playback is already idle or finished. On success, engineStopped
        // records that directive 1000 must be sent before the next synthesis.
        if (playStatus == PLAY_FINISHED || playStatus == IDLE) return

        val result = engine?.sendDirective(2001, "")
        if (result == 0) {
            engineStopped = true
        } else {
            Logger.t(TAG).e("关闭（同步）离线语音合成引擎失败: Result=$result")
        }
    }

    /** 暂停音频播放 */
    fun pauseSynthesis() {
        Logger.t(TAG).d("暂停离线语音合成引擎播放")

        // With no engine the result counts as 0, so the state below still becomes paused.
        val result = engine?.sendDirective(1500, "") ?: 0
        if (result == 0) {
            Logger.t(TAG).d("暂停离线语音合成引擎播放成功")

            // If a chapter is loading, the pause is remembered so that loadPeriods can apply it
            // again to the incoming passages.
            pausedWhileLoading = sequenceLoadingBook != null
            playStatus = PAUSED
            playing = false
            eventCallback?.invoke(PAUSED, null)

            runOnMain { showFloatWindowStop() }
        }
    }

    /** 恢复音频播放 */
    fun resumeSynthesis() {
        Logger.t(TAG).d("恢复离线语音合成引擎播放")

        // As in pauseSynthesis, a missing engine counts as success.
        val result = engine?.sendDirective(1501, "") ?: 0
        if (result == 0) {
            Logger.t(TAG).d("恢复离线语音合成引擎播放成功")

            pausedWhileLoading = false
            // playStatus becomes RESUMED before startSynthesis below, so startSynthesis does not
            // see PAUSED and call this method again.
            playStatus = RESUMED
            playing = true

            if (customText.isNotEmpty() && engineStatus == DOWNLOAD_PROGRESS) startSynthesis()

            eventCallback?.invoke(RESUMED, hashMapOf("chapterName" to currentPeriodChapterName, "progress" to getProgress()))

            runOnMain { showFloatWindowResume() }
        }
    }

    /** 重置离线合成引擎章节 */
    fun resetSequence(sequence: Int) {
        Logger.t(TAG).d("重置离线语音合成引擎内容索引: Sequence=$sequence")
        // Stops the current audio before the request. playSequence then loads the chapter or, if
        // the sequence is out of range, restarts the current passage.
        stopSynthesis()
        playSequence(sequence)
    }

    /** 切换到上一章或下一章 */
    fun playAdjacentChapter(increase: Boolean, mark: Boolean = false) {
        Logger.t(TAG).d("重置离线语音合成引擎内容索引: Increase=$increase")
        stopSynthesis()
        // The adjacent chapter comes from ListenerStatus.position.group, which
        // setupSynthesisOptions sets from the current passage's sequence.
        playSequence(if (increase) ListenerStatus.position.group + 1 else ListenerStatus.position.group - 1, mark)
    }

    /** 切换到上一段或下一段 */
    fun switchParagraph(next: Boolean) {
        // Unlike stopSynthesis, this sends the stop directive whatever playStatus is.
        val stopResult = engine?.sendDirective(2001, "")
        if (stopResult == 0) {
            engineStopped = true
        } else {
            Logger.t(TAG).e("关闭（同步）离线语音合成引擎失败: Result=$stopResult")
        }

        // Going forward from the last passage, or back from the first, the chapter-end timer (-1)
        // toggles playback with a toast. Otherwise the adjacent chapter is loaded, with mark true
        // when going back.
        if (next && currentIndex + 1 >= periods.size) {
            if (timerMinutes == -1) {
                ToastUtil.showToast("当前章节播放完成～")
                pauseOrStopAndNotify()
                return
            }
            playAdjacentChapter(true)
            return
        }

        if (!next && currentIndex - 1 < 0) {
            if (timerMinutes == -1) {
                ToastUtil.showToast("当前章节播放完成～")
                pauseOrStopAndNotify()
                return
            }
            playAdjacentChapter(false, true)
            return
        }

        // With currentIndex 2 of 5 periods, next gives 3 and previous gives 1.
        currentIndex = if (next) currentIndex + 1 else currentIndex - 1
        Logger.t(TAG).e("重置离线语音合成引擎内容索引: Index=$currentIndex")

        if (engineStopped) {
            Logger.t(TAG).e("启动引擎离线语音合成引擎")
            val result = engine?.sendDirective(1000, "")
            if (result == 0) {
                engineStopped = false
            } else {
                Logger.t(TAG).e("启动引擎离线语音合成引擎失败: Result=$result")
            }
        }

        // The method returns before synthesis restarts; resumeSynthesisLater calls startSynthesis
        // 200 ms later with the updated currentIndex.
        postDelayedRunnable(200L) { resumeSynthesisLater() }
    }

    /**
     * 定时结束，暂停播放
     */
    private fun resetTimerStop() {
        // The timer is cleared before pausing, so the timer reads as off once the pause is
        // reported.
        timerMinutes = -2
        pauseSynthesis()
    }

    /** 移除自动暂停，若已被自动暂停则恢复播放 */
    fun resumeAfterAutoPause() {
        Logger.t(TAG).d("移除离线语音合成引擎自动暂停Runnable")
        autoPauseRunnable?.let { cancelMainCallback(it) }
        // Resumes only when this object paused playback for running in the background and it is
        // still paused. A user pause leaves autoPaused false and stays in effect.
        if (autoPaused && playStatus == PAUSED) {
            Logger.t(TAG).d("恢复离线语音合成引擎自动暂停～")
            autoPaused = false
            resumeSynthesis()
        }
    }

    /** 设置自动暂停事件 */
    fun autoPauseOnBackground() {
        // Fires only while audio has actually started, resumed or is reporting progress.
        if (playStatus == PLAY_STARTED || playStatus == RESUMED || playStatus == PLAY_PROGRESS) {
            Logger.t(TAG).d("触发离线语音合成引擎自动暂停～")
            autoPaused = true
            pauseSynthesis()
        }
    }

    /**
     * 设置资源下载进度回调
     */
    fun setProgressCallback(callback: ((progress: Int) -> Unit)? = null) {
        progressCallback = callback
    }

    /**
     * 设置引擎状态回调
     */
    fun setEventCallback(callback: ((Int, HashMap<String, Any>?) -> Unit)? = null) {
        // Only one listener is kept; setting a new one replaces the previous one.
        eventCallback = callback
    }

    /** 续播离线合成引擎 */
    fun startSynthesis() {
        Logger.t(TAG).e("启动引擎离线语音合成: EngineStatus=$engineStatus, EnginePlayStatus=$playStatus")

        // Acts only once the engine has started or is in error. Before init success nothing
        // happens, and playPending covers that case.
        if (engineStatus == DOWNLOAD_PROGRESS || engineStatus == ENGINE_ERROR) {
            // A paused engine is resumed before the passage is synthesized.
            if (playStatus == PAUSED) resumeSynthesis()

            if (engineStopped) {
                Logger.t(TAG).e("启动引擎离线语音合成引擎")
                val result = engine?.sendDirective(1000, "")
                if (result == 0) {
                    engineStopped = false
                } else {
                    Logger.t(TAG).e("启动引擎离线语音合成引擎失败: Result=$result")
                }
            }

            // Sets the passage or custom text and sends the synthesis directive.
            triggerSynthesis()
        }
    }

    /** 合成错误重试 */
    private fun startSynthesisRetry() {
        // Target of the delayed post in tryRecover; behaves exactly like startSynthesis.
        startSynthesis()
    }

    /** 播放下一段离线语音合成引擎内容 */
    fun playNext() {
        // Ignored until the engine has started.
        if (engineStatus != DOWNLOAD_PROGRESS && engineStatus != ENGINE_ERROR) return

        // Past the last passage, the chapter-end timer (-1) is cleared and playback paused;
        // otherwise the next chapter is requested. With periods.size 8 and currentIndex 7, for
        // example, this branch is taken.
        if (currentIndex + 1 >= periods.size) {
            // 定时到本章结束时停止播放
            if (timerMinutes == -1) {
                ToastUtil.showToast("当前章节播放完成～")
                timerMinutes = -2
                pauseSynthesis()
            } else {
                playAdjacentChapter(true)
            }
        } else {
            currentIndex++
            startSynthesis()
        }
    }

    /** 请求音频焦点 */
    fun requestAudioFocus() {
        // A missing manager yields 0, which is AUDIOFOCUS_REQUEST_FAILED, so focus is marked as
        // not granted.
        val result = audioManager?.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) ?: 0
        when (result) {
            AudioManager.AUDIOFOCUS_REQUEST_FAILED -> audioFocusGranted = false
            AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> audioFocusGranted = true
        }
    }

    /** 创建离线语音合成引擎 */
    fun createAndInitEngine() {
        // An existing engine is reused and only a null one is created, while the options are set
        // again on every call.
        if (engine == null) {
            Logger.t(TAG).d("创建离线语音合成引擎~")
            engine = SpeechEngineGenerator.getInstance()
            engine?.createEngine()
        }
        Logger.t(TAG).d("离线语音合成引擎SDK版本号: ${engine?.version}")
        Logger.t(TAG).d("配置离线语音合成引擎初始化参数~")
        setEngineOptions()

        val start = System.currentTimeMillis()

        Logger.t(TAG).d("离线语音合成引擎初始化~")

        // A non-zero result resets both flags so initEngineIfNeeded can try again, and no listener
        // is attached.
        val result = engine?.initEngine() ?: 0

        if (result != 0) {
            Logger.t(TAG).e("离线语音合成引擎初始化失败: Code=$result")
            initializing = false
            initialized = false
            return
        }

        Logger.t(TAG).e("设置离线语音合成引擎消息监听")
        // The listener is attached only after a successful init, and every engine callback goes
        // through onEngineEvent.
        engine?.setListener { type, data, length -> onEngineEvent(type, data, length) }

        Logger.t(TAG).d("离线语音合成引擎初始化耗时${(System.currentTimeMillis() - start)}毫秒")
        // initialized is set only when the ENGINE_INIT_SUCCESS callback arrives, not here.
        startEngine()
    }

    /**
     * 配置离线语音合成引擎初始化参数
     */
    fun setEngineOptions() {
        // 设置语音合成
        engine?.setOptionString("engine_name", "tts")
        engine?.setOptionInt("tts_work_mode", 2048)
        engine?.setOptionString("log_level", "DEBUG")
        // The same device id is used for both uid and device_id.
        engine?.setOptionString("uid", DeviceIdProvider.getDeviceId())
        engine?.setOptionString("device_id", DeviceIdProvider.getDeviceId())
        engine?.setOptionBoolean("tts_enable_dump", SpeechConstants.enableDump)
        engine?.setOptionString("tts_audio_path", ReplaceConstants.getInstance().speechDirectory)
        engine?.setOptionBoolean("player_disable_reuse", false)
        engine?.setOptionInt("audio_stream_type", AudioManager.STREAM_MUSIC)
        engine?.setOptionInt("tts_rate", 24000)
        engine?.setOptionInt("audio_fadeout_duration", 100)
        // The offline voice is read from SpeechConstants.voiceName when options are set, which is
        // why switchVoice rebuilds the engine.
        engine?.setOptionString("tts_voice_offline", SpeechConstants.voiceName)
        engine?.setOptionString("tts_voice_type_offline", SpeechConstants.voiceName)

        Logger.t(TAG).e("离线语音合成引擎路径为: Path=${SpeechConstants.resourcePath}")

        engine?.setOptionString("tts_off_resource_path", SpeechConstants.resourcePath)

        // The license is looked up in the same speech directory that holds the downloaded
        // archives.
        engine?.setOptionString("license_directory", ReplaceConstants.getInstance().speechDirectory)
        // 配置license信息
        engine?.setOptionString("authenticate_type", "pre_bind") // 使用预绑定的license工作模式
        engine?.setOptionString("license_name", "speech_license.licbag")
        engine?.setOptionString("license_busi_id", "YOUR_LICENSE_BUSINESS_ID")
    }

    /**
     * 更新引擎音色配置数据
     */
    fun updateVoiceConfig() {
        // Builds {"base": "<dir>/aispeech_tts_zh-cn", "voice": [{name: "<dir>/<archive>"}, ...]},
        // with one object for each voice whose archive has been downloaded, and adds those names
        // to downloadedKeys.
        val voiceArray = JsonArray()
        SpeechConstants.voiceMap.forEach { (streamingName, streamingResource) ->
            if (SpeechDownloadService.hasDownloadedZip(streamingResource)) {
                SpeechConstants.downloadedKeys.add(streamingName)

                val voiceJson = JsonObject()
                voiceJson.addProperty(streamingName, "${ReplaceConstants.getInstance().speechDirectory}/$streamingResource")
                voiceArray.add(voiceJson)
            }
        }
        // If the selected voice has no downloaded archive, the default voice is used; that is the
        // voice archive prepareResources requires.
        if (!SpeechConstants.downloadedKeys.contains(SpeechConstants.voiceName)) {
            SpeechConstants.voiceName = "BV102_24k_streaming"
        }
        val mainJson = JsonObject()
        mainJson.addProperty("base", "${ReplaceConstants.getInstance().speechDirectory}/aispeech_tts_zh-cn")
        mainJson.add("voice", voiceArray)
        // Stored as a string in SpeechConstants; nothing in this object passes it to the engine
        // directly.
        SpeechConstants.voiceConfig = toJsonString(mainJson)
    }

    /**
     * 配置离线语音合成引擎播放设置
     */
    fun setPlayOptions() {
        // Applied by startEngine between its stop directive and its start directive.
        engine?.setOptionString("tts_scenario", "novel")
        engine?.setOptionBoolean("tts_enable_player", true)
        engine?.setOptionInt("tts_data_callback_mode", 2)
    }

    /**
     * 配置离线语音合成引擎合成参数以及合成的文本
     */
    fun setupSynthesisOptions() {
        engine?.setOptionString("tts_text_type", "plain")
        // -1 is raised to 0 so the first passage is used after loadPeriods with index 0. The
        // lookup below needs currentIndex to lie within periods.
        if (currentIndex == -1) currentIndex = 0
        // customText takes priority and leaves the reading position unchanged. textSynthesizing
        // lets the synthesis callbacks match this text.
        if (customText.isNotEmpty()) {
            Logger.t(TAG).d("离线语音合成引擎触发合成文本: Text=$customText")
            textSynthesizing = true
            synthesizingText = ""
            engine?.setOptionString("tts_text", customText)
        } else {
            val period = periods[currentIndex]
            Logger.t(TAG).d("离线语音合成引擎触发合成文本: Text=${period.content}")
            engine?.setOptionString("tts_text", period.content)

            // The reading position follows the passage being spoken; playAdjacentChapter and
            // saveListeningHistory read it.
            ListenerStatus.position.index = period.position
            ListenerStatus.position.group = period.sequence
            ListenerStatus.position.offset = period.offset
            ListenerStatus.position.groupChildCount = periods.size

            Logger.t(TAG).d("重置离线语音合成引擎阅读进度: Group=${ListenerStatus.position.group}, Index=${ListenerStatus.position.index}, Offset=${ListenerStatus.position.offset}, GroupCount=${ListenerStatus.position.groupChildCount}")

            chapterName = period.chapterName.orEmpty()
        }

        // Speed is applied again for every passage from SpeechConstants.speedRatio, so a value set
        // by setSpeedRatio carries over.
        engine?.setOptionDouble("tts_speed_ratio", SpeechConstants.speedRatio)
        engine?.setOptionDouble("tts_volume_ratio", 1.0)
        engine?.setOptionDouble("tts_pitch_ratio", 1.0)
        engine?.setOptionInt("tts_silence_duration", 1000)
        engine?.setOptionInt("tts_with_frontend", 1)
        engine?.setOptionBoolean("tts_limit_cpu_usage", false)
    }

    /**
     * 触发离线语音合成合成音频
     */
    fun triggerSynthesis() {
        // Periods must be non-empty even when customText is set.
        if (periods.isEmpty()) {
            ToastUtil.showToast("章节内容数据异常，请稍后再试～")
            return
        }
        setupSynthesisOptions()
        Logger.t(TAG).e("离线语音合成引擎触发合成")
        val result = engine?.sendDirective(1400, "")
        if (result == 0) {
            Logger.t(TAG).e("离线语音合成引擎合成成功～")
        } else {
            Logger.t(TAG).e("离线语音合成引擎合成失败: Result=$result, EngineStatus=$engineStatus")

            when (result) {
                // Only these two results schedule a retry, and tryRecover then decides whether any
                // retries remain.
                LIMIT_OFFLINE_SYNTH_FAIL, LIMIT_LICENSE_DENIED -> {
                    postDelayedRunnable(DELAY_SYNTH_RETRY) { scheduleRetrySynthesis() }
                }
            }
        }
    }

    private fun scheduleRetrySynthesis() {
        Logger.t(TAG).e("延迟重试离线语音合成引擎触发合成")
        // The result of tryRecover is ignored; when no retries remain, nothing more happens.
        tryRecover()
    }

    /**
     * 离线合成引擎合成完成
     */
    fun onSynthesisComplete() {
        // A successful synthesis restores the full retry budget, so up to three retries are
        // allowed between successes.
        if (retryCount < MAX_RETRY_COUNT) retryCount = MAX_RETRY_COUNT

        eventCallback?.invoke(SYNTHESIS_DONE, null)
    }

    /**
     * 监听离线语音合成资源下载事件
     */
    fun startDownload() {
        // Replaces any earlier listener on the service with this object's handler.
        SpeechDownloadService.integralListener = { downloadEvent -> onDownloadEvent(downloadEvent) }
    }

    /**
     * 离线语音合成资源下载回调
     */
    private fun onDownloadEvent(event: DownloadEvent) {
        when (event.code) {
            DOWNLOAD_PROGRESS -> {
                // Progress that is missing or not an Int counts as 0. A value of 100 is not passed
                // on here, so listeners get 100 only from completion.
                val progress = event.params?.get("progress") as? Int ?: 0
                if (progress < 100) progressCallback?.invoke(progress)
            }
            DOWNLOAD_COMPLETE -> {
                downloading = false
                downloadFailed = false
                // The voice config is rebuilt so the newly downloaded archives can be used.
                updateVoiceConfig()

                progressCallback?.invoke(100)
            }
            // Code 98 marks the download as failed and reports -1 to the progress callback.
            98 -> {
                downloading = false
                downloadFailed = true
                ToastUtil.showToast("引擎资源下载失败，请您检查网络设置～")
                progressCallback?.invoke(-1)
            }
        }
    }

    /**
     * 离线语音合成引擎事件监听器
     *
     * @param what 回调类型
     * @param data 回调数据
     * @param info 回调数据长度
     */
    private fun onEngineEvent(what: Int, data: ByteArray?, info: Int) {
        // The payload is decoded as US-ASCII text, both for logging and for matching start
        // callbacks to end callbacks.
        val infos = String(data!!, Charsets.US_ASCII)
        when (what) {
            ENGINE_INIT_SUCCESS -> {
                Logger.t(TAG).d("离线语音合成引擎启动成功回调: Data=$infos")
                onEngineInitSuccess()
            }
            ENGINE_SYNTH_START -> {
                Logger.t(TAG).d("离线语音合成引擎合成开始回调: Data=$infos")
                // For customText, the payload from synthesis start is kept so the end callbacks
                // can be matched to this text.
                if (textSynthesizing) synthesizingText = infos

                eventCallback?.invoke(SYNTHESIS_START, null)
            }
            ENGINE_SYNTH_COMPLETE -> {
                Logger.t(TAG).d("离线语音合成引擎合成结束回调: Data=$infos")
                // The in-progress flag is cleared only when the completion payload matches the
                // stored start payload.
                if (textSynthesizing && synthesizingText == infos) {
                    textSynthesizing = false
                }

                onSynthesisComplete()
            }
            ENGINE_PLAY_START -> {
                Logger.t(TAG).d("离线语音合成引擎播放开始回调: Data=$infos")
                if (!engineReady) engineReady = true
                onPlayStart()
            }
            ENGINE_PLAY_PROGRESS -> {
                Logger.t(TAG).d("离线语音合成引擎播放进度回调: Data=$infos")
                // Progress callbacks only update playStatus; they are not passed to listeners.
                playStatus = PLAY_PROGRESS
            }
            ENGINE_PLAY_END -> {
                Logger.t(TAG).d("离线语音合成引擎播放结束回调: Data=$infos")
                playStatus = PLAY_FINISHED
                // Progress is reported before advancing, so listeners see the fraction of periods
                // for the passage that just ended.
                eventCallback?.invoke(PLAY_PROGRESS, hashMapOf("progress" to getProgress()))

                // customText playback stops only once its own end payload arrives, and clearing
                // customText through its setter also clears the stored payload. Regular passages
                // advance through playNext.
                if (customText.isNotEmpty()) {
                    if (synthesizingText == infos) {
                        customText = ""
                        pauseOrStopAndNotify()
                    }
                } else {
                    playNext()
                }
            }
            ENGINE_CLOSED -> {
                Logger.t(TAG).d("离线语音合成引擎关闭回调: Data=$infos")
                onEngineClosed()
            }
            CALLBACK_ENGINE_ERROR -> {
                Logger.t(TAG).e("离线语音合成引擎错误回调: Data=$infos")
                // Status becomes ENGINE_ERROR, under which startSynthesis and playNext still act.
                // Listeners are told before the error payload is inspected.
                engineStatus = ENGINE_ERROR
                engineReady = false
                engineStarted = false
                eventCallback?.invoke(ENGINE_ERROR, null)
                onEngineException(infos)
            }
            else -> {}
        }
    }

    /**
     * 离线语音合成引擎启动成功
     */
    fun onEngineInitSuccess() {
        // Listeners are told before the flags change, so a listener reading engineReady here still
        // sees the previous value.
        eventCallback?.invoke(DOWNLOAD_PROGRESS, null)

        retryCount = MAX_RETRY_COUNT
        engineStatus = DOWNLOAD_PROGRESS

        engineReady = true
        engineStarted = true
        initializing = false
        initialized = true

        // playPending, set by switchVoice or loadPeriods, starts synthesis as soon as the engine
        // is up.
        if (playPending) {
            startSynthesis()
        }
    }

    /**
     * 离线语音合成引擎关闭成功
     */
    fun onEngineClosed() {
        // DOWNLOAD_COMPLETE returns the object to its not-started state, so the next loadPeriods
        // calls startEngine again.
        engineStatus = DOWNLOAD_COMPLETE
        engineReady = false
        playStatus = IDLE
        playing = false

        abandonAudioFocus()
        eventCallback?.invoke(DOWNLOAD_COMPLETE, null)
    }

    /**
     * 释放音频焦点
     */
    fun abandonAudioFocus() {
        // Clears engineStarted even when no focus was held, which stops tryRecover from scheduling
        // retries until onEngineInitSuccess sets it again.
        engineStarted = false
        if (audioFocusGranted) {
            audioManager?.abandonAudioFocus(audioFocusListener)
            audioFocusGranted = false
        }
    }

    /** 播放开始 */
    fun onPlayStart() {
        playStatus = PLAY_STARTED
        playing = true

        SpeechTimeManager.onPlayStateChanged(true)

        eventCallback?.invoke(PLAY_STARTED, hashMapOf("chapterName" to currentPeriodChapterName, "progress" to getProgress()))

        // stopAndClear sets pendingStart, so the float window gets "Start" only on the first play
        // after that.
        if (pendingStart) {
            pendingStart = false

            runOnMain { showFloatWindowStart() }
        }

        // History is saved on every play start, on a background worker.
        saveHistory()
    }

    /**
     * 离线语音合成引擎异常
     */
    fun onEngineException(infos: String) {
        // 当引擎发生异常时，检查是否能自动重置引擎
        Logger.w(TAG, "离线语音合成引擎异常: Data=$infos")
        // While check stays true, directive 1001 is sent at the end. Codes 3010, 3011, 3099 and
        // 3003 to 3005 and 3030 to 3032 skip it; 4000, 4001 and 4003 skip it only if a retry was
        // scheduled; any other code sets engineError and sends it.
        var check = true
        try {
            val jObject = JSONObject(infos)
            // A payload lacking either key returns without sending anything, while unparseable
            // JSON leaves check true.
            if (!jObject.has("err_code") || !jObject.has("err_msg")) return
            when (jObject.getInt("err_code")) {
                3010, 3011, 3099 -> {
                    check = false
                }
                3003, 3004, 3005, 3030, 3031, 3032 -> {
                    check = false
                }
                4003, 4000, 4001 -> {
                    check = !tryRecover()
                    if (check) {
                        engineError = true
                    }
                }
                else -> engineError = true
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The same directive is sent by releaseEngine and destroyEngine before they destroy the
        // engine.
        if (check) engine?.sendDirective(1001, "")
    }

    /** 重试合成指令 */
    fun tryRecover(): Boolean {
        // Schedules startSynthesis after 1000 ms and uses up one retry. Starting from retryCount
        // 3, three calls succeed and the fourth returns false until onEngineInitSuccess or
        // onSynthesisComplete refills the budget.
        if (engineStarted && retryCount > 0) {
            postDelayedRunnable(1000L) { startSynthesisRetry() }
            retryCount--
            return true
        }
        return false
    }

    /**
     * 获取音频焦点并启动引擎
     */
    fun startEngine() {
        Logger.t(TAG).e("启动离线语音合成引擎: EngineStarted=$engineStarted")
        // An engine that has already started (DOWNLOAD_PROGRESS) is left alone.
        when (engineStatus) {
            DOWNLOAD_PROGRESS -> {}
            else -> {
                requestAudioFocus()
                // Without audio focus the engine is not started and no directive is sent.
                if (!audioFocusGranted) {
                    Logger.t(TAG).e("获取音频焦点失败，暂时无法播放音频～")
                    return
                }
                engineError = false

                Logger.t(TAG).e("关闭（同步）离线语音合成引擎")
                val result = engine?.sendDirective(2001, "")

                // Play options are applied only between a successful stop and the start directive,
                // and engineStopped tracks whether the start succeeded.
                if (result == 0) {
                    engineStopped = true

                    setPlayOptions()

                    Logger.t(TAG).e("启动引擎离线语音合成引擎")
                    val result2 = engine?.sendDirective(1000, "")

                    if (result2 == 0) {
                        engineStopped = false
                    } else {
                        Logger.t(TAG).e("启动引擎离线语音合成引擎失败: Result=$result2")
                    }
                } else {
                    Logger.t(TAG).e("关闭（同步）离线语音合成引擎失败: Result=$result")
                }
            }
        }
    }

    /**
     * 清除播放的章节
     */
    fun clearPeriods() {
        // Resets the index so the next setupSynthesisOptions starts at the first passage.
        currentIndex = -1
        periods.clear()
    }

    /**
     * 释放离线语音合成引擎
     */
    fun destroyEngine() {
        // Releases the engine as releaseEngine does and also notifies the float window, the time
        // manager and the home screen. Any Throwable is swallowed, so a throw part way through
        // skips the notifications after it.
        try {
            engineReady = false
            initialized = false

            engine?.sendDirective(1001, "")

            FloatWindowManager.onSpeechStatusChanged("Destroy")
            Logger.t(TAG).d("销毁离线语音合成引擎")

            SpeechTimeManager.onPlayStateChanged(false)
            engine?.destroyEngine()
            engine = null

            HomeActivity.onSpeechEngineDestroyed()
        } catch (ignored: Throwable) {
        }
    }

    /** 准备引擎运行环境并复制资源文件 */
    fun prepareEnvironment() {
        // The environment is prepared synchronously, but the asset copy runs on a worker, so the
        // assets may not exist yet when this returns.
        SpeechEngineGenerator.PrepareEnvironment(BasicApplication.getInstance().applicationContext, BasicApplication.getInstance())
        executeInBackground { copyAssets() }
    }

    fun notifyScheduleStopped() {
        // Passes SCHEDULE_STOPPED straight to the listener.
        eventCallback?.invoke(SCHEDULE_STOPPED, null)
    }

    /** 通知悬浮窗开始播放 */
    private fun showFloatWindowStart() {
        FloatWindowManager.onSpeechStatusChanged("Start")
    }

    /** 通知悬浮窗停止播放 */
    private fun showFloatWindowStop() {
        FloatWindowManager.onSpeechStatusChanged("Stop")
    }

    /** 暂停后重新播放通知悬浮窗 */
    private fun showFloatWindowResume() {
        // Sends the same "Start" status as showFloatWindowStart.
        FloatWindowManager.onSpeechStatusChanged("Start")
    }

    /** 复制离线语音合成资源文件 */
    private fun copyAssets() {
        AssetsCommonUtils.copyAssets(BasicApplication.getInstance())
    }

    /** 显示播放通知 */
    private fun startNotification() {
        SpeechNotifyService.showNotification(BasicApplication.getInstance())
    }

    /** 保存历史 */
    fun saveHistory() {
        // Runs saveListeningHistory on a worker so the database writes stay off the calling
        // thread.
        executeInBackground { saveListeningHistory() }
    }

    /** 满足条件时回调双倍奖励 */
    fun notifyRewardIfEligible(rewardBean: DoubleRewardBean?) {
        if (rewardBean == null) return

        // Only a real boost is shown: both scores must be positive and highScore must exceed
        // baseScore. Scores of 10 and 20 emit REWARD_SHOWN, while 20 and 20, or 0 and 20, return.
        if (rewardBean.baseScore <= 0 || rewardBean.highScore <= 0 || rewardBean.highScore <= rewardBean.baseScore) return

        eventCallback?.invoke(REWARD_SHOWN, hashMapOf("rewardBean" to rewardBean))
    }

    /**
     * 切换暂停/恢复播放并更新通知
     */
    fun pauseOrStopAndNotify() {
        // Toggles playback according to playing, then refreshes the notification on Android O and
        // later.
        if (playing) {
            pauseSynthesis()
        } else {
            resumeSynthesis()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SpeechNotifyService.showNotification(BasicApplication.getInstance())
        }
    }

    /**
     * 保存收听历史
     */
    private fun saveListeningHistory() {
        // Runs only when there is a current book with a non-empty id.
        if (ListenerStatus.hasBook() && ListenerStatus.book.bookId.isNotEmpty()) {
            val bd = LocalDataRepository.getBook(ListenerStatus.book.bookId)
            if (bd != null) {
                // The stored book gets the listening position, and chapterCount is filled from
                // ReaderStatus only when the stored value is not positive.
                bd.offset = ListenerStatus.position.offset
                bd.sequence = ListenerStatus.position.group
                // Book keeps no read time; the history entry below records it (browseTime).
                // bd.readTime = System.currentTimeMillis()
                if (bd.chapterCount <= 0) bd.chapterCount = ReaderStatus.chapterCount
                LocalDataRepository.updateBook(bd)
            }

            // A new history entry copies the book's display fields and current position, and
            // browseType "listen" marks it as coming from listening.
            val history = History()
            history.bookId = ListenerStatus.book.bookId
            history.catalogId = ListenerStatus.book.catalogId
            history.name = ListenerStatus.book.name
            history.cover = ListenerStatus.book.cover
            history.description = ListenerStatus.book.description
            history.author = ListenerStatus.book.author
            history.avatar = ListenerStatus.book.avatar
            history.wordNumber = ListenerStatus.book.wordNumber
            history.serial = ListenerStatus.book.serial
            history.score = ListenerStatus.book.score
            history.scoreNumber = ListenerStatus.book.scoreNumber
            history.readNumber = ListenerStatus.book.readNumber
            history.majorCategory = ListenerStatus.book.majorCategory
            history.minorCategory = ListenerStatus.book.minorCategory
            history.chapterCount = ListenerStatus.book.chapterCount
            history.categories = ListenerStatus.book.categories
            history.followNumber = ListenerStatus.book.followNumber

            history.sequence = ListenerStatus.position.group
            history.offset = ListenerStatus.position.offset
            history.bookType = ListenerStatus.book.bookType

            history.browseTime = System.currentTimeMillis()
            history.browseType = "listen"

            LocalDataRepository.addHistory(history)
        }
    }
}
