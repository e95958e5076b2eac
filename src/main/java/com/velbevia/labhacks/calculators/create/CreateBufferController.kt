package com.velbevia.labhacks.calculators.create

import com.velbevia.labhacks.objects.Component

// An object to store the data of the Create Buffer calculator
object CreateBufferController {
    /**
     * These values are shared by the whole process and persist until reassigned.
     */
    var name = "Custom buffer"
    var solvent = "H₂0"
    var notes = ""
    var componentList: MutableList<Component> = ArrayList()
} // CreateBufferController
