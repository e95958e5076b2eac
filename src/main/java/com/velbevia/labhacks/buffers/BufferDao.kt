package com.velbevia.labhacks.buffers

interface BufferDao {
    fun allBuffers(): List<Buffer>

    /**
     * Null when no buffer has this id.
     */
    fun getBufferById(id: Int): Buffer?

    fun insertAllBuffers(buffers: List<Buffer>)

    fun delete(buffer: Buffer)
}
