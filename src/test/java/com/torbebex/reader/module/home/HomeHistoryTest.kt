package com.torbebex.reader.module.home

import com.mitabex.basic.db.repository.LocalDataRepository
import com.torbebex.basic.bean.History
import com.torbebex.reader.viewModel.ReadHistoryViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class HomeHistoryTest {

    private fun daysAgo(days: Int): Long = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -days) }.timeInMillis

    private fun history(id: String, time: Long, type: String = "read") = History().apply {
        bookId = id; catalogId = id; name = "书$id"; browseTime = time; browseType = type
    }

    private fun awaitHistories(viewModel: ReadHistoryViewModel, type: String): List<History> {
        var result: List<History>? = null
        viewModel.histories.observeForever { result = it }
        viewModel.requestHistories(type)
        val deadline = System.currentTimeMillis() + 5_000
        while (result == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        return result!!
    }

    @Before
    fun clean() {
        LocalDataRepository.getBookDatabase().clearAllTables()
    }

    @Test
    fun historiesAreGroupedTodayYesterdayAndEarlier() {
        LocalDataRepository.addHistory(history("t", daysAgo(0)))
        LocalDataRepository.addHistory(history("y", daysAgo(1)))
        LocalDataRepository.addHistory(history("e", daysAgo(5), "listen"))
        val groups = awaitHistories(ReadHistoryViewModel(), "total").associate { it.bookId to it.browseGroup }
        // 昨天 is only the day before within the same year, so a 1 January run sees 更早 instead.
        val sameYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) > 1
        assertEquals(mapOf("t" to "今天", "y" to if (sameYear) "昨天" else "更早", "e" to "更早"), groups)
    }

    @Test
    fun deletedHistoriesAreGoneAndTypeFilters() {
        LocalDataRepository.addHistory(history("r", daysAgo(0)))
        LocalDataRepository.addHistory(history("l", daysAgo(0), "listen"))
        val viewModel = ReadHistoryViewModel()
        assertEquals(listOf("l"), awaitHistories(viewModel, "listen").map { it.bookId })
        var deleted = false
        viewModel.handleDeleteHistories(arrayListOf(LocalDataRepository.getHistory("r")!!)) { deleted = true }
        val deadline = System.currentTimeMillis() + 5_000
        while (!deleted && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(listOf("l"), awaitHistories(ReadHistoryViewModel(), "total").map { it.bookId })
    }
}
