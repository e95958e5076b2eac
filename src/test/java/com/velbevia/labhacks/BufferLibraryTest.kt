/*
 * Robolectric tests that open the buffer and stock-solution library from Main and check the
 * amounts it computes for a chosen volume. Lists come through openList, which retries because the
 * seed data can land after the first query. Detail screens come through openBuffer or
 * StockSolutionDetailActivity intents, and waitUntil spins the main looper while background
 * database work finishes. Results are read back as on-screen strings, so formatting and rounding
 * are part of what is tested. The custom buffer is checked by querying the database on a separate
 * thread.
 */
package com.velbevia.labhacks

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velbevia.labhacks.AppTestSupport.app
import com.velbevia.labhacks.AppTestSupport.clickAndOpen
import com.velbevia.labhacks.AppTestSupport.idle
import com.velbevia.labhacks.AppTestSupport.launch
import com.velbevia.labhacks.AppTestSupport.open
import com.velbevia.labhacks.AppTestSupport.started
import com.velbevia.labhacks.AppTestSupport.waitUntil
import com.velbevia.labhacks.buffersCustom.BufferCustom
import com.velbevia.labhacks.calculators.create.CreateBufferActivity
import com.velbevia.labhacks.database.DBConverters
import com.velbevia.labhacks.database.MyDB
import com.velbevia.labhacks.stockSolutions.StockSolutionDetailActivity
import com.velbevia.labhacks.tables.TablesFullscreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlin.concurrent.thread

/** The buffer library, from Main's library button. */
@RunWith(RobolectricTestRunner::class)
class BufferLibraryTest {

    @Test
    fun libraryComputesBufferAndStockSolutionAmounts() {
        val main = launch()
        val buffers = openList(main, R.id.cv_mastermix_choose_plain)
        assertEquals("Buffers & Solutions", buffers.title)
        // Seventeen rows are expected; openList has already waited for the list to be non-empty.
        assertEquals(17, buffers.findViewById<RecyclerView>(R.id.rv_mastermixes).adapter!!.itemCount)

        val mops = openBuffer(buffers, "MOPS")
        assertEquals("10xMOPS-Sodium Acetate-EDTA", rowTexts(buffers, "MOPS")[1])
        // A volume of 500 ml drives every amount checked below.
        enterVolume(mops, R.id.et_desired_vol_buffer_detail, R.id.spinner_desired_vol_buffer_detail, "500")
        val comps = mops.findViewById<LinearLayout>(R.id.ll_buffer_components)
        // The expected lines follow from 500 ml. EDTA: 500 × 10 / 500 gives 10 ml of the 500 mM
        // stock. NaAc: 500 × 50 / 3000 gives 8.333 ml of the 3 M stock. MOPS: 200 mM × 0.5 L is
        // 0.1 mol, which weighs 20.93 g.
        assertEquals(listOf("MOPS free acid - 200 mM 20.93 g", "NaAc 3 M 50 mM 8.333 ml", "EDTA pH 8.0 500 mM 10 mM 10 ml"),
            (0 until comps.childCount).map { componentLine(comps.getChildAt(it)) })
        assertEquals("Disolve in  350 ml  ultra pure H₂O", text(mops, R.id.step_tv_buffer))
        assertTrue(text(mops, R.id.tv_buffer_information).startsWith("Protect from Light"))
        // A powder component leaves nothing to copy into a custom buffer.
        assertEquals(View.GONE, mops.findViewById<View>(R.id.btn_customize_buffer).visibility)

        // A long press on a component opens its stock solution: 3 M sodium acetate.
        comps.getChildAt(1).performLongClick()
        // The long press starts the stock-solution screen with bufferID 15, and waitUntil then
        // waits for its background load to set the title.
        val naAc = open(started(mops))
        assertEquals(15, naAc.intent.getIntExtra("bufferID", -1))
        waitUntil { naAc.title == "NaAc" }
        assertEquals(listOf("NaAc · 3H₂O", "136.0", "3M"),
            listOf(text(naAc, R.id.item_stock_sol_name), text(naAc, R.id.item_stock_sol_mw), text(naAc, R.id.item_stock_sol_conc)))
        enterVolume(naAc, R.id.et_desired_vol_stock_sol_detail, R.id.spinner_desired_vol_stock_sol_detail, "250")
        // The mass follows from 3 mol/L × 0.25 L × 136.0 g/mol = 102 g.
        assertEquals("102 g", text(naAc, R.id.item_stock_sol_mass))
        assertEquals("Disolve in  200 ml  distilled/dionized H₂O", text(naAc, R.id.step_tv))

        val stocks = openList(main, R.id.cv_mastermix_choose_template)
        assertEquals("Stock Solutions", stocks.title)
        assertEquals(listOf("NaCl", "5M Sodium Chloride"), rowTexts(stocks, "NaCl"))
        val naCl = clickAndOpen(stocks, row(stocks, "NaCl"))
        assertTrue(naCl is StockSolutionDetailActivity)
        waitUntil { naCl.title == "NaCl" }
        enterVolume(naCl, R.id.et_desired_vol_stock_sol_detail, R.id.spinner_desired_vol_stock_sol_detail, "250")
        // For 5 M over 250 ml, 73.05 g corresponds to 1.25 mol at 58.44 g/mol.
        assertEquals("73.05 g", text(naCl, R.id.item_stock_sol_mass))
    }

