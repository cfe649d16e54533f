/*
 * Toggles a top shadow view on each scroll, estimating the vertical offset only when the layout
 * manager is a LinearLayoutManager; with any other manager the shadow is left as it is. The
 * threshold is 10 dp rounded to pixels.
 */
package net.ralterio.kit.ui.widget.topshadow

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class TopShadowRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    var topShadow: View? = null
    private var threshold = 10 // dp

    init {
        threshold = (threshold * resources.displayMetrics.density + 0.5f).toInt()
    }

    private fun computeFirstItemOffset(manager: LinearLayoutManager): Int {
        val firstItemPosition = manager.findFirstVisibleItemPosition()
        val firstItem = manager.findViewByPosition(firstItemPosition) ?: return 0
        // Treats every item as being as tall as the first visible one: position 3 of height 80
        // with top -20 gives 240 + 20 = 260. When no view is found for that position it returns 0,
        // so the shadow hides.
        return firstItem.height * firstItemPosition - firstItem.top
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)

        topShadow?.let {
            (layoutManager as? LinearLayoutManager)?.let { manager ->
                if (computeFirstItemOffset(manager) > threshold) {
                    it.visibility = VISIBLE;
                } else {
                    it.visibility = GONE;
                }
            }
        }
    }
}
