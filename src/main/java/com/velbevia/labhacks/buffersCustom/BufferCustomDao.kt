/*
 * Room generates the code for these calls on the buffers table. The full list comes back newest
 * first by timestamp, and insert returns the row id of the new buffer.
 */
package com.velbevia.labhacks.buffersCustom

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface BufferCustomDao {
    @Insert
    fun insert(buffer: BufferCustom):Long

    @Insert
    fun insertAllCustomBuffers(buffers: MutableList<BufferCustom>)

    @Delete
    fun delete(buffer: BufferCustom)

    @Query("SELECT * FROM buffers ORDER BY timestamp DESC ")
    fun allCustomBuffers(): MutableList<BufferCustom>

    @Query("SELECT * FROM buffers WHERE id = :id")
    fun getCustomBufferById(id:Long): BufferCustom
}
