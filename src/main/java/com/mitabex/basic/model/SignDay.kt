/*
 * Describes one sign day; every property has a default, allowing no-argument construction.
 */
package com.mitabex.basic.model

class SignDay(
    val isSign: Boolean = false,
    val title: String = "",
    val score: String = "",
    val value: Int = 0
)
