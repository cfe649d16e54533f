package net.ralterio.kit.utils

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** Written for the synthetic view accessors that name it: a web page, as a plain WebView. */
open class CustomWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)
