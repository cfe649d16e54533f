/*
 * Room DAO for the signed-in user: the current user is taken by latest login_time, and clearing
 * removes everyone.
 */
package com.mitabex.basic.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torbebex.basic.bean.User

/**
 * 登录用户（表 user）
 */
@Dao
interface UserDao {

    /**
     * REPLACE overwrites a conflicting user row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: User): Long

    /** 当前用户：最后登录的一条 */
    @Query("SELECT * FROM user ORDER BY login_time DESC LIMIT 1")
    fun queryCurrentUser(): User?

    @Query("DELETE FROM user")
    fun clearUser()
}
