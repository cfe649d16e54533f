/*
 * Robolectric test of WeChartViewModel's WeChat sign-in on the application context, with no
 * screen. An auth request starts the app's WXEntryActivity carrying WeChat's answer, the view
 * model handles that intent, and the local book server accepts or refuses the code. Only the
 * refusal of an unknown code is tested, and teardown resets the error code and stops the server.
 */
package com.torbebex.reader.login

import android.app.Application
import android.os.Looper
import com.torbebex.reader.startBookServerForApp
import org.robolectric.RuntimeEnvironment
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.torbebex.reader.viewModel.WeChartViewModel
import bookserver.BookServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeChatLoginTest {

    private lateinit var server: BookServer

    @Before
    fun startServer() {
        server = startBookServerForApp()
    }

    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        WXAPIFactory.authErrCode = 0
        server.stop()
    }

    /** WeChat's answer comes back to the app's entry activity, which hands it to the view model. */
    private fun signIn(): WeChartViewModel {
        val viewModel = WeChartViewModel(app)
        assertTrue(viewModel.isWeChatInstalled())
        viewModel.sendAuthRequest()
        // The answer shows up as an activity started from the application, so it is taken from the
        // application's shadow.
        val answer = shadowOf(app).nextStartedActivity
        assertNotNull(answer)
        assertEquals("com.talrovan.reader.wxapi.WXEntryActivity", answer.component?.className)
        // The activity passed along with the answer is built but never set up.
        viewModel.handleIntent(org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).get(), answer)
        // the server's answer comes back on the main thread
        val until = System.currentTimeMillis() + 10_000
        // Waits until a login result or a non-empty error message arrives, for at most 10 000 ms;
        // on timeout it returns anyway and the caller's assertions decide.
        while (viewModel.loginResult().value == null && viewModel.errorMessage().isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel
    }


    @Test
    fun unknownCodeIsRefusedByTheServer() {
        WXAPIFactory.authCode = "wx-code-nobody"
        try {
            val viewModel = signIn()
            assertNull(viewModel.loginResult().value)
            assertEquals("登录失败，授权码无效", viewModel.errorMessage())
        } finally {
            WXAPIFactory.authCode = "wx-code-alice"
        }
    }


}
