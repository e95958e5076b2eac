/*
 * Room entity for one stock solution recipe, stored as a row of the stockSolutions table with one
 * column per property. The primary constructor follows the column order. The secondary constructor
 * takes recipe-style arguments and reorders them into that order.
 */
package com.velbevia.labhacks.stockSolutions

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "stockSolutions")
data class StockSolution(
    @PrimaryKey @ColumnInfo(name = "id") var id: Int,
    @ColumnInfo(name = "name") var name:String,
    @ColumnInfo(name = "description") var description: String,
    @ColumnInfo(name = "conc") var conc: String,
    @ColumnInfo(name = "component") var component: String,
    @ColumnInfo(name = "mw") var mw: String,
    @ColumnInfo(name = "factor") var factor: Double,
    @ColumnInfo(name = "hazard") var hazard: Boolean,
    @ColumnInfo(name = "water_quality") var water_quality: String,
    @ColumnInfo(name = "water_percentage") var water_percentage: Double,
    @ColumnInfo(name = "steps") var steps: Map<String, Int>,
    @ColumnInfo(name = "information") var information: String?
) {
    /**
     * Maps gramsForLiter to factor, solventType to water_quality and about to information, so the
     * argument order differs from the field order. The information field defaults to null and
     * hazard to true.
     */
    constructor(id: Int, title: String, fullName: String, stockMoleculeMolarity: String, stockMolecule: String, molecularWeight: String, water_percentage: Double,
                solventType: String, procedureSteps: Map<String, Int>, gramsForLiter: Double, about: String? = null, hazard: Boolean = true) :
            this(id, title, fullName, stockMoleculeMolarity, stockMolecule, molecularWeight, gramsForLiter, hazard, solventType, water_percentage, procedureSteps, about)
}