    @Test
    fun customizeStoresACustomBufferAndPhTableBufferShowsItsImage() {
        val main = launch()
        val buffers = openList(main, R.id.cv_mastermix_choose_plain)

        val hbs = openBuffer(buffers, "HBS")
        val customize = hbs.findViewById<View>(R.id.btn_customize_buffer)
        assertEquals(View.VISIBLE, customize.visibility)
        customize.performClick()
        // The started intent can appear only after background work finishes, so the test polls for
        // it instead of idling once.
        waitUntil { shadowOf(hbs).peekNextStartedActivity() != null }
        val edit = started(hbs)
        assertEquals(CreateBufferActivity::class.java.name, edit.component!!.className)
        assertTrue(edit.getBooleanExtra("isPreMade", false))
        var stored: BufferCustom? = null
        // The DAO is queried on its own thread and joined before the assertions. The id is taken
        // from the intent's bufferID extra, with -1 if it is absent.
        thread { stored = MyDB.getInstance(hbs).bufferCustomDao().getCustomBufferById(edit.getLongExtra("bufferID", -1)) }.join()
        assertEquals("HBS", stored!!.name)
        assertEquals(listOf("NaCl", "Na₂HPO₄", "Hepes", "KCl", "D-Glucose"), stored!!.components.map { it.name })
        // The first stored component, NaCl, must keep stockConc 5.0 and desiredConc 0.27.
        assertEquals(5.0, stored!!.components[0].stockConc!!, 0.0)
        assertEquals(0.27, stored!!.components[0].desiredConc, 0.0)

        // The phosphate buffers are mixed by a pH table instead of amounts.
        val pb = openBuffer(buffers, "Pb buffer 1M")
        // With liters set, the spinner selects index 0, so the volume is 1 litre.
        enterVolume(pb, R.id.et_desired_vol_buffer_detail, R.id.spinner_desired_vol_buffer_detail, "1", liters = true)
        val comps = pb.findViewById<LinearLayout>(R.id.ll_buffer_components)
        assertEquals("See pH table", comps.getChildAt(0).findViewById<TextView>(R.id.tv_buffer_component_item_volume).text.toString())
        val image = clickAndOpen(pb, pb.findViewById(R.id.tv_buffer_image))
        assertTrue(image is TablesFullscreenActivity)
        assertEquals(R.drawable.buffer_info_1m_sodiumphosphate, image.intent.getIntExtra("image", 0))
    }

