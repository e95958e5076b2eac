/*
 * Walks through building a buffer from liquid and powder components, computing amounts for a
 * chosen volume, and saving it. It also lists, opens and deletes saved buffers, and checks the
 * unit rules behind all of these. The dialog helpers act on the most recently shown dialog, so
 * each step works on whatever dialog the last tap opened. Saved buffers are read and written
 * through db, which waits for each query before returning, while CreateBufferController's fields
 * hold the buffer being edited and are set or read directly. Some tests empty these first so the
 * data they see is known.
 */
package com.velbevia.labhacks

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.velbevia.labhacks.AppTestSupport.app
import com.velbevia.labhacks.AppTestSupport.clickAndOpen
import com.velbevia.labhacks.AppTestSupport.idle
import com.velbevia.labhacks.AppTestSupport.launch
import com.velbevia.labhacks.AppTestSupport.open
import com.velbevia.labhacks.AppTestSupport.started
import com.velbevia.labhacks.AppTestSupport.waitUntil
import com.velbevia.labhacks.buffersCustom.BufferCustom
import com.velbevia.labhacks.calculators.create.AddComponentActivity
import com.velbevia.labhacks.calculators.create.CreateBufferActivity
import com.velbevia.labhacks.calculators.create.CreateBufferController
import com.velbevia.labhacks.database.MyDB
import com.velbevia.labhacks.objects.Component
import com.velbevia.labhacks.util.convertToMolarWithMass
import com.velbevia.labhacks.util.decimalInputToDouble
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.Executors

