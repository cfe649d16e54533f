/*
 * Shows a top shadow view once the list has scrolled past 10 dp, rounded to pixels. ListView gives
 * no pixel scroll offset, so each scroll callback stores the height and top of the first visible
 * child under its adapter position, and the offset is rebuilt by summing stored heights of earlier
 * positions. Nothing is recorded or toggled until a shadow view is assigned and the list has a
 * child.
 */
package net.ralterio.kit.ui.widget.topshadow

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.AbsListView
import android.widget.ListView

class TopShadowListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ListView(context, attrs, defStyleAttr) {

    inner class ItemRecord {
        var childHeight = 0
        var childTop = 0
    }

    var topShadow: View? = null
    private var shadowThreshold = 10 // dp

    init {
        // Rounds dp to pixels; at density 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
        shadowThreshold = (shadowThreshold * resources.displayMetrics.density + 0.5f).toInt()
        setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {}

            override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                topShadow?.let {
                    // Stored for listScrollY, which reads it instead of taking a position
                    // argument.
                    firstVisiblePosition = firstVisibleItem

                    view?.getChildAt(0)?.let { child ->
                        val record = itemRecords[firstVisibleItem] ?: run {
                            ItemRecord()
                        }
                        record.run {
                            childHeight = child.height
                            childTop = child.top
                            itemRecords.append(firstVisibleItem, this)
                        }
                        if (listScrollY > shadowThreshold) {
                            it.visibility = VISIBLE
                        } else {
                            it.visibility = GONE
                        }
                    }
                }
            }
        })
    }

    private var firstVisiblePosition = 0
    private val itemRecords = SparseArray<ItemRecord>(0)

    /**
     * Sums stored heights of all positions before the first visible one, counting unrecorded ones
     * as 0, then subtracts that child's top, which is negative while it is partly scrolled off.
     * Example: positions 0 and 1 stored at 100 px, first visible 2 with top -30, gives 200 + 30 =
     * 230.
     */
    private val listScrollY: Int
        get() {
            var h = 0
            for (i in 0 until firstVisiblePosition) {
                h += itemRecords[i]?.childHeight ?: 0
            }
            val record = itemRecords[firstVisiblePosition] ?: run {
                ItemRecord()
            }
            return h - record.childTop
        }
}
