/*
 * Fills the hot-word screen: a grid of hot search words and two rows of recommended books, each
 * shown as a four-column grid. Its own layout, binding2, is handed to the base class through
 * createContainer. The presenter delivers data through showHotWords and showRecommendBooks. A
 * tapped word is logged, passed to the presenter and reported to resultListener; a tapped book is
 * logged under its row's module and opens the reader.
 */
package com.renrezo.searchbook.fragment

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.mitabex.basic.bean.HotWordBean
import com.mitabex.basic.bean.SearchRecommendBook
import com.renrezo.searchbook.adapter.HotWordAdapter
import com.renrezo.searchbook.adapter.RecommendAdapter
import com.renrezo.searchbook.databinding.FragmentHotwordBinding
import com.renrezo.statistics.DyStatService
import net.ralterio.kit.utils.enterReader

class HotWordFragment : BaseHotWordFragment(), RecommendAdapter.RecommendItemClickListener{

    /**
     * Lazy, so later view creations reuse this root, which is why the base class checks its parent
     * before adding it.
     */
    val binding2: FragmentHotwordBinding by lazy { createBinding() }

    /**
     * The same lists back the row adapters; they are cleared and refilled on each delivery.
     */
    private var firstRowBooks = ArrayList<SearchRecommendBook.DataBean>()
    private var secondRowBooks = ArrayList<SearchRecommendBook.DataBean>()

    private fun createBinding() = FragmentHotwordBinding.inflate(layoutInflater)

    private fun setItemClickListener(hotWordList: ArrayList<HotWordBean>) {
        // The grid position indexes the captured list, which matches the adapter's order because
        // both come from the same list.
        binding2.hotWordGrid.setOnItemClickListener { _, _, position, _ ->
            val hotWordBean = hotWordList.get(position)
            val maps = HashMap<String, String>()
            // A null keyword or superscript is logged as an empty string; rank is the word's sort
            // value, not its grid position.
            maps["topicword"] = hotWordBean.keyword ?: ""
            maps["rank"] = hotWordBean.sort.toString()
            maps["type"] = hotWordBean.superscript ?: ""
            DyStatService.onEvent("SEARCH_TOPIC", maps)

            presenter.onKeyWord(hotWordBean.keyword)

            // The presenter gets the raw keyword, which may be null, but the listener gets "" in
            // its place.
            resultListener?.onSuccess(hotWordBean.keyword ?: "")
        }
    }

    override fun onItemClick(view: View, position: Int, dataBean: SearchRecommendBook.DataBean, itemType: Int) {
        val maps = HashMap<String, String>()
        // One-based: the first item sends "1".
        maps["rank"] = "" + (position + 1)
        maps["type"] = "1"
        // Requires a non-null bookId; a null one throws before any event is sent.
        maps["bookid"] = dataBean.bookId!!
        maps["name"] = dataBean.bookName

        // itemType is the row number given to RecommendAdapter (1 for the first row, 2 for the
        // second), and any value other than 1 takes the second label.
        if (itemType == 1) {
            maps["module"] = "全站免费"
        } else {
            maps["module"] = "想读就读"
        }

        DyStatService.onEvent("SEARCH_HOTREADCLICK", maps)

        enterReader(requireActivity(), null, dataBean.bookId, dataBean.id, dataBean.bookChapterId, 1, null)
    }

    override fun showHotWords(hotWordList: ArrayList<HotWordBean>) {
        adapter = HotWordAdapter(hotWordList)
        binding2.hotWordGrid.adapter = adapter
        setItemClickListener(hotWordList)
    }

    override fun showRecommendBooks(recommendList: ArrayList<SearchRecommendBook.DataBean>) {
        firstRowBooks.clear()
        secondRowBooks.clear()
        // Items 0–7 fill the first row and 8–15 the second; the rest are dropped. With 20 books
        // that gives 8, 8 and 4 dropped; with 5 books the second row is empty.
        recommendList.forEachIndexed { index, dataBean ->
            if (index < 8) {
                firstRowBooks.add(dataBean)
            } else if (index < 16) {
                secondRowBooks.add(dataBean)
            }
        }

        // With four columns, eight books lay out as two lines of four.
        binding2.firstRowList.layoutManager = GridLayoutManager(context, 4)
        binding2.firstRowList.adapter = RecommendAdapter(firstRowBooks, this, 1)
        binding2.secondRowList.layoutManager = GridLayoutManager(context, 4)
        binding2.secondRowList.adapter = RecommendAdapter(secondRowBooks, this, 2)
    }

    /** The hot words are asked for once the presenter exists (it is made in onViewCreated). */
    override fun onInitView() {
        presenter.loadHotWords()
    }

    override fun createContainer(): ViewGroup {
        return binding2.root
    }
}
