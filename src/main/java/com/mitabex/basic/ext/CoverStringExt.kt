package com.mitabex.basic.ext

/** 空字符串或 null 时取 [default] 的结果（cover area: LoadingStatusView, CatalogActivity） */
fun String?.orDefault(default: () -> String): String = if (this.isNullOrEmpty()) default() else this
