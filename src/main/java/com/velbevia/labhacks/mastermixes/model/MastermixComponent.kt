/*
 * One ingredient's stock and desired concentrations; the stock values may be null, and each unit
 * is an Int code.
 */
package com.velbevia.labhacks.mastermixes.model

data class MastermixComponent(
    var name: String,
    var stockConc: Double?,
    var stockConcUnit: Int?,
    var desiredConc: Double,
    var desiredConcUnit: Int
)
