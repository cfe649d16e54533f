package com.talrovan.reader.presenter.home

/** The home screen as its presenter sees it. */
interface BaseHomeView {
    fun changeHomePagerIndex(index: Int)

    fun bookShelfUpdateUI()
}
