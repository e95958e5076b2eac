/*
 * Immutable value holding an element's atomic number, label, weight and group, compared by all
 * four fields.
 */
package com.velbevia.labhacks.calculators.molWeight

data class ChemicalElement(
    val atomicNumber: Int,
    val element: String,
    val molecularWeight: Double,
    val group: Int
)
