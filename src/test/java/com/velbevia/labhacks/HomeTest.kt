/*
 * Checks Main. Every home button and drawer item must start its screen with exactly the expected
 * extras, and the buffer, mastermix and music buttons open chooser dialogs whose cards start their
 * lists, screens or playlist links. Other tests cover how back works with the drawer, the
 * new-hacks badge, and the rating prompt driven by the opening counter in PrefUtil. The rating
 * tests set that counter before launch and read it again after the dialog reacts. assertStarted
 * compares the whole extras bundle, so an extra that is added or missing fails the check.
 */
package com.velbevia.labhacks

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.velbevia.labhacks.AppTestSupport.app
import com.velbevia.labhacks.AppTestSupport.idle
import com.velbevia.labhacks.AppTestSupport.launch
import com.velbevia.labhacks.AppTestSupport.started
import com.velbevia.labhacks.ViewLookup.button
import com.velbevia.labhacks.ViewLookup.first
import com.velbevia.labhacks.calculators.CalculatorActivity
import com.velbevia.labhacks.calculators.CalculatorsActivity
import com.velbevia.labhacks.calculators.create.AddComponentActivity
import com.velbevia.labhacks.calculators.molWeight.PeriodicTableActivity
import com.velbevia.labhacks.converter.ConverterActivity
import com.velbevia.labhacks.hacks.ui.HacksCategoryActivity
import com.velbevia.labhacks.helpAndFeedback.HelpAndFeedbackActivity
import com.velbevia.labhacks.helpAndFeedback.donate.DonateActivity
import com.velbevia.labhacks.mastermixes.ui.BufferAndMastermixListActivity
import com.velbevia.labhacks.mastermixes.ui.MastermixCreateActivity
import com.velbevia.labhacks.stopwatch.StopwatchActivity
import com.velbevia.labhacks.tables.TablesActivity
import com.velbevia.labhacks.tables.TablesDetailActivity
import com.velbevia.labhacks.tables.TablesFullscreenActivity
import com.velbevia.labhacks.util.PrefUtil
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private fun assertStarted(from: Activity, cls: KClass<*>, vararg extras: Pair<String, Any>) {
        val intent = started(from)
        // The bundle is turned into a map, and no bundle counts as an empty map. Values are
        // compared with equals, so an Int drawable id or a Boolean must arrive as that same type.
        assertEquals(cls.java.name, intent.component?.className)
        assertEquals(extras.toMap(), intent.extras?.let { b -> b.keySet().associateWith { b.get(it) } }.orEmpty())
    }

    private fun MainActivity.pick(item: Int) {
        // performIdentifierAction runs the item's handler as if the user had picked it; idle then
        // lets any posted start run.
        findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        idle()
    }

    private fun MainActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Returns the latest dialog and fails unless it is still showing.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    @Test
    fun homeButtonsAndDrawerItemsOpenTheirScreens() {
        val main = launch() as MainActivity
        val list = "list_activity_intent"
        val table = "table_category"
        val help = HelpAndFeedbackActivity::class
        val unicorn = arrayOf("name" to main.getString(R.string.unicorn), "image" to R.drawable.table_extras_unicorn)
        // Each entry is a button id, the screen it should start and that screen's exact extras.
        // The same Main instance is tapped for each entry, and each started intent is read in
        // turn.
        val buttons = listOf<Triple<Int, KClass<*>, Array<out Pair<String, Any>>>>(
            Triple(R.id.btn_hacks, HacksCategoryActivity::class, emptyArray()),
            Triple(R.id.btn_monitor, StopwatchActivity::class, emptyArray()),
            Triple(R.id.btn_monitor_timer, StopwatchActivity::class, emptyArray()),
            Triple(R.id.btn_monitor_stopwatch, StopwatchActivity::class, arrayOf("frag" to StopwatchActivity.STOPWATCH_FRAGMENT)),
            Triple(R.id.btn_monitor_counter, StopwatchActivity::class, arrayOf("frag" to StopwatchActivity.COUNTER_FRAGMENT)),
            Triple(R.id.btn_monitor_calc, CalculatorActivity::class, emptyArray()),
            Triple(R.id.btn_calc, CalculatorsActivity::class, emptyArray()),
            Triple(R.id.btn_buffers, AddComponentActivity::class, emptyArray()),
            Triple(R.id.btn_buffers_custom, BufferAndMastermixListActivity::class, arrayOf(list to "custom_buffers")),
            Triple(R.id.btn_converter, ConverterActivity::class, emptyArray()),
            Triple(R.id.btn_master_mixes, BufferAndMastermixListActivity::class, arrayOf(list to "mastermixes")),
            Triple(R.id.btn_electro, TablesDetailActivity::class, arrayOf(table to "Electrophoresis")),
            Triple(R.id.btn_unicorn, TablesFullscreenActivity::class, unicorn),
            Triple(R.id.btn_tables, TablesActivity::class, emptyArray()),
            Triple(R.id.btn_tables_dna, TablesDetailActivity::class, arrayOf(table to "DNA")),
            Triple(R.id.btn_tables_rna, TablesDetailActivity::class, arrayOf(table to "RNA")),
            Triple(R.id.btn_tables_protein, TablesDetailActivity::class, arrayOf(table to "Protein")),
            Triple(R.id.btn_tables_pt, PeriodicTableActivity::class, arrayOf("isParentMassMolCalc" to false)),
            Triple(R.id.btn_rate, help, arrayOf("mainbutton" to "rate")),
            Triple(R.id.btn_thanks, help, arrayOf("mainbutton" to "thanks")),
            Triple(R.id.btn_contact, help, arrayOf("mainbutton" to "contact")),
            Triple(R.id.btn_boring, help, arrayOf("mainbutton" to "boring")),
        )
        for ((id, cls, extras) in buttons) {
            main.tap(id)
            assertStarted(main, cls, *extras)
        }
        val items = listOf<Triple<Int, KClass<*>, Array<out Pair<String, Any>>>>(
            Triple(R.id.nav_hacks, HacksCategoryActivity::class, emptyArray()),
            Triple(R.id.nav_monitor, StopwatchActivity::class, emptyArray()),
            Triple(R.id.nav_calculators, CalculatorsActivity::class, emptyArray()),
            Triple(R.id.nav_buffers, BufferAndMastermixListActivity::class, arrayOf(list to "custom_buffers")),
            Triple(R.id.nav_converter, ConverterActivity::class, emptyArray()),
            Triple(R.id.nav_pcr, BufferAndMastermixListActivity::class, arrayOf(list to "mastermixes")),
            Triple(R.id.nav_electro, TablesDetailActivity::class, arrayOf(table to "Electrophoresis")),
            Triple(R.id.nav_unicorn, TablesFullscreenActivity::class, unicorn),
            Triple(R.id.nav_tables, TablesActivity::class, emptyArray()),
            Triple(R.id.nav_donate, DonateActivity::class, emptyArray()),
            Triple(R.id.nav_legal, help, arrayOf("mainbutton" to "boring")),
            Triple(R.id.nav_sources, help, arrayOf("mainbutton" to "thanks")),
            Triple(R.id.nav_contact, help, arrayOf("mainbutton" to "contact")),
        )
        // The drawer items are checked the same way; several of them reuse the extras of the
        // matching home button.
        for ((id, cls, extras) in items) {
            main.pick(id)
            assertStarted(main, cls, *extras)
        }
        main.pick(R.id.nav_rate) // no store or browser here
        assertEquals("No play store or browser app found", ShadowToast.getTextOfLatestToast())
        // Sharing from the drawer sends the same share text through a chooser.
        main.pick(R.id.nav_share)
        val share = started(main)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(main.getString(R.string.share_text),
            share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT))

        // The library and mastermix buttons open chooser dialogs whose cards start the lists and the mastermix screen.
        main.tap(R.id.btn_buffers_library)
        // The second card is clicked on whatever dialog is latest, and dialog() requires that
        // dialog to still be showing after the first card started its screen.
        dialog().findViewById<View>(R.id.cv_mastermix_choose_plain).performClick()
        assertStarted(main, BufferAndMastermixListActivity::class, list to "buffers_solutions")
        dialog().findViewById<View>(R.id.cv_mastermix_choose_template).performClick()
        assertStarted(main, BufferAndMastermixListActivity::class, list to "stock_solutions")
        main.tap(R.id.btn_pcr)
        dialog().findViewById<View>(R.id.cv_mastermix_choose_plain).performClick()
        assertStarted(main, MastermixCreateActivity::class)
        dialog().findViewById<View>(R.id.cv_mastermix_choose_template).performClick()
        assertStarted(main, MastermixCreateActivity::class, "startoptions" to "choose_template")
    }

    /** Lets the drawer slide: Robolectric draws no frames, so the test draws them. */
    private fun Activity.settle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun backOpensTheDrawerAndLeavesWhenItIsOpen() {
        val main = launch() as MainActivity
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        // Back with the drawer closed opens the drawer instead of leaving.
        main.onBackPressed()
        main.settle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        // Picking the home item closes the drawer, and Main stays open.
        main.pick(R.id.nav_home)
        main.settle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(main.isFinishing)
        main.onBackPressed()
        main.settle()
        // The first back opens the drawer again; a second back while it is open finishes Main.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun newHacksBadgeShowsWhileTheNewestPostIsUnseen() {
        val main = launch()
        idle()
        val badge = main.findViewById<View>(R.id.iv_new_hacks)
        assertEquals(View.VISIBLE, badge.visibility) // newest published post 9, nothing seen yet
        badge.rootView.findViewById<View>(R.id.btn_hacks).performClick()
        // Tapping the hacks button hides the badge on the same screen.
        assertEquals(View.INVISIBLE, badge.visibility)

        // With post 9 recorded as the last seen post, a new launch shows no badge.
        PrefUtil.setLastSeenPostID(app, 9)
        val again = launch()
        idle()
        assertEquals(View.INVISIBLE, again.findViewById<View>(R.id.iv_new_hacks).visibility)
    }

    @Test
    fun ratingPromptOnThe30thOpeningMovesTheCounter() {
        // Setting 29 makes this launch the 30th opening, which shows the rating dialog. A 5-star
        // rating moves the counter to -300, far back past zero.
        PrefUtil.setCountOpened(app, 29)
        launch()
        val rating = dialog()
        val bar = rating.window!!.decorView.first<RatingBar>()
        bar.onRatingBarChangeListener.onRatingChanged(bar, 5f, true)
        assertEquals(-300L, PrefUtil.getCountOpened(app))

        PrefUtil.setCountOpened(app, 59)
        val main = launch()
        val feedback = dialog()
        // At 60 openings the low-rating path opens a separate feedback dialog. A 2-star rating
        // leaves the counter at 60 until feedback is sent.
        assertTrue(feedback !== rating)
        val bar2 = feedback.window!!.decorView.first<RatingBar>()
        bar2.onRatingBarChangeListener.onRatingChanged(bar2, 2f, true)
        assertEquals(60L, PrefUtil.getCountOpened(app))
        feedback.window!!.decorView.first<EditText>().setText("More tables please")
        // The Submit button is found by its text inside the feedback dialog. Sending moves the
        // counter to -150 and starts a mail with the typed text as its body.
        main.button("Submit", feedback.window!!.decorView).performClick()
        assertEquals(-150L, PrefUtil.getCountOpened(app))
        val mail = started(main)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("feedback@support.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals("More tables please", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun ratingPromptRules() {
        // Openings 0 (after a rating) and 31 show nothing; a rating of 4 meets the threshold and moves the counter.
        for (count in listOf(-1L, 30L)) {
            PrefUtil.setCountOpened(app, count)
            // The number of dialogs shown before the launch is compared with the number after it,
            // so any new prompt fails the check.
            val shown = ShadowDialog.getShownDialogs().size
            launch()
            assertEquals(shown, ShadowDialog.getShownDialogs().size)
        }
        // From 89, this launch is the 90th opening, and a rating of 4 takes the same path as 5.
        PrefUtil.setCountOpened(app, 89)
        launch()
        val bar = dialog().window!!.decorView.first<RatingBar>()
        bar.onRatingBarChangeListener.onRatingChanged(bar, 4f, true)
        assertEquals(-300L, PrefUtil.getCountOpened(app))
    }

    @Test
    fun musicCardsOpenTheirPlaylists() {
        val main = launch() as MainActivity
        main.tap(R.id.btn_music)
        // Each of the eight cards, in order, must open the URL of the matching string resource.
        val cards = dialog().findViewById<LinearLayout>(R.id.ll_choose_table)
        val links = listOf(R.string.spotify_url_soundtracks, R.string.spotify_url_techno, R.string.spotify_url_heavy_metal,
            R.string.spotify_url_funk, R.string.spotify_url_rock, R.string.spotify_url_instrumental,
            R.string.spotify_url_80s_90s, R.string.spotify_url_hip_hop)
        assertEquals(links.size, cards.childCount)
        for ((i, link) in links.withIndex()) {
            cards.getChildAt(i).performClick()
            val intent = started(main)
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(main.getString(link), intent.dataString)
        }

        // With the Spotify app installed, the card opens the app link (here from the drawer's music item).
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.spotify.music" })
        // With that package installed, the fourth card opens the app URI instead of the web URL
        // and carries an android-app referrer naming this package.
        main.pick(R.id.nav_music)
        dialog().findViewById<LinearLayout>(R.id.ll_choose_table).getChildAt(3).performClick()
        val intent = started(main)
        assertEquals(main.getString(R.string.spotify_uri_funk), intent.dataString)
        assertEquals("android-app://" + app.packageName, intent.getStringExtra(Intent.EXTRA_REFERRER))
    }
}
