package com.mitabex.basic.ext

import java.util.Locale

/** Scores as text (search results, book city; area cat). */

/** A score with one decimal, e.g. 8.6 → "8.6分". */
fun Float.formatScore(): String = String.format(Locale.getDefault(), "%.1f分", this)
