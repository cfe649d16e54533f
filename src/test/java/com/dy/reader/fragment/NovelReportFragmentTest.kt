/*
 * Fills ReaderStatus with one book and one chapter, opens NovelReportFragment in ContainerActivity
 * the way the reader does, and submits a report of the third type. The submission is checked in
 * the chapter_feedback table through LocalLogDataBase's DAO, which is polled because the write is
 * not finished when the click returns, and then the activity is checked to be finishing.
 * ReaderStatus is global state that this test sets and does not clear.
 */
package com.dy.reader.fragment

import android.content.Intent
import android.os.Looper
import android.widget.RadioButton
import org.robolectric.RuntimeEnvironment
import com.renrezo.statistics.dao.database.LocalLogDataBase
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.Chapter
import com.torbebex.basic.bean.reader.Position
import com.torbebex.reader.reader.ReaderStatus
import net.ralterio.kit.ui.activity.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NovelReportFragmentTest {

    @Test
    fun reportTheChapterBeingRead() {
        // The intent carries only bookId, so the chapter name asserted below can only come from
        // this ReaderStatus state.
        ReaderStatus.book = Book().apply { bookId = "b1"; name = "测试书"; author = "作者" }
        ReaderStatus.chapters.clear()
        ReaderStatus.chapters.add(Chapter().apply { chapterId = "c1"; name = "第一章"; sequence = 1 })
        ReaderStatus.position = Position("b1", 0)

        // As the settings header's "Report" action opens it.
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, ContainerActivity::class.java)
            .putExtra(ContainerActivity.EXTRA_CLASS, NovelReportFragment::class.java.name)
            .putExtra("bookId", "b1")
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<NovelReportFragment>().single()
        val root = fragment.requireView()
        val group = root.requireViewById<android.widget.RadioGroup>(com.dy.reader.R.id.typeGroup)
        // The group holds seven report types.
        assertEquals(7, group.childCount)
        assertTrue(root.requireViewById<android.widget.TextView>(com.dy.reader.R.id.chapterText).text.contains("第一章"))

        // Pick the third type (章节内容重复) and submit: one row in chapter_feedback, and the screen closes.
        (group.getChildAt(2) as RadioButton).performClick()
        root.requireViewById<android.view.View>(com.dy.reader.R.id.submitButton).performClick()
        val dao = LocalLogDataBase.getInstance(context).chapterFeedbackDao()
        var count = 0
        // The DAO is polled up to 50 times, 100 ms apart, which allows about five seconds for the
        // write.
        for (i in 0 until 50) {
            // The DAO is queried by book name and chapter id, and with type 3 for the button at
            // index 2, so the stored type number is one higher than the button's index.
            count = dao.getSameFeedbackCount("测试书", "c1", 3)
            if (count > 0) break
            Thread.sleep(100)
        }
        assertEquals(1, count)
        // The real sleep and the looper idle let the close posted after the write run before
        // isFinishing is checked.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
