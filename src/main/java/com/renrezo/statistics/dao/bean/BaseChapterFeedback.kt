/*
 * Maps one chapter feedback record to the chapter_feedback table and turns it into string forms
 * for logging or for sending as key-value data. Room reads and writes the annotated mutable
 * fields. toString and toMap read the same fields, but both leave out id and createTime. The class
 * is open, so subclasses share these columns.
 */
package com.renrezo.statistics.dao.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "chapter_feedback")
open class BaseChapterFeedback {
    /**
     * Left at 0 so that autoGenerate assigns a fresh key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Int = 0

    @ColumnInfo(name = "book_source_id")
    var bookSourceId: String? = null

    @ColumnInfo(name = "book_name")
    var bookName: String? = null

    @ColumnInfo(name = "author")
    var author: String? = null

    @ColumnInfo(name = "book_chapter_id")
    var bookChapterId: String? = null

    @ColumnInfo(name = "chapter_id")
    var chapterId: String? = null

    @ColumnInfo(name = "chapter_name")
    var chapterName: String? = null

    @ColumnInfo(name = "channel_code")
    var channelCode: String? = null

    /**
     * Int fields are stored as INTEGER NOT NULL, so serial and type default to 0 rather than null.
     */
    @ColumnInfo(name = "serial")
    var serial = 0

    @ColumnInfo(name = "host")
    var host: String? = null

    @ColumnInfo(name = "type")
    var type = 0

    /**
     * Stamped when the object is constructed, not when it is inserted; Room overwrites it with the
     * stored value when loading a row.
     */
    @ColumnInfo(name = "create_time")
    var createTime = System.currentTimeMillis()

    override fun toString(): String {
        return "BaseChapterFeedback{" +
                "bookSourceId='" + bookSourceId + '\'' +
                ", bookName='" + bookName + '\'' +
                ", author='" + author + '\'' +
                ", bookChapterId='" + bookChapterId + '\'' +
                ", chapterId='" + chapterId + '\'' +
                ", chapterName='" + chapterName + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", serial=" + serial +
                ", host='" + host + '\'' +
                ", type=" + type +
                '}'
    }

    /**
     * Null strings become empty and Ints become decimal text, so all ten keys are always present
     * with non-null values; for example, serial 3 becomes "serial" to "3".
     */
    fun toMap(): Map<String, String> {
        val data: MutableMap<String, String> = HashMap()
        data["bookSourceId"] = bookSourceId ?: ""
        data["bookName"] = bookName ?: ""
        data["author"] = author ?: ""
        data["bookChapterId"] = bookChapterId ?: ""
        data["chapterId"] = chapterId ?: ""
        data["chapterName"] = chapterName ?: ""
        data["channelCode"] = channelCode ?: ""
        data["serial"] = serial.toString()
        data["host"] = host ?: ""
        data["type"] = type.toString()
        return data
    }
}
