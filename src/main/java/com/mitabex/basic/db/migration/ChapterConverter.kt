package com.mitabex.basic.db.migration

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.mitabex.basic.bean.Chapter

/**
 * Room converter: a chapter stored as a JSON text column (book.last_chapter).
 */
object ChapterConverter {

    private val gson = Gson()

    @TypeConverter
    @JvmStatic
    fun c(chapter: Chapter?): String? = chapter?.let { gson.toJson(it) }

    @TypeConverter
    @JvmStatic
    fun b(json: String?): Chapter? =
        if (json.isNullOrEmpty()) null else runCatching { gson.fromJson(json, Chapter::class.java) }.getOrNull()
}
