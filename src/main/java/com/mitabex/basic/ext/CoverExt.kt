package com.mitabex.basic.ext

import com.orhanobut.logger.Logger

/** Logs the throwable with its stack (the older cover page's request errors). */
fun Throwable.logException() = Logger.e(this, message ?: javaClass.simpleName)

/** Logs a debug message. */
fun logMessage(message: String) = Logger.d(message)

/** The number in [text]; 0 when it is none. */
fun safeParseLong(text: String?): Long = text?.trim()?.toLongOrNull() ?: 0L
