/*
 * Exercises the search screen under Robolectric against an in-process book server, opening it each
 * time as a user does, from the shelf's search button. UI tests find views by id or by shown text
 * and wait with settleUntil for results that arrive later. Screenshots record each visible state.
 * Two tests drive the presenters directly through small view stubs: Results for
 * SearchResultPresenter, and the anonymous IHistoryView in history, which reads back the stored
 * words. The stored history outlives a screen instance, which is how the tests check what was
 * kept.
 */
package com.renrezo.searchbook

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.view.ViewGroup
import com.renrezo.searchbook.adapter.SuggestAdapter
import com.renrezo.searchbook.fragment.HistoryFragment
import com.renrezo.searchbook.fragment.HotWordFragment
import android.widget.TextView
import com.mitabex.basic.db.repository.LocalDataRepository
import androidx.recyclerview.widget.RecyclerView
import com.renrezo.searchbook.activity.SearchBookActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torbebex.reader.Screens
import com.talrovan.reader.activity.CoverPageActivity
import com.torbebex.reader.module.home.HomeActivity
import com.torbebex.reader.module.reader.ReaderActivity
import com.torbebex.reader.reader.ReaderStatus
import com.torbebex.reader.module.home.bindShelfUpdateService
import com.torbebex.reader.module.home.settle
import com.torbebex.reader.module.home.settleUntil
import com.torbebex.reader.module.home.shownView
import org.robolectric.annotation.GraphicsMode
import android.os.Bundle
import bookserver.BookServer
import com.mitabex.basic.model.BookList
import com.renrezo.searchbook.model.HistoryModel
import com.renrezo.searchbook.presenter.HistoryPresenter
import com.renrezo.searchbook.presenter.SearchResultPresenter
import com.renrezo.searchbook.view.IHistoryView
import com.renrezo.searchbook.view.ISearchResultView
import com.torbebex.reader.startBookServerForApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The search screen as a user reaches it, from the shelf's search button, against the book server
 * stand-in: hot words, suggestions while typing, results with paging, the cover, the history.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchTest {

    /**
     * Started in setUp and stopped in tearDown for every test.
     */
    private lateinit var server: BookServer

    @Before
    fun setUp() {
        server = startBookServerForApp()
        bindShelfUpdateService()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Records the first page and the appended page that SearchResultPresenter delivers. Navigation
     * and loading callbacks are ignored.
     */
    private class Results(private val activity: Activity) : ISearchResultView {
        var first: List<BookList>? = null
        var more: List<BookList>? = null
        override fun showSearchResults(bookList: List<BookList>) { first = bookList }
        override fun appendBooks(bookList: List<BookList>) { more = bookList }
        override fun onEnterWord(word: String?) {}
        override fun onSearchWordChanged(searchWord: String) {}
        override fun openBookDetail(bundle: Bundle) {}
        override fun openCoverPage(bundle: Bundle) {}
        override fun openReader(bundle: Bundle) {}
        override fun openReaderPage(bundle: Bundle) {}
        override fun openTabulation(bundle: Bundle) {}
        override fun getCurrentActivity(): Activity = activity
        override fun showLoading() {}
        override fun hideLoading() {}
    }

    private fun history(): ArrayList<String> {
        // Relies on loadHistory calling showHistory before it returns; otherwise this empty list
        // is returned.
        var shown = arrayListOf<String>()
        val presenter = HistoryPresenter(object : IHistoryView {
            override fun showHistory(historyList: ArrayList<String>) { shown = historyList }
            override fun showLoading() {}
            override fun hideLoading() {}
        })
        presenter.onCreate()
        presenter.loadHistory()
        return shown
    }

    /** The shown list of suggestions (the panel the search screen shows while typing). */
    private fun suggestions(root: View): View? = when {
        // Hidden subtrees are skipped, so a suggestion list that is not shown is never returned.
        // The search goes depth-first and returns the first ListView backed by SuggestAdapter.
        root.visibility != View.VISIBLE -> null
        root is ListView && root.adapter is SuggestAdapter -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { suggestions(root.getChildAt(it)) }
        else -> null
    }

    private fun openSearchFromTheShelf(): SearchBookActivity {
        // navPosition 0 opens the shelf tab, which holds the search button.
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent().putExtra("navPosition", 0)).setup().get()
        settle(2000)
        home.findViewById<View>(com.talrovan.reader.R.id.search)!!.performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(SearchBookActivity::class.java.name, next.component!!.className)
        // Robolectric only records the started intent, so the activity is built from it here.
        return Robolectric.buildActivity(SearchBookActivity::class.java, next).setup().get().also { settle() }
    }

    /**
     * Sets the text and then fires IME_ACTION_SEARCH, the same path as the keyboard's search key.
     */
    private fun submit(search: SearchBookActivity, word: String) {
        val input = search.findViewById<EditText>(R.id.Y)!!
        input.setText(word)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun fromTheShelfAWordIsSuggestedFoundPagedOpenedAndKeptForNextTime() {
        val search = openSearchFromTheShelf()
        val screen = search.window.decorView
        // Hot words show on the empty input.
        val hotWords = search.supportFragmentManager.fragments.filterIsInstance<HotWordFragment>().single()
        val grid = hotWords.requireView().findViewById<android.widget.GridView>(R.id.hot_word_grid)!!
        assertTrue(settleUntil { shownView(grid, "星河剑主") != null })
        Screens.screenshot(search, "search-hot")

        // Typing suggests titles and authors.
        search.findViewById<EditText>(R.id.Y)!!.setText("林")
        // The suggestion list is looked up afresh on each try, since it may appear only after the
        // typed text is handled.
        assertTrue(settleUntil { suggestions(screen)?.let { shownView(it, "林青山") } != null })
        Screens.screenshot(search, "search-suggest")

        // Submitting shows the results; the next page adds nothing to two books.
        submit(search, "林青山")
        val list = search.findViewById<RecyclerView>(R.id.book_recycler_view)!!
        assertTrue(settleUntil { list.childCount == 2 })
        assertEquals(listOf("星河剑主", "万古神帝传"), (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.book_name)!!.text.toString() })
        Screens.screenshot(search, "search-results")
        // autoLoadMore requests the next page. itemCount stays 2 because the server has no more
        // books for this author.
        search.findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!.autoLoadMore()
        settle(2000)
        assertEquals(2, list.adapter!!.itemCount)

        // A result opens the book's cover page (CoverScreensTest follows it).
        list.getChildAt(0).performClick()
        // nextStartedActivity returns the intent started by the click on the first result.
        assertEquals(CoverPageActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)

        // Next time the word is in the history.
        val again = openSearchFromTheShelf()
        val history = again.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().single()
        assertTrue(settleUntil { shownView(history.requireView(), "林青山") != null })
        Screens.screenshot(again, "search-history")
    }

    @Test
    fun afterASearchTypingANewWordSuggestsAgain() {
        val search = openSearchFromTheShelf()
        submit(search, "林青山")
        val list = search.findViewById<RecyclerView>(R.id.book_recycler_view)!!
        assertTrue(settleUntil { list.childCount == 2 })
        search.findViewById<EditText>(R.id.Y)!!.setText("长")
        assertTrue("no suggestion for the new word", settleUntil { suggestions(search.window.decorView)?.let { shownView(it, "大唐长安录") } != null })
    }

    @Test
    fun aWordWithoutResultsAndAnEmptyQueryShowTheEmptyState() {
        val search = openSearchFromTheShelf()
        submit(search, "不存在的书")
        assertTrue(settleUntil { shownView(search.window.decorView, "没有找到相关书籍，换个词试试吧") != null })
        Screens.screenshot(search, "search-none")
        // An empty query must keep the empty state and must not be stored, as the history check
        // below shows.
        submit(search, "")
        settle()
        assertTrue(shownView(search.window.decorView, "没有找到相关书籍，换个词试试吧") != null)
        // Only the word with a meaning is kept.
        assertEquals(listOf("不存在的书"), history())
    }

    @Test
    fun everyStoredWordShowsInTheHistory() {
        val search = openSearchFromTheShelf()
        val words = listOf("星河", "长安", "明月")
        // settle after each submit lets every search be stored before the next one starts.
        words.forEach { submit(search, it); settle() }
        val again = openSearchFromTheShelf()
        val history = again.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().single()
        assertTrue(settleUntil { words.all { shownView(history.requireView(), it) != null } })
        Screens.screenshot(again, "search-history-all")
    }

    @Test
    fun withManyStoredWordsTheHistoryHotWordsAndHotReadBooksAreReachedByScrolling() {
        // 25 stored words make the history long enough that hot words and the hot-read list must
        // be reached by scrolling.
        val stored = HistoryModel()
        (1..25).forEach { stored.addKeyword("词$it") }
        // The finally block removes the 25 words even when an assertion fails, so they do not stay
        // in the stored history.
        try {
            val search = openSearchFromTheShelf()
            val hotWords = search.supportFragmentManager.fragments.filterIsInstance<HotWordFragment>().single()
            val history = search.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().single()
            assertTrue(settleUntil { shownView(hotWords.binding2.firstRowList, "星河剑主") != null && shownView(history.requireView(), "词1") != null })
            listOf(shownView(history.requireView(), "词1")!!, hotWords.binding2.hotWordGrid, hotWords.binding2.firstRowList).forEach {
                // Asks the scrolling parents to bring the whole view on screen.
                // getGlobalVisibleRect must then report a visible part of non-zero height.
                it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true)
                assertTrue(Rect().let { shown -> it.getGlobalVisibleRect(shown) && shown.height() > 0 })
            }
        } finally {
            stored.clearHistory()
        }
    }

    @Test
    fun aHotReadBookOpensTheReader() {
        LocalDataRepository.deleteBook("1001") // the hot-read books leave out the shelf's, where an earlier test may have put it
        val search = openSearchFromTheShelf()
        val hotWords = search.supportFragmentManager.fragments.filterIsInstance<HotWordFragment>().single()
        val books = hotWords.binding2.firstRowList
        assertTrue(settleUntil { shownView(books, "星河剑主") != null })
        // Walks up from the title's view to the list's direct child, the item that takes the
        // click.
        generateSequence(shownView(books, "星河剑主")) { it.parent as? View }.first { it.parent === books }.performClick()
        val next = shadowOf(search).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, next.component!!.className)
        val reader = Robolectric.buildActivity(ReaderActivity::class.java, next).setup()
        // ReaderStatus holds the reader's current book and chapters. The test waits until it has
        // book 1001 and a non-empty chapter list.
        assertTrue(settleUntil { ReaderStatus.book.bookId == "1001" && ReaderStatus.chapters.isNotEmpty() })
        Screens.screenshot(reader.get(), "search-hot-reader")
        reader.pause().stop().destroy() // leaving the reader stops its reading-time timer (a thread of its own)
    }

    @Test
    fun historyKeepsTheNewest30WithoutRepeats() {
        // A plain Activity is enough as the stub view's host.
        val presenter = SearchResultPresenter(Results(Robolectric.buildActivity(Activity::class.java).setup().get()))
        presenter.onCreate()
        (1..32).forEach { presenter.search("词$it") }
        // Traced through: after 32 searches the newest 30 are 词32 down to 词3, and 词1 and 词2 are
        // dropped. Searching 词5 again moves it to the front instead of adding a copy, giving 词5,
        // 词32, and so on, still 30 words.
        presenter.search("词5")
        val kept = history()
        assertEquals(30, kept.size)
        assertEquals("词5", kept[0])
        assertEquals("词32", kept[1])
        assertEquals(1, kept.count { it == "词5" })
        assertTrue("oldest dropped", !kept.contains("词1") && !kept.contains("词2"))
    }
}
