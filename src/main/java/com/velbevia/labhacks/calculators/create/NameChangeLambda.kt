/*
 * Stores each new name string it receives as CreateBufferController.name.
 */
package com.velbevia.labhacks.calculators.create

internal object NameChangeLambda : (String) -> Unit {
    override fun invoke(p1: String) {
        CreateBufferController.name = p1
    }
}
