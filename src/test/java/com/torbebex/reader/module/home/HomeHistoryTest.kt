/*
 * Robolectric test of the history page under the home screen's shelf tab. Two history rows are
 * written straight to the local database, the home screen opens, and the strip's history title is
 * tapped; the list must then show both rows, newest first. The test then enters selection with the
 * arrange button, selects the first row and deletes it through the popup. It checks the stored
 * row, the list and the edit bar, and the book server runs for the whole test and stops in the
 * finally block.
 */
package com.torbebex.reader.module.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.mitabex.basic.db.repository.LocalDataRepository
import com.talrovan.reader.R
import com.torbebex.basic.bean.History
import com.torbebex.reader.Screens
import com.torbebex.reader.startBookServerForApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The shelf tab's history page as a user runs it: what was read, grouped, then deleted. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeHistoryTest {

    /**
     * Moves the current time back by whole days; for example, daysAgo(5) is the same clock time
     * five days before now.
     */
    private fun daysAgo(days: Int): Long = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -days) }.timeInMillis

    /**
     * Builds a history row whose book id and catalog id are both the given id, named 书 followed by
     * the id, with the browse type defaulting to read.
     */
    private fun history(id: String, time: Long, type: String = "read") = History().apply {
        bookId = id; catalogId = id; name = "书$id"; browseTime = time; browseType = type
    }

    @Test
    fun historyListsWhatWasReadAndDeletesTheSelected() {
        val server = startBookServerForApp()
        bindShelfUpdateService()
        try {
            // Clearing every table first leaves exactly the two rows added below.
            LocalDataRepository.getBookDatabase().clearAllTables()
            LocalDataRepository.addHistory(history("t", daysAgo(0)))
            LocalDataRepository.addHistory(history("e", daysAgo(5), "listen"))
            // navPosition 0 is the shelf tab, whose strip holds the history title.
            val home = Robolectric.buildActivity(HomeActivity::class.java, Intent().putExtra("navPosition", 0)).setup().get()
            settle(2000)
            // The strip's second title opens the history page.
            shownView(home.findViewById<View>(R.id.navigation)!!, "浏览历史")!!.performClick()
            settle()
            // The history page is the pager's second page, at index 1.
            assertEquals(1, home.findViewById<ViewPager2>(R.id.content)!!.currentItem)
            val page = home.mainFragment.historyFragment.requireView()
            val list = page.findViewById<RecyclerView>(R.id.recycler_view)!!
            // settleUntil's result is asserted, so a list that never reaches two rows fails here.
            assertTrue(settleUntil { list.childCount == 2 })
            val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.book_name)!!.text.toString() }
            // The row read today comes before the row from five days ago.
            assertEquals(listOf("书t", "书e"), names)
            assertEquals(View.GONE, page.findViewById<View>(R.id.empty_layout)!!.visibility)
            Screens.screenshot(home, "home-history")

            // 整理 starts selecting; the first row is selected and deleted.
            home.findViewById<View>(R.id.arrange)!!.performClick()
            settle()
            list.getChildAt(0).performClick()
            settle()
            assertEquals("已选择1本", home.findViewById<TextView>(R.id.selected_count)!!.text.toString())
            // The delete entry is found in the content of the latest popup window.
            shownView(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView, "删除（1）")!!.performClick()
            // Passes only when both the stored row and its list row are gone, leaving the
            // five-day-old row.
            assertTrue(settleUntil { LocalDataRepository.getHistory("t") == null && list.childCount == 1 })
            assertEquals("书e", list.getChildAt(0).findViewById<TextView>(R.id.book_name)!!.text.toString())
            // Deleting also ends selection, which hides the edit bar.
            assertEquals(View.GONE, home.findViewById<View>(R.id.edit_bar)!!.visibility)
        } finally {
            server.stop()
        }
    }
}
