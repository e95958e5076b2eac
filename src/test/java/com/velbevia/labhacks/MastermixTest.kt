/*
 * Drives the mastermix editor end to end under Robolectric. chooser opens the editor from Main's
 * PCR dialog, addComponent and fillComponent type into the component dialog, and volumeDialog
 * starts a calculation. Rows are read back as space-joined strings through line. Components live
 * in MastermixController's shared list, which is emptied before each test and can be preset before
 * the screen opens. Saved mixes are then found, reopened and deleted through the My Mastermixes
 * list, whose RecyclerView mastermixRow lays out before reading it. Failures are checked where
 * they show: field errors, snackbar text, toasts or the dialog's result text.
 */
package com.velbevia.labhacks

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.velbevia.labhacks.AppTestSupport.clickAndOpen
import com.velbevia.labhacks.AppTestSupport.idle
import com.velbevia.labhacks.AppTestSupport.launch
import com.velbevia.labhacks.AppTestSupport.open
import com.velbevia.labhacks.AppTestSupport.started
import com.velbevia.labhacks.AppTestSupport.waitUntil
import com.velbevia.labhacks.mastermixes.model.MastermixComponent
import com.velbevia.labhacks.mastermixes.ui.MastermixController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Mastermixes, from Main's PCR button and its "my mastermixes" list. */
@RunWith(RobolectricTestRunner::class)
class MastermixTest {

    // Unit indices of list_unit_concentration_mastermix_short.
    private val mM = 1
    private val uM = 2
    /**
     * Index 0 is passed as a literal in the later tests and shows as M in the rows.
     */
    private val x = 6

    /** The controller outlives the screen; a screen left without Back keeps its components. */
    @Before
    fun clearController() {
        // Only the molar-mass test assigns its own list afterwards, and it does so before opening
        // the screen so that the screen picks it up.
        MastermixController.componentList = arrayListOf()
    }

