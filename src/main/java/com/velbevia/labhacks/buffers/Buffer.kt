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
) {
    constructor(id: Int, title: String, fullName: String, recipeComponentsList: List<BufferComponent>, ultrapure: Boolean,
                solventType: String, procedureSteps: Map<String, Int>, toxicity: Double? = null, bufferInfo: Int? = null, stability: String? = null) :
            this(id, title, fullName, recipeComponentsList.toMutableList(), ultrapure, solventType, toxicity, bufferInfo, procedureSteps, stability)
}
