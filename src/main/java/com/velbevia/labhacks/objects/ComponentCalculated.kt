/*
 * A component whose stock concentration and unit are required, with a computed result.
 */
package com.velbevia.labhacks.objects

data class ComponentCalculated(
    var name: String,
    var stockConc: Double,
    var stockConcUnit: Int,
    var result: Double,
    var isPowder: Boolean = false
)
