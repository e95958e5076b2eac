/*
 * Room data access for the mastermixes table: lookups by id or all rows, inserts and deletes. Each
 * is a blocking call, so it runs off the main thread unless the database allows main-thread
 * queries.
 */
package com.velbevia.labhacks.mastermixes.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velbevia.labhacks.mastermixes.model.Mastermix

@Dao
interface MastermixDao {
    @Query("SELECT * FROM mastermixes WHERE id = :id")
    fun getMastermixById(id: Long): Mastermix?
    @Query("SELECT * FROM mastermixes")
    fun allMastermixes(): List<Mastermix>
    /**
     * When a row with the same id already exists, it is replaced by this one; the result is the
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mastermix: Mastermix): Long
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllMastermixes(mastermixes: List<Mastermix>)
    @Delete
    fun delete(mastermix: Mastermix)
}
