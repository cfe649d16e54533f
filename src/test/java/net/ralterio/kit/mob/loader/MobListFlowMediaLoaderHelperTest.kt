package net.ralterio.kit.mob.loader

import android.app.Activity
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/**
 * The task centre's list-flow ad loader over the ads stand-in: a request hands over a loaded feed ad
 * for its position; a helper destroyed before the ad arrives drops it and tells its cancel callback.
 */
@RunWith(RobolectricTestRunner::class)
class MobListFlowMediaLoaderHelperTest {

    @Test
    fun loadsAFeedAdAndDropsItOnceDestroyed() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        var loaded: MobListFlowMedia? = null
        MobListFlowMediaLoaderHelper().requestListFlowMediaWithoutCache(activity, "", "task-list-flow", false,
            { code, message -> throw AssertionError("$code $message") }, { loaded = it })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertNotNull(loaded)
        assertEquals("task-list-flow", loaded!!.getPositionId())
        assertTrue(loaded!!.getMediaValidity())

        var late: MobListFlowMedia? = null
        var canceled = false
        val helper = MobListFlowMediaLoaderHelper()
        helper.setMediaLoadCancelCallback { canceled = true }
        helper.requestListFlowMedia(activity, "", "task-list-flow", true, { _, _ -> }, { late = it })
        helper.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertNull(late)
        assertTrue(canceled)
    }
}
