/*
 * Loading-indicator hooks shared by all four view interfaces here.
 */
package com.renrezo.searchbook.view

interface IBaseView {


    fun showLoading()

    fun hideLoading()

}
