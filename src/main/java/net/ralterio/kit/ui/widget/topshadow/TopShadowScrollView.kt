/*
 * Passes each new vertical scroll offset to an optional callback, and shows a top shadow view
 * while that offset exceeds 10 dp in pixels, hiding it otherwise.
 */
package net.ralterio.kit.ui.widget.topshadow

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView

class TopShadowScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ScrollView(context, attrs, defStyleAttr) {

    var topShadow: View? = null
    var scrollChanged: ((Int) -> Unit)? = null
    private var shadowThreshold = 10 // dp

    init {
        shadowThreshold = (shadowThreshold * resources.displayMetrics.density + 0.5f).toInt()
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        // Runs before the shadow check and gets the new top offset in pixels, whether or not a
        // shadow view is set.
        scrollChanged?.invoke(t)

        topShadow?.let {
            if (t > shadowThreshold) {
                it.visibility = VISIBLE
            } else {
                it.visibility = GONE
            }
        }
    }
}
