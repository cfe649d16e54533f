/*
 * Room queries over the chapter_feedback table, added to the methods inherited from BaseDao.
 */
package com.renrezo.statistics.dao

import androidx.room.Dao
import androidx.room.Query

import com.renrezo.statistics.dao.bean.BaseChapterFeedback

@Dao
interface ChapterFeedbackDao : BaseDao<BaseChapterFeedback> {

    /**
     * Deletes rows whose create_time is at or before time, the bound included.
     */
    @Query("DELETE FROM chapter_feedback WHERE create_time <= :time")
    fun deleteOutOfDate(time: Long)

    /**
     * Counts the rows that match all three of book name, chapter id and type.
     */
    @Query("SELECT COUNT(*) FROM chapter_feedback WHERE book_name = :bookName AND chapter_id = :chapterId AND type = :type")
    fun getSameFeedbackCount(bookName: String, chapterId: String, type: Int): Int
}
