/*
 * Shows the chapter being read and offers one radio button per error type. On submit it stores the
 * report locally and sends it, unless the same report was already recorded. The book and chapter
 * come from the reader's shared status, checked against the bookId argument. Database work runs on
 * a worker thread; the outcome is then shown on the main thread and the activity closes.
 */
package com.dy.reader.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import com.dy.reader.R
import com.dy.reader.databinding.FragmentNovelReportBinding
import com.mitabex.basic.ext.toJsonString
import com.renrezo.base.utils.ToastUtil
import com.renrezo.statistics.dao.bean.BaseChapterFeedback
import com.renrezo.statistics.dao.database.LocalLogDataBase
import com.torbebex.basic.extensions.runOnMain
import com.torbebex.basic.extensions.runOnWorker
import com.torbebex.reader.manager.report.ReportManager
import com.torbebex.reader.reader.ReaderStatus

/**
 * 章节报错：用户为当前阅读的章节选一种错误类型并提交。
 * 报错记录在本地 chapter_feedback 表中，同一本书同一章节同一类型只记录并上报一次。
 * Opened by the reader's settings header ("Report") through ContainerActivity with the extra "bookId".
 */
class NovelReportFragment : Fragment() {

    private var binding: FragmentNovelReportBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNovelReportBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.backButton.setOnClickListener { activity?.finish() }

        // Built once per view; when it is null, the label says there is no chapter and submit only
        // shows that message.
        val feedback = buildFeedback()
        binding.chapterText.text = if (feedback == null) {
            getString(R.string.novel_report_no_chapter)
        } else {
            "《${feedback.bookName}》 ${feedback.chapterName}"
        }

        // One button per error type; the type is the item's position in the list, counted from 1.
        resources.getStringArray(R.array.novel_report_types).forEachIndexed { index, name ->
            val button = RadioButton(requireContext())
            button.id = View.generateViewId()
            // The tag carries the type: the third name in the array becomes type 3, which submit
            // reads back from the checked button.
            button.tag = index + 1
            button.text = name
            button.textSize = 15f
            button.setPadding(0, 24, 0, 24)
            binding.typeGroup.addView(button)
        }

        binding.submitButton.setOnClickListener {
            // With nothing checked the id is View.NO_ID, the lookup returns null and type stays
            // null, so the user is asked to choose.
            val checked = binding.typeGroup.findViewById<RadioButton>(binding.typeGroup.checkedRadioButtonId)
            val type = checked?.tag as? Int
            when {
                feedback == null -> ToastUtil.showToast(getString(R.string.novel_report_no_chapter))
                type == null -> ToastUtil.showToast(getString(R.string.novel_report_choose))
                else -> {
                    // Disabled before the asynchronous submit so repeated taps cannot send the
                    // same report twice; it is not re-enabled because the activity finishes
                    // afterwards.
                    binding.submitButton.isEnabled = false
                    feedback.type = type
                    submit(feedback)
                }
            }
        }
    }

    /** The book and chapter being read, or null when the reader holds no other book or no chapter. */
    private fun buildFeedback(): BaseChapterFeedback? {
        val bookId = arguments?.getString("bookId") ?: return null
        // Only the book the reader has open counts; a different or absent book gives null rather
        // than a report for the wrong book.
        if (!ReaderStatus.hasBook || ReaderStatus.book.bookId != bookId) return null
        val chapter = ReaderStatus.getChapterAtPosition() ?: return null
        val book = ReaderStatus.book
        return BaseChapterFeedback().apply {
            bookSourceId = book.bookId
            bookName = book.name ?: ""
            author = book.author ?: ""
            bookChapterId = book.catalogId ?: ""
            chapterId = chapter.chapterId ?: ""
            chapterName = chapter.name ?: ""
            serial = chapter.sequence
        }
    }

    private fun submit(feedback: BaseChapterFeedback) {
        // Taken here on the main thread, since requireContext would throw if the fragment detached
        // before the worker runs.
        val appContext = requireContext().applicationContext
        runOnWorker {
            val dao = LocalLogDataBase.getInstance(appContext).chapterFeedbackDao()
            // Duplicates are matched by book name, chapter id and type. Only a count of zero
            // inserts and reports, so choosing a different type for the same chapter makes a new
            // report.
            val same = dao.getSameFeedbackCount(feedback.bookName ?: "", feedback.chapterId ?: "", feedback.type)
            if (same == 0) {
                dao.insert(feedback)
                ReportManager.report("chapterFeedback", feedback.toMap().toJsonString())
            }
            runOnMain {
                ToastUtil.showToast(if (same == 0) R.string.novel_report_done else R.string.novel_report_repeat)
                activity?.finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
