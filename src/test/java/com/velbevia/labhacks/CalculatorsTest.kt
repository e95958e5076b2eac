/*
 * Drives the calculator, the calculators hub and the dilution and mass-from-molarity screens
 * through their views under Robolectric, and checks the text they show. Private extension helpers
 * read and set views on an activity, and type and unit let queued work run afterwards so the
 * screen has recomputed before the next assertion. Screens are reached either from the main screen
 * and hub, as a user would, or straight from an intent with extras. Spinner selections use the
 * util unit constants as positions, and errors are read from the EditText error of the field at
 * fault.
 */
package com.velbevia.labhacks

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.velbevia.labhacks.AppTestSupport.app
import com.velbevia.labhacks.AppTestSupport.clickAndOpen
import com.velbevia.labhacks.AppTestSupport.idle
import com.velbevia.labhacks.AppTestSupport.launch
import com.velbevia.labhacks.AppTestSupport.open
import com.velbevia.labhacks.AppTestSupport.started
import com.velbevia.labhacks.calculators.CalculatorActivity
import com.velbevia.labhacks.calculators.DilutionCalcActivity
import com.velbevia.labhacks.calculators.MassMolCalcActivity
import com.velbevia.labhacks.calculators.molWeight.PeriodicTableActivity
import com.velbevia.labhacks.converter.ConverterActivity
import com.velbevia.labhacks.util.CONC_M
import com.velbevia.labhacks.util.CONC_MM
import com.velbevia.labhacks.util.CONC_PERECENT
import com.velbevia.labhacks.util.CONC_X
import com.velbevia.labhacks.util.VOL_ML
import com.velbevia.labhacks.util.WEIGHT_MG
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

/** The calculator, the calculators hub, dilution and mass from molarity. */
@RunWith(RobolectricTestRunner::class)
class CalculatorsTest {

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.error(id: Int) = findViewById<EditText>(id).error?.toString()
    private fun Activity.click(vararg ids: Int) = ids.forEach { findViewById<View>(it).performClick() }
    /**
     * setText and setSelection can fire listeners that post work; idle() afterwards runs it, so
     * results are current when read.
     */
    private fun Activity.type(id: Int, value: String) { findViewById<EditText>(id).setText(value); idle() }
    private fun Activity.unit(id: Int, position: Int) { findViewById<Spinner>(id).setSelection(position); idle() }

    /**
     * Goes from the main screen to the hub to the given card, and returns the screen that card
     * opened.
     */
    private fun fromHub(card: Int): Activity {
        val main = launch()
        val hub = clickAndOpen(main, main.findViewById(R.id.btn_calc))
        return clickAndOpen(hub, hub.findViewById(card))
    }

    /**
     * Fills molar mass, volume and molarity in that order, each through type, so the result is
     * recomputed after every field.
     */
    private fun Activity.massMol(molMass: String, liters: String, molar: String) {
        type(R.id.et_mol_mass, molMass); type(R.id.et_desired_vol_mol_mass, liters); type(R.id.et_desired_conc_mol_mass, molar)
    }

    /**
     * 58.44 g/mol × 1 l × 1 M needs 58.44 g; 60 g is 60 / 58.44 ≈ 1.026694 mol, which at 1 M fills
     * 1.026694 l, so 26.694 ml more solvent is needed. The doubled spaces are part of the shown
     * text.
     */
    private val correction = "Add additional 26.694 ml  of solvent to get the desired concentration of  1  Molar"

