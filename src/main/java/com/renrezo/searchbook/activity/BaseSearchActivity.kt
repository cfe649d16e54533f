/*
 * onCreate inflates the base layout, nests the subclass's bar layout in its container and calls
 * setupSearch last, so the bar already exists when bindSearchHelper looks for it. SearchHelper
 * owns three stacked panels and swaps their visibility as the input changes. Every search goes
 * through search(), which fills the input, hides the keyboard and hands the word to the results
 * fragment. The helper is created lazily, and its presenter is released in onDestroy.
 */
package com.renrezo.searchbook.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView
import androidx.core.widget.NestedScrollView
import com.mitabex.basic.bean.SearchCommonBeanYouHua
import com.renrezo.base.BaseActivity
import com.renrezo.searchbook.R
import com.renrezo.searchbook.adapter.SuggestAdapter
import com.renrezo.searchbook.databinding.ActivityBaseSearchBinding
import com.renrezo.searchbook.databinding.ActivitySearchBookBinding
import com.renrezo.searchbook.fragment.HistoryFragment
import com.renrezo.searchbook.fragment.HotWordFragment
import com.renrezo.searchbook.fragment.SearchResultFragment
import com.renrezo.searchbook.interfaces.OnKeyWordListener
import com.renrezo.searchbook.interfaces.OnResultListener
import com.renrezo.searchbook.presenter.SuggestPresenter
import com.renrezo.searchbook.view.ISuggestView

/**
 * The search screen's frame: a back button, the search bar of [getLayoutResId] and, below it, one
 * of three panels driven by the [SearchHelper]: history with hot words and recommended books (empty
 * input), suggestions (while typing) and results (after a search).
 *
 * Extras: "word" searches that word at once; "isShowLastSearch" puts the last searched word in the
 * input.
 */
abstract class BaseSearchActivity : BaseActivity() {

    private lateinit var baseBinding: ActivityBaseSearchBinding

    /**
     * Gives the property's JVM getter a different name, so it does not clash with the public
     * getSearchHelper() below.
     */
    @get:JvmName("searchHelperLazy")
    private val searchHelper: SearchHelper by lazy { SearchHelper() }

    abstract fun setupSearch()

