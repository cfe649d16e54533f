package com.torbebex.reader.login

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.torbebex.reader.viewModel.WeChartViewModel
import org.junit.After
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

    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        WXAPIFactory.authErrCode = 0
    }

    /** WeChat's answer comes back to the app's entry activity, which hands it to the view model. */
    private fun signIn(): WeChartViewModel {
        val viewModel = WeChartViewModel(app)
        assertTrue(viewModel.isWeChatInstalled())
        viewModel.sendAuthRequest()
        val answer = shadowOf(app).nextStartedActivity
        assertNotNull(answer)
        assertEquals("com.talrovan.reader.wxapi.WXEntryActivity", answer.component?.className)
        viewModel.handleIntent(org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).get(), answer)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    @Test
    fun refusedSignInTakesTheErrorPath() {
        WXAPIFactory.authErrCode = BaseResp.ErrCode.ERR_AUTH_DENIED
        val viewModel = signIn()
        assertNull(viewModel.loginResult().value)
        assertEquals("微信授权被拒绝", viewModel.errorMessage())
    }

    @Test
    fun cancelledSignInReportsCancel() {
        WXAPIFactory.authErrCode = BaseResp.ErrCode.ERR_USER_CANCEL
        val viewModel = signIn()
        assertNull(viewModel.loginResult().value)
        assertEquals("已取消", viewModel.errorMessage())
    }
}
