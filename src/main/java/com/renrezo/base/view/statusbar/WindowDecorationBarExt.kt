/*
 * Replaces the system status and navigation bar backgrounds of a window with its own full-width
 * views, tinted with the given colors, and publishes the system bars' heights as LiveData. Each
 * height lives in a MutableLiveData stored as a decor view tag. Layout listeners, also stored as
 * tags, feed those heights, so the same listener instance can later be removed. setBarColors hides
 * the system background views with scaleX 0 and brings its own views to the front. A hierarchy
 * listener repeats this when the system adds or removes those backgrounds, and the own views
 * resize by observing the height LiveData.
 */
package com.renrezo.base.view.statusbar

import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renrezo.base.R

private const val defaultFlag = 0x01000000

/**
 * Sets or clears only the light-status-bar bit, plus the light-navigation-bar bit from API 26 (O)
 * on, keeping every other bit of systemUiVisibility. For example, if that value already has the
 * light-status bit and lightStatusBar is false, the bit is cleared by and-ing with its inverse.
 */
@JvmOverloads
fun Window.applyLightBarFlags(
    lightStatusBar: Boolean,
    lightNavBar: Boolean = lightStatusBar
) {

    val oldVis = decorView.systemUiVisibility
    val currentApiVersion = Build.VERSION.SDK_INT

    var newVis = oldVis

    newVis = if (lightStatusBar) {
        newVis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        newVis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
    // The light navigation bar flag exists only from Android O, so below that the navigation bit
    // is left as it was.
    if (currentApiVersion >= Build.VERSION_CODES.O) {
        newVis = if (lightNavBar) {
            newVis or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            newVis and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
    }
    decorView.systemUiVisibility = newVis
}


/**
 * Does nothing, not even setting window.navigationBarColor, until setBarColors has added the view
 * with id R.id.p.
 */
private fun applyNavBarColor(window: Window, @ColorInt navBarColor: Int) {
    val view = window.decorView.findViewById<View>(R.id.p) ?: return
    window.navigationBarColor = (navBarColor)
    view.setBackgroundColor(navBarColor)
}

/**
 * Does nothing, not even setting window.statusBarColor, until setBarColors has added the view with
 * id R.id.B.
 */
private fun applyStatusBarColor(window: Window, @ColorInt statusBarColor: Int) {
    val view = window.decorView.findViewById<View>(R.id.B) ?: return
    window.statusBarColor = (statusBarColor)
    view.setBackgroundColor(statusBarColor)
}


/**
 * Returns the listener stored under tag R.id.C, creating and storing it on first use. Reusing one
 * instance is what lets removeOnLayoutChangeListener remove the listener that was added. For
 * example, a layout with top 0 and bottom 63 publishes 63.
 */
private val Window.statusBarLayoutListener: View.OnLayoutChangeListener
    get() =
        (decorView.getTag(R.id.C) as? View.OnLayoutChangeListener)
            ?: View.OnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
                statusBarHeightData.value = bottom - top
            }.also {
                decorView.setTag(R.id.C, it)
            }

/**
 * Created lazily under tag R.id.D and seeded with the current height of the system status bar
 * background, or 0 if that view is not present.
 */
private val Window.statusBarHeightData: MutableLiveData<Int>
    get() = decorView.getTag(R.id.D) as? MutableLiveData<Int>
        ?: MutableLiveData<Int>().also {
            it.value =
                decorView.findViewById<View>(android.R.id.statusBarBackground)
                    ?.let { it.bottom - it.top } ?: 0
            decorView.setTag(R.id.D, it)
        }
val Window.statusBarHeight: LiveData<Int>
    get() = statusBarHeightData

/**
 * Hides the system status and navigation bar backgrounds and shows own views in their place,
 * whose heights follow the system ones.
 */
@JvmOverloads
fun Window.setBarColors(
    @ColorInt statusBarColor: Int?,
    @ColorInt navBarColor: Int? = statusBarColor
) {
    // The own views are looked up by id, so repeated calls reuse them rather than adding
    // duplicates. New ones get FrameLayout params pinned to the top or bottom, with the last known
    // height.
    val tagView = decorView as ViewGroup
    val statusBarView = tagView.findViewById<View>(R.id.B) ?: View(context).also {
        it.id = R.id.B
        it.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            statusBarHeightData.value ?: 0,
            Gravity.TOP
        )
        // Deferred to the view's message queue, so binding runs after the addView on the next
        // line.
        it.post { bindStatusBarHeight(it, this) }
        tagView.addView(it)
    }
    val navBarView =
        tagView.findViewById<View>(R.id.p) ?: View(context).also { view ->
            view.id = R.id.p
            view.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                navBarHeightData.value ?: 0,
                Gravity.BOTTOM
            )
            view.post { bindNavBarHeight(view, this) }
            tagView.addView(view)
        }
    // Replaces any earlier hierarchy listener on the decor view. When the system adds a bar
    // background later, it is hidden and tracked and the own view is shown on top. On removal, the
    // own view is hidden and the height resets to 0.
    tagView.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
        override fun onChildViewAdded(parent: View?, child: View?) {
            when {
                child?.id == android.R.id.statusBarBackground -> {
                    child.scaleX = 0f
                    child.addOnLayoutChangeListener(this@setBarColors.statusBarLayoutListener)
                    statusBarView.scaleX = 1f
                    statusBarView.bringToFront()
                }
                child?.id == android.R.id.navigationBarBackground -> {
                    child.scaleX = 0f
                    child.addOnLayoutChangeListener(this@setBarColors.navBarLayoutListener)
                    navBarView.scaleX = 1f
                    navBarView.bringToFront()
                }
            }
        }

        override fun onChildViewRemoved(parent: View?, child: View?) {
            when {
                child?.id == android.R.id.statusBarBackground -> {
                    child.removeOnLayoutChangeListener(this@setBarColors.statusBarLayoutListener)
                    statusBarView.scaleX = 0f
                    this@setBarColors.statusBarHeightData.value = 0
                }
                child?.id == android.R.id.navigationBarBackground -> {
                    child.removeOnLayoutChangeListener(this@setBarColors.navBarLayoutListener)
                    navBarView.scaleX = 0f
                    this@setBarColors.navBarHeightData.value = 0
                }
            }
        }
    })
    // Handles backgrounds already present at call time. If one is absent, the own view stays
    // hidden until the hierarchy listener sees the background added.
    val statusBarBackground = tagView.findViewById<View>(android.R.id.statusBarBackground)
    if (statusBarBackground != null) {
        statusBarBackground.scaleX = 0f
        statusBarBackground.addOnLayoutChangeListener(statusBarLayoutListener)
        statusBarView.scaleX = 1f
        statusBarView.bringToFront()
    } else {
        statusBarView.scaleX = 0f
    }
    val navBarBackground = tagView.findViewById<View>(android.R.id.navigationBarBackground)
    if (navBarBackground != null) {
        navBarBackground.scaleX = 0f
        navBarBackground.addOnLayoutChangeListener(navBarLayoutListener)
        navBarView.scaleX = 1f
        navBarView.bringToFront()
    } else {
        navBarView.scaleX = 0f
    }
    // A null color leaves that bar's color untouched, while the views and listeners above are
    // still installed.
    statusBarColor?.let { applyStatusBarColor(this, it) }
    navBarColor?.let { applyNavBarColor(this, it) }
}

