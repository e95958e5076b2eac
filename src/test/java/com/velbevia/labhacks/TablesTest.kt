/*
 * Drives the table screens under Robolectric. Each test launches the main activity, opens a
 * category screen and checks the preview titles listed in its root layout. It then clicks previews
 * and inspects either the intent the click started or the chooser dialog it showed. The helpers
 * read previews as the direct children of root_table_detail and chooser entries from the latest
 * dialog's ll_choose_table. They also walk a dialog's whole view tree to reach its RatingBar,
 * EditText and Buttons. The last two tests cover the unicorn screen's rating prompt: which visit
 * shows it, what each rating writes to PrefUtil and which intent follows.
 */
package com.velbevia.labhacks

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.codemybrainsout.ratingdialog.RatingDialog
import com.velbevia.labhacks.AppTestSupport.app
import com.velbevia.labhacks.AppTestSupport.clickAndOpen
import com.velbevia.labhacks.AppTestSupport.idle
import com.velbevia.labhacks.AppTestSupport.launch
import com.velbevia.labhacks.AppTestSupport.started
import com.velbevia.labhacks.calculators.molWeight.PeriodicTableActivity
import com.velbevia.labhacks.helpAndFeedback.HelpAndFeedbackActivity
import com.velbevia.labhacks.stopwatch.StopwatchActivity
import com.velbevia.labhacks.tables.TablesFullscreenActivity
import com.velbevia.labhacks.util.PrefUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TablesTest {

    /**
     * Only the direct children of this layout count as previews, so views nested inside a card are
     * never mistaken for separate previews.
     */
    private val root = R.id.root_table_detail

    /**
     * Children come back in layout order, so titles() gives the on-screen order that the expected
     * lists in the tests compare against exactly.
     */
    private fun previews(detail: Activity): List<View> =
        detail.findViewById<LinearLayout>(root).let { ll -> (0 until ll.childCount).map { ll.getChildAt(it) } }

    private fun titles(detail: Activity) =
        previews(detail).map { it.findViewById<TextView>(R.id.tv_item_table_preview_title).text.toString() }

    /**
     * first() throws when no preview carries the title, so a missing or renamed preview fails the
     * test here rather than at a later assert.
     */
    private fun clickPreview(detail: Activity, title: String) {
        // The click goes to the card view cv_item_table_preview, not to the title text, because
        // the card holds the click listener under test.
        previews(detail).first { it.findViewById<TextView>(R.id.tv_item_table_preview_title).text == title }
            .findViewById<View>(R.id.cv_item_table_preview).performClick()
        idle()
    }

    /** The entries of the chooser dialog shown last (buttons or playlist cards). */
    private fun chooser(): List<View> {
        // getLatestDialog() is the dialog opened most recently, so chooser() must be called right
        // after the click that opens the chooser; a later dialog would hide it.
        val ll = ShadowDialog.getLatestDialog().findViewById<LinearLayout>(R.id.ll_choose_table)
        return (0 until ll.childCount).map { ll.getChildAt(it) }
    }

    /**
     * Lists the parent before its children, depth first, and includes leaf views, so
     * filterIsInstance can find widgets at any depth.
     */
    private fun views(group: View): List<View> =
        listOf(group) + if (group is ViewGroup) (0 until group.childCount).flatMap { views(group.getChildAt(it)) } else emptyList()

    /**
     * Null when no dialog was ever shown, when the latest dialog is of another type, or when it
     * has already been dismissed.
     */
    private fun ratingDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it is RatingDialog && it.isShowing }

    private fun rate(dialog: Dialog, stars: Float) {
        // single() fails when the dialog holds no RatingBar or more than one.
        val bar = views(dialog.window!!.decorView).filterIsInstance<RatingBar>().single()
        bar.rating = stars
        // Setting rating alone reports fromUser as false, which the rating listener ignores, so
        // the listener is called again with true to act like a tap by the user.
        bar.onRatingBarChangeListener.onRatingChanged(bar, stars, true)
        idle()
    }

    @Test
    fun tablesOpenTheirImagesAndChoosers() {
        val main = launch()
        val tables = clickAndOpen(main, main.findViewById(R.id.btn_tables))
        val dna = clickAndOpen(tables, tables.findViewById(R.id.btn_tables_dna))
        assertEquals("DNA", dna.title)
        assertEquals(listOf("DNA Ladders", "Agarose %", "Running Fronts", "Purity", "Degenerate Bases",
            "Fluorochromes", "Genome information"), titles(dna))

        clickPreview(dna, "Agarose %")
        val agarose = started(dna)
        // The default of 0 makes a missing "image" extra fail the comparison instead of passing by
        // chance.
        assertEquals(R.drawable.table_dna_agarose_gel_resolution, agarose.getIntExtra("image", 0))
        assertEquals("Agarose %", AppTestSupport.open(agarose).title)

        clickPreview(dna, "DNA Ladders")
        val ladders = chooser().map { (it as Button).text.toString() }
        assertEquals(listOf("New England Biolabs", "Thermo Scientific", "Qiagen", "Geneaid", "Jena Bioscience"), ladders)
        // Index 2 is "Qiagen" in the order asserted just above, which is what the following checks
        // expect.
        chooser()[2].performClick()
        val qiagen = started(dna)
        assertEquals(TablesFullscreenActivity::class.java.name, qiagen.component!!.className)
        assertEquals("Qiagen", qiagen.getStringExtra("name"))
        assertEquals(R.drawable.table_dna_ladders_qiagen, qiagen.getIntExtra("image", 0))
    }

    @Test
    fun eachCategoryShowsItsPreviews() {
        val main = launch()
        val expected = mapOf(
            R.id.btn_tables_rna to listOf("RNA Ladders", "Codon Wheel", "RNA Purity", "rRNA Sizes"),
            R.id.btn_tables_protein to listOf("Protein Ladders", "Amino acid abbreviations", "Amino Acid Details",
                "SDS PAGE", "Fluorochromes"),
            R.id.btn_electro to listOf("DNA Ladders", "RNA Ladders", "Protein Ladders", "Agarose %", "Running Fronts",
                "rRNA Sizes", "SDS PAGE"))
        // Every category here is opened straight from the main screen; the electrophoresis list
        // reuses previews from the DNA, RNA and protein screens.
        for ((button, previews) in expected) {
            val detail = clickAndOpen(main, main.findViewById(button))
            assertEquals(previews, titles(detail))
        }
        val tables = clickAndOpen(main, main.findViewById(R.id.btn_tables))
        val conversions = clickAndOpen(tables, tables.findViewById(R.id.btn_tables_tech))
        assertEquals("Conversions", conversions.title)
        assertEquals(listOf("Centrifuge configurations", "Cell Culture", "Cell sizes", "Periodic Table", "Antibiotics"),
            titles(conversions))
        clickPreview(conversions, "Periodic Table")
        val pt = started(conversions)
        assertEquals(PeriodicTableActivity::class.java.name, pt.component!!.className)
        // The default is true, so the assert passes only when the extra is present and explicitly
        // false.
        assertFalse(pt.getBooleanExtra("isParentMassMolCalc", true))
        clickPreview(conversions, "Cell Culture")
        assertEquals(10, chooser().size)
    }

    @Test
    fun extrasOpenTimerHelpMusicAndUnicorn() {
        val main = launch()
        val tables = clickAndOpen(main, main.findViewById(R.id.btn_tables))
        val extras = clickAndOpen(tables, tables.findViewById(R.id.btn_tables_extras))
        assertEquals(listOf("Lab Helper", "Music", "Help & Feedback", "Unicorn"), titles(extras))

        clickPreview(extras, "Lab Helper")
        assertEquals(StopwatchActivity::class.java.name, started(extras).component!!.className)
        clickPreview(extras, "Help & Feedback")
        assertEquals(HelpAndFeedbackActivity::class.java.name, started(extras).component!!.className)
        clickPreview(extras, "Unicorn")
        val unicorn = started(extras)
        assertEquals("Unicorn", unicorn.getStringExtra("name"))
        assertEquals(R.drawable.table_extras_unicorn, unicorn.getIntExtra("image", 0))

        clickPreview(extras, "Music")
        val playlists = chooser()
        assertEquals(8, playlists.size)
        assertEquals("Pipetting Robot", playlists[1].findViewById<TextView>(R.id.tv_cv_choose_table_title).text)
        playlists[1].performClick()
        val spotify = started(extras)
        assertEquals(Intent.ACTION_VIEW, spotify.action)
        assertEquals(app.getString(R.string.spotify_url_techno), spotify.dataString)
    }

    @Test
    fun unicornAsksForRatingOnTheSecondVisit() {
        val main = launch()
        val first = clickAndOpen(main, main.findViewById(R.id.btn_unicorn))
        assertEquals("Unicorn", first.title)
        // The first visit must not show the rating dialog.
        assertNull(ratingDialog())

        // three taps on the unicorn bring the hint
        val image = first.findViewById<View>(R.id.pv_table_fullscreen)
        // The toast appears only after the third tap.
        repeat(3) { image.performClick() }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Give me a hug"))

        val second = clickAndOpen(main, main.findViewById(R.id.btn_unicorn))
        val dialog = ratingDialog()!!
        rate(dialog, 5f)
        // A 5-star rating leaves the count at -300, while the low rating in the next test leaves
        // it at -150.
        assertEquals(-300L, PrefUtil.getCountOpened(app))
        // The store intent is recorded on the activity because the dialog was built with that
        // activity as its context.
        assertEquals("market://details?id=${app.packageName}", shadowOf(second).nextStartedActivity.dataString)

        val shown = ShadowDialog.getShownDialogs().size
        clickAndOpen(main, main.findViewById(R.id.btn_unicorn))
        // An unchanged count of shown dialogs shows that, once rated, a later visit prompts no
        // more.
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun lowRatingSendsFeedback() {
        val main = launch()
        // Starting the count at 1 makes this first opening behave like the second visit above, so
        // the dialog shows at once.
        PrefUtil.setCountUnicornOpened(app, 1)
        val unicorn = clickAndOpen(main, main.findViewById(R.id.btn_unicorn))
        val dialog = ratingDialog()!!
        // Three stars fall below the threshold, so the dialog swaps its content to the feedback
        // form, and that form is the only place an EditText exists.
        rate(dialog, 3f)
        // The decor view is walked again because the form replaced the earlier content.
        views(dialog.window!!.decorView).filterIsInstance<EditText>().single().setText("More tables")
        views(dialog.window!!.decorView).filterIsInstance<Button>().first { it.text == "Submit" }.performClick()
        // Submitting feedback after a low rating leaves the count at -150.
        assertEquals(-150L, PrefUtil.getCountOpened(app))
        val mail = shadowOf(unicorn).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("More tables", mail.getStringExtra(Intent.EXTRA_TEXT))
    }
}