    @Test
    fun calculatorEvaluatesLiveAndEqualsTakesAndCopiesTheResult() {
        val main = launch()
        val calc = clickAndOpen(main, main.findViewById(R.id.btn_monitor_calc))
        calc.click(R.id.calc_two, R.id.calc_plus, R.id.calc_three, R.id.calc_multiply, R.id.calc_four)
        assertEquals("2 + 3 * 4", calc.text(R.id.tv_expression))
        // Operator precedence applies: 3 * 4 is taken first, then 2 + 12 = 14.
        assertEquals("14", calc.text(R.id.tv_result))
        calc.click(R.id.calc_restart, R.id.calc_five, R.id.calc_zero, R.id.calc_percent)
        assertEquals("0.5", calc.text(R.id.tv_result))
        calc.click(R.id.calc_restart, R.id.calc_two, R.id.calc_power, R.id.calc_one, R.id.calc_zero)
        // Compared with BigDecimal.compareTo, which ignores scale, so both 1024 and 1024.0 pass.
        assertEquals(0, BigDecimal(calc.text(R.id.tv_result)).compareTo(BigDecimal(1024)))
        // The first brace press opens a bracket and the second closes it, giving (2 + 3) * 4 = 20.
        calc.click(R.id.calc_restart, R.id.calc_brace, R.id.calc_two, R.id.calc_plus, R.id.calc_three, R.id.calc_brace,
            R.id.calc_multiply, R.id.calc_four)
        assertEquals("(2 + 3) * 4", calc.text(R.id.tv_expression))
        assertEquals("20", calc.text(R.id.tv_result))

        // Equals moves the result into the expression, empties the result line, copies the value
        // to the clipboard and shows a toast.
        calc.click(R.id.calc_calculate)
        assertEquals("20", calc.text(R.id.tv_expression))
        assertEquals("", calc.text(R.id.tv_result))
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("20", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Result copied to clipboard", ShadowToast.getTextOfLatestToast())

        // Delete drops the last character of "20", and the shortened expression is evaluated again
        // at once.
        calc.click(R.id.btn_delete)
        assertEquals("2", calc.text(R.id.tv_expression))
        assertEquals("2", calc.text(R.id.tv_result))
        calc.click(R.id.calc_restart)
        assertEquals("", calc.text(R.id.tv_expression))
        assertEquals("", calc.text(R.id.tv_result))
    }

    @Test
    fun calculatorErrorsShowAndEqualsDoesNotTakeThem() {
        val calc = open(Intent(app, CalculatorActivity::class.java))
        // A trailing operator shows no live result; the error appears only when equals is pressed,
        // and the expression stays as typed.
        calc.click(R.id.calc_two, R.id.calc_plus)
        assertEquals("", calc.text(R.id.tv_result))
        calc.click(R.id.calc_calculate)
        assertEquals("Error calculating expression", calc.text(R.id.tv_result))
        assertEquals("2 + ", calc.text(R.id.tv_expression))

        calc.click(R.id.calc_restart, R.id.calc_one, R.id.calc_division, R.id.calc_zero)
        // Division by zero is reported live, and equals leaves the expression unchanged rather
        // than taking the message.
        assertEquals("Division by Zero not possible", calc.text(R.id.tv_result))
        calc.click(R.id.calc_calculate)
        assertEquals("1 / 0", calc.text(R.id.tv_expression))

        // 10 ^ 400 and 0 - 10 ^ 400 each get their own message, one for each sign.
        calc.click(R.id.calc_restart, R.id.calc_one, R.id.calc_zero, R.id.calc_power, R.id.calc_four, R.id.calc_zero, R.id.calc_zero)
        assertEquals("Number to big to calculate", calc.text(R.id.tv_result))
        calc.click(R.id.calc_calculate)
        assertEquals("10 ^ 400", calc.text(R.id.tv_expression))
        calc.click(R.id.calc_restart, R.id.calc_zero, R.id.calc_subtract, R.id.calc_one, R.id.calc_zero, R.id.calc_power,
            R.id.calc_four, R.id.calc_zero, R.id.calc_zero)
        assertEquals("Number to small to calculate", calc.text(R.id.tv_result))
    }

    @Test
    fun calculatorStartsFromTheCounterValueAndKeepsEditsOnRecreate() {
        // The value extra uses a decimal comma; the screen shows it with a point.
        val intent = Intent(app, CalculatorActivity::class.java).putExtra("value", "2,5")
        val controller = Robolectric.buildActivity(CalculatorActivity::class.java, intent).setup()
        var calc: Activity = controller.get()
        assertEquals("2.5", calc.text(R.id.tv_expression))
        assertEquals("2.5", calc.text(R.id.tv_result))
        // a short click closes an open bracket, a long click always opens one
        calc.click(R.id.calc_multiply, R.id.calc_brace)
        calc.findViewById<View>(R.id.calc_brace).performLongClick()
        calc.click(R.id.calc_one, R.id.calc_brace, R.id.calc_plus, R.id.calc_one, R.id.calc_brace)
        // Trace: after "2.5 *" the short click has no bracket to close and opens one, the long
        // click opens a second, and the two later short clicks close them, so 2.5 * ((1) + 1) = 5.
        assertEquals("2.5 * ((1) + 1)", calc.text(R.id.tv_expression))
        assertEquals(0, BigDecimal(calc.text(R.id.tv_result)).compareTo(BigDecimal(5)))

        // recreate() builds a new activity instance, and the expression typed before must come
        // back in it.
        calc = controller.recreate().get()
        assertEquals("2.5 * ((1) + 1)", calc.text(R.id.tv_expression))
    }

    @Test
    fun hubCardsOpenTheirScreens() {
        val main = launch()
        val hub = clickAndOpen(main, main.findViewById(R.id.btn_calc))
        mapOf(
            R.id.btn_dilution_calc to DilutionCalcActivity::class.java,
            R.id.btn_mass_mol_calc to MassMolCalcActivity::class.java,
            R.id.btn_solution_calc2 to CalculatorActivity::class.java,
            R.id.btn_converter to ConverterActivity::class.java
        ).forEach { (card, screen) ->
            hub.click(card)
            // started(hub) gives the intent the hub just sent, so each card is checked by the
            // class that intent names.
            assertEquals(screen.name, started(hub).component!!.className)
        }
    }

    @Test
    fun dilutionGivesStockAndSolventVolumes() {
        val dil = fromHub(R.id.btn_dilution_calc)
        dil.type(R.id.et_stock_conc, "1")
        dil.type(R.id.et_desired_vol_dilution, "100")
        dil.unit(R.id.spinner_desired_vol_dilution, VOL_ML)
        dil.type(R.id.et_desired_conc_dilution, "10")
        dil.unit(R.id.spinner_desired_conc_dilution, CONC_MM)
        // With the stock unit left as is, 100 ml at 10 mM gives 0.01 M × 100 ml / 1 M = 1 ml of
        // stock, and 100 − 1 = 99 ml of solvent.
        assertEquals("Add  1 ml  of reagent\nto  99 ml  of solvent", dil.text(R.id.tv_result_dilution))
    }

    @Test
    fun dilutionReadsALeadingDotAndRejectsZeroMixedUnitGroupsAndTooHigh() {
        val dil = open(Intent(app, DilutionCalcActivity::class.java))
        dil.type(R.id.et_stock_conc, ".5")
        dil.type(R.id.et_desired_vol_dilution, "1")
        dil.type(R.id.et_desired_conc_dilution, "50")
        dil.unit(R.id.spinner_desired_conc_dilution, CONC_MM)
        // ".5" is read as 0.5, so 0.05 M × 1 l / 0.5 M = 0.1 l: 100 ml of stock and 900 ml of
        // solvent, with the volume unit left unchanged.
        assertEquals("Add  100 ml  of reagent\nto  900 ml  of solvent", dil.text(R.id.tv_result_dilution))

        dil.type(R.id.et_stock_conc, "0")
        // A stock of 0 is refused with an error on its own field.
        assertEquals("Please enter a value greater 0", dil.error(R.id.et_stock_conc))
        dil.type(R.id.et_stock_conc, "1")
        val mixed = "Conversion error. Please select a different unit for conversion."
        dil.unit(R.id.spinner_desired_conc_dilution, CONC_X)
        // X against an M stock cannot be converted, so the desired field shows the conversion
        // error.
        assertEquals(mixed, dil.error(R.id.et_desired_conc_dilution))
        dil.unit(R.id.spinner_desired_conc_dilution, CONC_M)
        // 1 M wanted from a 1 M stock is refused as well, so the desired value must be strictly
        // lower.
        assertEquals("Desired Concentration should be less than Stock Concentration", dil.error(R.id.et_desired_conc_dilution))
        dil.unit(R.id.spinner_stock_conc, CONC_PERECENT)
        // Changing only the stock unit is checked too: a % stock against an M target gives the
        // conversion error again.
        assertEquals(mixed, dil.error(R.id.et_desired_conc_dilution))
    }

    @Test
    fun massFromMolarityTheAddedTooMuchDialogAndThePeriodicTableButton() {
        val mm = fromHub(R.id.btn_mass_mol_calc)
        mm.massMol("58.44", "1", "1")
        // 58.44 g/mol × 1 l × 1 M = 58.44 g.
        assertEquals("Add  58.44 g  and solve\nin  1 l  of solvent", mm.text(R.id.tv_result_mol_mass))

        mm.click(R.id.btn_added_too_much)
        idle()
        // The latest dialog is the one the button opened, and the mass is typed in its default
        // unit as 60 g.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.et_mass_correction)!!.setText("60")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // A mass above the computed 58.44 g is accepted, so the dialog closes and the correction
        // text appears.
        assertFalse(dialog.isShowing)
        assertEquals(correction, mm.text(R.id.tv_correction_result))

        mm.click(R.id.btn_mol_mass_calc)
        // The periodic table is started for a result, with a flag that tells it which screen
        // asked.
        val request = shadowOf(mm).nextStartedActivityForResult
        assertEquals(PeriodicTableActivity::class.java.name, request.intent.component!!.className)
        assertTrue(request.intent.getBooleanExtra("isParentMassMolCalc", false))
        val picked = Intent().putExtra("formula", "KCl").putExtra("molWeight", "74.55 g/mol")
        // The returned molWeight carries a " g/mol" suffix. The screen keeps only the number,
        // shows the formula and recomputes 74.55 × 1 × 1 = 74.55 g.
        shadowOf(mm).receiveResult(request.intent, Activity.RESULT_OK, picked)
        idle()
        assertEquals("74.55", mm.text(R.id.et_mol_mass))
        assertEquals("KCl", mm.text(R.id.tv_mol_mass_formula))
        assertEquals(View.VISIBLE, mm.findViewById<View>(R.id.tv_mol_mass_formula).visibility)
        assertEquals("Add  74.55 g  and solve\nin  1 l  of solvent", mm.text(R.id.tv_result_mol_mass))
    }

    @Test
    fun massFromMolarityTakesTheTableExtrasPercentAndRejectsMissingOrZeroMolarMass() {
        val intent = Intent(app, MassMolCalcActivity::class.java).putExtra("formula", "NaCl").putExtra("molWeight", "58.44 g/mol")
        // Extras in the starting intent fill the molar mass and formula before any typing.
        val mm = open(intent)
        assertEquals("58.44", mm.text(R.id.et_mol_mass))
        assertEquals("NaCl", mm.text(R.id.tv_mol_mass_formula))

        mm.massMol("", "100", "5")
        mm.unit(R.id.spinner_desired_vol_mol_mass, VOL_ML)
        // With the molar mass cleared and a molar unit chosen, no result card is shown.
        assertEquals(View.GONE, mm.findViewById<View>(R.id.cv_result).visibility)
        mm.unit(R.id.spinner_desired_conc_mol_mass, 6) // %: no molar mass needed
        // 5 % in 100 ml gives 5 g, so % is taken as grams per 100 ml.
        assertEquals("Add  5 g  and solve\nin  100 ml  of solvent", mm.text(R.id.tv_result_mol_mass))

        mm.unit(R.id.spinner_desired_conc_mol_mass, CONC_M)
        mm.type(R.id.et_mol_mass, ".5")
        // 0.5 g/mol × 0.1 l × 5 M = 0.25 g, printed in mg as 250 mg.
        assertEquals("Add  250 mg  and solve\nin  100 ml  of solvent", mm.text(R.id.tv_result_mol_mass))
        mm.type(R.id.et_mol_mass, "0")
        assertEquals("Please enter a value greater 0", mm.error(R.id.et_mol_mass))
    }

    @Test
    fun addedTooMuchDialogRejectsLessThanTheMassAndTakesDoneInMilligrams() {
        val mm = open(Intent(app, MassMolCalcActivity::class.java))
        mm.massMol("58.44", "1", "1")
        mm.click(R.id.btn_added_too_much)
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val mass = dialog.findViewById<EditText>(R.id.et_mass_correction)!!
        mass.setText("50")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // 50 g is below the 58.44 g already needed, so the dialog stays open with an error on the
        // mass field.
        assertEquals("Enter a value greater than 58.44 g", mass.error?.toString())
        assertTrue(dialog.isShowing)

        dialog.findViewById<Spinner>(R.id.spinner_mass_correction)!!.setSelection(WEIGHT_MG)
        mass.setText("60000")
        // 60000 mg is 60 g, the same mass as in the test above, so the same correction follows.
        // The keyboard Done action submits just like the positive button.
        mass.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(correction, mm.text(R.id.tv_correction_result))
    }

    @Test
    fun correctionDialogTakesALoneDotAsNoMassAndWaitsForClearedFields() {
        val mm = open(Intent(app, MassMolCalcActivity::class.java))
        mm.massMol("58.44", "1", "1")
        mm.click(R.id.btn_added_too_much)
        idle()
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val mass = dialog.findViewById<EditText>(R.id.et_mass_correction)!!
        mass.setText(".")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // A lone dot reads as 0 and is refused like any mass below 58.44 g. Done is refused the
        // same way, and the dialog stays open.
        assertEquals("Enter a value greater than 58.44 g", mass.error?.toString())
        mass.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(dialog.isShowing)
        dialog.dismiss()

        // A cleared volume leaves nothing to correct.
        mm.type(R.id.et_desired_vol_mol_mass, "")
        mm.click(R.id.btn_added_too_much)
        idle()
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.et_mass_correction)!!.setText("60")
        // The dialog closes, but with no volume the correction card stays hidden.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(View.GONE, mm.findViewById<View>(R.id.cv_correction_result).visibility)
    }
}