    @Test
    fun storedStepsKeepTheirIconCodesAndTheCitrateStockItsMolarMass() {
        // mapToString followed by stringToMap must give back the same map, with the value 3 still
        // under its key.
        assertEquals(mapOf("Autoclave" to 3), DBConverters().stringToMap(DBConverters().mapToString(mapOf("Autoclave" to 3))))
        var seeded = false
        // Each poll queries the stock-solution table on a fresh thread and joins it, repeating
        // until the seed has written at least one row.
        waitUntil { thread { seeded = MyDB.getInstance(app).stockSolutionDao().allStockSolutions().isNotEmpty() }.join(); seeded }
        // bufferID 27 is expected to load the entry titled Na Citrate 10mM.
        val citrate = open(Intent(app, StockSolutionDetailActivity::class.java).putExtra("bufferID", 27))
        waitUntil { citrate.title == "Na Citrate 10mM" }
        assertEquals("294.1", text(citrate, R.id.item_stock_sol_mw))
    }

    /** The library list behind [card] of the chooser. On a fresh install the seed is written in the
     * background after the first query, so the first visit can show an empty list: the user comes back. */
    private fun openList(main: Activity, card: Int): Activity {
        // Tries up to 20 times. Each attempt reopens the chooser dialog and taps the card; an
        // empty list is finished so that the next visit queries again.
        repeat(20) {
            main.findViewById<View>(R.id.btn_buffers_library).performClick()
            idle()
            ShadowDialog.getLatestDialog().findViewById<View>(card).performClick()
            idle()
            val list = open(started(main))
            val rv = list.findViewById<RecyclerView>(R.id.rv_mastermixes)
            waitUntil { rv.adapter != null }
            // An explicit measure and a 1080-by-10000 layout make the RecyclerView create its rows
            // as children, which row() then reads through getChildAt.
            if (rv.adapter!!.itemCount > 0) return list.also { rv.measure(0, 0); rv.layout(0, 0, 1080, 10000) }
            list.finish()
        }
        throw AssertionError("the library stayed empty")
    }

    /**
     * Finds the laid-out row whose short buffer name, or stock-solution name where that view is
     * absent, equals name. The call to first throws NoSuchElementException when no row matches.
     */
    private fun row(list: Activity, name: String): View {
        val rv = list.findViewById<RecyclerView>(R.id.rv_mastermixes)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { (it.findViewById<TextView>(R.id.tv_item_buffer_name_short) ?: it.findViewById(R.id.tv_item_stock_sol_name)).text == name }
    }

    /**
     * Collects, in this order, the texts of whichever of the four name views the row has, skipping
     * absent ones. A buffer row yields its short then full name; a stock row yields its name then
     * description.
     */
    private fun rowTexts(list: Activity, name: String): List<String> = row(list, name).let { v ->
        listOf(R.id.tv_item_buffer_name_short, R.id.tv_item_buffer_name, R.id.tv_item_stock_sol_name, R.id.tv_item_stock_sol_description)
            .mapNotNull { v.findViewById<TextView>(it)?.text?.toString() }
    }

    /**
     * Waits until the detail screen has filled its component list, then checks that its title
     * equals the row's name.
     */
    private fun openBuffer(list: Activity, name: String): Activity {
        val detail = clickAndOpen(list, row(list, name))
        waitUntil { detail.findViewById<LinearLayout>(R.id.ll_buffer_components).childCount > 0 }
        assertEquals(name, detail.title)
        return detail
    }

    /** Types [volume] in millilitres, or in litres with [liters]. */
    private fun enterVolume(screen: Activity, field: Int, unit: Int, volume: String, liters: Boolean = false) {
        screen.findViewById<EditText>(field).setText(volume)
        // Index 0 selects litres and index 1 millilitres. idle then runs whatever recomputation
        // the screen posts.
        screen.findViewById<Spinner>(unit).setSelection(if (liters) 0 else 1)
        idle()
    }

    /**
     * Joins name, stock concentration, end concentration and volume with single spaces, the format
     * of the expected MOPS lines.
     */
    private fun componentLine(v: View) = listOf(R.id.tv_buffer_component_item_name, R.id.tv_buffer_component_item_stock_conc,
        R.id.tv_buffer_component_item_end_conc, R.id.tv_buffer_component_item_volume)
        .joinToString(" ") { v.findViewById<TextView>(it).text.toString() }

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()
}
