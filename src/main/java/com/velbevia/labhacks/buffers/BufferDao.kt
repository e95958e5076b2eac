package com.velbevia.labhacks.buffers

interface BufferDao {
    fun allBuffers(): List<Buffer>

    /**
     * Non-null return type, so an unknown id cannot yield null here.
     */
    fun getBufferById(id: Int): Buffer

    fun insertAllBuffers(buffers: List<Buffer>)

    fun delete(buffer: Buffer)
}
