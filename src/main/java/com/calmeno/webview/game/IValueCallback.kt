/*
 * Generic callback that receives a possibly null value and exposes a typed getter.
 */
package com.calmeno.webview.game

interface IValueCallback<T> {
    fun onReceiveValue(value:T?)
    fun <T> getValue():T
}