/**
 * Same as the status bar height data, but kept under tag R.id.r and seeded from the navigation bar
 * background.
 */
private val Window.navBarHeightData: MutableLiveData<Int>
    get() = decorView.getTag(R.id.r) as? MutableLiveData<Int>
        ?: MutableLiveData<Int>().also {
            it.value =
                decorView.findViewById<View>(android.R.id.navigationBarBackground)
                    ?.let { it.bottom - it.top } ?: 0
            decorView.setTag(R.id.r, it)
        }
val Window.navigationBarHeight: LiveData<Int>
    get() = navBarHeightData
/**
 * Same as the status bar listener, stored under tag R.id.q so that add and remove use one
 * instance.
 */
private val Window.navBarLayoutListener: View.OnLayoutChangeListener
    get() =
        (decorView.getTag(R.id.q) as? View.OnLayoutChangeListener)
            ?: View.OnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
                navBarHeightData.value = bottom - top
            }.also {
                decorView.setTag(R.id.q, it)
            }

/**
 * Applies the current height first. observeForever, which is not tied to any lifecycle, then posts
 * a resize on each change, and a null value keeps the existing height.
 */
private fun bindStatusBarHeight(bar: View, window: Window) {
    bar.updateLayoutParams<FrameLayout.LayoutParams> { height = window.statusBarHeightData.value ?: height }
    window.statusBarHeightData.observeForever { bar.post { bar.updateLayoutParams<FrameLayout.LayoutParams> { height = it ?: height } } }
}

/**
 * Mirror of bindStatusBarHeight for the navigation bar view and its height data.
 */
private fun bindNavBarHeight(bar: View, window: Window) {
    bar.updateLayoutParams<FrameLayout.LayoutParams> { height = window.navBarHeightData.value ?: height }
    window.navBarHeightData.observeForever { bar.post { bar.updateLayoutParams<FrameLayout.LayoutParams> { height = it ?: height } } }
}
