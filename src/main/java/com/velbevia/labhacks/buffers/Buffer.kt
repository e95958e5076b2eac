/*
 * Models one buffer recipe as a mutable data class, with a secondary constructor that accepts the
 * same values in a different order.
 */
package com.velbevia.labhacks.buffers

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
    /**
     * Maps title to name and fullName to description, copies the components into a new mutable
     * list, and leaves water_percentage, picture and information null unless given.
     */
    constructor(id: Int, title: String, fullName: String, recipeComponentsList: List<BufferComponent>, hazard: Boolean,
                solventType: String, procedureSteps: Map<String, Int>, water_percentage: Double? = null, picture: Int? = null, information: String? = null) :
            this(id, title, fullName, recipeComponentsList.toMutableList(), hazard, solventType, water_percentage, picture, procedureSteps, information)
}
