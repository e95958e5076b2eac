/*
 * One ingredient whose desired concentration is required and whose stock concentration and unit
 * may be absent.
 */
package com.velbevia.labhacks.objects

data class Component(
    var name: String,
    var stockConc: Double?,
    var stockConcUnit: Int?,
    var desiredConc: Double,
    var desiredConcUnit: Int,
    var isPowder: Boolean = false
)
