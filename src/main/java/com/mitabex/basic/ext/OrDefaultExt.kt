package com.mitabex.basic.ext

/** 空字符串或 null 时取默认值 */
fun String?.orDefault(default: String): String = if (this.isNullOrEmpty()) default else this

/** 空字符串或 null 时取 [default] 的结果 */
fun String?.orDefault(default: () -> String): String = if (this.isNullOrEmpty()) default() else this

/** 空字符串或 null 时取 [default] 的结果 */
@JvmName("orDefaultOf")
fun orDefault(value: String?, default: () -> String): String = value.orDefault(default)
