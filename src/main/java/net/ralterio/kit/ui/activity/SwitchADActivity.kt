/*
 * Shows a full-screen, title-less screen that closes either on a tap of one layout or, once a
 * 2-second delay has passed, on two back presses within 500 ms. onCreate sets up the window and
 * views and posts the delayed switch of backEnabled. onKeyDown reads backEnabled to send back
 * presses into the shared tapTimes history. View lookups go through a separate finder object.
 */
package net.ralterio.kit.ui.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.renrezo.base.utils.handler
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsBase
import com.cytavel.kace.AndroidExtensionsImpl
import net.ralterio.kit.R

@Route(path = "/book_kit/SwitchADActivity")
class SwitchADActivity : Activity(), AndroidExtensions {
    /**
     * This starts false and only the runnable posted in onCreate sets it true. Until then,
     * onKeyDown passes back presses to the superclass.
     */
    private var backEnabled: Boolean = false
    private var hasPortraitFocus = false
    private fun setViewBackground(view: View, black: Boolean) {
        if (black) {
            view.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
        } else {
            view.setBackgroundColor(Color.parseColor("#00FFFFFF"))
        }
    }

    /**
     * Holds the two latest back-press times in uptime milliseconds, oldest first; both start at
     * zero.
     */
    private var tapTimes: LongArray = LongArray(2)

    // Finishes when back is pressed twice within 500 ms
    private fun exitOnDoubleTap() {
        System.arraycopy(tapTimes, 1, tapTimes, 0, tapTimes.size - 1)
        tapTimes[tapTimes.size - 1] = SystemClock.uptimeMillis()
        // Example: presses at 1000 and 1300 leave [1000, 1300], and 1000 > 800 finishes; a second
        // press at 1600 instead would not.
        if (tapTimes[0] > SystemClock.uptimeMillis() - 500) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because window features cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_switch_ad)
        backEnabled = false
        // The !! throws if the layout lacks this id. The same frame is then emptied and made
        // transparent.
        val mDetailsFrameLayout = findViewByIdCached(this, R.id.M, FrameLayout::class.java)!!
        mDetailsFrameLayout.removeAllViews()
        findViewByIdCached(this, R.id.M, FrameLayout::class.java)!!.let { mActivitingLayout ->
            setViewBackground(mActivitingLayout, false)
        }
        findViewByIdCached(this, R.id.y0, LinearLayout::class.java)!!.let { activityDetail ->
            activityDetail.setOnClickListener {
                finish()
            }
        }
        handler.postDelayed(Runnable { backEnabled = true }, 2000)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the key, so one back press alone no longer closes the screen.
        if (backEnabled && keyCode == KeyEvent.KEYCODE_BACK) {
            exitOnDoubleTap()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val width = window.decorView.width
        val height = window.decorView.height
        if (hasFocus) {
            if (!hasPortraitFocus && height > width) {
                hasPortraitFocus = true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private val viewFinder = AndroidExtensionsImpl()

    /**
     * Every lookup is delegated to the viewFinder instance.
     */
    override fun <T : View> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T? {
        return viewFinder.findViewByIdCached(owner, id, viewClass)
    }
}
