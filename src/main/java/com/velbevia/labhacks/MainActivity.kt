/*
 * Builds the home screen: a grid of buttons that each open a screen or dialog, plus a navigation
 * drawer offering many of the same destinations. onCreate inflates the layout, then setupUI loads
 * icons with Glide, starts the fade-in of the button views, connects the drawer and registers
 * click listeners, and finally obtains the FirestoreViewModel and runs checkNewHackId. That check
 * compares a downloaded post ID with the last seen one in PrefUtil to show or hide the new-hacks
 * badge, and onResume repeats it once its stored timestamp is old enough. checkRatingTime reads an
 * opened count from PrefUtil and may show a rating dialog whose callbacks write that count back.
 */
package com.velbevia.labhacks

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.velbevia.labhacks.calculators.CalculatorActivity
import com.velbevia.labhacks.calculators.CalculatorsActivity
import com.velbevia.labhacks.calculators.create.AddComponentActivity
import com.velbevia.labhacks.calculators.molWeight.PeriodicTableActivity
import com.velbevia.labhacks.converter.ConverterActivity
import com.velbevia.labhacks.hacks.database.FirestoreViewModel
import com.velbevia.labhacks.hacks.ui.HacksCategoryActivity
import com.velbevia.labhacks.helpAndFeedback.donate.DonateActivity
import com.velbevia.labhacks.helpAndFeedback.HelpAndFeedbackActivity
import com.velbevia.labhacks.mastermixes.ui.BufferAndMastermixListActivity
import com.velbevia.labhacks.stopwatch.StopwatchActivity
import com.velbevia.labhacks.tables.TablesActivity
import com.velbevia.labhacks.tables.TablesDetailActivity
import com.velbevia.labhacks.tables.TablesFullscreenActivity
import com.velbevia.labhacks.util.PrefUtil
import com.velbevia.labhacks.util.createBuffersAndSolutionsChooserDialog
import com.velbevia.labhacks.util.createMastermixChooserDialog
import com.velbevia.labhacks.util.createMusicDialog
import com.velbevia.labhacks.util.fadeInViews
import com.velbevia.labhacks.util.logButtonPressToFirebase
import com.velbevia.labhacks.util.openPlayStorePage
import com.codemybrainsout.ratingdialog.RatingDialog
import com.google.android.material.navigation.NavigationView
import kotlinx.android.synthetic.main.activity_main.*
import org.jetbrains.anko.email
import org.jetbrains.anko.share
import org.jetbrains.anko.startActivity