/** Creating a buffer and the "my buffers" list, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class CustomBufferTest {

    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    private fun Dialog.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Dialog.error(id: Int) = findViewById<EditText>(id).error?.toString()
    private fun Dialog.pick(id: Int, position: Int) { findViewById<Spinner>(id).setSelection(position); idle() }
    /**
     * button1 is the dialog's positive button and button2 its negative one; idle after the click
     * lets the dialog's reaction run.
     */
    private fun Dialog.press(button: Int = android.R.id.button1) { findViewById<View>(button).performClick(); idle() }
    private fun Activity.tap(id: Int) { findViewById<View>(id).performClick(); idle() }
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Each child row becomes its listed TextViews joined by " | ", so a row reads like "1 | Tris |
     * 1 M | 50 mM".
     */
    private fun rows(list: ViewGroup, vararg ids: Int) =
        (0 until list.childCount).map { i -> ids.joinToString(" | ") { list.getChildAt(i).findViewById<TextView>(it).text } }

    /** The database off the main thread, as the app uses it. */
    private fun <T> db(query: (MyDB) -> T): T =
        Executors.newSingleThreadExecutor().submit<T> { query(MyDB.getInstance(app)) }.get()

    private fun components(screen: Activity) = rows(screen.findViewById(R.id.ll_add_component), R.id.item_create_buffer_number,
        R.id.item_create_buffer_component, R.id.item_create_buffer_stock, R.id.item_create_buffer_desired)

    private fun resultRows() = rows(dialog().findViewById(R.id.ll_component)!!, R.id.item_create_buffer_result_component,
        R.id.item_create_buffer_result_stock, R.id.item_create_buffer_result_volume)

    @Test
    fun createBuffer() {
        val main = launch()
        val start = clickAndOpen(main, main.findViewById(R.id.btn_buffers))
        start.tap(R.id.btn_create)
        start.tap(R.id.iv_liquid)
        var d = dialog()
        // Pressing OK on an empty liquid dialog marks all three required fields at once.
        d.press()
        assertEquals("Please enter a name for this component", d.error(R.id.et_component_name))
        assertEquals("Please enter a value greater 0", d.error(R.id.et_component_stock_conc))
        assertEquals("Please enter a value greater 0", d.error(R.id.et_component_desired_conc_dilution))
        d.type(R.id.et_component_name, "Tris")
        d.type(R.id.et_component_stock_conc, "1")
        d.type(R.id.et_component_desired_conc_dilution, "2000")
        d.pick(R.id.spinner_component_desired_conc_dilution, 1) // mM against 1 M
        // 2000 mM is 2 M, above the 1 M stock, so the dialog refuses and stays open.
        d.press()
        assertEquals("Desired Concentration should be less than Stock Concentration", d.error(R.id.et_component_desired_conc_dilution))
        assertTrue(d.isShowing)
        d.type(R.id.et_component_desired_conc_dilution, "50")
        d.press()
        // Adding the first component finishes the start screen and starts the buffer screen, which
        // is opened here from the intent it sent.
        assertTrue(start.isFinishing)
        var screen = open(started(start))
        assertEquals(listOf("1 | Tris | 1 M | 50 mM"), components(screen))

        val more = clickAndOpen(screen, screen.findViewById(R.id.btn_add_component))
        more.tap(R.id.iv_powder)
        d = dialog()
        d.press()
        assertEquals("Please enter a name for this component", d.error(R.id.et_component_name_powder))
        // The powder dialog's number fields use their own wording for the error.
        assertEquals("Please enter number greater 0", d.error(R.id.et_component_stock_conc_powder))
        assertEquals("Please enter number greater 0", d.error(R.id.et_component_desired_conc_dilution_powder))
        d.type(R.id.et_component_name_powder, "NaCl")
        d.type(R.id.et_component_stock_conc_powder, "58.44")
        d.type(R.id.et_component_desired_conc_dilution_powder, "150")
        d.pick(R.id.spinner_component_desired_conc_dilution_powder, 1)
        d.press()
        screen = open(started(more))
        // Components list in the order added; a powder shows its molar mass where a liquid shows
        // its stock concentration.
        assertEquals(listOf("1 | Tris | 1 M | 50 mM", "2 | NaCl | 58.44 g/mol | 150 mM"), components(screen))
        assertEquals("H₂O", screen.text(R.id.et_solvent_buffer))
        screen.findViewById<EditText>(R.id.et_name_buffer).setText("TBS")

        screen.tap(R.id.btn_calculate_buffer)
        d = dialog()
        d.type(R.id.et_cb_volume, "100")
        val total = d.findViewById<TextView>(R.id.tv_cb_result)
        // The total follows the volume, its unit spinner (0 l, 1 ml, 2 µl here) and the tube
        // count: 100 ml × 5 tubes = 500 ml.
        assertEquals("100 l", total.text.toString())
        d.pick(R.id.spinner_cb_volume, 2)
        assertEquals("100 \u00b5l", total.text.toString())
        d.pick(R.id.spinner_cb_volume, 1)
        assertEquals("100 ml", total.text.toString())
        d.findViewById<View>(R.id.btn_tubes).performClick()
        d.type(R.id.et_cb_tubecount, "5")
        assertEquals("500 ml", total.text.toString())
        d.press()
        assertEquals("Follow these steps to create 500 ml of TBS", dialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        // For 500 ml: NaCl needs 0.15 M × 0.5 l × 58.44 g/mol = 4.383 g, and Tris needs 50 mM ×
        // 500 ml / 1 M = 25 ml. The solvent row asks to adjust to the total, and the powder is
        // listed before the liquid.
        assertEquals(listOf("NaCl | - | 4.383 g", "Tris | 1 M | 25 ml", "H₂O (Solvent) | - | Adjust to 500 ml"), resultRows())
        dialog().press()

        val list = screen.findViewById<ViewGroup>(R.id.ll_add_component)
        // Clicking a row reopens its dialog filled with the stored desired value.
        list.getChildAt(0).findViewById<View>(R.id.cv_item_component).performClick(); idle()
        d = dialog()
        assertEquals("50.0", d.findViewById<EditText>(R.id.et_component_desired_conc_dilution).text.toString())
        d.type(R.id.et_component_desired_conc_dilution, "20")
        d.press()
        // The edited Tris now comes after NaCl and is renumbered 2.
        assertEquals(listOf("1 | NaCl | 58.44 g/mol | 150 mM", "2 | Tris | 1 M | 20 mM"), components(screen))
        // A long press on the first row removes NaCl.
        list.getChildAt(0).findViewById<View>(R.id.cv_item_component).performLongClick(); idle()
        assertEquals(listOf("1 | Tris | 1 M | 20 mM"), components(screen))

        screen.findViewById<EditText>(R.id.et_solvent_buffer).setText("PBS")
        screen.tap(R.id.btn_calculate_buffer)
        d = dialog()
        d.type(R.id.et_cb_volume, "2")
        d.press()
        // With Tris alone in 2 l, 20 mM × 2 l / 1 M = 0.04 l = 40 ml. The solvent row gives the
        // rest, 2 − 0.04 = 1.96 l, labelled with the new solvent name.
        assertEquals(listOf("Tris | 1 M | 40 ml", "PBS (Solvent) | - | 1.96 l"), resultRows())
        dialog().press()

        // The notes dialog holds a single EditText as the first child of its custom view area.
        screen.tap(R.id.btn_create_notes)
        (dialog().findViewById<ViewGroup>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as EditText).setText("pH 8")
        dialog().press()
        screen.tap(R.id.btn_save_buffer)
        // The save is awaited through its success toast before the database is read.
        waitUntil { ShadowToast.getTextOfLatestToast() == "TBS successfully saved!" }
        val saved = db { it.bufferCustomDao().allCustomBuffers() }.first()
        assertEquals(listOf("TBS", "PBS", "pH 8"), listOf(saved.name, saved.solvent, saved.notes))
        // The saved component matches the last edit: Tris from a 1 M stock at 20 mM desired.
        assertEquals(listOf(Component("Tris", 1.0, 0, 20.0, 1)), saved.components)
    }

    @Test
    fun myBuffers() {
        // Empties the saved buffers so the list holds exactly the two inserted next.
        db { dao -> dao.bufferCustomDao().run { allCustomBuffers().forEach { delete(it) } } }
        db { it.bufferCustomDao().insert(BufferCustom(0, "PBS", 1_000, mutableListOf(Component("NaCl", 58.44, -1, 137.0, 1, true)), "H₂O", "pH 7.4")) }
        db { it.bufferCustomDao().insert(BufferCustom(0, "TE", 2_000, mutableListOf(Component("Tris", 1.0, 0, 10.0, 1), Component("EDTA", 0.5, 0, 1.0, 1)), "H₂O", null)) }
        val main = launch()
        val screen = clickAndOpen(main, main.findViewById(R.id.btn_buffers_custom))
        assertEquals("My Buffers", screen.title)
        val rv = screen.findViewById<RecyclerView>(R.id.rv_mastermixes)
        waitUntil { rv.childCount == 2 }
        fun row(i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView
        fun names() = (0 until rv.childCount).map {
            rv.getChildAt(it).run { "${findViewById<TextView>(R.id.tv_item_custom_buffer_name).text}: ${findViewById<TextView>(R.id.tv_item_custom_buffer_components).text}" }
        }
        // TE, inserted second, is listed above PBS, and each row joins its component names with a
        // comma.
        assertEquals(listOf("TE: Tris, EDTA", "PBS: NaCl"), names())

        val buffer = clickAndOpen(screen, row(1))
        assertTrue(buffer is CreateBufferActivity)
        // The name is polled until it appears, and the buffer's notes are then found in
        // CreateBufferController.
        waitUntil { buffer.text(R.id.et_name_buffer) == "PBS" }
        assertEquals(listOf("1 | NaCl | 58.44 g/mol | 137 mM"), components(buffer))
        assertEquals("pH 7.4", CreateBufferController.notes)

        // The long press is consumed: no click opens the editor behind the dialog.
        assertTrue(row(0).performLongClick()); idle()
        // Cancelling the delete prompt leaves both buffers in the database.
        dialog().press(android.R.id.button2)
        assertEquals(2, db { it.bufferCustomDao().allCustomBuffers() }.size)
        row(0).performLongClick(); idle()
        // Confirming deletes the buffer in row 0, TE, from both the list and the database.
        dialog().press()
        waitUntil { rv.childCount == 1 }
        assertEquals(listOf("PBS: NaCl"), names())
        assertEquals(listOf("PBS"), db { it.bufferCustomDao().allCustomBuffers() }.map { it.name })

        assertTrue(clickAndOpen(screen, screen.findViewById(R.id.fab_create_mastermix)) is AddComponentActivity)
    }

    @Test
    fun anOpenedBufferKeepsItsEditsOnRecreationAndChecksAChangedStockUnit() {
        db { dao -> dao.bufferCustomDao().run { allCustomBuffers().forEach { delete(it) } } }
        db { it.bufferCustomDao().insert(BufferCustom(0, "TE", 2_000, mutableListOf(Component("Tris", 1.0, 0, 10.0, 1)), "H₂O", null)) }
        val main = launch()
        val list = clickAndOpen(main, main.findViewById(R.id.btn_buffers_custom))
        val rv = list.findViewById<RecyclerView>(R.id.rv_mastermixes)
        waitUntil { rv.childCount == 1 }
        rv.getChildAt(0).performClick(); idle()
        // The buffer screen is rebuilt from the intent the list sent, through a controller so that
        // it can be recreated later.
        val controller = Robolectric.buildActivity(CreateBufferActivity::class.java, started(list)).setup()
        var screen: Activity = controller.get()
        waitUntil { screen.text(R.id.et_name_buffer) == "TE" }

        // A desired unit in mM against a stock turned to %: the dialog stays open.
        screen.findViewById<ViewGroup>(R.id.ll_add_component).getChildAt(0).findViewById<View>(R.id.cv_item_component).performClick(); idle()
        val d = dialog()
        // Changing only the stock unit re-checks the desired unit at once, before OK is pressed.
        d.pick(R.id.spinner_component_stock_conc, 7)
        assertEquals("Conversion error. Please select a different unit for conversion.", d.error(R.id.et_component_desired_conc_dilution))
        d.press()
        assertTrue(d.isShowing)
        d.press(android.R.id.button2)

        screen.findViewById<EditText>(R.id.et_name_buffer).setText("TE pH 8")
        screen.findViewById<ViewGroup>(R.id.ll_add_component).getChildAt(0).findViewById<View>(R.id.cv_item_component).performLongClick(); idle()
        screen = controller.recreate().get()
        // Gives the screen about 500 ms (20 × 25 ms) after recreation, idling the main looper
        // between the short sleeps.
        repeat(20) { Thread.sleep(25); idle() }
        assertEquals("TE pH 8", screen.text(R.id.et_name_buffer))
        // The new name and the removed component both persist across recreation.
        assertEquals(emptyList<String>(), components(screen))
    }

    @Test
    fun componentDialogBranches() {
        val main = launch()
        val start = clickAndOpen(main, main.findViewById(R.id.btn_buffers))
        start.tap(R.id.btn_create)
        start.tap(R.id.iv_liquid)
        val liquid = dialog()
        liquid.type(R.id.et_component_name, "SDS")
        liquid.type(R.id.et_component_stock_conc, "1")
        liquid.type(R.id.et_component_desired_conc_dilution, "0.1")
        liquid.pick(R.id.spinner_component_desired_conc_dilution, 7) // % against M
        liquid.press()
        assertEquals("Conversion error. Please select a different unit for conversion.", liquid.error(R.id.et_component_desired_conc_dilution))
        assertTrue(liquid.isShowing)
        liquid.press(android.R.id.button2)

        start.tap(R.id.iv_powder)
        val powder = dialog()
        powder.type(R.id.et_component_name_powder, "Agarose")
        powder.type(R.id.et_component_desired_conc_dilution_powder, "1")
        powder.press() // molar by default: the molar mass is needed
        assertEquals("Please enter number greater 0", powder.error(R.id.et_component_stock_conc_powder))
        powder.pick(R.id.spinner_component_desired_conc_dilution_powder, 6) // % (w/v): it is not
        // Switching to % clears the molar-mass error straight away.
        assertNull(powder.error(R.id.et_component_stock_conc_powder))
        powder.press()
        assertFalse(powder.isShowing)
        val screen = open(started(start))
        assertEquals(listOf("1 | Agarose | - | 1 %"), components(screen))
        screen.findViewById<EditText>(R.id.et_name_buffer).setText("Gel")
        (screen as CreateBufferActivity).calc(0.1)
        // calc(0.1) computes for 0.1 l directly: 1 % of 100 ml is 1 g, and with a powder present
        // the solvent row reads Adjust to.
        assertEquals(listOf("Agarose | - | 1 g", "H₂O (Solvent) | - | Adjust to 100 ml"), resultRows())
    }

    @Test
    fun calculateRefusesWhatCannotBeMade() {
        // These fields outlive a single activity, so they are emptied first to start from a blank
        // buffer.
        CreateBufferController.name = ""
        CreateBufferController.solvent = ""
        CreateBufferController.componentList = mutableListOf()
        val screen = open(Intent(app, CreateBufferActivity::class.java)) as CreateBufferActivity
        val before = ShadowDialog.getLatestDialog()
        fun snackbar() = screen.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text.toString()

        screen.calc(1.0)
        // calc checks the buffer name first, then the solvent, then that there is at least one
        // component; each error shows only once the one before is cleared.
        assertEquals("Please enter a name", screen.findViewById<TextInputLayout>(R.id.til_name_buffer).error.toString())
        screen.findViewById<EditText>(R.id.et_name_buffer).setText("Mix")
        screen.calc(1.0)
        assertEquals("Please enter the name of your Solvent", screen.findViewById<TextInputLayout>(R.id.til_solvent_buffer).error.toString())
        screen.findViewById<EditText>(R.id.et_solvent_buffer).setText("H₂O")
        screen.calc(1.0); idle(1)
        assertEquals("Add at least one Component", snackbar())

        CreateBufferController.componentList.add(Component("A", 1.0, 0, 600.0, 1))
        CreateBufferController.componentList.add(Component("B", 1.0, 0, 600.0, 1))
        // Each component needs 600 mM from a 1 M stock, which is 0.6 l each and 1.2 l in all, more
        // than the 1 l asked for. A snackbar refuses and no result dialog opens.
        screen.calc(1.0); idle(2)
        assertEquals("Unable to create Buffer!\nPlease dilute components more", snackbar())
        assertSame("no result dialog", before, ShadowDialog.getLatestDialog())

        screen.tap(R.id.btn_calculate_buffer)
        dialog().press()
        // OK with no volume writes the prompt into the total line and keeps the dialog open.
        assertEquals("Please enter a volume", dialog().findViewById<TextView>(R.id.tv_cb_result).text.toString())
        assertTrue(dialog().isShowing)
    }

    @Test
    fun powderUnitsConvertToGramsPerLiter() {
        // M, mM … need the molar mass; %, kg/L, g/L, mg/L, g/mL, mg/mL give g/L directly
        assertArrayEquals(doubleArrayOf(2.0, 2e-3, 20.0, 2000.0, 2.0, 2e-3, 2000.0, 2.0),
            listOf(0, 1, 6, 7, 8, 9, 10, 11).map { convertToMolarWithMass(2.0, it) }.toDoubleArray(), 1e-9)
        // null and a lone point both read as 0.0, and a leading point is read as a fraction, so
        // ".5" gives 0.5.
        assertEquals(listOf(0.0, 0.0, 0.5, 2.5), listOf(null, ".", ".5", "2.5").map { decimalInputToDouble(it) })
    }
}
