/*
 * Exercises the periodic table screen. tap finds element cells by symbol across its columns and
 * clicks them, building a formula and a molar weight that formula and weight read back. Opened
 * from Main, the result button finishes the table and starts the mass-molarity calculator filled
 * with weight and formula. Opened from that calculator for a result, it finishes with RESULT_OK
 * and starts nothing, and the test hands the result back itself.
 */
package com.velbevia.labhacks

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velbevia.labhacks.AppTestSupport.clickAndOpen
import com.velbevia.labhacks.AppTestSupport.idle
import com.velbevia.labhacks.AppTestSupport.launch
import com.velbevia.labhacks.AppTestSupport.open
import com.velbevia.labhacks.AppTestSupport.started
import com.velbevia.labhacks.calculators.MassMolCalcActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The periodic table, from Main's button and from the mass-molarity calculator. */
@RunWith(RobolectricTestRunner::class)
class PeriodicTableTest {

    /**
     * Cells are gathered on each call by flattening every column's children; first throws if no
     * cell shows the symbol.
     */
    private fun tap(table: Activity, vararg symbols: String) = symbols.forEach { symbol ->
        val columns = table.findViewById<ViewGroup>(R.id.ll_periodic_table)
        val cells = (0 until columns.childCount).map { columns.getChildAt(it) as ViewGroup }
            .flatMap { column -> (0 until column.childCount).map { column.getChildAt(it) } }
        cells.first { it.findViewById<TextView>(R.id.tv_chemical_element_name).text == symbol }.performClick()
    }

    private fun formula(table: Activity) = table.findViewById<TextView>(R.id.tv_molWeight_result).text.toString()
    /**
     * The weight is the text of the result button, the same button that carries it on to the
     * calculator.
     */
    private fun weight(table: Activity) = table.findViewById<TextView>(R.id.btn_molWeight_result).text.toString()

    @Test
    fun tapsGiveFormulaAndWeightAndOpenTheMassCalculator() {
        val main = launch()
        val table = clickAndOpen(main, main.findViewById(R.id.btn_tables_pt))
        tap(table, "Na", "Cl")
        assertEquals("NaCl", formula(table))
        assertEquals("58.44 g/mol", weight(table))

        val delete = table.findViewById<View>(R.id.btn_molWeight_delete)
        tap(table, "O")
        // A click removes only the last tapped element, here O; a long press clears everything.
        delete.performClick()
        assertEquals("NaCl", formula(table))
        delete.performLongClick()
        assertEquals("", formula(table))
        assertEquals("0.00 g/mol", weight(table))

        tap(table, "Na", "Cl")
        val calc = clickAndOpen(table, table.findViewById(R.id.btn_molWeight_result))
        // From Main, the table finishes and the calculator gets the weight without its unit, plus
        // the formula.
        assertTrue(table.isFinishing)
        assertTrue(calc is MassMolCalcActivity)
        assertEquals("58.44", calc.findViewById<TextView>(R.id.et_mol_mass).text.toString())
        assertEquals("NaCl", calc.findViewById<TextView>(R.id.tv_mol_mass_formula).text.toString())
    }

    @Test
    fun resultGoesBackToTheWaitingMassCalculator() {
        val main = launch()
        val hub = clickAndOpen(main, main.findViewById(R.id.btn_calc))
        val calc = clickAndOpen(hub, hub.findViewById(R.id.btn_mass_mol_calc))
        calc.findViewById<View>(R.id.btn_mol_mass_calc).performClick()
        // The request intent is kept so the table's result can be routed back to the calculator.
        val request = started(calc)
        val table = open(request)
        val result = table.findViewById<View>(R.id.btn_molWeight_result)

        result.performClick()
        assertFalse("nothing tapped: the screen stays", table.isFinishing)

        tap(table, "O", "H", "H")
        result.performClick()
        val shadow = shadowOf(table)
        assertTrue(table.isFinishing)
        assertNull(shadow.nextStartedActivity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        // receiveResult feeds the table's result code and intent to the calculator that asked for
        // them.
        shadowOf(calc).receiveResult(request, shadow.resultCode, shadow.resultIntent)
        idle()
        assertEquals("18.02", calc.findViewById<TextView>(R.id.et_mol_mass).text.toString())
        // Elements keep the order of their first tap and a repeat raises the count: O, H, H gives
        // O once and H twice.
        assertEquals("OH₂", calc.findViewById<TextView>(R.id.tv_mol_mass_formula).text.toString())
    }

    @Test
    fun countsUpToNineAreSubscriptsThenDigits() {
        val main = launch()
        val table = clickAndOpen(main, main.findViewById(R.id.btn_tables_pt))
        // Nine taps of C give subscript ₉; the tenth switches to plain digits, and 10 × 12.01 =
        // 120.10 g/mol.
        tap(table, *Array(9) { "C" })
        assertEquals("C₉", formula(table))
        tap(table, "C")
        assertEquals("C10", formula(table))
        assertEquals("120.10 g/mol", weight(table))
    }
}
