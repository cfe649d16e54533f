/*
 * Tests CategoryViewModel against a BookServer on a free port chosen by start(0). The app is
 * pointed at that server by writing the host preference before Config.initServices runs. load
 * observes the LiveData and polls until a value is posted.
 */
package com.torbebex.reader.category

import android.os.Looper
import bookserver.BookServer
import com.mitabex.basic.net.Config
import com.mitabex.basic.util.sp.PreferencesUtil
import com.torbebex.basic.bean.response.actual.CategoryConfig
import com.torbebex.reader.viewModel.CategoryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The category tab's channels come from the book server; an unreachable server posts null. */
@RunWith(RobolectricTestRunner::class)
class CategoryViewModelTest {

    /**
     * observeForever needs no lifecycle owner. The posted flag tells a null post apart from no
     * post at all. Each 20 ms pass idles the main looper so queued posts are delivered, and it
     * gives up after 5 s.
     */
    private fun load(): ArrayList<CategoryConfig>? {
        val model = CategoryViewModel()
        var posted = false
        var value: ArrayList<CategoryConfig>? = null
        model.categories.observeForever { value = it; posted = true }
        model.loadCategories()
        val end = System.currentTimeMillis() + 5000
        while (!posted && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("no answer in time", posted)
        return value
    }

    @Test
    fun channelsWithTheirCollectsAndCategories() {
        val server = BookServer.start(0)
        try {
            // The host is written before initServices, the order both tests keep.
            PreferencesUtil.putString2("api_request_host", server.baseUrl())
            Config.initServices()
            val channels = load()!!
            assertEquals(listOf("男生", "女生"), channels.map { it.channel })
            val collect = channels[0].collectList[0]
            assertEquals(1, collect.viewType)
            assertEquals(listOf("玄幻", "都市", "历史"), collect.categoryList.map { it.categoryName })
        } finally {
            server.stop()
        }
    }

    @Test
    fun unreachableServerPostsNull() {
        val server = BookServer.start(0)
        val url = server.baseUrl()
        // The server stops before it is used, so the URL points at a port with nothing listening.
        server.stop()
        PreferencesUtil.putString2("api_request_host", url)
        Config.initServices()
        // load already asserts that something was posted, so a null here is the model's answer,
        // not a timeout.
        assertNull(load())
    }
}
