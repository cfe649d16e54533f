package com.renrezo.searchbook

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import bookserver.BookServer
import com.mitabex.basic.bean.SearchCommonBeanYouHua
import com.mitabex.basic.model.BookList
import com.mitabex.basic.bean.HotWordBean
import com.mitabex.basic.bean.SearchRecommendBook
import com.renrezo.searchbook.presenter.HistoryPresenter
import com.renrezo.searchbook.presenter.HotWordPresenter
import com.renrezo.searchbook.view.IHotWordView
import com.renrezo.searchbook.presenter.SearchResultPresenter
import com.renrezo.searchbook.presenter.SuggestPresenter
import com.renrezo.searchbook.view.IHistoryView
import com.renrezo.searchbook.view.ISearchResultView
import com.renrezo.searchbook.view.ISuggestView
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
 * The search screen's presenters against the book server stand-in: history, suggestions while
 * typing, and results with paging.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private lateinit var server: BookServer

    @Before
    fun setUp() {
        server = startBookServerForApp()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** Runs the main looper until [done] holds (answers come back on the main thread). */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("no answer in time", done())
    }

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

    @Test
    fun searchShowsResultsPagesAndKeepsTheWord() {
        val view = Results(Robolectric.buildActivity(Activity::class.java).setup().get())
        val presenter = SearchResultPresenter(view)
        presenter.onCreate()
        presenter.search("林青山")
        waitFor { view.first != null }
        assertEquals(listOf("星河剑主", "万古神帝传"), view.first!!.map { it.book_name })
        // The next page of a two-book answer is empty.
        presenter.loadSearchResults()
        waitFor { view.more != null }
        assertEquals(0, view.more!!.size)
        assertEquals("林青山", history().first())
    }

    @Test
    fun wordWithoutResultsAndEmptyQueryGiveEmptyLists() {
        val view = Results(Robolectric.buildActivity(Activity::class.java).setup().get())
        val presenter = SearchResultPresenter(view)
        presenter.onCreate()
        presenter.search("不存在的书")
        waitFor { view.first != null }
        assertTrue(view.first!!.isEmpty())
        view.first = null
        presenter.search("")
        waitFor { view.first != null }
        assertTrue(view.first!!.isEmpty())
        // The empty query is not kept in the history.
        assertEquals(listOf("不存在的书"), history())
    }

    @Test
    fun historyKeepsTheNewest30WithoutRepeats() {
        val presenter = SearchResultPresenter(Results(Robolectric.buildActivity(Activity::class.java).setup().get()))
        presenter.onCreate()
        (1..32).forEach { presenter.search("词$it") }
        presenter.search("词5")
        val kept = history()
        assertEquals(30, kept.size)
        assertEquals("词5", kept[0])
        assertEquals("词32", kept[1])
        assertEquals(1, kept.count { it == "词5" })
        assertTrue("oldest dropped", !kept.contains("词1") && !kept.contains("词2"))
    }

    @Test
    fun suggestionsWhileTypingNameBooksAndAuthors() {
        var items: List<Any>? = null
        val presenter = SuggestPresenter(object : ISuggestView {
            override fun showSuggestions(arrayList: List<Any>) { items = arrayList }
            override fun showLoading() {}
            override fun hideLoading() {}
        })
        presenter.onCreate()
        presenter.loadSuggestions("林")
        waitFor { items != null }
        val rows = items!!.map { it as SearchCommonBeanYouHua }.map { it.wordtype + ":" + it.suggest }
        assertEquals(listOf("name:星河剑主", "name:万古神帝传", "author:林青山"), rows)
    }

    @Test
    fun hotWordsAndRecommendedBooksShow() {
        var words: List<HotWordBean>? = null
        var books: List<SearchRecommendBook.DataBean>? = null
        val presenter = HotWordPresenter(object : IHotWordView {
            override fun showHotWords(hotWordList: ArrayList<HotWordBean>) { words = hotWordList }
            override fun showRecommendBooks(recommendList: ArrayList<SearchRecommendBook.DataBean>) { books = recommendList }
            override fun showLoading() {}
            override fun hideLoading() {}
        })
        presenter.onCreate()
        presenter.loadHotWords()
        presenter.loadPage()
        waitFor { words != null && books != null }
        assertEquals("星河剑主", words!![0].keyword)
        assertEquals("热", words!![0].superscript)
        // Nothing on the shelf: every book is recommended.
        assertEquals(6, books!!.size)
    }
}
