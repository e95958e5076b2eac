/*
 * Room data access for the stockSolutions table, used to read all rows, look one up by id, insert
 * rows in bulk and delete a row.
 */
package com.velbevia.labhacks.stockSolutions

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface StockSolutionDao {
    @Query("SELECT * FROM stockSolutions")
    fun allStockSolutions(): List<StockSolution>

    @Query("SELECT * FROM stockSolutions WHERE id LIKE :id")
    fun getStockSolutionById(id: Int): StockSolution

    /**
     * A row whose id already exists is overwritten, not kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllStockSolutions(stockSolutions: List<StockSolution>)

    @Delete
    fun delete(stockSolution: StockSolution)
}
