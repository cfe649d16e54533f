// Stand-in for the number helper of the in-house ad mediation SDK (com.youth.media core,
// missing): a value (number or numeric text) as a Double, 0.0 when it is none.
@file:JvmName("GMNumberUtils")

package com.youth.media.gromore.util

fun Any?.toSafeDouble(): Double = when (this) {
    is Number -> toDouble()
    is String -> toDoubleOrNull() ?: 0.0
    else -> 0.0
}
