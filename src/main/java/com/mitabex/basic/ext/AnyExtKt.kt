/*
 * Top-level null and emptiness checks, which Java code calls as static methods of AnyExtKt.
 */
@file:JvmName("AnyExtKt")

package com.mitabex.basic.ext

fun isNull(any: Any?): Boolean {
    return any == null
}

fun isNotNull(any: Any?): Boolean {
    return any != null
}

fun isCharSequenceNotNullOrEmpty(sequence: CharSequence?): Boolean {
    return sequence != null && sequence.isNotEmpty()
}

fun isNotNullOrEmpty(string: String?): Boolean {
    return string != null && string.isNotEmpty()
}

/**
 * A null receiver gives an empty string, so the result is never null.
 */
fun Any?.toStringOrEmpty(): String {
    return this?.toString() ?: ""
}
