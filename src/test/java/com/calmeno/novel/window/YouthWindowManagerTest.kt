package com.calmeno.novel.window

import android.app.Activity
import android.view.ViewGroup
import com.calmeno.novel.window.impl.FloatWindowContainer
import com.torbebex.reader.widget.window.FloatSpeechStatusWindowView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Float windows over activities: one layer per activity, a window in one place at a time. */
@RunWith(RobolectricTestRunner::class)
class YouthWindowManagerTest {

    @Test
    fun windowFollowsTheActivityThatComesToTheFront() {
        // The app's instance is bound to the Application of the first test in this JVM: take one bound to this test's.
        val manager = YouthWindowManager::class.java.getDeclaredConstructor(android.app.Application::class.java)
            .apply { isAccessible = true }.newInstance(org.robolectric.RuntimeEnvironment.getApplication())
        val window = FloatSpeechStatusWindowView(org.robolectric.RuntimeEnvironment.getApplication())
        val attached = mutableListOf<Activity>()
        val callbacks = object : OnWindowLifecycleCallbacks {
            override fun onActivityAttached(manager: YouthWindowManager, activity: Activity) {
                attached.add(activity)
                manager.addView(activity, window)
            }
        }
        manager.registerCallbacks(callbacks)
        try {
            val first = Robolectric.buildActivity(Activity::class.java).setup().get()
            assertTrue(window.parent is FloatWindowContainer)
            assertSame(first, attached.last())

            val second = Robolectric.buildActivity(Activity::class.java).setup().get()
            val container = window.parent as ViewGroup
            assertSame(second.findViewById<ViewGroup>(android.R.id.content), container.parent)
            // The first activity keeps its (now empty) layer; the window is only in the second.
            val firstContent = first.findViewById<ViewGroup>(android.R.id.content)!!
            val firstLayer = (0 until firstContent.childCount).map { firstContent.getChildAt(it) }.filterIsInstance<FloatWindowContainer>()
            assertEquals(0, firstLayer.single().childCount)

            window.updateStatus("Stop")
            assertEquals("Stop", window.status)

            manager.removeView(window)
            assertNull(window.parent)
        } finally {
            manager.unregisterCallbacks(callbacks)
        }
    }
}