    @Test
    fun createCalculateSaveOpenAndDeleteAMastermix() {
        val main = launch()
        val mm = chooser(main, R.id.cv_mastermix_choose_plain)
        addComponent(mm, "Primer", "10", uM, "0.5", uM)
        addComponent(mm, "Buffer", "5", x, "1", x)
        addComponent(mm, "dNTPs", "10", mM, "200", uM)
        // Each new component goes in at the top, so rows come in reverse order of adding; a row
        // reads number, name, stock and desired.
        assertEquals(listOf("1 dNTPs 10 mM 200 µM", "2 Buffer 5 X 1 X", "3 Primer 10 µM 0.5 µM"), components(mm))
        mm.findViewById<EditText>(R.id.et_name_mastermix).setText("My PCR")

        // 20 µl in each of 10 tubes.
        val volume = volumeDialog(mm, "20")
        // Tubes switches the dialog to a per-tube volume: 20 µl × 10 tubes gives the 200 µl shown
        // before confirming.
        volume.findViewById<View>(R.id.btn_tubes)!!.performClick()
        volume.findViewById<EditText>(R.id.et_cb_tubecount)!!.setText("10")
        assertEquals("200 µl", volume.findViewById<TextView>(R.id.tv_cb_result)!!.text.toString())
        volume.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val result = dialog()
        assertEquals("Follow these steps to create 200 µl of My PCR",
            result.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        val rows = result.findViewById<LinearLayout>(R.id.ll_component)!!
        // Each amount is volume × desired / stock in matching units: Buffer 200 × 1/5 = 40, Primer
        // 200 × 0.5/10 = 10, dNTPs 200 × 0.2 mM/10 mM = 4. Water fills the rest, 200 − 54 = 146.
        assertEquals(listOf("1 H₂O (Solvent) 146 µl", "2 Buffer 40 µl", "3 Primer 10 µl", "4 dNTPs 4 µl"),
            (0 until rows.childCount).map { line(rows.getChildAt(it), R.id.item_create_buffer_result_number,
                R.id.item_create_buffer_result_component, R.id.item_create_buffer_result_volume) })
        result.dismiss()

        // Saved twice, it is stored once.
        mm.findViewById<View>(R.id.btn_save_mastermix).performClick()
        // Waiting on the toast lets the first save finish; the count taken next shows when the
        // second save has also run, before Back.
        waitUntil { ShadowToast.getTextOfLatestToast() == "My PCR saved!" }
        val toasts = ShadowToast.shownToastCount()
        mm.findViewById<View>(R.id.btn_save_mastermix).performClick()
        waitUntil { ShadowToast.shownToastCount() > toasts }
        mm.onBackPressed()
        idle()

        main.findViewById<View>(R.id.btn_master_mixes).performClick()
        idle()
        // The list is the activity Main started last.
        val list = open(started(main))
        assertEquals("My Mastermixes", list.title)
        val rv = list.findViewById<RecyclerView>(R.id.rv_mastermixes)
        // A lambda rather than a view: each call lays the list out again and searches afresh, so
        // it follows adapter changes.
        val saved = { mastermixRow(rv, "My PCR") }
        waitUntil { saved() != null }
        assertEquals("dNTPs, Buffer, Primer", saved()!!.findViewById<TextView>(R.id.tv_item_custom_buffer_components).text.toString())
        // A duplicate save would show up as a second laid-out row with the same name.
        assertEquals(1, (0 until rv.childCount).count { rv.getChildAt(it).findViewById<TextView>(R.id.tv_item_custom_buffer_name).text == "My PCR" })
        // Kept to check that the delete removes exactly one row.
        val count = rv.adapter!!.itemCount

        val reopened = clickAndOpen(list, saved()!!)
        // The reopened editor fills its components after opening, hence the wait for three rows.
        waitUntil { components(reopened).size == 3 }
        assertEquals("My PCR", reopened.findViewById<EditText>(R.id.et_name_mastermix).text.toString())
        assertEquals(listOf("1 dNTPs 10 mM 200 µM", "2 Buffer 5 X 1 X", "3 Primer 10 µM 0.5 µM"), components(reopened))
        reopened.onBackPressed()
        idle()

        // The long press is consumed: no click opens the editor behind the dialog.
        assertTrue(saved()!!.performLongClick())
        idle()
        // Confirming the dialog deletes the mix; saved() turns null once no laid-out row carries
        // the name.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { rv.adapter!!.itemCount == count - 1 }
        assertEquals(null, saved())
    }

    @Test
    fun componentDialogValidatesAndComponentsAreEditedAndRemoved() {
        val mm = chooser(launch(), R.id.cv_mastermix_choose_plain)
        mm.findViewById<View>(R.id.btn_add_component).performClick()
        idle()
        // With empty fields the dialog stays open and puts an error on each of the three fields.
        var d = fillComponent("", "", 0, "", 0)
        assertTrue(d.isShowing)
        assertEquals("Please enter a name for this component", error(d, R.id.et_component_name))
        assertEquals("Please enter a value greater 0", error(d, R.id.et_component_stock_conc))
        assertEquals("Please enter a value greater 0", error(d, R.id.et_component_desired_conc_dilution))

        d = fillComponent("Primer", "10", uM, "20", uM)
        // A desired value above the stock is refused on the desired field; the dialog stays open,
        // so the next fillComponent calls reuse it.
        assertEquals("Desired Concentration should be less than Stock Concentration", error(d, R.id.et_component_desired_conc_dilution))
        // Molar units don't convert to fold (X).
        d = fillComponent("Primer", "10", uM, "0.5", x)
        assertEquals("Conversion error. Please select a different unit for conversion.", error(d, R.id.et_component_desired_conc_dilution))
        // 10 mM stock against 500 µM is compared in molar.
        d = fillComponent("Primer", "10", mM, "500", uM)
        // 500 µM is 0.5 mM, below the 10 mM stock, so the dialog closes.
        assertFalse(d.isShowing)
        addComponent(mm, "Buffer", "5", x, "1", x)
        assertEquals(listOf("1 Buffer 5 X 1 X", "2 Primer 10 mM 500 µM"), components(mm))

        // An edited component comes back at the top.
        card(mm, 1).performClick()
        idle()
        // Index 1 is Primer, below the newer Buffer; its dialog opens prefilled, the stock shown
        // as a decimal.
        assertEquals("10.0", dialog().findViewById<EditText>(R.id.et_component_stock_conc)!!.text.toString())
        // Saving from this dialog replaces the old row instead of adding one.
        fillComponent("Primer F", "10", mM, "250", uM)
        assertEquals(listOf("1 Primer F 10 mM 250 µM", "2 Buffer 5 X 1 X"), components(mm))

        // After the edit Buffer sits at index 1; a long press removes it and toasts, with no
        // dialog answered.
        card(mm, 1).performLongClick()
        idle()
        assertEquals("Buffer removed", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("1 Primer F 10 mM 250 µM"), components(mm))
    }

    @Test
    fun calculationAndSaveRefuseWhatCannotBeMixed() {
        val mm = chooser(launch(), R.id.cv_mastermix_choose_template)
        // The template names the usual PCR components, still without amounts.
        assertEquals(listOf("HF buffer", "Forward Primer", "Reverse Primer", "Template DNA", "DMSO", "Phusion DNA Polymerase", "dNTPs"),
            components(mm).map { it.substringAfter(" ").substringBefore(" -") })
        mm.findViewById<EditText>(R.id.et_name_mastermix).setText("PCR")
        volumeDialog(mm, "20").getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // The calculation opens no result and names the component lacking a stock in a snackbar.
        assertEquals("Please enter the stock concentration of HF buffer", snackbar(mm))
        mm.findViewById<View>(R.id.btn_reset_mastermix).performClick()
        idle()
        // Reset asks first; confirming empties the list.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(emptyList<String>(), components(mm))

        // Reset leaves the name blank.
        mm.findViewById<View>(R.id.btn_save_mastermix).performClick()
        // Without a name the error lands on the text input layout and nothing is saved.
        assertEquals("Please enter a name", mm.findViewById<TextInputLayout>(R.id.til_name_mastermix).error)
        mm.findViewById<EditText>(R.id.et_name_mastermix).setText("Mix")
        mm.findViewById<View>(R.id.btn_save_mastermix).performClick()
        idle()
        // With a name but no components, saving is refused in a snackbar.
        assertEquals("Add at least one Component", snackbar(mm))

        val volume = volumeDialog(mm, "0")
        volume.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // A zero volume keeps the dialog open and puts the message in its result field.
        assertTrue(volume.isShowing)
        assertEquals("Please enter volume greater 0", volume.findViewById<TextView>(R.id.tv_cb_result)!!.text.toString())
        volume.dismiss()

        // 0.9 M from a 1 M stock leaves no room for 0.2 M more.
        addComponent(mm, "Salt", "1", 0, "0.9", 0)
        addComponent(mm, "Sugar", "1", 0, "0.2", 0)
        // At 20 µl Salt needs 18 µl and Sugar 4 µl, 22 µl in all, more than the volume itself.
        volumeDialog(mm, "20").getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("Unable to create Mastermix!\nPlease dilute components more", snackbar(mm))
    }

    @Test
    fun aStockGivenAsMolarMassShowsAsGramsPerMole() {
        // Stock unit -1 shows as g/mol and desired unit 0 as M.
        MastermixController.componentList = arrayListOf(MastermixComponent("NaCl", 58.44, -1, 0.5844, 0))
        val mm = chooser(launch(), R.id.cv_mastermix_choose_plain)
        assertEquals(listOf("1 NaCl 58.44 g/mol 0.5844 M"), components(mm))
        mm.findViewById<EditText>(R.id.et_name_mastermix).setText("Salt")
        volumeDialog(mm, "20").getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val rows = dialog().findViewById<LinearLayout>(R.id.ll_component)!!
        // The desired 0.5844 over the stock value 58.44 is 0.01, so NaCl takes 20 × 0.01 = 0.2 µl
        // and water the remaining 19.8 µl; water's stock column reads 0 M.
        assertEquals(listOf("H₂O (Solvent) 0 M 19.8 µl", "NaCl 58.44 g/mol 0.2 µl"), (0 until rows.childCount).map { line(rows.getChildAt(it),
            R.id.item_create_buffer_result_component, R.id.item_create_buffer_result_stock, R.id.item_create_buffer_result_volume) })
    }

    /**
     * Main's PCR button shows a dialog of cards; clicking the given card starts the editor, which
     * is returned once open.
     */
    private fun chooser(main: Activity, card: Int): Activity {
        main.findViewById<View>(R.id.btn_pcr).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(card).performClick()
        idle()
        return open(started(main))
    }

    /**
     * Returns whatever dialog was shown last, so the intended dialog must be open first; the cast
     * fails on any other dialog type.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Fills every field of the open component dialog and presses the positive button; the dialog
     * is still showing when validation failed.
     */
    private fun fillComponent(name: String, stock: String, stockUnit: Int, desired: String, desiredUnit: Int): AlertDialog {
        val d = dialog()
        d.findViewById<EditText>(R.id.et_component_name)!!.setText(name)
        d.findViewById<EditText>(R.id.et_component_stock_conc)!!.setText(stock)
        d.findViewById<Spinner>(R.id.spinner_component_stock_conc)!!.setSelection(stockUnit)
        d.findViewById<EditText>(R.id.et_component_desired_conc_dilution)!!.setText(desired)
        d.findViewById<Spinner>(R.id.spinner_component_desired_conc_dilution)!!.setSelection(desiredUnit)
        idle()
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        return d
    }

    private fun addComponent(mm: Activity, name: String, stock: String, stockUnit: Int, desired: String, desiredUnit: Int) {
        mm.findViewById<View>(R.id.btn_add_component).performClick()
        idle()
        // Requires the dialog to close, so a component that fails validation fails the test here.
        assertFalse(fillComponent(name, stock, stockUnit, desired, desiredUnit).isShowing)
    }

    /** Opens the volume dialog with [microliters] typed in µl. */
    private fun volumeDialog(mm: Activity, microliters: String): AlertDialog {
        mm.findViewById<View>(R.id.btn_calculate_mastermix).performClick()
        idle()
        val d = dialog()
        d.findViewById<EditText>(R.id.et_cb_volume)!!.setText(microliters)
        d.findViewById<Spinner>(R.id.spinner_cb_volume)!!.setSelection(2)
        idle()
        return d
    }

    private fun card(mm: Activity, index: Int): View =
        mm.findViewById<LinearLayout>(R.id.ll_add_component).getChildAt(index).findViewById(R.id.cv_item_component)

    private fun components(mm: Activity): List<String> {
        val ll = mm.findViewById<LinearLayout>(R.id.ll_add_component)
        // Each row is read as number, name, stock and desired, joined by spaces.
        return (0 until ll.childCount).map { line(ll.getChildAt(it), R.id.item_create_buffer_number,
            R.id.item_create_buffer_component, R.id.item_create_buffer_stock, R.id.item_create_buffer_desired) }
    }

    private fun mastermixRow(rv: RecyclerView, name: String): View? {
        // RecyclerView adds child views only when laid out, so it is measured and laid out in a
        // tall area before its children are searched. Only rows laid out this way are found.
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 10000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_item_custom_buffer_name).text == name }
    }

    /**
     * Joins the text of each given TextView under v with single spaces, in the order of ids.
     */
    private fun line(v: View, vararg ids: Int) = ids.joinToString(" ") { v.findViewById<TextView>(it).text.toString() }

    /**
     * Null when the field carries no error.
     */
    private fun error(d: AlertDialog, id: Int) = d.findViewById<EditText>(id)!!.error?.toString()

    /**
     * Searches the window's view tree for the Material snackbar text; null when none is shown.
     */
    private fun snackbar(a: Activity) =
        a.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
}
