/*
 * Calls the top-level helpers directly, with no screen involved, and pins their numbers: scaling
 * concentrations, volumes and weights to one base unit, printing an amount in a readable scale,
 * rounding and joining lists with commas.
 */
package com.velbevia.labhacks

import com.velbevia.labhacks.util.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The unit arithmetic under the dilution and mass-from-molarity screens (util/Converter.kt, util/Extensions.kt). */
@RunWith(RobolectricTestRunner::class)
class CalcUnitsTest {

    @Test
    fun convertToMolarScalesEachUnitToMolarOrGramsPerLiter() {
        // Each entry pairs a unit with the factor that takes one of it to M or g/L. The tolerance
        // is the factor times 1e-9, a relative bound, so CONC_FM (2e-15 expected) is held as
        // tightly as CONC_M.
        mapOf(
            CONC_M to 1.0, CONC_MM to 1e-3, CONC_MICROM to 1e-6, CONC_NM to 1e-9, CONC_PM to 1e-12, CONC_FM to 1e-15,
            CONC_X to 1.0, CONC_PERECENT to 1.0, CONC_G_L to 1.0, CONC_G_ML to 1e3, CONC_MG_L to 1e-3, CONC_MG_ML to 1.0,
            CONC_MG_MICROL to 1e3, CONC_MICROG_L to 1e-6, CONC_MICROG_ML to 1e-3, CONC_NANOG_L to 1e-9,
            CONC_NANOG_ML to 1e-6, CONC_NANOG_MICROL to 1e-3
        ).forEach { (unit, factor) -> assertEquals("unit $unit", 2 * factor, convertToMolar(2.0, unit), factor * 1e-9) }
    }

    @Test
    fun volumesAndWeightsGoToLitersAndGrams() {
        assertEquals(2.0, volumeToLiters(2.0, VOL_L), 0.0)
        assertEquals(0.25, volumeToLiters(250.0, VOL_ML), 1e-12)
        assertEquals(2.5e-4, volumeToLiters(250.0, VOL_MICROL), 1e-15)
        assertEquals(2.0, weightToGramm(2.0, WEIGHT_G), 0.0)
        assertEquals(0.25, weightToGramm(250.0, WEIGHT_MG), 1e-12)
        assertEquals(2.5e-4, weightToGramm(250.0, WEIGHT_MICROG), 1e-15)
    }

    @Test
    fun amountsPrintInTheirScale() {
        // 0.00089 l prints as 890 µl but 0.0009 l prints as 0.9 ml, so the switch to µl lies
        // between these two amounts.
        assertEquals("890 µl", litersToConvertedString(0.00089))
        assertEquals("0.9 ml", litersToConvertedString(0.0009))
        assertEquals("1.5 l", litersToConvertedString(1.5))
        assertEquals("500 mg", grammToConvertedString(0.5))
        assertEquals("58.44 g", grammToConvertedString(58.44))
        assertEquals("1.2345679", concToConvertedString(1.23456789))
    }

    @Test
    fun roundingHalfToEvenAndCommaLists() {
        // 1.25 and 2.5 are exact binary ties, so these show half-to-even rounding: 1.25 goes down
        // to 1.2 and 2.5 down to 2.
        assertEquals(1.2, 1.25.round(1), 0.0)
        assertEquals(2.0, 2.5.round(0), 0.0)
        assertEquals("a, b", arrayListOf("a", "b").toCommataString())
        assertEquals("", arrayListOf<String>().toCommataString())
    }
}
