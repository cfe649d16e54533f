package com.mitabex.basic.ext

/** The lambda form of orDefault that callers use: the fallback is computed only when needed. */
fun String?.orDefault(default: () -> String): String = if (this.isNullOrEmpty()) default() else this
