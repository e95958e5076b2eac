/*
 * Stores the entered solvent name in CreateBufferController, using H₂O when the input is blank.
 */
package com.velbevia.labhacks.calculators.create

object SolventInputHandler : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.isBlank()) CreateBufferController.solvent = "H₂O"
        else CreateBufferController.solvent = it
    }
}