    abstract fun getLayoutResId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseBinding = ActivityBaseSearchBinding.bind(layoutInflater.inflate(R.layout.activity_base_search, null))
        setContentView(baseBinding.root)
        // bindSearchHelper later binds the container's first child as the bar, so this layout has
        // to become that first child.
        layoutInflater.inflate(getLayoutResId(), baseBinding.container, true)
        baseBinding.icon.setOnClickListener { finish() }
        setupSearch()
    }

    override fun onDestroy() {
        super.onDestroy()
        // release destroys the suggestion presenter. If the helper was never used, reading it here
        // creates it first.
        searchHelper.release()
    }

    fun getSearchHelper(): SearchHelper = searchHelper

    /** Joins [helper] to the search bar inflated from [getLayoutResId] and to the panel frame. */
    fun bindSearchHelper(helper: SearchHelper) {
        // Must come before initSearch, which reads bar and frame. ViewBinding.bind looks up the
        // bar's views under the child it is given.
        helper.bind(ActivitySearchBookBinding.bind(baseBinding.container.getChildAt(0)), baseBinding.frame)
    }

    /**
     * Implements ISuggestView so the presenter can deliver suggestions, and OnKeyWordListener so
     * history taps start searches.
     */
    inner class SearchHelper : ISuggestView, OnKeyWordListener {

        private lateinit var bar: ActivitySearchBookBinding
        private lateinit var frame: FrameLayout

        private val historyFragment = HistoryFragment()
        private val hotWordFragment = HotWordFragment()
        private val resultFragment = SearchResultFragment()
        private val suggestPresenter = SuggestPresenter(this)

        private lateinit var homePanel: View
        private lateinit var suggestList: ListView
        private lateinit var resultPanel: FrameLayout

        /** True while the input is set by the helper itself, so no suggestions are asked for. */
        private var settingText = false

        fun bind(bar: ActivitySearchBookBinding, frame: FrameLayout) {
            this.bar = bar
            this.frame = frame
        }

        /**
         * Builds the three panels in code, adds the fragments, then wires up the input. It must
         * run once, after bind: a second call would add the same fragment instances again, which
         * FragmentManager rejects.
         */
        fun initSearch() {
            val home = LinearLayout(this@BaseSearchActivity).apply { orientation = LinearLayout.VERTICAL }
            // The history's list gets a bound to measure against, so in the page's scroll it is as
            // tall as all its rows (unbounded, a ListView measures one row).
            val historyContainer = object : FrameLayout(this@BaseSearchActivity) {
                // Int.MAX_VALUE shr 2 is 536870911, large enough to act as no limit while still
                // fitting a MeasureSpec's size bits.
                override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
                    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
            }.apply { id = View.generateViewId() }
            val hotWordContainer = FrameLayout(this@BaseSearchActivity).apply { id = View.generateViewId() }
            home.addView(historyContainer, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            home.addView(hotWordContainer, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            homePanel = NestedScrollView(this@BaseSearchActivity).apply { addView(home) }
            suggestList = ListView(this@BaseSearchActivity).apply { divider = null }
            resultPanel = FrameLayout(this@BaseSearchActivity).apply { id = View.generateViewId() }
            // All three panels fill the frame on top of one another; show() keeps exactly one of
            // them visible.
            listOf(homePanel, suggestList, resultPanel).forEach {
                frame.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }

            historyFragment.keyWordListener = this
            hotWordFragment.resultListener = object : OnResultListener<String> {
                override fun onSuccess(result: String) = search(result)
            }
            // commitNow runs the transaction before it returns instead of queueing it, so the
            // fragments are added by the time showHome is called below.
            supportFragmentManager.beginTransaction()
                .add(historyContainer.id, historyFragment)
                .add(hotWordContainer.id, hotWordFragment)
                .add(resultPanel.id, resultFragment)
                .commitNow()
            suggestPresenter.onCreate()

            bar.searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Example: typing "ab" shows the clear button, moves from results back to the home
                // panel and asks for suggestions for "ab". The list appears only when they arrive.
                // Blank or deleted text shows history again.
                override fun afterTextChanged(s: Editable?) {
                    val word = s?.toString()?.trim().orEmpty()
                    bar.clear.visibility = if (word.isEmpty()) View.GONE else View.VISIBLE
                    // The clear button still updates when the helper sets the text; only the panel
                    // switch and the suggestion request are skipped.
                    if (settingText) return
                    if (word.isEmpty()) showHome() else {
                        if (resultPanel.visibility == View.VISIBLE) show(homePanel)
                        suggestPresenter.loadSuggestions(word)
                    }
                }
            })
            // Only the keyboard's search action is consumed; other actions return false, so the
            // default handling runs.
            bar.searchInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(bar.searchInput.text?.toString()?.trim().orEmpty())
                    true
                } else false
            }
            bar.text.setOnClickListener { search(bar.searchInput.text?.toString()?.trim().orEmpty()) }
            // Setting empty text fires afterTextChanged, which hides the clear button and brings
            // back the home panel.
            bar.clear.setOnClickListener { bar.searchInput.setText("") }
            suggestList.setOnItemClickListener { parent, _, position, _ ->
                (parent.getItemAtPosition(position) as? SearchCommonBeanYouHua)?.suggest?.let { search(it) }
            }

            // Starts on the home panel, which also asks the history fragment to load.
            showHome()
            // The fragments' presenters exist once their views do (after onStart), so the extras
            // are acted on from the looper.
            frame.post {
                // A "word" extra takes priority over "isShowLastSearch". The latter only fills the
                // input from the first history row, without searching, and only when there are
                // rows.
                val word = intent.getStringExtra("word").orEmpty()
                if (word.isNotEmpty()) {
                    search(word)
                } else if (intent.getBooleanExtra("isShowLastSearch", false)) {
                    historyFragment.adapter?.takeIf { it.count > 0 }?.getItem(0)?.let { setInput(it.toString()) }
                }
            }
        }

        /** Searches [word]: it goes into the input and the history, and the results panel shows. */
        fun search(word: String) {
            setInput(word)
            (getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(bar.searchInput.windowToken, 0)
            // The results panel shows before the fragment searches, so showSuggestions drops any
            // late suggestion answer for this word.
            show(resultPanel)
            resultFragment.search(word)
        }

        /**
         * Raises settingText around setText, so the TextWatcher only updates the clear button. The
         * cursor goes to the end: "abc" puts it at 3.
         */
        private fun setInput(word: String) {
            settingText = true
            bar.searchInput.setText(word)
            bar.searchInput.setSelection(word.length)
            settingText = false
        }

        private fun showHome() {
            show(homePanel)
            historyFragment.loadHistory()
        }

        /**
         * GONE rather than INVISIBLE, so hidden panels take no layout space and no touches.
         */
        private fun show(panel: View) {
            listOf(homePanel, suggestList, resultPanel).forEach { it.visibility = if (it === panel) View.VISIBLE else View.GONE }
        }

        override fun showSuggestions(arrayList: List<Any>) {
            val word = bar.searchInput.text?.toString()?.trim().orEmpty()
            // A late answer for a word already searched or cleared is dropped.
            if (word.isEmpty() || resultPanel.visibility == View.VISIBLE) return
            suggestList.adapter = SuggestAdapter(arrayList.toMutableList(), word)
            show(suggestList)
        }

        override fun onKeyWord(keyWord: String?) {
            if (!keyWord.isNullOrEmpty()) search(keyWord)
        }

        override fun showLoading() {}

        override fun hideLoading() {}

        fun release() {
            suggestPresenter.onDestroy()
        }
    }
}
