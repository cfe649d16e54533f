/*
 * Shows one inflated layout and runs AppUtils' network check each time its view is created. The
 * loading callbacks from IBaseView do nothing here.
 */
package com.renrezo.searchbook.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mitabex.basic.RequestRepositoryFactory
import com.renrezo.searchbook.databinding.FragmentSearchInternetBinding
import com.renrezo.searchbook.interfaces.OnResultListener
import com.renrezo.searchbook.view.IBaseView
import net.ralterio.kit.utils.AppUtils

class SearchInternetFragment: Fragment(), IBaseView {

    /**
     * Inflated once per instance, so a recreated view gets the same root.
     */
    private val binding:FragmentSearchInternetBinding by lazy { createBinding() }

    private fun createBinding() = FragmentSearchInternetBinding.inflate(layoutInflater)

    var resultListener: OnResultListener<in String>? = null
    private var requestRepository: RequestRepositoryFactory? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, when the fragment is attached, so requireContext succeeds.
        AppUtils.checkNetwork(requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun hideLoading() {
    }

    override fun showLoading() {
    }
}
