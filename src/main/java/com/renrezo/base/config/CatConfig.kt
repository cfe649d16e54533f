package com.renrezo.base.config

/**
 * Whether this app is the "common book" package, whose search page shows the plain hot-word list
 * and common books; this app's search page shows hot words with marks and the recommended rows.
 */
fun isCommonBookPackage(): Boolean = false
