/*
 * Shows a full-screen dialog for choosing a speech voice from a fixed catalogue, with tabs for
 * all, male and female voices and downloads of each voice's model archive. allVoices is the master
 * list, and each entry's progress field is its state: 100 when downloaded, -1 when not, otherwise
 * a download percentage. applyFilter copies entries from allVoices into voiceList, the list the
 * adapter displays, so both lists share the same objects. onViewCreated seeds progress from
 * SpeechDownloadService and the progress map, then installs a service listener that updates
 * progress on the main thread. Tapping a downloaded voice switches the engine and reports "Voice"
 * through callback, while tapping one that is not downloaded starts the download service.
 */
package com.torbebex.reader.dialogFragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.torbebex.basic.BasicResource
import com.torbebex.basic.extensions.runOnMain
import com.torbebex.reader.adapter.voice.ListenerVoiceAdapter
import com.torbebex.reader.base.BaseDialogFragment
import com.torbebex.reader.bean.ListenerVoiceData
import com.torbebex.reader.manager.speech.SpeechConstants
import com.torbebex.reader.manager.speech.SpeechEngineManager
import com.torbebex.reader.service.SpeechDownloadService
import com.mitabex.basic.ext.setClickListener
import com.renrezo.base.utils.ToastUtil
import com.talrovan.reader.R
import com.talrovan.reader.databinding.DialogListenerVoiceBinding
import com.orhanobut.logger.Logger

class ListenerVoiceDialogFragment : BaseDialogFragment() {

    override val TAG = ListenerVoiceDialogFragment::class.java.simpleName

    // 回调接口：关闭或选择音色后回调
    private var callback: ((String) -> Unit)? = null

    // 实际显示的数据源
    private val voiceList = arrayListOf<ListenerVoiceData>()

    // 适配器实例，负责 RecyclerView 的数据展示
    private val adapter = ListenerVoiceAdapter(voiceList)

    // 当前筛选类型：总榜 / 男生声 / 女生声
    private var filterType = "total"

    // 所有可选音色的完整列表
    @get:JvmName("allVoicesLazy")
    private val allVoices by lazy {
        // Built once, on first access. voiceList holds these same objects, so progress written
        // here is what the adapter shows. The catalogue has 7 entries: 4 with "male" and 3 with
        // "female".
        val list = ArrayList<ListenerVoiceData>()
        list.add(
            ListenerVoiceData(
                "BV100_24k_streaming",
                "male",
                "儒雅青年音",
                "感染力",
                "aispeech_tts_BV100_24k_streaming"
            )
        )
        list.add(
            ListenerVoiceData(
                "BV102_24k_streaming",
                "male",
                "古风少御音",
                "轻松愉快",
                "aispeech_tts_BV102_24k_streaming"
            )
        )
        list.add(
            ListenerVoiceData(
                "BV107_24k_streaming",
                "male",
                "清亮青叔音",
                "明亮悦耳",
                "aispeech_tts_BV107_24k_streaming"
            )
        )
        list.add(
            ListenerVoiceData(
                "BV113_24k_streaming",
                "female",
                "甜宠少御音",
                "温暖轻快",
                "aispeech_tts_BV113_24k_streaming"
            )
        )
        list.add(
            ListenerVoiceData(
                "BV115_24k_streaming",
                "female",
                "温柔淑女音",
                "温柔细腻",
                "aispeech_tts_BV115_24k_streaming"
            )
        )
        list.add(
            ListenerVoiceData(
                "BV119_24k_streaming",
                "male",
                "通用赘婿音",
                "活力自然",
                "aispeech_tts_BV119_24k_streaming"
            )
        )
        list.add(
            ListenerVoiceData(
                "BV405_24k_streaming",
                "female",
                "甜美少女音",
                "超甜小姐姐",
                "aispeech_tts_BV405_24k_streaming"
            )
        )
        list
    }

    // 下载进度映射表：以模型文件名为 key，保存下载中的进度
    private var downloadProgressMap: HashMap<String, Int>? = null

