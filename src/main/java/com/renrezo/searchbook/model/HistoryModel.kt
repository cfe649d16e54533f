/*
 * Keeps a newest-first list of search keywords, capped at 30 and persisted through Tools.
 * addKeyword reloads the stored list before each change; clearHistory and removeHistoryItem work
 * only on a list already loaded by loadHistory or addKeyword, and each change is saved at once.
 */
package com.renrezo.searchbook.model

import com.mitabex.basic.application.BaseReadApplication
import net.ralterio.kit.utils.Tools

class HistoryModel {

    private var history: ArrayList<String>? = null

    fun addKeyword(keyword: String?) {
        if (null == keyword || keyword.isEmpty()) {
            return
        }
        loadHistory()
        history?.let {
            if (it.contains(keyword)) {
                it.remove(keyword)
            }
            if (!it.contains(keyword)) {
                val size = it.size
                // With 30 stored and a new word, index 29 is dropped, keeping 30; a repeated word
                // was removed above, so no trim happens.
                if (size >= 30) {
                    it.removeAt(size - 1)
                }
                it.add(0, keyword)
                Tools.saveSearchHistory(BaseReadApplication.getApplication(), it)
            }
        }
    }

    fun clearHistory() {
        history?.let {
            it.clear()
            Tools.saveSearchHistory(BaseReadApplication.getApplication(), history)
        }
    }

    fun removeHistoryItem(index: Int) {
        history?.let {
            if (index < it.size) {
                it.removeAt(index)
            }
            Tools.saveSearchHistory(BaseReadApplication.getApplication(), history)
        }
    }

    fun loadHistory(): ArrayList<String> {
        history = Tools.loadSearchHistory(BaseReadApplication.getApplication()) ?: ArrayList()
        return history!!
    }
}
