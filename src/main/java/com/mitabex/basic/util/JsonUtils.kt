/*
 * Both functions do the same thing: a fresh default Gson per call, and null becomes "null".
 */
package com.mitabex.basic.util

import com.google.gson.Gson

fun jsonObjectToString(any: Any?): String = Gson().toJson(any)

fun objectToJson(any: Any?): String = Gson().toJson(any)
