/*
 * Describes one buffer ingredient: its name, end concentration, and optional stock concentration,
 * factor and stock id.
 */
package com.velbevia.labhacks.buffers

data class BufferComponent(
    var name: String,
    var stockConc: Double?,
    var endConc: Double,
    var factor: Double?,
    var stockID: Int?
) {
    /**
     * Takes end concentration second, storing molarity as stockConc and weightMolar as factor.
     */
    constructor(shortName: String, componentAmount: Double, molarity: Double? = null, weightMolar: Double? = null, stockID: Int? = null) :
            this(shortName, molarity, componentAmount, weightMolar, stockID)
}
