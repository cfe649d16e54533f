package com.renrezo.base.utils

import android.text.Html
import android.text.Spanned

object StringUtils {

    /** Spanned text from HTML markup, as TextViews show it. */
    fun fromHtml(html: String?): Spanned = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)
}
