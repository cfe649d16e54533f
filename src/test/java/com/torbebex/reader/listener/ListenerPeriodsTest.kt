/*
 * Binds every row of a ListenerPeriodAdapter by hand into a bare FrameLayout, with no RecyclerView
 * involved. The tests then call updateScrollWindow and read each holder's text colour and selected
 * state. Opaque white with selection marks the current passage; argb8FFFFFFF without selection
 * marks every other row.
 */
package com.torbebex.reader.listener

import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.torbebex.basic.BasicResource
import com.torbebex.reader.bean.reader.ListenerPeriod
import com.torbebex.reader.module.listener.adapter.ListenerPeriodAdapter
import com.torbebex.reader.module.listener.adapter.ListenerPeriodHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The passages of the listening screen: the one being read is highlighted and scrolls, the rows
 * around it go back to the plain colour as reading moves on.
 */
@RunWith(RobolectricTestRunner::class)
class ListenerPeriodsTest {

    /**
     * Creates a fresh holder for each position, so holder i shows passage i until a test rebinds
     * it.
     */
    private fun bindAll(adapter: ListenerPeriodAdapter, count: Int): List<ListenerPeriodHolder> {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        return (0 until count).map { position ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }
        }
    }

    @Test
    fun readingMovesTheHighlightToTheNextPassage() {
        // The second passage starts with two ideographic spaces and ends with a space. The binding
        // must trim both, giving "天亮了。".
        val periods = arrayListOf(
            ListenerPeriod("第一章", 0), ListenerPeriod("\u3000\u3000天亮了。 ", 0),
            ListenerPeriod("他推开门。", 8), ListenerPeriod("风很冷。", 13)
        )
        val adapter = ListenerPeriodAdapter(periods)
        val bound = bindAll(adapter, periods.size)
        assertEquals("天亮了。", bound[1].binding.periodText.text.toString())

        adapter.updateScrollWindow(1)
        assertEquals(BasicResource.argbFFFFFFFF, bound[1].binding.periodText.currentTextColor)
        assertTrue(bound[1].binding.periodText.isSelected)

        // Moving the window to 2 must repaint the old row 1 as well as highlight the new row 2.
        adapter.updateScrollWindow(2)
        assertEquals(BasicResource.argb8FFFFFFF, bound[1].binding.periodText.currentTextColor)
        assertFalse(bound[1].binding.periodText.isSelected)
        assertEquals(BasicResource.argbFFFFFFFF, bound[2].binding.periodText.currentTextColor)
    }

    @Test
    fun aRecycledRowNeverKeepsAnEarlierHighlight() {
        val periods = arrayListOf(ListenerPeriod("一。", 0), ListenerPeriod("二。", 2))
        val adapter = ListenerPeriodAdapter(periods)
        val holders = bindAll(adapter, 2)
        adapter.updateScrollWindow(0)
        // Rebinding holder 0 to position 1 while position 0 is current is how recycling looks to
        // the adapter. The bind must reset colour and selection instead of keeping the highlight.
        adapter.onBindViewHolder(holders[0], 1)
        assertEquals(BasicResource.argb8FFFFFFF, holders[0].binding.periodText.currentTextColor)
        assertFalse(holders[0].binding.periodText.isSelected)
    }
}