/**
 * The activity is its own drawer listener, so onNavigationItemSelected receives taps from navView
 * once setupUI registers it.
 */
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in setupUI and handed to both setSupportActionBar and the ActionBarDrawerToggle, so
     * the toggle's icon sits in this toolbar.
     */
    private lateinit var toolbar: Toolbar
    /**
     * Read by onNavigationItemSelected and onBackPressed, which rely on setupUI having run in
     * onCreate; touching it earlier throws for an uninitialized lateinit.
     */
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var navView: NavigationView
    /**
     * Obtained in setupUI; checkNewHackId tests isInitialized before using it rather than assuming
     * setupUI has run.
     */
    private lateinit var firestoreViewModel: FirestoreViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede setupUI, because findViewById and the synthetic view properties used there
        // resolve against this layout.
        setContentView(R.layout.activity_main)
        setupUI()
        // Runs on every creation, including recreation after a configuration change, so the stored
        // count is checked again then too.
        checkRatingTime()
    }

    private fun setupUI() {

        // toolbar
        toolbar = findViewById(R.id.toolbar)
        // Makes the toolbar the action bar that the drawer toggle created below attaches its icon
        // to.
        setSupportActionBar(toolbar)

        // hacks and monitor
        Glide.with(this).load(R.drawable.ic_home_hacks).into(iv_hacks)
        // Glide.with(this) ties every load to this activity's lifecycle, so pending loads are
        // dropped when the activity is destroyed.
        Glide.with(this).load(R.drawable.ic_home_monitor).into(iv_monitor)
        Glide.with(this).load(R.drawable.ic_stopwatch_b).into(iv_monitor_timer)
        Glide.with(this).load(R.drawable.ic_counter_icon_square).into(iv_monitor_counter)
        Glide.with(this).load(R.drawable.ic_stopwatch).into(iv_monitor_stopwatch)
        Glide.with(this).load(R.drawable.ic_calculator).into(iv_monitor_calc)

        // converters and calculators
        Glide.with(this).load(R.drawable.ic_home_calculators).into(iv_calc)
        Glide.with(this).load(R.drawable.ic_home_buffers).into(iv_buffers)
        Glide.with(this).load(R.drawable.ic_home_custom).into(iv_buffers_custom)
        Glide.with(this).load(R.drawable.ic_home_library).into(iv_buffers_library)
        Glide.with(this).load(R.drawable.ic_home_converter).into(iv_converter)

        // additional
        Glide.with(this).load(R.drawable.ic_home_create_mastermix).into(iv_pcr)
        Glide.with(this).load(R.drawable.ic_home_my_mastermixes).into(iv_master_mixes)
        Glide.with(this).load(R.drawable.ic_home_electro).into(iv_electro)
        Glide.with(this).load(R.drawable.ic_home_thanks).into(iv_thanks)
        Glide.with(this).load(R.drawable.ic_home_music).into(iv_music)
        Glide.with(this).load(R.drawable.ic_home_unicorn).into(iv_unicorn)
        Glide.with(this).load(R.drawable.ic_home_tables).into(iv_tables)
        Glide.with(this).load(R.drawable.ic_home_stars).into(iv_rate)
        Glide.with(this).load(R.drawable.ic_home_boring).into(iv_boring)
        Glide.with(this).load(R.drawable.ic_home_contact).into(iv_contact)

        // fade animations
        fadeInViews(this, arrayListOf(
                tv_cat_hacks, divider_cat_hacks, btn_hacks, // hacks
                tv_cat_lab_helper, divider_cat_lab_helper, btn_monitor,
                btn_monitor_timer, btn_monitor_counter, btn_monitor_stopwatch, btn_monitor_calc,
                btn_calc, btn_buffers, btn_buffers_custom, btn_buffers_library, btn_converter,
                tv_cat_pcr, divider_cat_pcr, btn_pcr, btn_master_mixes, btn_electro,
                tv_cat_info, divider_cat_info, btn_thanks, btn_music, btn_unicorn, btn_tables,
                btn_tables_dna, btn_tables_rna, btn_tables_protein, btn_tables_pt,
                btn_rate, btn_boring, btn_contact
        ))

        // navigation drawer
        drawerLayout = findViewById(R.id.drawer_layout)
        navView = findViewById(R.id.nav_view)
        val toggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, 0, 0)
        drawerLayout.addDrawerListener(toggle)
        // syncState sets the toggle icon to match the drawer's current open or closed state; it is
        // called after the listener is added so both agree from the start.
        toggle.syncState()
        navView.setNavigationItemSelectedListener(this)

        // hacks and monitor OnClickListeners
        btn_hacks.setOnClickListener {
            logButtonPressToFirebase(this, "Hacks")
            startActivity<HacksCategoryActivity>()
            // Hides the badge on tap, but nothing here updates the last seen ID, so a later run of
            // checkNewHackId can show it again.
            iv_new_hacks.visibility = View.INVISIBLE
        }
        // Monitor and Timer both start StopwatchActivity with no "frag" extra, so both land on
        // whatever that activity shows by default.
        btn_monitor.setOnClickListener {
            logButtonPressToFirebase(this, "Monitor")
            startActivity<StopwatchActivity>()
        }
        btn_monitor_timer.setOnClickListener {
            logButtonPressToFirebase(this, "Timer")
            startActivity<StopwatchActivity>()
        }
        btn_monitor_stopwatch.setOnClickListener {
            logButtonPressToFirebase(this, "Stopwatch")
            // The "frag" extra picks the fragment StopwatchActivity opens with; Stopwatch and
            // Counter pass the two constants defined there.
            startActivity<StopwatchActivity>(Pair("frag", StopwatchActivity.STOPWATCH_FRAGMENT))
        }
        btn_monitor_counter.setOnClickListener {
            logButtonPressToFirebase(this, "Counter")
            startActivity<StopwatchActivity>(Pair("frag", StopwatchActivity.COUNTER_FRAGMENT))
        }
        btn_monitor_calc.setOnClickListener {
            logButtonPressToFirebase(this, "Plain Calculator")
            startActivity<CalculatorActivity>()
        }

        // additional OnClickListeners
        btn_calc.setOnClickListener {
            logButtonPressToFirebase(this, "Calculators")
            startActivity<CalculatorsActivity>()
        }
        btn_buffers.setOnClickListener {
            logButtonPressToFirebase(this, "Create Buffer")
            startActivity<AddComponentActivity>()
        }
        btn_buffers_custom.setOnClickListener {
            logButtonPressToFirebase(this, "My Buffers")
            // The list_activity_intent extra selects which list BufferAndMastermixListActivity
            // shows: custom_buffers here, mastermixes from btn_master_mixes, and the drawer reuses
            // both values.
            startActivity<BufferAndMastermixListActivity>(Pair("list_activity_intent", "custom_buffers"))
        }
        // Opens a chooser dialog rather than an activity and logs no button press; btn_pcr below
        // works the same way.
        btn_buffers_library.setOnClickListener { createBuffersAndSolutionsChooserDialog(layoutInflater) }
        btn_converter.setOnClickListener {
            logButtonPressToFirebase(this, "Unit Converter")
            startActivity<ConverterActivity>()
        }
        btn_pcr.setOnClickListener { createMastermixChooserDialog(layoutInflater) }
        btn_master_mixes.setOnClickListener {
            logButtonPressToFirebase(this, "My Mastermixes")
            startActivity<BufferAndMastermixListActivity>(Pair("list_activity_intent", "mastermixes"))
        }
        btn_electro.setOnClickListener {
            logButtonPressToFirebase(this, "Electrophoresis")
            // The table_category extra names the category TablesDetailActivity loads; the DNA, RNA
            // and Protein buttons and the drawer's electrophoresis entry use the same key.
            startActivity<TablesDetailActivity>(Pair("table_category", "Electrophoresis"))
        }
        btn_unicorn.setOnClickListener {
            logButtonPressToFirebase(this, "Unicorn")
            // Passes the display name and the drawable resource ID that the fullscreen viewer
            // shows; the drawer's unicorn entry sends the same pair.
            startActivity<TablesFullscreenActivity>(
                    Pair("name", getString(R.string.unicorn)),
                    Pair("image", R.drawable.table_extras_unicorn)
            )
        }
        btn_music.setOnClickListener {
            logButtonPressToFirebase(this, "Music")
            createMusicDialog(layoutInflater)
        }
        btn_tables.setOnClickListener {
            logButtonPressToFirebase(this, "Tables")
            startActivity<TablesActivity>()
        }
        btn_tables_dna.setOnClickListener {
            logButtonPressToFirebase(this, "Tables DNA")
            startActivity<TablesDetailActivity>(Pair("table_category", "DNA"))
        }
        btn_tables_rna.setOnClickListener {
            logButtonPressToFirebase(this, "Tables RNA")
            startActivity<TablesDetailActivity>(Pair("table_category", "RNA"))
        }
        btn_tables_protein.setOnClickListener {
            logButtonPressToFirebase(this, "Tables Protein")
            startActivity<TablesDetailActivity>(Pair("table_category", "Protein"))
        }
        btn_tables_pt.setOnClickListener {
            logButtonPressToFirebase(this, "Tables Periodic Table")
            // Passes isParentMassMolCalc as false; the drawer has no periodic-table entry, so this
            // button is the only route to it from this activity.
            startActivity<PeriodicTableActivity>(
                    Pair("isParentMassMolCalc", false))
        }
        btn_rate.setOnClickListener {
            logButtonPressToFirebase(this, "Support us")
            // The mainbutton extra picks the section HelpAndFeedbackActivity opens on; rate,
            // thanks, contact and boring are the values used here, and the drawer's legal, sources
            // and contact entries reuse boring, thanks and contact.
            startActivity<HelpAndFeedbackActivity>(Pair("mainbutton", "rate"))
        }
        btn_thanks.setOnClickListener {
            logButtonPressToFirebase(this, "Thanks")
            startActivity<HelpAndFeedbackActivity>(Pair("mainbutton", "thanks"))
        }
        btn_contact.setOnClickListener {
            logButtonPressToFirebase(this, "Contact")
            startActivity<HelpAndFeedbackActivity>(Pair("mainbutton", "contact"))
        }
        btn_boring.setOnClickListener {
            logButtonPressToFirebase(this, "Boring")
            startActivity<HelpAndFeedbackActivity>(Pair("mainbutton", "boring"))
        }

        // view model live data to check for new hacks
        firestoreViewModel = ViewModelProvider(this).get(FirestoreViewModel::class.java)
        // Must follow the assignment above, otherwise the isInitialized guard in checkNewHackId
        // would skip the whole check.
        checkNewHackId()
    }

    // checks the last seen id compared to the last released one
    private fun checkNewHackId() {
        // Keeps the check safe when called before setupUI has assigned the view model; in that
        // case nothing is observed and no timestamp is written.
        if (::firestoreViewModel.isInitialized) {
            // Observing with this activity as lifecycle owner delivers values only while it is at
            // least started and removes the observer when it is destroyed.
            firestoreViewModel.downloadLastPostID().observe(this, Observer<Int> { downloadedLastHackId ->
                if (downloadedLastHackId > PrefUtil.getLastSeenPostID(this)) {
                    // Example: a downloaded ID of 42 against a last seen 40 shows the badge; 40
                    // against 40 hides it, since the test is strictly greater.
                    iv_new_hacks.visibility = View.VISIBLE
                } else {
                    iv_new_hacks.visibility = View.INVISIBLE
                }
            })

            // Stamped when the observer is registered, not when a value arrives, so onResume waits
            // the full interval even if the download is slow or fails.
            PrefUtil.setTimestampLastIdDownloaded(this, System.currentTimeMillis())
        }

    }

    // Download the last post ID again at most every 10 minutes
    override fun onResume() {
        super.onResume()
        // Example: a stamp 5 minutes old gives 300000 ms, under the 600000 limit, so nothing
        // happens; after 11 minutes 660000 passes. onResume also runs right after onCreate, where
        // the stamp just written blocks a second request.
        if ((System.currentTimeMillis() - PrefUtil.getTimestampLastIdDownloaded(this)) > 600000) {
            checkNewHackId()
        }
    }

    /**
     * Decides from the stored opened count whether to show the rating dialog, and its callbacks
     * push that count negative to postpone the next prompt.
     */
    private fun checkRatingTime() {
        // Interval between prompts; the reset values in the callbacks are multiples of it, so
        // changing it scales the pause after rating or feedback too.
        val ratingTime = 30

        // The count is compared with 0L below, so it is a Long, and the modulo result is a Long
        // too.
        val value = PrefUtil.getCountOpened(this)

        // every # of times prompt the rating dialog
        if (value > 0 && (value % ratingTime) == 0L) {
            // Example: counts 30, 60 and 90 show the dialog, while 31 or 59 do not; zero and every
            // negative count fail the value > 0 test, which is why the callbacks write negative
            // numbers.
            RatingDialog.Builder(this)
                    .threshold(4f)
                    .title("If you enjoy Lab.Hacks, would you mind taking a moment to rate us? It won't take more than a minute. Thanks for your support!")
                    .positiveButtonText("Not Now")
                    .negativeButtonText("Never")
                    .positiveButtonTextColor(R.color.colorBlueDark)
                    .negativeButtonTextColor(R.color.colorRed)
                    .formTitle("Submit Feedback")
                    .formHint("Tell us where we can improve")
                    .formSubmitText("Submit")
                    .formCancelText("Cancel")
                    .feedbackTextColor(R.color.colorPrimaryDark)
                    .ratingBarColor(R.color.colorAccent)
                    .onRatingChanged { ratingValue, _ ->
                        if (ratingValue >= 4) {
                            // Only ratings of 4 or more, the threshold that sends the user to the
                            // store, push the count to -300. The next value that
                            // passes the check is 30, so it must climb 330 before the prompt
                            // returns. Submitted feedback uses -150 below, which leaves 180 to go.
                            val newCount: Long = -(ratingTime * 10L)
                            PrefUtil.setCountOpened(this, newCount)
                        }
                    }
                    .onRatingBarFormSumbit { feedback ->
                        // deactivate for 5 times when feedback submitted
                        PrefUtil.setCountOpened(this, -(ratingTime * 5L))
                        // The count is reset before the email intent starts, so the pause applies
                        // whether or not a mail app handles the intent.
                        email("feedback@support.example", "Lab.Hacks Feedback Android", feedback)
                    }.build().show()
        }
    }

    /**
     * Only nav_home closes the drawer; every other branch starts a screen or dialog and leaves the
     * drawer as it was. Returning true, also for unmatched IDs, shows the tapped item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_home -> {
                drawerLayout.closeDrawer(GravityCompat.START)
            }
            R.id.nav_hacks -> {
                logButtonPressToFirebase(this, "Drawer Hacks")
                startActivity<HacksCategoryActivity>()
            }
            R.id.nav_monitor -> {
                logButtonPressToFirebase(this, "Drawer Monitor")
                startActivity<StopwatchActivity>()
            }
            R.id.nav_calculators -> {
                logButtonPressToFirebase(this, "Drawer Calculators")
                startActivity<CalculatorsActivity>()
            }
            R.id.nav_buffers -> {
                logButtonPressToFirebase(this, "Drawer Buffers")
                startActivity<BufferAndMastermixListActivity>(Pair("list_activity_intent", "custom_buffers"))
            }
            R.id.nav_converter -> {
                logButtonPressToFirebase(this, "Drawer Unit Converter")
                startActivity<ConverterActivity>()
            }
            R.id.nav_pcr -> {
                logButtonPressToFirebase(this, "Drawer Mastermixes")
                startActivity<BufferAndMastermixListActivity>(Pair("list_activity_intent", "mastermixes"))
            }
            R.id.nav_electro -> {
                logButtonPressToFirebase(this, "Drawer Electrophoresis")
                startActivity<TablesDetailActivity>(Pair("table_category", "Electrophoresis"))
            }
            R.id.nav_unicorn -> {
                logButtonPressToFirebase(this, "Drawer Unicorn")
                startActivity<TablesFullscreenActivity>(
                        Pair("name", getString(R.string.unicorn)),
                        Pair("image", R.drawable.table_extras_unicorn)
                )
            }
            R.id.nav_tables -> {
                logButtonPressToFirebase(this, "Drawer Tables")
                startActivity<TablesActivity>()
            }
            R.id.nav_rate -> {
                logButtonPressToFirebase(this, "Drawer Rate")
                // The drawer's rate entry goes straight to the store page, while btn_rate opens
                // HelpAndFeedbackActivity instead.
                openPlayStorePage(this)
            }
            R.id.nav_donate -> {
                logButtonPressToFirebase(this, "Drawer Donate")
                startActivity<DonateActivity>()
            }
            R.id.nav_share -> {
                logButtonPressToFirebase(this, "Drawer Share")
                share(getString(R.string.share_text))
            }
            R.id.nav_music -> {
                logButtonPressToFirebase(this, "Drawer Music")
                createMusicDialog(layoutInflater)
            }
            // These three entries start their screens without logging a button press, unlike the
            // other drawer items.
            R.id.nav_legal -> startActivity<HelpAndFeedbackActivity>(Pair("mainbutton", "boring"))
            R.id.nav_sources -> startActivity<HelpAndFeedbackActivity>(Pair("mainbutton", "thanks"))
            R.id.nav_contact -> startActivity<HelpAndFeedbackActivity>(Pair("mainbutton", "contact"))
        }
        return true
    }

    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            super.onBackPressed()
        } else {
            drawerLayout.openDrawer(GravityCompat.START, true)
        }
    }
}