    /**
     * Set in onCreateView and read only through safe calls, so any call made before the view
     * exists skips its binding work.
     */
    private var binding: DialogListenerVoiceBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.ListenerVoiceDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogListenerVoiceBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        // Applies full-screen layout every time the dialog resumes, before the base class resumes.
        makeFullScreen()
        super.onResume()
    }

    /**
     * 视图渲染完成后初始化 RecyclerView、设置按钮点击事件和订阅下载通知
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { bindingLv ->
            // 关闭按钮：点击后回调 "Close"
            bindingLv.viewClose.setOnClickListener {
                callback?.invoke("Close")
            }

            // 总榜按钮：点击后切换到总榜筛选
            setClickListener(bindingLv.tvTotal) {
                setFilterType("total")
            }

            // 男生声按钮：点击后切换到男声筛选
            setClickListener(bindingLv.tvMale) {
                setFilterType("male")
            }

            // 女生声按钮：点击后切换到女声筛选
            setClickListener(bindingLv.tvFemale) {
                setFilterType("female")
            }
        }

        // 根据当前筛选类型刷新标签样式
        updateFilterTabs()

        // The adapter is attached before the list is filled, so the data is pushed to it later
        // through notify calls.
        binding?.rvVoice?.adapter = adapter

        // 禁用条目变更动画
        val itemAnimator = binding?.rvVoice?.itemAnimator
        // Turning off change animations stops each notifyItemChanged from progress events from
        // cross-fading the row.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }

        // 初始化每个音色的下载状态：已下载的标记为 100，下载中的取映射表中的进度，否则为 -1
        getAllVoices().forEach { voice ->
            val zipName = voice.zipName
            // A downloaded archive always wins. Otherwise a stored percentage is reused, so a map
            // holding {zipName: 42} gives 42, and a missing entry gives -1.
            if (SpeechDownloadService.hasDownloadedZip(zipName)) {
                voice.progress = 100
            } else {
                val progress = getDownloadProgressMap()?.get(zipName) ?: -1
                voice.progress = progress
            }
        }

        // Fills voiceList for the current tab before any row is drawn.
        applyFilter()

        // 设置 SpeechDownloadService 的下载进度监听：
        // 每次流式模型文件下载有新进度时，更新对应音色的进度并刷新列表
        SpeechDownloadService.streamingListener = streamingListener@{ event ->

            val fileName = event.extras?.get("fileName") as? String
            // A missing progress value, or one that is not an Int, counts as 0.
            val progress = event.extras?.get("progress") as? Int ?: 0

            // Events without a file name cannot be matched to a voice and are dropped.
            if (fileName.isNullOrEmpty()) return@streamingListener

            // RecyclerView notifications must run on the main thread, and runOnMain moves this
            // work there.
            runOnMain {
                // The voice is looked up in allVoices so a voice hidden by the current tab still
                // keeps its state. The row index in the filtered voiceList is taken here on the
                // main thread and is -1 when the row is not shown.
                val voiceData = getAllVoices().firstOrNull { it.zipName == fileName }
                    ?: return@runOnMain
                val position = voiceList.indexOfFirst { it.zipName == fileName }
                // Statuses other than these three change nothing.
                when (event.status) {
                    // 下载中
                    96 -> {
                        // 下载中：更新对应模型进度并刷新该行
                        getDownloadProgressMap()?.put(fileName, progress)
                        // 进度未满 100 时更新进度
                        if (progress < 100) {
                            // A 96 event carrying 100 only updates the map, and the row stays at
                            // its last percentage until the 97 event sets it to 100.
                            Logger.t(TAG)
                                .d("Streaming download progress: $progress, position:$position")
                            voiceData.progress = progress
                            if (position != -1) adapter.notifyItemChanged(position)
                        }
                    }

                    // 下载完成
                    97 -> {
                        // Removing the key lets the tap handler start a new download of this file
                        // later.
                        getDownloadProgressMap()?.remove(fileName)
                        Logger.t(TAG)
                            .d("Streaming download progress: $progress")
                        voiceData.progress = 100
                        // 触发刷新以更新按钮状态
                        if (position != -1) adapter.notifyItemChanged(position)
                    }

                    // 下载失败
                    98 -> {
                        // 下载失败，进度标记为 -1
                        getDownloadProgressMap()?.remove(fileName)
                        // -1 lets a later tap on this voice retry the download.
                        voiceData.progress = -1
                        if (position != -1) adapter.notifyItemChanged(position)
                        ToastUtil.showToast("语音模型下载失败～")
                    }
                }
            }
        }

        // 音色列表项点击：已下载则切换音色并回调 "Voice"，未下载则启动下载
        adapter.itemClickCallback = { i, voiceData ->
            if (voiceData.progress == 100) {
                // A progress of 100 is checked again against the archive on disk, and the default
                // voice is always accepted. If the archive is gone, progress drops to -1 and the
                // next tap downloads it again.
                if (voiceData.zipName == SpeechConstants.getDefaultZipName() || SpeechDownloadService.hasDownloadedZip(
                        voiceData.zipName
                    )
                ) {
                    // 已下载：切换为该音色并回调
                    SpeechEngineManager.switchVoice(voiceData.voiceName)
                    callback?.invoke("Voice")
                } else {
                    voiceData.progress = -1
                }
                // Refreshes every row, not only the tapped one, after a switch or a reset.
                adapter.notifyItemRangeChanged(0, voiceList.size)
            } else if (voiceData.progress == -1) {
                // 未下载：若当前未在下载中，则启动下载服务
                val fileName = voiceData.zipName
                val progressMap = getDownloadProgressMap()
                // The map gets this key from the first status 96 event and loses it on 97 or 98.
                // Until then, a repeated tap starts the service again. Taps on voices whose
                // progress is between 0 and 99 do nothing.
                if (progressMap != null && !progressMap.containsKey(fileName)) {
                    SpeechDownloadService.startService(
                        requireActivity(),
                        voiceData.voiceName,
                        voiceData.zipName
                    )
                }
            }
        }

        // 初始化为两列的网格布局
        binding?.rvVoice?.layoutManager =
            GridLayoutManager(requireActivity(), 2, 1, false)
        // 通知适配器该范围的条目已移除
        adapter.notifyItemRangeRemoved(0, voiceList.size)
    }

    /**
     * 更新筛选标签样式：根据是否选中设置字体色和背景
     */
    private fun updateTabStyle(isSelected: Boolean, tv: TextView?) {
        // A null tab view is skipped.
        tv ?: return
        tv.setTextColor(if (isSelected) BasicResource.argbFFFF3B05 else BasicResource.argbFF000000)
        tv.setBackgroundResource(if (isSelected) R.drawable.bg_voice_tab_selected else R.drawable.bg_voice_tab_normal)
    }

    fun getCallback(): ((String) -> Unit)? {
        return callback
    }

    fun getAllVoices(): ArrayList<ListenerVoiceData> {
        return allVoices
    }

    fun getDownloadProgressMap(): HashMap<String, Int>? {
        // A null map is replaced by a new empty one, even after setDownloadProgressMap(null), so
        // this method never returns null.
        if (downloadProgressMap == null) {
            downloadProgressMap = HashMap()
        }
        return downloadProgressMap
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setFilterType(type: String) {
        // Stores the type, restyles the tabs, rebuilds voiceList, then refreshes the whole list. A
        // full refresh is needed because the row count changes: switching from "total" to "female"
        // shrinks voiceList from 7 rows to 3.
        filterType = type
        updateFilterTabs()
        applyFilter()
        // 通知适配器数据集已变更，刷新整个列表
        adapter.notifyDataSetChanged()
    }

    /**
     * 应用筛选条件：清空当前列表后按 filterType 重新填充
     */
    fun applyFilter() {
        // A filterType other than the three handled values leaves the list empty.
        voiceList.clear()
        when (filterType) {
            "total" -> voiceList.addAll(getAllVoices())
            "male" -> voiceList.addAll(getAllVoices().filter { it.type == "male" })
            "female" -> voiceList.addAll(getAllVoices().filter { it.type == "female" })
        }
    }

    fun updateFilterTabs() {
        // Exactly one tab is highlighted when filterType is one of the three handled values, and
        // none otherwise.
        updateTabStyle(filterType == "total", binding?.tvTotal)
        updateTabStyle(filterType == "male", binding?.tvMale)
        updateTabStyle(filterType == "female", binding?.tvFemale)
    }

    fun setCallback(callback: ((String) -> Unit)?) {
        // The callback is invoked with "Close" from the close button or "Voice" after a voice
        // switch.
        this.callback = callback
    }

    fun setDownloadProgressMap(downloadProgressMap: HashMap<String, Int>?) {
        // Replaces the map used by the tap guard and by progress seeding. A map set before
        // onViewCreated lets that method restore the percentages already recorded in it.
        this.downloadProgressMap = downloadProgressMap
    }
}
