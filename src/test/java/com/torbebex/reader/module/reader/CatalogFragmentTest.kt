/*
 * Runs the catalog tab in a bare FragmentActivity against a three-chapter book placed in the
 * shared ReaderStatus, and records the events the fragment sends through
 * BasicVariable.eventHandler. Each test opens the tab, forces the RecyclerView to lay out so its
 * rows exist, clicks a row, and checks the Position carried by the one recorded event.
 */
package com.torbebex.reader.module.reader

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.Chapter
import com.torbebex.basic.bean.reader.Position
import com.torbebex.reader.module.reader.child.CatalogFragment
import com.torbebex.reader.reader.ReaderStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The reader drawer's catalog tab: it lists the open book's chapters, jumps to a tapped chapter
 * through the reader's event handler, and can show the list in reverse order.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogFragmentTest {

    /**
     * Each entry is an event name with its parameter map, in the order the handler received them;
     * both tests expect exactly one entry.
     */
    private val events = ArrayList<Pair<String, HashMap<String, Any>>>()

    @Before
    fun setUp() {
        // Chapters get sequences 1 to 3, so in the default order list positions 0 to 2 hold
        // sequences 1 to 3, which the position assertions below depend on.
        ReaderStatus.book = Book().apply { bookId = "b1"; catalogId = "c1"; name = "远行记" }
        ReaderStatus.reset()
        (1..3).forEach { n ->
            ReaderStatus.chapters.add(Chapter().apply { bookId = "b1"; sequence = n; name = "第${n}章"; content = "正文$n" })
        }
        // The recorder takes the place of the app's handler, so a click's jump is observed as
        // data.
        BasicVariable.eventHandler = { event, params -> events.add(event to params) }
    }

    @After
    fun tearDown() {
        // Static state is cleared so this recorder and these chapters do not outlive the test.
        BasicVariable.eventHandler = null
        ReaderStatus.reset()
    }

    private fun openTab(): CatalogFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CatalogFragment()
        // commitNow attaches the fragment at once; idle() then runs whatever the fragment posted
        // to the main looper while starting.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        fragment.binding.recyclerView.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        return fragment
    }

    @Test
    fun tappingAChapterJumpsToItsStart() {
        val fragment = openTab()
        assertEquals(3, fragment.binding.recyclerView.adapter!!.itemCount)

        fragment.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val (event, params) = events.single()
        assertEquals("reader_position_changed", event)
        val position = params["position"] as Position
        // Sequence 2 is list group 1, opened at its first character.
        assertEquals(1, position.group)
        assertEquals(0, position.index)
    }

    @Test
    fun reverseOrderPutsTheLastChapterFirst() {
        val fragment = openTab()
        fragment.binding.labelText.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("倒序", fragment.binding.labelText.text.toString())
        assertEquals(3, fragment.chapters.first().sequence)
        // The list is laid out again so rows for the reversed order are bound before the click.
        fragment.binding.recyclerView.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // After reversing, position 0 holds sequence 3, so the jump goes to group 2.
        assertEquals(2, (events.single().second["position"] as Position).group)
    }
}
