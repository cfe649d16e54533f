/*
 * Room DAO for browse history in history_info. Rows are ordered by browse_time, newest first, for
 * listing and paging. deleteOldest trims from the other end.
 */
package com.mitabex.basic.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torbebex.basic.bean.History

/**
 * 浏览历史（表 history_info，按 book_id 一条）
 */
@Dao
interface HistoryDao {

    /**
     * REPLACE overwrites a conflicting row, so browsing a book again refreshes its single entry
     * rather than adding another.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHistory(history: History): Long

    @Query("SELECT * FROM history_info WHERE book_id = :bookId")
    fun queryHistory(bookId: String): History?

    @Query("SELECT COUNT(*) FROM history_info")
    fun getCount(): Long

    /**
     * Lists the newest first, the same order getHistoryRange pages through.
     */
    @Query("SELECT * FROM history_info ORDER BY browse_time DESC")
    fun queryAllHistories(): List<History>

    /**
     * Returns the same order, limited to one browse_type value.
     */
    @Query("SELECT * FROM history_info WHERE browse_type = :browseType ORDER BY browse_time DESC")
    fun queryHistoriesByType(browseType: String): List<History>

    /** 最近一条 */
    @Query("SELECT * FROM history_info ORDER BY browse_time DESC LIMIT 1")
    fun queryFirstHistory(): History?

    /** 最早一条 */
    @Query("SELECT * FROM history_info ORDER BY browse_time ASC LIMIT 1")
    fun queryLastHistory(): History?

    @Query("SELECT * FROM history_info ORDER BY browse_time DESC LIMIT :limtNum OFFSET :startNum")
    fun getHistoryRange(startNum: Long, limtNum: Long): List<History>

    /**
     * Deletes every row that shares the smallest browse_time, so a tie removes more than one row.
     * An empty table is left unchanged.
     */
    @Query("DELETE FROM history_info WHERE browse_time = (SELECT MIN(browse_time) FROM history_info)")
    fun deleteOldest()

    /**
     * Room matches the given History by its primary key.
     */
    @Delete
    fun delete(history: History)

    /**
     * Empties the history table only.
     */
    @Query("DELETE FROM history_info")
    fun deleteAllHistories()
}
