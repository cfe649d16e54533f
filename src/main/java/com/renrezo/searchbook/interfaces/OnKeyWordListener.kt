package com.renrezo.searchbook.interfaces

/**
 * A keyword picked on the search screen (history row, hot word).
 */
interface OnKeyWordListener {

    fun onKeyWord(keyWord: String?)
}
