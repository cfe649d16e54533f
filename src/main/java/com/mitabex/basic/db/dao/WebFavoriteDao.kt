/*
 * Room DAO for saved web pages, listed newest first by create_time and removed by id.
 */
package com.mitabex.basic.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mitabex.basic.bean.WebPageFavorite

/**
 * 网页收藏（表 web_page_favorite）
 */
@Dao
interface WebFavoriteDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(favorite: WebPageFavorite): Long

    /**
     * Requires an exact match on both title and link. A non-empty result means the page is already
     * saved.
     */
    @Query("SELECT * FROM web_page_favorite WHERE title = :title AND web_link = :webLink")
    fun queryFavorites(title: String, webLink: String): List<WebPageFavorite>

    @Query("SELECT * FROM web_page_favorite ORDER BY create_time DESC")
    fun getAll(): List<WebPageFavorite>

    @Query("SELECT COUNT(*) FROM web_page_favorite")
    fun getCount(): Int

    /**
     * Returns the rows deleted, which is 0 for an unknown id.
     */
    @Query("DELETE FROM web_page_favorite WHERE id = :id")
    fun deleteById(id: Int): Int

    /**
     * Returns how many favourites were removed.
     */
    @Query("DELETE FROM web_page_favorite")
    fun deleteAll(): Int
}
