package com.renrezo.searchbook.fragment

class HistoryFragment : BaseHistoryFragment() {

    /**
     * The redraw follows the removal. It does nothing until history has been shown, because the
     * adapter is still null.
     */
    override fun onDeleteClick(position: Int) {
        presenter.removeHistory(position)
        adapter?.notifyDataSetChanged()
    }
}
