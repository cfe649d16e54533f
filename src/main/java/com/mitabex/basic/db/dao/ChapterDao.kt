/*
 * Room DAO over the chapters table of a single book's own database. No query filters by book: the
 * book is fixed by the ChaptersDatabase instance the DAO comes from. Chapters are kept in reading
 * order by sequence.
 */
package com.mitabex.basic.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.torbebex.basic.bean.Chapter

/**
 * 章节（每本书一个库，表 chapters）
 */
@Dao
interface ChapterDao {

    /**
     * REPLACE lets a refreshed catalogue overwrite conflicting stored chapters. The result holds
     * one row id per input chapter.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChapters(chapterList: List<Chapter>): LongArray

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChapter(chapter: Chapter): Long

    @Update
    fun updateChapter(chapter: Chapter): Int

    @Query("SELECT * FROM chapters ORDER BY sequence")
    fun queryAllChapters(): List<Chapter>

    @Query("DELETE FROM chapters")
    fun deleteAllChapters()

    /**
     * Removes the chapter at sequence and every later one. For example, deleteFrom(10) on chapters
     * 0..19 leaves 0..9.
     */
    @Query("DELETE FROM chapters WHERE sequence >= :sequence")
    fun deleteFrom(sequence: Int)

    @Query("SELECT COUNT(*) FROM chapters")
    fun getCount(): Int

    /**
     * Returns null when no chapter has this id.
     */
    @Query("SELECT * FROM chapters WHERE chapter_id = :chapter_id")
    fun getChapterById(chapter_id: String): Chapter?

    @Query("SELECT * FROM chapters WHERE sequence = (SELECT MAX(sequence) FROM chapters)")
    fun getLatestChapter(): Chapter?

    @Query("SELECT * FROM chapters WHERE sequence = :sequence")
    fun getChapterBySequence(sequence: Int): Chapter?
}
