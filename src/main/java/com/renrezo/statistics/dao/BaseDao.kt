/*
 * Declares the generic Room write operations that entity DAOs inherit, covering single, list and
 * vararg inserts, updates and deletes.
 */
package com.renrezo.statistics.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

import kotlin.jvm.JvmSuppressWildcards

interface BaseDao<T> {
    /**
     * Plain inserts use Room's default ABORT strategy, so a clashing primary key throws instead of
     * overwriting; insertOrUpdate uses REPLACE, which deletes the old row and writes the new one.
     */
    @Insert
    fun insert(t: T)
    @Insert
    @JvmSuppressWildcards
    fun insert(tList: List<T>)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(t: T)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    fun insertOrUpdate(tList: List<T>)
    @Update
    fun update(t: T)
    @Update
    @JvmSuppressWildcards
    fun update(tList: List<T>)
    @Delete
    fun delete(t: T)
    @Delete
    fun delete(vararg t: T)
    @Delete
    @JvmSuppressWildcards
    fun delete(tList: List<T>)
}
