package com.velbevia.labhacks.buffers

/**
 * Fields are var, so equals and hashCode change after mutation.
 */
data class Buffer(
    var id: Int,
    var name: String,
    var description: String,
    var components: MutableList<BufferComponent>,
    var hazard: Boolean,
    var water_quality: String,
    var water_percentage: Double?,
    var picture: Int?,
    var steps: Map<String, Int>,
    var information: String?
)
