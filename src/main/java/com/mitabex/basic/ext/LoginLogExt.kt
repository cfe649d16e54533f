package com.mitabex.basic.ext

import com.orhanobut.logger.Logger

/** Debug log tagged with the caller's class. */
fun Any.d(message: String) = Logger.t(javaClass.simpleName).d(message)

/** Error-level log tagged with the caller's class. */
fun Any.e(message: String) = Logger.t(javaClass.simpleName).e(message)

/** Debug log of [owner]'s messages, joined by spaces. */
fun d(owner: Any, message: String, vararg more: String) = owner.d((listOf(message) + more).joinToString(" "))

/** Error-level log of [owner]'s messages, joined by spaces. */
fun e(owner: Any, message: String, vararg more: String) = owner.e((listOf(message) + more).joinToString(" "))

fun printLog(message: String) = Logger.d(message)

fun log(message: String) = Logger.d(message)
