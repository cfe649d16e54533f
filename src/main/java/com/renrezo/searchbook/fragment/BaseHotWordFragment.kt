/*
 * Base screen for hot search words, driven by a HotWordPresenter through the IHotWordView
 * callbacks. Its own layout has a container into which the subclass's view from createContainer is
 * placed. When the view is ready, it calls presenter.onCreate, then loadPage, then the onInitView
 * hook, in that order.
 */
package com.renrezo.searchbook.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.renrezo.searchbook.adapter.HotWordAdapter
import com.renrezo.searchbook.databinding.FragmentBaseHotwordBinding
import com.renrezo.searchbook.interfaces.OnResultListener
import com.renrezo.searchbook.presenter.HotWordPresenter
import com.renrezo.searchbook.view.IHotWordView
import net.ralterio.kit.ui.widget.LoadingPage

abstract class BaseHotWordFragment : Fragment(), IHotWordView {

    /**
     * Built on first use, inside hotwordContainer; that first use comes from hideLoading or from
     * showLoading, which calls it.
     */
    private val loadingPage: LoadingPage by lazy { createLoadingPage() }
    val presenter: HotWordPresenter by lazy { createPresenter() }
    private val binding: FragmentBaseHotwordBinding by lazy { createBinding() }

    var adapter: HotWordAdapter? = null
    var resultListener: OnResultListener<in String>? = null

    private fun createBinding() = FragmentBaseHotwordBinding.inflate(layoutInflater)

    private fun createPresenter() = HotWordPresenter(this)

    private fun createLoadingPage(): LoadingPage {
        return LoadingPage(requireActivity(), binding.hotwordContainer, 85)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = binding.root

        val contentView = createContainer()
        // The subclass may return the same view on a later onCreateView, and it will already be
        // attached. Adding a view that has a parent throws, so it is added only once.
        if (contentView.parent !== binding.hotwordContainer) {
            binding.hotwordContainer.addView(contentView)
        }

        return view
    }

    abstract fun createContainer(): ViewGroup

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onCreate()
        // The page load is requested before the subclass hook runs.
        presenter.loadPage()
        onInitView()
    }

    open fun onInitView(){}

    override fun hideLoading() {
        loadingPage.dismiss()
    }

    override fun showLoading() {
        hideLoading()
    }

}
