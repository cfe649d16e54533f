/*
 * Room type converters that store a list of strings as one JSON text column and read it back with
 * Gson.
 */
package com.mitabex.basic.db.migration

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CategoriesConverter {

    companion object {
        private val gson = Gson()

        @TypeConverter
        @JvmStatic
        fun toJson3(list: ArrayList<String>?): String? {
            // A non-null list becomes a JSON array, so a list of "a" and "b" is stored as
            // ["a","b"].
            return if (list != null) gson.toJson(list) else null
        }

        @TypeConverter
        @JvmStatic
        fun stringToObject(json: String?): ArrayList<String>? {
            // Null or empty text yields null, not an empty list, and malformed JSON also yields
            // null through the catch below.
            if (json == null || json.length == 0) {
                return null
            }

            return try {
                val type = object : TypeToken<ArrayList<String>>() {}.type
                gson.fromJson(json, type) as ArrayList<String>?
            } catch (throwable: Throwable) {
                null
            }
        }
    }
}
