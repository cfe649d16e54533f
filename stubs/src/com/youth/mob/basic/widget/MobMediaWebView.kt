// Stand-in for MobMediaWebView of the in-house ad mediation SDK (com.youth.mob core, missing): the
// web view of the ad browse page; a plain WebView with JavaScript on.
package com.youth.mob.basic.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

@SuppressLint("SetJavaScriptEnabled")
class MobMediaWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }
}
