package com.renrezo.searchbook.fragment

class HistoryFragment : BaseHistoryFragment() {

    /** The stored words show once the presenter exists (it is made in onViewCreated). */
    override fun initViews() {
        loadHistory()
    }

    /**
     * The redraw follows the removal. It does nothing until history has been shown, because the
     * adapter is still null.
     */
    override fun onDeleteClick(position: Int) {
        presenter.removeHistory(position)
        adapter?.notifyDataSetChanged()
    }
}
