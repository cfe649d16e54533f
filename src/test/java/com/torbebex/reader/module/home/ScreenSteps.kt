package com.torbebex.reader.module.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Lets the app's main looper and its background calls run for about [millis] of the app's clock. */
fun settle(millis: Long = 1000) {
    repeat((millis / 100).toInt().coerceAtLeast(1)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

/** Settles until [done] holds, at most about ten seconds. */
fun settleUntil(done: () -> Boolean): Boolean {
    repeat(100) {
        if (done()) return true
        settle(100)
    }
    return done()
}

/** The texts of the visible TextViews under [root], in layout order. */
fun shownTexts(root: View): List<String> {
    if (root.visibility != View.VISIBLE) return emptyList()
    val out = ArrayList<String>()
    if (root is TextView && root.text.isNotEmpty()) out.add(root.text.toString())
    if (root is ViewGroup) for (i in 0 until root.childCount) out.addAll(shownTexts(root.getChildAt(i)))
    return out
}

/** The visible view under [root] whose text is [text]. */
fun shownView(root: View, text: String): View? {
    if (root.visibility != View.VISIBLE) return null
    if (root is TextView && root.text.toString() == text) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) shownView(root.getChildAt(i), text)?.let { return it }
    return null
}

/**
 * Robolectric answers bindService with no service; the shelf binds [CheckBookUpdateService], so
 * the test gives it the real service's binder, as Android would.
 */
fun bindShelfUpdateService() {
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    val service = org.robolectric.Robolectric.buildService(com.renrezo.base.service.CheckBookUpdateService::class.java).create().get()
    shadowOf(app).setComponentNameAndServiceForBindService(
        android.content.ComponentName(app, com.renrezo.base.service.CheckBookUpdateService::class.java),
        service.onBind(android.content.Intent()),
    )
}
