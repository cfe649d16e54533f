/*
 * Reads, counts and prunes rows of the LocalLog table through Room-generated SQL, on top of the
 * writes inherited from BaseDao.
 */
package com.renrezo.statistics.dao

import androidx.room.Dao
import androidx.room.Query

import com.renrezo.statistics.dao.bean.LocalLog

@Dao
interface LocalLogDao : BaseDao<LocalLog> {

    /**
     * Without an ORDER BY, SQLite decides which rows fill the limit; queryByTime is the variant
     * that returns the oldest first.
     */
    @Query("SELECT * FROM LocalLog LIMIT :count")
    fun queryAll(count: Int): List<LocalLog>

    @Query("SELECT * FROM LocalLog WHERE type = :type LIMIT :count")
    fun query(type: String, count: Int): List<LocalLog>

    @Query("SELECT * FROM LocalLog WHERE type = :type ORDER BY time ASC LIMIT :count")
    fun queryByTime(type: String, count: Int): List<LocalLog>

    /**
     * The cutoff is inclusive, so a row stamped exactly at time is removed too.
     */
    @Query("DELETE FROM LocalLog WHERE time <= :time")
    fun deleteOutOfDate(time: Long)

    @Query("SELECT COUNT(*) FROM LocalLog") //COUNT聚合函数
    fun getNumberOfRows(): Int

}
