/*
 * Shows the reader's font choices, downloads missing fonts through TypefaceDownloadService and
 * applies a downloaded one on tap. Each row's progress value drives both the adapter and the click
 * handler: 100 means usable, -1 means not downloaded or failed, and values in between mean a
 * download is running. Download events reach the activity through a static listener that is set in
 * onCreate and cleared in onDestroy. progressCache records files that are mid-download so that a
 * second tap does not start a duplicate download.
 */
package com.zalratec.calmeno.module.typeface

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.torbebex.basic.extensions.runOnMain
import com.renrezo.base.BaseActivity
import com.renrezo.base.utils.ResUtils
import com.torbebex.reader.reader.draw.DrawTextHelper
import com.talrovan.reader.databinding.ActivityTypefaceBinding
import com.orhanobut.logger.Logger
import com.renrezo.base.utils.ToastUtil
import com.torbebex.reader.reader.ReaderSetting
import com.torbebex.reader.adapter.typeface.TypefaceAdapter
import com.torbebex.reader.bean.TypefaceData
import com.torbebex.reader.service.TypefaceDownloadService
import com.torbebex.reader.utils.ReaderTypefaceUtils

class TypefaceActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, TypefaceActivity::class.java))
        }
    }

    private val tag = this::class.java.simpleName

    val binding: ActivityTypefaceBinding by lazy {
        ActivityTypefaceBinding.inflate(layoutInflater)
    }

    private val typefaceList = arrayListOf<TypefaceData>()
    /**
     * The adapter keeps this same list, so rows update by changing an item's progress and then
     * calling a notify method.
     */
    private val adapter = TypefaceAdapter(typefaceList)

    // 下载进度缓存（文件名 -> 进度），首次访问时创建
    var progressCache: HashMap<String, Int>? = null
        get() {
            // The getter creates the map on first read, so every progressCache?. call below
            // reaches a real map.
            if (field == null) {
                field = HashMap()
            }
            return field
        }

    /**
     * List order fixes each font's position, and that position is sent to the download service and
     * comes back as positionIndex. Each call appends six more entries.
     */
    fun loadTypefaces() {

        typefaceList.add(
            TypefaceData("system", "系统默认", "default", "", 100)
        )

        typefaceList.add(
            TypefaceData("MYRBSXT", "沐瑶软笔手写体", "沐瑶软笔手写体(Muyao-Softbrush).ttf", "4.5M")
        )

        typefaceList.add(
            TypefaceData("WHZZXSF", "王汉宗中行书繁", "王汉宗中行书繁.ttf", "9.2M")
        )

        typefaceList.add(
            TypefaceData("ZHBTT", "字魂扁桃体", "字魂扁桃体.ttf", "2.2M")
        )

        typefaceList.add(
            TypefaceData("SYST", "思源宋体", "思源宋体SC-Bold.otf", "23.5M")
        )

        typefaceList.add(
            TypefaceData("SYHT", "思源黑体", "思源黑体SourceHanSansCN-Medium.ttf", "20.3M")
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window.decorView.systemUiVisibility = BaseActivity.immersiveUiFlags()
        binding.titleBar.setPadding(0, ResUtils.getStatusBarHeight(), 0, 0)

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.recyclerView.adapter = adapter
        val animator = binding.recyclerView.itemAnimator
        // Without change animations, the many notifyItemChanged calls made during a download do
        // not make the row flash.
        if (animator is SimpleItemAnimator) {
            animator.supportsChangeAnimations = false
        }

        loadTypefaces()

        //下载回调
        TypefaceDownloadService.progressListener = { event ->
            runOnMain {
                // Events are handled inside runOnMain before the list or adapter is touched.
                // positionIndex indexes typefaceList directly.
                when (event.statusCode) {
                    0 -> {
                        //下载中
                        progressCache?.put(event.targetFileName, event.progressPercent)
                        val item = typefaceList[event.positionIndex]
                        // A status-0 event reporting 100 only updates the cache. The row is marked
                        // usable only by the status-1 event.
                        if (event.progressPercent < 100) {
                            Logger.t(tag).e("popup progress: ${event.progressPercent}, position:${event.positionIndex}")
                            item.progress = event.progressPercent
                            adapter.notifyItemChanged(event.positionIndex)
                        }
                    }
                    1 -> {
                        //下载完毕
                        progressCache?.remove(event.targetFileName)
                        val item = typefaceList[event.positionIndex]
                        Logger.t(tag).e("popup progress: ${event.progressPercent}")
                        item.progress = 100
                        adapter.notifyItemChanged(event.positionIndex)
                    }
                    -1 -> {
                        //下载失败
                        progressCache?.remove(event.targetFileName)
                        val item = typefaceList[event.positionIndex]
                        // Returning to -1 puts the row back in the tappable not-downloaded state,
                        // so a later tap retries the download.
                        item.progress = -1
                        adapter.notifyItemChanged(event.positionIndex)
                        ToastUtil.showToast("下载字体失败")
                    }
                }
            }
        }


        // Taps are handled by progress value. 100 applies the font, -1 starts a download, and any
        // other value, meaning a download in progress, is ignored.
        adapter.onItemClickListener = { position, item ->
            val progress = item.progressValue

            if (progress == 100) {
                // A font marked 100 whose file is no longer on disk is reset to -1 instead of
                // being applied. The "default" entry skips this check.
                if (item.fileNameValue != "default" && !TypefaceDownloadService.isDownloaded(item.fileNameValue)) {
                    item.progress = -1
                }else {
                    //判断是否内置
                    val font = ReaderTypefaceUtils.getTypeface(item.tagValue)
                    // The draw helper and the saved fontFamily change only when a typeface is
                    // found; otherwise the tap changes nothing.
                    if (font != null) {
                        DrawTextHelper.setTypeface(font)
                        ReaderSetting.fontFamily = item.tagValue
                    }
                }

                adapter.notifyItemRangeChanged(0, typefaceList.size)

            } else if (item.progressValue == -1) {
                // 已在下载中的字体不重复下载
                if (progressCache?.containsKey(item.fileNameValue) == false) {
                    // The list position passed here returns as event.positionIndex in this
                    // activity's progress listener.
                    TypefaceDownloadService.startService(this, item.fileNameValue, position)
                }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // Index 0, the system default, is skipped and keeps its initial 100. Every other row
        // becomes 100 if its file exists, its cached percent if it is mid-download, and -1
        // otherwise.
        var index = 0
        typefaceList.forEach { item ->
            if (index != 0) {
                if (TypefaceDownloadService.isDownloaded(item.fileNameValue)) {
                    item.progress = 100
                } else {
                    if (progressCache?.containsKey(item.fileNameValue) == true) {
                        item.progress = progressCache?.get(item.fileNameValue) ?: -1
                    } else {
                        item.progress = -1
                    }
                }
            }
            index++
        }
        adapter.notifyItemRangeChanged(0, typefaceList.size)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the static listener stops the service from updating this destroyed activity's
        // list and adapter.
        TypefaceDownloadService.progressListener = null
    }
}
