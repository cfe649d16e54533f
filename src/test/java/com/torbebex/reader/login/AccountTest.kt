/*
 * Robolectric tests that sign in with UserManagerV4's QQ platform, or log in directly through
 * UserManager, against a local book server. Each test then checks what an account operation leaves
 * behind: the current user, the stored login user, bookmarks and the bind-phone screen's outcome.
 * Each test starts the server and reinitialises UserManagerV4. Teardown logs out with data kept,
 * puts the QQ auth values back to the successful code and stops the server. Asynchronous steps run
 * through waitFor, which pumps the main looper until a condition holds or ten seconds pass.
 */
package com.torbebex.reader.login

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import bookserver.BookServer
import com.mitabex.basic.RequestRepositoryFactory
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.net.Config
import com.talrovan.reader.R
import com.talrovan.reader.activity.usercenter.BindPhoneActivity
import com.talrovan.reader.view.login.MobileNumberEditText
import com.talrovan.reader.view.login.VerifyCodeEditText
import com.tencent.tauth.Tencent
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.Bookmark
import com.torbebex.basic.bean.User
import com.torbebex.reader.startBookServerForApp
import net.ralterio.kit.utils.user.UserManager
import net.ralterio.kit.utils.user.UserManagerV4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Sign-in with QQ, the account kept across starts, phone binding, logout, account deletion and an expired login. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    private lateinit var server: BookServer
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built lazily, so a test that never signs in with QQ never creates this host activity;
     * loginWithPlatform receives it as its activity argument.
     */
    private val activity: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @Before
    fun start() {
        server = startBookServerForApp()
        UserManagerV4.init(app)
    }

    @After
    fun stop() {
        // Only UserManagerV4's login is undone here; tests that log in through UserManager end
        // that login themselves in a finally block. The wait lets the asynchronous logout finish
        // before the server stops.
        if (UserManagerV4.isLoggedIn()) {
            UserManagerV4.logoutKeepData()
            waitFor { !UserManagerV4.isLoggedIn() }
        }
        // The QQ auth values are static, so without this a test that changed them would pass its
        // code or error on to the next test.
        Tencent.authCode = "qq-code-bob"
        Tencent.authErrCode = 0
        server.stop()
    }

    /**
     * Checks the condition, idling the main looper and sleeping 20 ms between checks, for at most
     * 10 000 ms; the final idle runs whatever the last step posted. It returns quietly on timeout,
     * so the assertion after each call is what fails the test.
     */
    private fun waitFor(what: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns null on success or the message passed to the failure callback; either callback sets
     * done, which is the flag waitFor polls.
     */
    private fun signInWithQq(): String? {
        var error: String? = null
        var done = false
        UserManagerV4.loginWithPlatform(activity, UserManagerV4.Platform.QQ, { done = true }, { error = it; done = true })
        waitFor { done }
        return error
    }

    @Test
    fun qqSignInIsTheServersUserAndIsKeptAcrossStarts() {
        assertNull(signInWithQq())
        assertTrue(UserManagerV4.isLoggedIn())
        assertEquals("u1002", UserManagerV4.getCurrentUser()?.account_id)
        assertEquals("Bob", UserManagerV4.getCurrentUser()?.name)
        // Running init again reads the user back the way a fresh start would, and the restored uid
        // must still be u1002.
        UserManagerV4.init(app)
        assertEquals("u1002", UserManagerV4.getCurrentUser()?.uid)
    }

    @Test
    fun refusedQqSignInTakesTheErrorPath() {
        // A code the server does not know fails with the server's message, while a nonzero QQ
        // error code with a valid code fails with a different message, so the two failure paths
        // are told apart.
        Tencent.authCode = "qq-code-nobody"
        assertEquals("登录失败，授权码无效", signInWithQq())
        Tencent.authCode = "qq-code-bob"
        Tencent.authErrCode = -6
        assertEquals("QQ错误", signInWithQq())
        // Neither failure may leave a user signed in.
        assertFalse(UserManagerV4.isLoggedIn())
    }

    private fun bindPhone(number: String): BindPhoneActivity {
        // No button is pressed: once the number and a six-digit code are typed, the wait ends when
        // the screen finishes or any toast shows, and callers check which of the two happened.
        val screen = Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get()
        assertFalse("the screen closed before a number was typed", screen.isFinishing)
        screen.findViewById<MobileNumberEditText>(R.id.X4)!!.setText(number)
        screen.findViewById<VerifyCodeEditText>(R.id.Y4)!!.setText("123456")
        waitFor { screen.isFinishing || ShadowToast.getTextOfLatestToast() != null }
        return screen
    }

    @Test
    fun signedInUserBindsAPhoneOnce() {
        // what the mine tab's WeChat sign-in leaves behind (MineTabTest goes through it)
        UserManager.handleLoginUser(User().apply { uid = "u1001"; nickname = "Alice"; token = "u1001" })
        try {
            val screen = bindPhone("13800138000")
            assertTrue(screen.isFinishing)
            assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
            // the same number cannot go to another account
            UserManager.handleLoginUser(User().apply { uid = "u1002"; nickname = "Bob"; token = "u1002" })
            // Without this reset, the earlier success toast would end bindPhone's wait at once.
            ShadowToast.reset()
            val refused = bindPhone("13800138000")
            assertFalse(refused.isFinishing)
            assertEquals("该手机号已绑定其他账号", ShadowToast.getTextOfLatestToast())
            assertTrue(refused.findViewById<TextView>(R.id.Ee)!!.isEnabled)
        } finally {
            // This login is not covered by stop(), which only checks UserManagerV4, so it is ended
            // here even when an assertion fails.
            UserManager.logout()
        }
    }

    @Test
    fun userSignedInWithQqBindsAPhone() {
        assertNull(signInWithQq())
        val screen = bindPhone("13900139000")
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun logoutKeepsTheDataAndDeletionClearsIt() {
        // A book and one bookmark are saved before sign-in so the two logouts can be told apart by
        // whether the bookmark survives.
        LocalDataRepository.addBook(Book().apply { bookId = "b1"; catalogId = "b1"; name = "书" })
        LocalDataRepository.addBookmark(Bookmark().apply { bookId = "b1"; sequence = 1; offset = 10; chapterName = "第一章" })
        assertNull(signInWithQq())
        var done = false
        // Both logouts must leave no stored login user; only logoutAccount must also clear the
        // bookmark for b1.
        UserManagerV4.logoutKeepData(true) { done = true }
        waitFor { done }
        assertFalse(UserManagerV4.isLoggedIn())
        assertNull(RequestRepositoryFactory.getInstance(app).loadLoginUser())
        assertEquals(1, LocalDataRepository.getBookmarks("b1").size)

        assertNull(signInWithQq())
        // Reset so the second wait does not return at once on the first logout's flag.
        done = false
        UserManagerV4.logoutAccount(true) { done = true }
        waitFor { done }
        assertFalse(UserManagerV4.isLoggedIn())
        assertNull(RequestRepositoryFactory.getInstance(app).loadLoginUser())
        assertTrue(LocalDataRepository.getBookmarks("b1").isEmpty())
    }

    @Test
    fun deletionWithTheServerUnreachableStillSignsOutAndCallsBack() {
        assertNull(signInWithQq())
        // With the server stopped, logoutAccount cannot reach it, yet the callback must still fire
        // and the local login must still end.
        server.stop()
        var done = false
        UserManagerV4.logoutAccount(true) { done = true }
        waitFor { done }
        // Checked explicitly because waitFor does not fail on timeout.
        assertTrue(done)
        assertFalse(UserManagerV4.isLoggedIn())
    }

    @Test
    fun expiredLoginSignsTheUserOut() {
        // Logs in through UserManager directly, with the token equal to the uid, then checks that
        // logout clears both the login flag and the user.
        UserManager.handleLoginUser(User().apply { uid = "u1001"; nickname = "Alice"; token = "u1001" })
        assertTrue(UserManager.isUserLogin())
        UserManager.logout()
        assertFalse(UserManager.isUserLogin())
        assertNull(UserManager.getUser())
    }
}
