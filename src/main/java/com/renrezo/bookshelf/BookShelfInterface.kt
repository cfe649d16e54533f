package com.renrezo.bookshelf

/** What the shelf asks of its host activity. */
interface BookShelfInterface {
    fun changeHomePagerIndex(index: Int)

    fun requestWebViewConfig()

    fun bookShelfUpdateUI()
}
