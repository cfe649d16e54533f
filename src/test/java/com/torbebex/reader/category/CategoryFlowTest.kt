/*
 * Drives the category tab end to end under Robolectric against a local book server that each test
 * starts first and stops in its finally block, so a failing assertion still frees the server.
 * Navigation clicks views found by their text, then takes the intent the current activity recorded
 * and builds the next activity from it. openCategory is the shared entry point: home, category
 * tab, an optional channel, then a category row, returning the CategoryFilterActivity that row
 * launched. Waits go through idleUntil with conditions read from the texts shown on screen.
 */
package com.torbebex.reader.category

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.reader.Screens
import com.torbebex.reader.category.BookCityFlowTest.Companion.findText
import com.torbebex.reader.category.BookCityFlowTest.Companion.findTextOrNull
import com.torbebex.reader.category.BookCityFlowTest.Companion.idleUntil
import com.torbebex.reader.category.BookCityFlowTest.Companion.texts
import com.torbebex.reader.module.books.author.AuthorBooksActivity
import com.torbebex.reader.module.cover.CoverActivity
import com.torbebex.reader.module.filter.CategoryFilterActivity
import com.torbebex.reader.module.home.HomeActivity
import com.torbebex.reader.module.home.child.category.CategoryFragment
import com.torbebex.reader.startBookServerForApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The category tab as a user reaches it: home → category tab → a category's books (filter) → cover → the author's books. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CategoryFlowTest {

    /** The list row holding [text]. */
    private fun row(root: View, text: String): View =
        generateSequence(findText(root, text)) { it.parent as? View }.first { it.parent is RecyclerView }

    /**
     * A null channel keeps whichever channel the tab shows first. The returned screen is built
     * from the captured intent, so it receives the same extras the tab put on it.
     */
    private fun openCategory(channel: String?, category: String): CategoryFilterActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.category.performClick()
        // The tab is picked by position 3 in home.fragments, so this index has to follow the order
        // in which HomeActivity holds its tab fragments.
        val tab = home.fragments[3]
        // requireView throws until the fragment has a view. runCatching with getOrDefault(false)
        // turns that into "not ready yet", so polling continues instead of failing. The appearance
        // of "玄幻" marks the first channel's list as loaded.
        idleUntil(home) { runCatching { findTextOrNull(tab.requireView(), "玄幻") != null }.getOrDefault(false) }
        if (channel != null) {
            findText(tab.requireView(), channel).performClick()
            // The chosen channel's categories arrive after the click, so the test waits for the
            // requested category before it looks for its row.
            idleUntil(home) { findTextOrNull(tab.requireView(), category) != null }
        }
        Screens.screenshot(home, "category-tab")
        // row walks up from the label to the ancestor whose parent is the RecyclerView, which is
        // the item view that carries the click. first throws if the label is not inside a list.
        row(tab.requireView(), category).performClick()
        // Robolectric records the started intent without launching it, so the test checks the
        // target class and builds the next activity itself.
        val next = shadowOf(home).nextStartedActivity
        assertEquals(CategoryFilterActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(CategoryFilterActivity::class.java, next).setup().get()
    }

    @Test
    fun categoryBooksWithTheFilterThenTheAuthorsBooks() {
        val server = startBookServerForApp()
        try {
            val books = openCategory(null, "玄幻")
            idleUntil(books) { texts(books.binding.root).contains("万古神帝传") }
            // Before filtering, the filter labels and a second book, 星河剑主, must all be visible, so
            // the disappearance checked next is caused by the filter.
            assertTrue(texts(books.binding.root).containsAll(listOf("玄幻", "全部", "连载", "完结", "星河剑主")))
            // 完结 leaves the finished book only.
            findText(books.binding.root, "完结").performClick()
            // The test waits for 星河剑主 to vanish, which shows the list was reloaded with the 完结
            // filter.
            idleUntil(books) { !texts(books.binding.root).contains("星河剑主") }
            assertTrue(texts(books.binding.root).contains("万古神帝传"))
            Screens.screenshot(books, "category-filter")

            // The book's cover, then its author's books.
            row(books.binding.root, "万古神帝传").performClick()
            val coverIntent = shadowOf(books).nextStartedActivity
            assertEquals(CoverActivity::class.java.name, coverIntent.component!!.className)
            val cover = Robolectric.buildActivity(CoverActivity::class.java, coverIntent).setup().get()
            // Waiting for the author name means the cover's detail has loaded before its author
            // view is clicked.
            idleUntil(cover) { texts(cover.binding.root).contains("林青山") }
            cover.binding.author.performClick()
            val authorIntent = shadowOf(cover).nextStartedActivity
            assertEquals(AuthorBooksActivity::class.java.name, authorIntent.component!!.className)
            val author = Robolectric.buildActivity(AuthorBooksActivity::class.java, authorIntent).setup().get()
            idleUntil(author) { texts(author.binding.root).containsAll(listOf("星河剑主", "万古神帝传")) }
            // 大唐长安录 shows in neither earlier list, and its absence here shows the author screen is
            // not listing every book.
            assertFalse(texts(author.binding.root).contains("大唐长安录"))
            // The list's header row names the author (the title shows the name as well).
            val header = author.binding.root.findViewById<android.widget.TextView>(com.talrovan.reader.R.id.authorText)!!
            assertEquals("林青山", header.text.toString())
            Screens.screenshot(author, "author-books")
        } finally {
            server.stop()
        }
    }

    @Test
    fun theCategoriesStayWhenTheScreenIsRecreated() {
        val server = startBookServerForApp()
        try {
            // CategoryFragment is hosted alone in a bare FragmentActivity, so only its own state
            // handling is tested. commitNow creates the view before the next line runs.
            val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, CategoryFragment()).commitNow()
            // The lambda calls controller.get() on each poll, so after recreate it inspects the
            // new activity. single() fails if the restored fragment ends up beside a second copy.
            val shown = { runCatching { findTextOrNull(controller.get().supportFragmentManager.fragments.single().requireView(), "玄幻") != null }.getOrDefault(false) }
            idleUntil(controller.get(), shown)
            // a rotation: the channel pages come back from the saved state
            controller.recreate()
            idleUntil(controller.get(), shown)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aBookKeepsOneTagAcrossFilterSwitches() {
        val server = startBookServerForApp()
        try {
            val books = openCategory(null, "都市")
            idleUntil(books) { texts(books.binding.root).contains("逆光而行") }
            // Each pair is a filter and a title that filter must hide. After each filter the test
            // returns to 全部 and waits for both titles again, so the row's tags are rebound once
            // per round.
            listOf("完结" to "逆光而行", "连载" to "城南旧事新编").forEach { (filter, gone) ->
                findText(books.binding.root, filter).performClick()
                idleUntil(books) { !texts(books.binding.root).contains(gone) }
                findText(books.binding.root, "全部").performClick()
                idleUntil(books) { texts(books.binding.root).containsAll(listOf("逆光而行", "城南旧事新编")) }
            }
            // The row of 逆光而行 must show the "都市" tag exactly once after two rounds of switching; a
            // count of 2 or more means tags piled up on rebinding.
            assertEquals(1, texts(row(books.binding.root, "逆光而行")).count { it == "都市" })
            Screens.screenshot(books, "category-tags")
        } finally {
            server.stop()
        }
    }

    @Test
    fun anEmptyCategoryShowsTheEmptyState() {
        val server = startBookServerForApp()
        try {
            // This test picks the "女生" channel and the 言情 category, and expects the server to
            // return no books for it, so the placeholder text must appear.
            val books = openCategory("女生", "言情")
            idleUntil(books) { texts(books.binding.root).contains("暂无书籍") }
            Screens.screenshot(books, "category-empty")
        } finally {
            server.stop()
        }
    }
}
