/*
 * Declares accessors for a file-chooser request: accepted types, mode, title, capture flag, intent
 * and a typed extra.
 */
package com.calmeno.webview.game

import android.content.Intent

interface IFileChooserParams {
    fun getAcceptTypes(): Array<String>?
    fun <T> getExtra():T
    fun getFilenameHint():String?
    fun getIntent():Intent?
    fun getMode():Int
    fun getTitle():CharSequence?
    fun isCaptureEnabled():Boolean
}
